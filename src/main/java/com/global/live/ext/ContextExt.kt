/*
 * Reaches resources through the application context from getAppContext, so callers need no context
 * of their own. getStr and getResString are aliases of getStringRes, and all three openLink forms
 * end in openUrl, which starts an ACTION_VIEW intent.
 */
package com.global.live.ext

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.global.live.getAppContext
import com.global.live.utils.DeviceInfoUtils

fun getStringRes(@StringRes id: Int): String = getAppContext().getString(id)

fun getStr(@StringRes id: Int) = getStringRes(id)

fun getResString(@StringRes id: Int) = getStringRes(id)

fun drawableOf(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(getAppContext(), id)

fun getVersionName(context: Context) = DeviceInfoUtils.getVersionName(context)

/** Opens url in the browser. */
fun openUrl(mContext: Context, url: String?) = mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

fun Context.openLink(url: String) = openUrl(this, url)

/**
 * Needed because this function and the Context.openLink extension would both compile to
 * openLink(Context, String) on the JVM.
 */
@JvmName("openLinkIn")
fun openLink(context: Context, url: String) = openUrl(context, url)
