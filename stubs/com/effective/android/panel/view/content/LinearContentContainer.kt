// Stand-in for PanelSwitchHelper's LinearContentContainer (com.effective.android.panel, not served): the content
// part of a PanelSwitchLayout; attribute edit_view names its input box.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.global.live.R

class LinearContentContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val editViewId: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LinearContentContainer)
        editViewId = array.getResourceId(R.styleable.LinearContentContainer_edit_view, NO_ID)
        array.recycle()
    }
}
