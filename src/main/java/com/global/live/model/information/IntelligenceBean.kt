package com.global.live.model.information

/** A match with intelligence; type "2" is basketball; event_name is its competition. */
class IntelligenceBean(
    val type: String? = null,
    val match_id: String? = null,
    val match_time: String? = null,
    val event_name: String? = null,
    val home_name: String? = null,
    val home_logo: String? = null,
    val away_name: String? = null,
    val away_logo: String? = null
)
