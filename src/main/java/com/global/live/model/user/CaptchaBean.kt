package com.global.live.model.user

/** A captcha: the image as base64 and the token that is sent back with the typed value. */
class CaptchaBean(val captcha_img: String? = null, val captcha_token: String = "")
