// Stand-in for PanelSwitchHelper's PanelSwitchLayout (com.effective.android.panel, not served): stacks its content
// container over its panel container; the content takes the room the panel leaves.
package com.effective.android.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.effective.android.panel.view.panel.PanelContainer

class PanelSwitchLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !is PanelContainer) (child.layoutParams as LayoutParams).apply { height = 0; weight = 1f }
        }
    }
}
