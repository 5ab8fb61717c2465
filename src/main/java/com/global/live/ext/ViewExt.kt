/*
 * Helpers for the soft keyboard, the status bar height and the emoji panels. getEmojiList maps the
 * 80 code points from U+1F600 to U+1F64F to strings, each a two-char surrogate pair from
 * Character.toChars.
 */
package com.global.live.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.global.live.getAppContext
import com.gyf.immersionbar.ImmersionBar

fun EditText.showSoftInput(activity: Activity) {
    // InputMethodManager opens the keyboard only for a view that holds focus, so focus is taken
    // first.
    requestFocus()
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
}

/**
 * Height in pixels as ImmersionBar reads it for this activity.
 */
fun Activity.getStatusBarHeight() = ImmersionBar.getStatusBarHeight(this)

/** How far the panel scroll is shortened until the list has been measured: the status bar height. */
fun getDefaultOffset() = ImmersionBar.getStatusBarHeight(getAppContext())

fun defaultContentOffset() = getDefaultOffset()

/** The emoticons of the emoji panels. */
fun getEmojiList(): List<String>? = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
