// Stand-in for PanelSwitchHelper's PanelContainer (com.effective.android.panel, not served): holds the PanelViews,
// hidden until one of them opens.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PanelContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        visibility = GONE
    }
}
