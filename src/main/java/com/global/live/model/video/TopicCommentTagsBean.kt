package com.global.live.model.video

/**
 * A comment tag with its view count, which defaults to 0.
 */
class TopicCommentTagsBean(val tag: String? = null, val view_count: Int = 0)
