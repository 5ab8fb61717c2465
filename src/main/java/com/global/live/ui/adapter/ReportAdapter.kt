/*
 * Shows preformatted strings in item_report rows. Callers such as the match fragments build each
 * line, so the adapter does no formatting.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R

/** A line of text: the points of a team report, the score of a period. */
class ReportAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_report_text, item)
    }
}
