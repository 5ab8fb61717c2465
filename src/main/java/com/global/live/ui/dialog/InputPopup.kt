package com.global.live.ui.dialog

import android.content.Context
import com.global.live.R
import com.lxj.xpopup.impl.InputConfirmPopupView

/**
 * 带输入框的对话框
 */
class InputPopup(context: Context) :
    InputConfirmPopupView(context, R.layout._xpopup_center_impl_confirm) {
}
