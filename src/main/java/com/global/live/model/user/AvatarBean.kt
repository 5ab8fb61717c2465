/*
 * The avatar from an upload, null when missing.
 */
package com.global.live.model.user

class AvatarBean(val avatar: String? = null)
