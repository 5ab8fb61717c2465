package com.global.live.model.live

/** Details of a match: mlive is the address of its live stream, if any. */
class LiveMatchBean(
    val mlive: String? = null,
    val match_status_text: String? = null,
    val match_time: String? = null,
    val home_name: String? = null,
    val home_logo: String? = null,
    val away_name: String? = null,
    val away_logo: String? = null
)
