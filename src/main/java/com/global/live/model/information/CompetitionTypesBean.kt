package com.global.live.model.information

/** The competitions of each tab. */
class CompetitionTypesBean(
    val football: List<CompetitionBean>? = null,
    val basketball: List<CompetitionBean>? = null
)
