// Stand-in for androidribbon's RibbonView (com.skydoves.androidribbon, not served): a text on a rounded coloured
// ribbon, set up through its Builder.
package com.skydoves.androidribbon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class RibbonView(context: Context) : AppCompatTextView(context) {
    private val ribbon = GradientDrawable().also { background = it }

    class Builder(private val context: Context) {
        private val ribbonView = RibbonView(context)

        fun setText(value: String) = apply { ribbonView.text = value }
        fun setTextColor(value: Int) = apply { ribbonView.setTextColor(value) }
        fun setTextSize(value: Float) = apply { ribbonView.textSize = value }
        fun setTextStyle(value: Int) = apply { ribbonView.setTypeface(ribbonView.typeface, value) }
        fun setPaddingLeft(value: Float) = apply { ribbonView.setPadding(value.toInt(), ribbonView.paddingTop, ribbonView.paddingRight, ribbonView.paddingBottom) }
        fun setPaddingTop(value: Float) = apply { ribbonView.setPadding(ribbonView.paddingLeft, value.toInt(), ribbonView.paddingRight, ribbonView.paddingBottom) }
        fun setPaddingRight(value: Float) = apply { ribbonView.setPadding(ribbonView.paddingLeft, ribbonView.paddingTop, value.toInt(), ribbonView.paddingBottom) }
        fun setPaddingBottom(value: Float) = apply { ribbonView.setPadding(ribbonView.paddingLeft, ribbonView.paddingTop, ribbonView.paddingRight, value.toInt()) }
        fun setRibbonRadius(value: Float) = apply { ribbonView.ribbon.cornerRadius = value }
        fun setRibbonBackgroundColorResource(value: Int) =
            apply { ribbonView.ribbon.setColor(ContextCompat.getColor(context, value)) }
        fun build() = ribbonView
    }
}
