package com.global.live.model.home

/**
 * A match, going on now or of the schedule; id and type are the "matchId" and "type" extras of
 * LiveNewActivity.
 */
class HomeMatchBean(
    val id: String? = null,
    val type: String? = null,
    val match_time: String? = null,
    val match_status_text: String? = null,
    val home_name: String? = null,
    val home_logo: String? = null,
    val away_name: String? = null,
    val away_logo: String? = null,
    val home_score: Int = 0,
    val away_score: Int = 0
)
