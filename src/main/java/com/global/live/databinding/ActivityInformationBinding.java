/*
 * Holds the information screen's three views and two bindable variables, a handler and a view
 * model, for a concrete subclass to fill in. The views are fixed at construction. The variables
 * change only through the abstract setters, and the getters return whatever was last stored.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.global.live.ui.view.CommonTitleBar titleBar;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  // variables
  @Bindable
  public com.global.live.ui.activity.information.InformationActivity.InformationPoxy mClick;
  @Bindable
  public com.global.live.ui.viewmodel.InformationViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityInformationBindingImpl passes 1.
   * The three views are stored as given, in parameter order.
   */
  public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.global.live.ui.view.CommonTitleBar titleBar,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
  public abstract void setClick(@Nullable
      com.global.live.ui.activity.information.InformationActivity.InformationPoxy Click);

  @Nullable
  public com.global.live.ui.activity.information.InformationActivity.InformationPoxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.global.live.ui.viewmodel.InformationViewModel Vm);

  /**
   * Returns null until something assigns mVm.
   */
  @Nullable
  public com.global.live.ui.viewmodel.InformationViewModel getVm() {
    return mVm;
  }

}
