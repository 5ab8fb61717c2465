package com.global.live.model.information

import com.global.live.model.home.HomeMatchBean

/** A match of the schedule: the same match summary as the home page's. */
typealias MatchBean = HomeMatchBean
