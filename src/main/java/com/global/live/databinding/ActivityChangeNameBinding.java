/*
 * Declares the typed view holder for the change-name screen. It keeps final references to the
 * title bar and the nickname input, both assigned once in the constructor. Bindable view model and
 * click handler fields are set through abstract setters that the concrete subclass implements, and
 * are returned as-is by the getters.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.ChangeNameActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.UserViewModel;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText etNickName;

  @Bindable
  public UserViewModel mVm;

  @Bindable
  public ChangeNameActivity.ChangeNamePoxy mClick;

  /**
   * The superclass receives the binding component, root view and observable field count before the
   * view fields are assigned.
   */
  public ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, AppCompatEditText etNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etNickName = etNickName;
  }

  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChangeNameActivity.ChangeNamePoxy click);

  @Nullable
  public ChangeNameActivity.ChangeNamePoxy getClick() {
    return mClick;
  }
}
