/*
 * Gives code that has no Context the application context; reading it before it is assigned throws.
 */
package com.global.live

import android.content.Context

/** Set by BaseApplication.onCreate. */
internal lateinit var application: Context

fun getAppContext(): Context = application
