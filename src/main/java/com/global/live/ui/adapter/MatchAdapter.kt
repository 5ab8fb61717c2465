package com.global.live.ui.adapter

/**
 * The schedule's matches: the same HomeMatchBean rows as the home page's.
 */
typealias MatchAdapter = HomeMatchAdapter
