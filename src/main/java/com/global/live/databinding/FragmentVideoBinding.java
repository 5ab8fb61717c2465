/*
 * Binding base with no view fields and no variables; its constructor only forwards the root and
 * the local field count to ViewDataBinding.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Video page; callers work only with the root view.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
