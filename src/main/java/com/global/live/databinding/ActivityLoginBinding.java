/*
 * Declares the login screen's six views and two bindable variables, a LoginActivity.OnClickPoxy
 * handler and a LoginViewModel, for a concrete subclass to supply. The views are fixed once the
 * constructor runs. The variables change only through the abstract setters, and the getters hand
 * back the last stored values.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button loginTypeButton;
  @NonNull
  public final com.global.live.ui.view.CommonTitleBar titleBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText passwordInput;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText phoneInput;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText smsCodeInput;
  @NonNull
  public final android.widget.ImageView pwdToggleImage;
  // variables
  @Bindable
  public com.global.live.ui.activity.user.LoginActivity.OnClickPoxy mClick;
  @Bindable
  public com.global.live.ui.viewmodel.LoginViewModel mVm;

  /**
   * The views arrive positionally and are stored as given, in the same order as the fields.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button loginTypeButton, com.global.live.ui.view.CommonTitleBar titleBar,
      androidx.appcompat.widget.AppCompatEditText passwordInput,
      androidx.appcompat.widget.AppCompatEditText phoneInput,
      androidx.appcompat.widget.AppCompatEditText smsCodeInput, android.widget.ImageView pwdToggleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTypeButton = loginTypeButton;
    this.titleBar = titleBar;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.smsCodeInput = smsCodeInput;
    this.pwdToggleImage = pwdToggleImage;
  }
  public abstract void setClick(@Nullable
      com.global.live.ui.activity.user.LoginActivity.OnClickPoxy Click);

  /**
   * Returns null until something assigns mClick.
   */
  @Nullable
  public com.global.live.ui.activity.user.LoginActivity.OnClickPoxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.global.live.ui.viewmodel.LoginViewModel Vm);

  /**
   * Returns null until something assigns mVm.
   */
  @Nullable
  public com.global.live.ui.viewmodel.LoginViewModel getVm() {
    return mVm;
  }

}
