package com.global.live.model.user

/** The signed-in user; sex "1" is male, hasSetNickname "0" allows one rename. */
class UserInfo(
    val id: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val signature: String? = null,
    val sex: String? = null,
    val mobile: String? = null,
    val hasSetNickname: String? = null
)
