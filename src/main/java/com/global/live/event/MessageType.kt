/*
 * Kinds of MessageEvent; receivers switch on the type set in its constructor.
 */
package com.global.live.event

/** What a MessageEvent is about. */
enum class MessageType {
    ShowLog,
    ShowToast,
    UserEvent,
    ToMatchPage
}
