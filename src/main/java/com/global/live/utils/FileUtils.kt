/*
 * Reads a content Uri's whole contents into memory and encodes them as one base64 string without
 * line breaks; use closes the stream afterwards.
 */
package com.global.live.utils

import android.content.Context
import android.net.Uri
import android.util.Base64

object FileUtils {
    /** The image's bytes as base64, null if it can't be read. */
    fun imageToBase64(context: Context, uri: Uri): String? =
        context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
}
