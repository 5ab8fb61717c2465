package com.global.live.model.home

/** A related article of the details answer: the same article summary as the news list's. */
typealias ArticleBean = ArticleNewBean
