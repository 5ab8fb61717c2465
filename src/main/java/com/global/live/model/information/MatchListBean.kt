/*
 * Wraps a list of matches that stays null when absent.
 */
package com.global.live.model.information

class MatchListBean(val list: List<MatchBean>? = null)
