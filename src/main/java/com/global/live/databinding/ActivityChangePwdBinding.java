/*
 * Declares the typed view holder for the change-password screen. It keeps final references to the
 * title bar, the old, new and confirm password inputs, and the visibility toggle icon, all set
 * once in the constructor. A bindable view model and click handler are set through abstract
 * setters implemented by the concrete subclass, and read back by the getters.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.ChangePwdActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.ChangePwdViewModel;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText etOldPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final ImageView ivTogglePassword;

  @Bindable
  public ChangePwdViewModel mVm;

  @Bindable
  public ChangePwdActivity.OnClickPoxy mClick;

  /**
   * Each view argument is stored in the final field of the same name. The subclass supplies them
   * by casting entries of its bindings array.
   */
  public ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, AppCompatEditText etOldPassword, AppCompatEditText etNewPassword,
      AppCompatEditText etConfirmPassword, ImageView ivTogglePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etOldPassword = etOldPassword;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.ivTogglePassword = ivTogglePassword;
  }

  /**
   * The subclass implements both setters. Each takes null, after which the matching getter returns
   * null.
   */
  public abstract void setVm(@Nullable ChangePwdViewModel vm);

  @Nullable
  public ChangePwdViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChangePwdActivity.OnClickPoxy click);

  @Nullable
  public ChangePwdActivity.OnClickPoxy getClick() {
    return mClick;
  }
}
