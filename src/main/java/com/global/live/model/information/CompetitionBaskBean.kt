package com.global.live.model.information

/** The basketball team report: the same answer of /match/team-report as the football one. */
typealias CompetitionBaskBean = CompetitionFootBean
