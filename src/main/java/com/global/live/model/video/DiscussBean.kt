package com.global.live.model.video

/** A topic or one of its comments; is_liked 1 means liked by the user. */
class DiscussBean(
    val avatar: String? = null,
    val nick_name: String? = null,
    val created_at: String? = null,
    val content: String? = null,
    val tags: String? = null,
    val pic: List<String>? = null,
    val is_liked: Int = 0
)
