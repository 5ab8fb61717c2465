/*
 * Keeps a single public view, titleBar, a RelativeLayout handed in by the subclass constructor
 * after ViewDataBinding's own setup; there are no bindable variables.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title row of the recommended matches on the home page.
 */
public abstract class IncludeRecommendScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBar;

  protected IncludeRecommendScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
