// Stand-in for PanelSwitchHelper's panel-change listener DSL (com.effective.android.panel, not served).
package com.effective.android.panel.interfaces.listener

import com.effective.android.panel.view.panel.IPanelView

/**
 * The library's builder also has onKeyboard, onNone and onPanel callbacks; this stub has none of
 * them.
 */
class OnPanelChangeListenerBuilder {
    internal var onPanelSizeChange: ((IPanelView?, Boolean, Int, Int, Int, Int) -> Unit)? = null

    fun onPanelSizeChange(
        onPanelSizeChange: (panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) -> Unit
    ) {
        this.onPanelSizeChange = onPanelSizeChange
    }
}
