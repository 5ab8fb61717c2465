/*
 * Reads the device model and Android release once, when the object loads, and exposes them both as
 * JVM fields and as getters for Java callers.
 */
package com.global.live.utils

import android.content.Context
import android.os.Build

/** Device and app facts sent with login, sign-up and the switch request. */
object DeviceInfoUtils {
    @JvmField
    val systemModel: String = Build.MODEL

    @JvmField
    val systemVersion: String = Build.VERSION.RELEASE

    fun getSystemModel() = systemModel

    fun getSystemVersion() = systemVersion

    /** The app's versionName, "" if it has none. */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
