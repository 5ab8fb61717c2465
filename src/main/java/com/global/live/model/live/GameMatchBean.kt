/*
 * E-sports match details with every field nullable, so any missing key reads as null.
 */
package com.global.live.model.live

/** Details of an e-sports match: the first animation's url is its live view, if any. */
class GameMatchBean(
    val mlive: Mlive? = null,
    val match_status_text: String? = null,
    val match_time: String? = null,
    val home_name: String? = null,
    val home_logo: String? = null,
    val away_name: String? = null,
    val away_logo: String? = null
) {
    /**
     * animations may be null or empty, so reading its first entry needs both checks.
     */
    class Mlive(val animations: List<Animation>? = null)

    class Animation(val url: String? = null)
}
