package com.global.live.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Row of dots, one per page of the emoji pager, with the current page's dot darker.
 */
class PageIndicatorView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val dots = mutableListOf<View>()

    init {
        gravity = Gravity.CENTER
    }

    /** Builds [pageCount] dots and selects the first. */
    fun initIndicator(pageCount: Int) {
        removeAllViews()
        dots.clear()
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(pageCount) {
            val dot = View(context)
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            dots.add(dot)
        }
        setSelectedPage(0)
    }

    fun setSelectedPage(page: Int) {
        dots.forEachIndexed { index, dot ->
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (index == page) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
