// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup laid over the activity's decor view
// on a dimmed shade. It inflates getImplLayoutId() on the first show, and is a LifecycleOwner that is resumed
// while shown and stopped once dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View popupImplView;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
    }

    protected abstract int getImplLayoutId();

    /** Where the implementation layout sits on the shade. */
    abstract int getImplGravity();

    public View getPopupImplView() {
        return popupImplView;
    }

    /**
     * onShow runs as soon as the view is added here, with no animation; XPopup animates the popup
     * in and calls onShow once that ends.
     */
    public BasePopupView show() {
        if (getParent() != null) return this;
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) popupImplView.getLayoutParams()).gravity = getImplGravity();
            // Taps on the popup itself stay off the shade.
            popupImplView.setClickable(true);
            addView(popupImplView);
            onCreate();
        }
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        // onDismiss runs at once here; XPopup first plays the dismiss animation.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Largest height of the implementation layout; 0 leaves it unbounded. */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(Math.min(maxHeight, MeasureSpec.getSize(heightSpec)),
                    MeasureSpec.AT_MOST);
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
