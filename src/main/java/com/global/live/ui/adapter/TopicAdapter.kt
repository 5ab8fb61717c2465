package com.global.live.ui.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R
import com.global.live.model.video.VideoBean
import com.global.live.ui.activity.video.TopicDetailsActivity

class TopicAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_topic_layout) {
    init {
        // The like and discuss views are registered here, so taps on them reach the adapter's
        // child click listener and not its item click listener.
        addChildClickViewIds(R.id.tv_like,R.id.tv_ic_discuss) //注册点赞和评论按钮
    }

    /**
     * Binds one topic post to a row with its avatar, nickname, time, text, tags, like state and a
     * nested three-column grid of its pictures.
     */
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        Glide.with(context).load(item.avatar).placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match).into(holder.getView<ImageView>(R.id.img_circle))
        holder.setText(R.id.tv_topic_name,item.nick_name)
        holder.setText(R.id.tv_topic_time,item.create_at)
        holder.setText(R.id.tv_topic_content,item.content)
        holder.setText(R.id.tv_topic_tags,item.tags)
        //1表示是喜欢
        holder.getView<TextView>(R.id.tv_like).isSelected= item.is_liked==1



        // A new layout manager and picture adapter are made on every bind, so a reused row never
        // keeps the previous post's pictures or click handler.
        val rvPic = holder.getView<RecyclerView>(R.id.rv_topic_pic)
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        rvPic.layoutManager = layoutManager
        rvPic.isNestedScrollingEnabled = false;
        val adapter = TopicPicAdapter()
        rvPic.adapter = adapter
        adapter.animationEnable = false

        // The lambda captures this bind's item, so a tap on any picture opens the same post's id,
        // and the tapped position is not used.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, TopicDetailsActivity::class.java)
                intent.putExtra("TOPIC_ID",item.id)
                context.startActivity(intent)

        }

        adapter.setList(item.pic)


    }

}
