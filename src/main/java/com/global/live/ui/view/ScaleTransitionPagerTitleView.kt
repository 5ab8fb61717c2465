package com.global.live.ui.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that, besides blending its colour, grows to full size as its page is entered and
 * shrinks to [MIN_SCALE] as it is left. [padding] is the side padding in dp.
 */
class ScaleTransitionPagerTitleView(context: Context, padding: Double = 10.0) :
    ColorTransitionPagerTitleView(context) {

    init {
        val px = UIUtil.dip2px(context, padding)
        setPadding(px, 0, px, 0)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        scaleX = MIN_SCALE + (1f - MIN_SCALE) * enterPercent
        scaleY = scaleX
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1f + (MIN_SCALE - 1f) * leavePercent
        scaleY = scaleX
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
