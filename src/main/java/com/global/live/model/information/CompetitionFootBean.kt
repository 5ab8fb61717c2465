package com.global.live.model.information

import com.global.live.model.home.HomeMatchBean

/** The team report of a match (/match/team-report): the match, the two sides' form and their past matches. */
class CompetitionFootBean(
    val event_name: String? = null,
    val match_time: String? = null,
    val home_name: String? = null,
    val home_logo: String? = null,
    val away_name: String? = null,
    val away_logo: String? = null,
    val home_form: String? = null,
    val away_form: String? = null,
    val history: List<HomeMatchBean>? = null,
    val home_recent: List<HomeMatchBean>? = null,
    val away_recent: List<HomeMatchBean>? = null
)
