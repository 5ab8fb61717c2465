/*
 * Every field has a default, so a missing key leaves null, and page_size falls to 0.
 */
package com.global.live.model

/** One page of a list; the news list answers in article_list, the others in list. */
class PageListBean<T>(
    val list: List<T>? = null,
    val article_list: List<T>? = null,
    val page_data: PageData? = null
)

class PageData(val page_size: Int = 0)
