// Stand-in for PanelSwitchHelper's IPanelView (com.effective.android.panel, not served).
package com.effective.android.panel.view.panel

interface IPanelView {
    /** Id of the view whose click opens (and, while open, closes) this panel. */
    fun getBindingTriggerViewId(): Int
}
