/*
 * Holds one read-only tag string, with a default when omitted.
 */
package com.global.live.model.video

class TopicTagsBean(val tag: String = "")
