package com.global.live.model.video

import com.global.live.model.PageData

/** A topic with one page of its comments. */
class TopicListBean(
    val topic: DiscussBean? = null,
    val list: List<DiscussBean>? = null,
    val page_data: PageData = PageData()
)
