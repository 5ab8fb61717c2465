/*
 * Declares the splash screen binding, which exposes no views or variables beyond the root held by
 * the base class.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
