/*
 * A notice whose fields all default to null when missing.
 */
package com.global.live.model.home

class NoticeBean(val title: String? = null, val content: String? = null, val created_at: String? = null)
