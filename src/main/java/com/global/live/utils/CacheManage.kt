/*
 * Measures and clears the internal and external cache directories; when there is no external
 * cache, listOfNotNull skips it.
 */
package com.global.live.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache directories: their size and clearing them. */
object CacheManage {
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** e.g. "1.5M". */
    fun getTotalCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        // Sums the file sizes and shows them in megabytes to one decimal, e.g. 1572864 bytes gives
        // 1.5M; Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.1fM", bytes / 1024.0 / 1024.0)
    }

    /**
     * Deletes each directory's contents but keeps the directories themselves.
     */
    fun clearAllCache(context: Context) = dirs(context).forEach { dir -> dir.listFiles()?.forEach(File::deleteRecursively) }
}
