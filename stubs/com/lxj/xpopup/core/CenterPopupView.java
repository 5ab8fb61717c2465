// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): its implementation layout sits in the middle.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int getImplGravity() {
        return Gravity.CENTER;
    }
}
