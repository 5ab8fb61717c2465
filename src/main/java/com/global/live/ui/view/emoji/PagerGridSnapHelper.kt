package com.global.live.ui.view.emoji

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps a PagerGridLayoutManager list to whole pages: a fling moves one page, a slow drag settles
 * on the nearest page.
 */
class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        (layoutManager as PagerGridLayoutManager).distanceToPageOf(layoutManager.getPosition(targetView))

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? PagerGridLayoutManager ?: return null
        val first = manager.firstPositionOf(manager.currentPage())
        return (0 until manager.childCount).mapNotNull { manager.getChildAt(it) }
            .firstOrNull { manager.getPosition(it) == first } ?: manager.getChildAt(0)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val manager = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        val velocity = if (manager.canScrollHorizontally()) velocityX else velocityY
        return manager.firstPositionOf(manager.flingTargetPage(velocity))
    }
}
