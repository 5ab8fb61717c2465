// Stand-in for PanelSwitchHelper's input focus listener DSL (com.effective.android.panel, not served).
package com.effective.android.panel.interfaces.listener

import android.view.View

class OnEditFocusChangeListenerBuilder {
    internal var onFocusChange: ((View?, Boolean) -> Unit)? = null

    fun onFocusChange(onFocusChange: (view: View?, hasFocus: Boolean) -> Unit) {
        this.onFocusChange = onFocusChange
    }
}
