/*
 * A centered popup that only shows the custom_view_loading layout.
 */
package com.global.live.ui.dialog

import android.content.Context
import com.global.live.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 加载动画
 */
class LoadingPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_view_loading
    }
}
