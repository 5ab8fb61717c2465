/*
 * Declares a singleton object that has no members.
 */
package com.global.live.binding

object RecyclerViewBinding
