/*
 * Article details: info holds the text and author fields, while relevant_article lists related
 * summaries; each defaults to null.
 */
package com.global.live.model.information

import com.global.live.model.home.ArticleBean

class ArticleDetailsBean(val info: Info? = null, val relevant_article: List<ArticleBean>? = null) {
    class Info(
        val title: String? = null,
        val admin_name: String? = null,
        val updated_at: String? = null,
        val content: String? = null
    )
}
