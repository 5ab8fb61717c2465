// Stand-in for PanelSwitchHelper's ContentScrollMeasurer (com.effective.android.panel, not served): how far the
// view with getScrollViewId() scrolls when the keyboard or a panel covers defaultDistance of the content.
package com.effective.android.panel.interfaces

interface ContentScrollMeasurer {
    fun getScrollDistance(defaultDistance: Int): Int
    fun getScrollViewId(): Int
}
