/*
 * Binds each comment tag item to a row that shows the tag text and its view count followed by a
 * fixed suffix.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.video.TopicCommentTagsBean

class PostAdapter : BaseQuickAdapter<TopicCommentTagsBean, BaseViewHolder>(R.layout.item_post_layout) {

    override fun convert(holder: BaseViewHolder, item: TopicCommentTagsBean) {
        holder.setText(R.id.tv_post_tag,item.tag)
        holder.setText(R.id.tv_post_reads,"${item.view_count} 次播放")
    }

}
