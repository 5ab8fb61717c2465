package com.global.live.model.home

/** An article of the news list (id is passed on as the "ArticleId" extra). */
class ArticleNewBean(
    val id: String? = null,
    val title: String? = null,
    val thumbnail: String? = null,
    val admin_name: String? = null,
    val updated_at: String? = null
)
