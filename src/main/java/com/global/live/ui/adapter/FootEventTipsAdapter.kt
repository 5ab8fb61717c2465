/*
 * Binds FootEventTipsBean entries, given once at construction and copied into a mutable list, to
 * item_foot_event_tips cells.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.live.foot.FootEventTipsBean

/** Legend of the football event icons: icon and name. */
class FootEventTipsAdapter(data: List<FootEventTipsBean>) :
    BaseQuickAdapter<FootEventTipsBean, BaseViewHolder>(R.layout.item_foot_event_tips, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: FootEventTipsBean) {
        // The drawable comes straight from the bean, so no image loading is involved.
        holder.setImageDrawable(R.id.img_event_tips, item.drawable)
        holder.setText(R.id.tv_event_tips, item.name)
    }
}
