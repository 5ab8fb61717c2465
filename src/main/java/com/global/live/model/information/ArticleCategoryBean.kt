/*
 * A news category; id defaults to "" and title to null.
 */
package com.global.live.model.information

class ArticleCategoryBean(val id: String = "", val title: String? = null)
