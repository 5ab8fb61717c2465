package com.global.live.model

import com.squareup.moshi.JsonClass

/** Envelope of the switch answer, read by the committed SwitchBaseBeanJsonAdapter. */
@JsonClass(generateAdapter = true)
data class SwitchBaseBean<T>(val code: Int, val msg: String?, val data: T? = null)
