/*
 * Lists HomeMatchBean matches in item_match rows through the shared bindMatch.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.home.HomeMatchBean

/** A match, going on now on the home page or of the schedule. */
class HomeMatchAdapter : BaseQuickAdapter<HomeMatchBean, BaseViewHolder>(R.layout.item_match) {
    override fun convert(holder: BaseViewHolder, item: HomeMatchBean) {
        // The status slot gets match_status_text here, whereas CompetitionAdapter puts the
        // competition name there.
        holder.bindMatch(item.match_time, item.match_status_text, item.home_name, item.home_logo, item.away_name, item.away_logo)
    }
}
