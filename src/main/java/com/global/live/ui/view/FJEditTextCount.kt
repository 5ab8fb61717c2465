package com.global.live.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Multi-line input with a "typed/max" counter under it. android:hint and android:maxLength
 * (default 100) are read from the layout.
 */
class FJEditTextCount(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val editText = EditText(context)
    private val countView = TextView(context)
    private val maxLength: Int

    /** The text typed so far. */
    val text: String
        get() = editText.text.toString()

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.maxLength))
        editText.hint = a.getString(0)
        maxLength = a.getInt(1, 100)
        a.recycle()
        editText.gravity = Gravity.TOP or Gravity.START
        editText.minLines = 5
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showCount()
        })
        countView.gravity = Gravity.END
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(countView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showCount()
    }

    private fun showCount() {
        countView.text = "${editText.length()}/$maxLength"
    }
}
