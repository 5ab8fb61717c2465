/*
 * Lists IntelligenceBean matches in item_match rows through bindMatch, the same fill used for the
 * home page's matches.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.information.IntelligenceBean

/** A match with intelligence, under its competition's name. */
class CompetitionAdapter : BaseQuickAdapter<IntelligenceBean, BaseViewHolder>(R.layout.item_match) {
    override fun convert(holder: BaseViewHolder, item: IntelligenceBean) {
        // event_name goes into the status slot, so the competition's name shows where
        // HomeMatchAdapter shows the match status.
        holder.bindMatch(item.match_time, item.event_name, item.home_name, item.home_logo, item.away_name, item.away_logo)
    }
}
