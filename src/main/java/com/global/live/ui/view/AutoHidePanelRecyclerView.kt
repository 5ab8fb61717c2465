/*
 * A vertical RecyclerView with item animations turned off that resets the attached
 * PanelSwitchHelper when the user presses on empty space between or below its rows. The item touch
 * listener never takes over a gesture, so scrolling and child clicks still work as usual.
 */
package com.global.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper

class AutoHidePanelRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(
        context!!, attrs, defStyle
    ) {
    /**
     * If no helper is set, the reset does nothing.
     */
    var mPanelSwitchHelper: PanelSwitchHelper? = null
    fun setPanelSwitchHelper(panelSwitchHelper: PanelSwitchHelper?) {
        this.mPanelSwitchHelper = panelSwitchHelper
    }

    init {
        setLayoutManager(LinearLayoutManager(context))
        setItemAnimator(null)
        addOnItemTouchListener(object : OnItemTouchListener {
            override fun onInterceptTouchEvent(
                recyclerView: RecyclerView,
                event: MotionEvent
            ): Boolean {
                // Only a press that lands on no child view triggers the reset. A press on a row
                // leaves the panel as it is.
                if (event.action == MotionEvent.ACTION_DOWN && recyclerView.findChildViewUnder(
                        event.x,
                        event.y
                    ) == null
                ) {
                    hidePanel()
                }
                // Returning false lets the gesture carry on to the children and to scrolling.
                return false
            }

            override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            private fun hidePanel() {
                mPanelSwitchHelper?.resetState()
            }
        })
    }
}
