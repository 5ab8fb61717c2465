package com.global.live.ui.adapter

/**
 * The related articles of an article: the same ArticleNewBean rows as the news list.
 */
typealias ArticleHotAdapter = HomeArticleAdapter
