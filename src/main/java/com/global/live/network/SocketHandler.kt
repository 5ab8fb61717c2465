/*
 * Declares a singleton object that holds no members or state.
 */
package com.global.live.network

object SocketHandler
