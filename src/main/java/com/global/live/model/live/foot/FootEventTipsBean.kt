package com.global.live.model.live.foot

import android.graphics.drawable.Drawable

/** A football event name with its icon. */
class FootEventTipsBean(val name: String, val drawable: Drawable?)
