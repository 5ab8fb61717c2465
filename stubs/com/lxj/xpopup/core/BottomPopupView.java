// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served): its implementation layout sits at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int getImplGravity() {
        return Gravity.BOTTOM;
    }
}
