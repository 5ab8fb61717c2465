/*
 * Declares the typed view holder for the about-us screen. The subclass constructor passes in a
 * title bar and two version text views once, and they are kept as final references. Two bindable
 * slots, one for a view model and one for a click handler, are filled by the concrete subclass
 * through its setters.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.AboutUsActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.SettingViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionCode;

  @Bindable
  public SettingViewModel mVm;

  @Bindable
  public AboutUsActivity.AboutUsPoxy mClick;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, AppCompatTextView tvVersion, AppCompatTextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * The concrete subclass stores the handler and schedules a rebind. getClick reads the same field
   * back, and returns null until a handler is set.
   */
  public abstract void setClick(@Nullable AboutUsActivity.AboutUsPoxy click);

  @Nullable
  public AboutUsActivity.AboutUsPoxy getClick() {
    return mClick;
  }
}
