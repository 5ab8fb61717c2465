/*
 * A competition whose id defaults to "" and name to null.
 */
package com.global.live.model.information

class CompetitionBean(val id: String = "", val name: String? = null)
