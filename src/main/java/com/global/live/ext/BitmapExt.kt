/*
 * Turns base64 text into a Bitmap, or null when given null.
 */
package com.global.live.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Decodes a base64 image, with or without a "data:image/…;base64," prefix. */
fun base64ToBitmap(base64: String?): Bitmap? = base64?.let {
    // substringAfter returns the whole string when "base64," is absent, so bare data decodes
    // unchanged.
    val bytes = Base64.decode(it.substringAfter("base64,"), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

fun String?.toBitmap() = base64ToBitmap(this)
