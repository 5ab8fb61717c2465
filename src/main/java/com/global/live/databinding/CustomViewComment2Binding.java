/*
 * Base binding type with no view fields or variables; its constructor only forwards the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Comment sheet of the second style; callers work only with the root view.
 */
public abstract class CustomViewComment2Binding extends ViewDataBinding {
  protected CustomViewComment2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
