package com.global.live.model.live

/** A message of a match room's chat. */
class ChatMessage(val nick_name: String? = null, val content: String? = null)
