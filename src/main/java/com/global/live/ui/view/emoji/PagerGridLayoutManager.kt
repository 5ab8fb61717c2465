package com.global.live.ui.view.emoji

import android.graphics.PointF
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of [rows] x [columns] cells that fill the list, one page after another
 * in the orientation given (HORIZONTAL = 1, VERTICAL = 0), and reports page count and page changes.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private var orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    private var offsetX = 0
    private var offsetY = 0
    private var pageCount = -1
    private var pageIndex = -1
    private val onePage get() = rows * columns
    private val horizontal get() = orientation == HORIZONTAL
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    private val pageSpan get() = if (horizontal) pageWidth else pageHeight
    private val offset get() = if (horizontal) offsetX else offsetY

    fun setOrientationType(orientation: Int): Int {
        if (this.orientation != orientation) {
            this.orientation = orientation
            offsetX = 0
            offsetY = 0
            requestLayout()
        }
        return orientation
    }

    fun setPageListener(pageListener: PageListener) {
        this.pageListener = pageListener
        pageCount = -1
        pageIndex = -1
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val pages = (itemCount + onePage - 1) / onePage
        val maxOffset = maxOf(0, (pages - 1) * pageSpan)
        offsetX = offsetX.coerceIn(0, if (horizontal) maxOffset else 0)
        offsetY = offsetY.coerceIn(0, if (horizontal) 0 else maxOffset)
        fill(recycler)
        if (pages != pageCount) {
            pageCount = pages
            pageListener?.onPageSizeChanged(pages)
        }
        selectPage()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val old = offsetX
        offsetX = (offsetX + dx).coerceIn(0, maxOf(0, (pageCount - 1) * pageWidth))
        fill(recycler)
        selectPage()
        return offsetX - old
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val old = offsetY
        offsetY = (offsetY + dy).coerceIn(0, maxOf(0, (pageCount - 1) * pageHeight))
        fill(recycler)
        selectPage()
        return offsetY - old
    }

    /** Lays out the items whose cells are on screen at the current offset. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageWidth <= 0 || pageHeight <= 0) return
        val cellWidth = pageWidth / columns
        val cellHeight = pageHeight / rows
        for (position in 0 until itemCount) {
            val page = position / onePage
            val cell = position % onePage
            val left = paddingLeft + (if (horizontal) page * pageWidth else 0) + cell % columns * cellWidth - offsetX
            val top = paddingTop + (if (horizontal) 0 else page * pageHeight) + cell / columns * cellHeight - offsetY
            if (left + cellWidth <= 0 || left >= width || top + cellHeight <= 0 || top >= height) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight)
        }
        recycler.scrapList.map { it.itemView }.forEach { recycler.recycleView(it) }
    }

    private fun selectPage() {
        val index = currentPage()
        if (pageCount > 0 && index != pageIndex) {
            pageIndex = index
            if (PagerConfig.logOn) Log.i("PagerGrid", "page $index of $pageCount")
            pageListener?.onPageSelect(index)
        }
    }

    /** The page that covers most of the screen. */
    fun currentPage() = if (pageSpan <= 0) 0 else (offset + pageSpan / 2) / pageSpan

    /** The page a fling with this [velocity] ends on: the next page forward, else this one. */
    fun flingTargetPage(velocity: Int) = if (pageSpan <= 0) 0 else offset / pageSpan + if (velocity > 0) 1 else 0

    /** First adapter position on [page]. */
    fun firstPositionOf(page: Int) = page.coerceIn(0, maxOf(0, pageCount - 1)) * onePage

    /** Distance {dx, dy} from the current offset to the start of the page holding [position]. */
    fun distanceToPageOf(position: Int): IntArray {
        val start = position / onePage * pageSpan
        return if (horizontal) intArrayOf(start - offsetX, 0) else intArrayOf(0, start - offsetY)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val distance = distanceToPageOf(targetPosition)
        return PointF(Integer.signum(distance[0]).toFloat(), Integer.signum(distance[1]).toFloat())
    }

    override fun scrollToPosition(position: Int) {
        val distance = distanceToPageOf(position)
        offsetX += distance[0]
        offsetY += distance[1]
        requestLayout()
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
