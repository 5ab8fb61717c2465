/*
 * Fills each item_comment row from a DiscussBean as the list is bound. The avatar loads into its
 * image view through Glide, while nick_name, created_at and content go to the text views
 * unformatted.
 */
package com.global.live.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.video.DiscussBean

/** A comment of a topic: the writer's avatar and name, the time and the text. */
class CommentAdapter : BaseQuickAdapter<DiscussBean, BaseViewHolder>(R.layout.item_comment) {
    override fun convert(holder: BaseViewHolder, item: DiscussBean) {
        // ic_default_head stands in while the avatar loads and stays if it fails to load.
        Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_default_head)
            .error(R.drawable.ic_default_head).into(holder.getView<ImageView>(R.id.img_comment_avatar))
        holder.setText(R.id.tv_comment_name, item.nick_name)
        holder.setText(R.id.tv_comment_time, item.created_at)
        holder.setText(R.id.tv_comment_content, item.content)
    }
}
