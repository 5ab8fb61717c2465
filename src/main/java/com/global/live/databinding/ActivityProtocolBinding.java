/*
 * Declares the protocol screen's binding, holding a title bar, a WebView and a
 * ProtocolActivity.ProtocolPoxy handler that a concrete subclass sets through setClick.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.ProtocolActivity;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

    @Bindable
    public ProtocolActivity.ProtocolPoxy mClick;

    @NonNull
    public final com.global.live.ui.view.CommonTitleBar titleBar;

    @NonNull
    public final android.webkit.WebView webview;

    public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, com.global.live.ui.view.CommonTitleBar titleBar, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webview = webview;
    }

    public abstract void setClick(@Nullable ProtocolActivity.ProtocolPoxy click);

    @Nullable
    public ProtocolActivity.ProtocolPoxy getClick() {
        return mClick;
    }

}
