// Stand-in for PanelSwitchHelper (com.effective.android.panel, not served): switches the input of a
// PanelSwitchLayout between the keyboard, one of its panels (opened and closed by the panel's trigger view)
// and neither, and scrolls the measured content views out from under what opened.
package com.effective.android.panel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.LinearContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(private val builder: Builder) {
    private val layout = findLayout(builder.root!!)!!
    private val content = (0 until layout.childCount).map { layout.getChildAt(it) }
        .first { it is LinearContentContainer } as LinearContentContainer
    private val panels = (0 until layout.childCount).map { layout.getChildAt(it) }
        .first { it is PanelContainer } as PanelContainer
    private val editText: EditText = content.findViewById(content.editViewId)
    private val imm = layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /** The last keyboard height seen, which a panel takes too. */
    private var panelHeight = (250 * layout.resources.displayMetrics.density).toInt()
    private var current: PanelView? = null

    init {
        builder.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        editText.setOnFocusChangeListener { view, hasFocus ->
            builder.focusListeners.forEach { it.onFocusChange?.invoke(view, hasFocus) }
            if (hasFocus && current != null) toKeyboard()
        }
        editText.setOnClickListener { toKeyboard() }
        for (i in 0 until panels.childCount) {
            val panel = panels.getChildAt(i) as PanelView
            layout.findViewById<View>(panel.getBindingTriggerViewId())
                .setOnClickListener { if (current == panel) toKeyboard() else toPanel(panel) }
        }
    }

    /** Closes the keyboard and any panel. */
    fun resetState() {
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        panels.visibility = View.GONE
        current = null
        log("none")
    }

    private fun toKeyboard() {
        panels.visibility = View.GONE
        current = null
        editText.requestFocus()
        imm.showSoftInput(editText, 0)
        log("keyboard")
        scrollContent()
    }

    private fun toPanel(panel: PanelView) {
        val keyboard = ViewCompat.getRootWindowInsets(layout)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        if (keyboard > 0) panelHeight = keyboard
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        for (i in 0 until panels.childCount) {
            panels.getChildAt(i).visibility = if (panels.getChildAt(i) == panel) View.VISIBLE else View.GONE
        }
        panels.layoutParams.height = panelHeight
        panels.visibility = View.VISIBLE
        panels.requestLayout()
        current = panel
        log("panel ${panel.id}")
        val portrait = layout.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        builder.panelListeners.forEach {
            it.onPanelSizeChange?.invoke(panel, portrait, panel.width, panel.height, layout.width, panelHeight)
        }
        scrollContent()
    }

    /** Once laid out, each measured view scrolls by its share of what now covers the content's bottom. */
    private fun scrollContent() = layout.post {
        builder.measurers.forEach {
            layout.findViewById<View>(it.getScrollViewId())
                ?.scrollBy(0, it.getScrollDistance(panelHeight).coerceIn(0, panelHeight))
        }
    }

    private fun log(state: String) {
        if (builder.logTrack) Log.d("PanelSwitchHelper", state)
    }

    private fun findLayout(view: View): PanelSwitchLayout? {
        if (view is PanelSwitchLayout) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findLayout(view.getChildAt(i))?.let { return it }
        return null
    }

    class Builder(internal val window: Window?, internal val root: View?) {
        internal val panelListeners = mutableListOf<OnPanelChangeListenerBuilder>()
        internal val focusListeners = mutableListOf<OnEditFocusChangeListenerBuilder>()
        internal val measurers = mutableListOf<ContentScrollMeasurer>()
        internal var logTrack = false

        constructor(activity: Activity) : this(activity.window, activity.findViewById<View>(android.R.id.content))
        constructor(fragment: Fragment) : this(fragment.activity?.window, fragment.view)

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit) =
            apply { panelListeners.add(OnPanelChangeListenerBuilder().apply(function)) }

        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit) =
            apply { focusListeners.add(OnEditFocusChangeListenerBuilder().apply(function)) }

        fun addContentScrollMeasurer(measurer: ContentScrollMeasurer) = apply { measurers.add(measurer) }

        fun logTrack(logTrack: Boolean) = apply { this.logTrack = logTrack }

        fun build() = PanelSwitchHelper(this)
    }
}
