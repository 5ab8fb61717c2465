package com.global.live.match

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The view under [v] that shows [text] (tab titles have no ids), or null. */
internal fun findText(v: View, text: String): View? =
    if (v is TextView && v.text == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
