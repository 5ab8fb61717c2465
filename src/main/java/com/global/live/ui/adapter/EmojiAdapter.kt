/*
 * Shows emoji strings, one per item_emoji cell. The given list is copied with toMutableList, so
 * later changes to the caller's list do not reach the adapter.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R

/** One emoji per cell of the emoji panel. */
class EmojiAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_emoji, item)
    }
}
