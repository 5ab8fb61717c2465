/*
 * Wraps MaterialDialog's show builder for the app's prompts: each function builds its dialog,
 * shows it at once and returns it. showVerifyDialog is the one captcha dialog, and showInputDialog
 * and showCustomDialog only forward to it.
 */
package com.global.live.ext

import android.app.Activity
import android.content.Context
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.global.live.R

/** A message dialog that only its buttons close; an empty cancelText leaves out the cancel button. */
fun Activity.showDialog(
    msg: String?,
    tipTitle: String,
    okListener: () -> Unit,
    cancelListener: (() -> Unit)? = null,
    cancelText: String = "取消"
) = MaterialDialog(this).show {
    title(text = tipTitle)
    message(text = msg)
    // Back presses and taps outside do nothing, so the user must choose a button.
    cancelable(false)
    positiveButton(text = "确定") { okListener() }
    // With a null cancelListener the button still appears and only closes the dialog.
    if (cancelText.isNotEmpty()) negativeButton(text = cancelText) { cancelListener?.invoke() }
}

/**
 * Unlike showDialog this one stays cancelable, so back or an outside tap closes it without calling
 * onConfirm.
 */
fun Context.showConfirmDialog(content: String?, confirmText: String = "确定", onConfirm: () -> Unit) =
    MaterialDialog(this).show {
        message(text = content)
        positiveButton(text = confirmText) { onConfirm() }
        negativeButton(text = "取消")
    }

/**
 * The captcha dialog: its custom view holds the image (R.id.img_verify, a tap on
 * R.id.llayout_refresh asks for another) and the input whose trimmed text goes to onPositive.
 */
fun Context.showVerifyDialog(onPositive: (String) -> Unit) = MaterialDialog(this).show {
    customView(R.layout.dialog_captcha)
    positiveButton(text = "确定") {
        // The field is looked up in the inflated layout at click time; trim turns " ab12 " into
        // "ab12", and an empty field still calls onPositive with "".
        onPositive(it.getCustomView().findViewById<EditText>(R.id.et_captcha).text.toString().trim())
    }
    negativeButton(text = "取消")
}

fun Context.showInputDialog(onConfirm: (String) -> Unit) = showVerifyDialog(onConfirm)

/**
 * Kotlin picks this overload for Activity receivers; it behaves exactly like the Context one.
 */
fun Activity.showInputDialog(onPositiveCallback: (String) -> Unit) = showVerifyDialog(onPositiveCallback)

fun Context.showCustomDialog(positive: (String) -> Unit) = showVerifyDialog(positive)

/** No screen shows a shared loading view, so there is nothing to close. */
@Suppress("UNUSED_PARAMETER")
fun hideLoading(context: Context) {
}
