// Stand-in for PanelSwitchHelper's PanelView (com.effective.android.panel, not served): one panel, showing the
// layout of attribute panel_layout, opened by the view of attribute panel_trigger.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.global.live.R

class PanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), IPanelView {
    private val triggerViewId: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PanelView)
        triggerViewId = array.getResourceId(R.styleable.PanelView_panel_trigger, NO_ID)
        LayoutInflater.from(context).inflate(array.getResourceId(R.styleable.PanelView_panel_layout, 0), this, true)
        array.recycle()
    }

    override fun getBindingTriggerViewId() = triggerViewId
}
