package com.global.live.model

/** Envelope of every API answer: code 200 means done; message is shown to the user. */
class BaseResponse<out T>(val code: Int = 0, val message: String? = null, val data: T? = null)
