/*
 * Holds the Activity extensions that both team report screens share. showTeamReport fills text,
 * logos, win-share wheels and match lists by view id, and openLiveRoom starts LiveActivity. Every
 * helper looks its views up with findViewById, so it must run after a layout holding those ids is
 * set.
 */
package com.global.live.ui.activity.competition

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.global.live.R
import com.global.live.model.home.HomeMatchBean
import com.global.live.model.information.CompetitionFootBean
import com.global.live.ui.activity.live.LiveActivity
import com.global.live.ui.adapter.HomeMatchAdapter
import com.global.live.ui.view.ProgressWheel

/**
 * Fills a team report screen: the match, the two teams' past meetings, and for each team its
 * record, its recent matches and the share of them it won. The basketball and football report
 * layouts hold the same views under the same ids, and both screens read the same
 * /match/team-report answer.
 */
fun Activity.showTeamReport(report: CompetitionFootBean) {
    findViewById<TextView>(R.id.tv_match_name2).text = report.event_name
    findViewById<TextView>(R.id.tv_details_time2).text = report.match_time
    findViewById<TextView>(R.id.tv_home_name2).text = report.home_name
    findViewById<TextView>(R.id.tv_away_name2).text = report.away_name
    // The lower name views show each team's form text, not its name.
    findViewById<TextView>(R.id.tv_home_name).text = report.home_form
    findViewById<TextView>(R.id.tv_away_name).text = report.away_form
    // Each logo appears twice in the layout, so both copies load the same url.
    for (id in intArrayOf(R.id.img_home_logo1, R.id.img_home_logo2)) showLogo(id, report.home_logo)
    for (id in intArrayOf(R.id.img_away_logo1, R.id.img_away_logo2)) showLogo(id, report.away_logo)
    findViewById<ProgressWheel>(R.id.home_wheelprogress).progress = winShare(report.home_name, report.home_recent)
    findViewById<ProgressWheel>(R.id.away_wheelprogress).progress = winShare(report.away_name, report.away_recent)
    showMatches(R.id.rv_inform_details, report.history)
    showMatches(R.id.home_per, report.home_recent)
    showMatches(R.id.away_per, report.away_recent)
}

/**
 * Opens the match's live room; LiveActivity takes type "1" for football, anything else for
 * basketball.
 */
fun Activity.openLiveRoom(matchId: String, type: String) {
    val intent = Intent(this, LiveActivity::class.java)
    // The extra keys "matchId" and "type" differ in case from the "MatchId" extra the report
    // screens read.
    intent.putExtra("matchId", matchId)
    intent.putExtra("type", type)
    startActivity(intent)
}

/** Percent of [matches] that [team] won, e.g. 3 wins in 5 matches give 60. */
private fun winShare(team: String?, matches: List<HomeMatchBean>?): Int {
    // Null or empty lists return 0 before any division, so size is never zero below.
    if (matches.isNullOrEmpty()) return 0
    val wins = matches.count {
        // Sides are decided by name: if team equals home_name it needs home_score above
        // away_score, otherwise away_score above home_score, and draws never count. For example,
        // with team at home in a 2-1 game and away in a 1-3 game, both count, while a 1-1 draw
        // does not.
        if (it.home_name == team) it.home_score > it.away_score else it.away_score > it.home_score
    }
    // Integer division rounds down: 2 wins in 3 give 66, not 67.
    return wins * 100 / matches.size
}

private fun Activity.showLogo(id: Int, url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.round_default_match)
        .error(R.drawable.round_default_match).into(findViewById<ImageView>(id))
}

private fun Activity.showMatches(id: Int, matches: List<HomeMatchBean>?) {
    val recyclerView = findViewById<RecyclerView>(id)
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.isNestedScrollingEnabled = false
    recyclerView.adapter = HomeMatchAdapter().apply { setList(matches) }
}
