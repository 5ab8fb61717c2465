/*
 * Routes every toast through one main-looper handler, so any thread can show a message; the other
 * functions are aliases of showToast.
 */
package com.global.live.ext

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.global.live.getAppContext

/**
 * Looper.getMainLooper works from any thread, so the handler is ready whichever thread first loads
 * this file.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/** Shows msg as a short toast; callable from any thread (repositories call back on the IO one). */
fun showToast(msg: String?) {
    // Posting even from the main thread shows the toast after the current message finishes.
    mainHandler.post { Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("showToastOf")
fun String?.showToast() = showToast(this)

fun showMessage(msg: String?) = showToast(msg)

@JvmName("showMessageOf")
fun String?.showMessage() = showToast(this)

fun String?.toast() = showToast(this)
