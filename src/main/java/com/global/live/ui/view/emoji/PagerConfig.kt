package com.global.live.ui.view.emoji

/**
 * Switches for the paged grid: with the log on, PagerGridLayoutManager logs page changes.
 */
object PagerConfig {
    var logOn = false
        private set

    fun setShowLog(showLog: Boolean) {
        logOn = showLog
    }
}
