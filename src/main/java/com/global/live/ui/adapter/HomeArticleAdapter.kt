/*
 * Binds ArticleNewBean rows to item_home_article. Title, admin_name and updated_at go to text
 * views as given, and the thumbnail loads through Glide.
 */
package com.global.live.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.home.ArticleNewBean

/**
 * Article row: cover, title, author and date; its report text is a child click.
 */
class HomeArticleAdapter : BaseQuickAdapter<ArticleNewBean, BaseViewHolder>(R.layout.item_home_article) {
    init {
        // Registering tv_report sends taps on it to the adapter's child-click listener, which the
        // owning screen sets, instead of the row click.
        addChildClickViewIds(R.id.tv_report)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleNewBean) {
        holder.setText(R.id.tv_article_title, item.title)
        holder.setText(R.id.tv_article_auth, item.admin_name)
        holder.setText(R.id.tv_article_date, item.updated_at)
        // topic_default_pic shows while the thumbnail loads and stays if loading fails.
        Glide.with(context).load(item.thumbnail).placeholder(R.drawable.topic_default_pic)
            .error(R.drawable.topic_default_pic).into(holder.getView<ImageView>(R.id.img_article_thumb))
    }
}
