/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.global.live.network

interface SwitchService
