/*
 * Binds NoticeBean rows to item_notice as they come into view. Title, content and created_at are
 * shown exactly as the bean holds them.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.home.NoticeBean

/** A notice: title, text and date. */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice) {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tv_notice_title, item.title)
        holder.setText(R.id.tv_notice_content, item.content)
        holder.setText(R.id.tv_notice_time, item.created_at)
    }
}
