/*
 * Binds ChatMessage rows to item_chat. Each time a holder is recycled, convert sets the name view
 * from nick_name and the content view from content.
 */
package com.global.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.live.ChatMessage

/** A chat message: the sender's name and the text. */
class ChatAdapter : BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.item_chat) {
    override fun convert(holder: BaseViewHolder, item: ChatMessage) {
        holder.setText(R.id.tv_chat_name, item.nick_name)
        holder.setText(R.id.tv_chat_content, item.content)
    }
}
