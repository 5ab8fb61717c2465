/*
 * Keeps the privacy consent flag in private shared preferences named sp_utils, opened through the
 * app context on every access; apply() writes to disk in the background while reads see the new
 * value at once.
 */
package com.global.live.utils

import android.content.Context
import com.global.live.getAppContext

/** Values kept across starts. */
object SPUtils {
    private val sp get() = getAppContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    /** -1 until the user has agreed to the privacy policy, then 1. */
    var IS_FIRST: Int
        get() = sp.getInt("IS_FIRST", -1)
        set(value) = sp.edit().putInt("IS_FIRST", value).apply()
}
