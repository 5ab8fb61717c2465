/*
 * Holds the bindable state of a phone-verification binding: a VerifyPhoneViewModel, a
 * VerifyPhoneActivity.OnClickPoxy, and six views (a title bar, four edit inputs and an image
 * toggle). A subclass hands these views over already found and cast. The getters return the stored
 * fields, null until a setter has run. The setters are abstract, so how a new value is tracked and
 * when views are rebound is left to the subclass.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.VerifyPhoneActivity;
import com.global.live.ui.viewmodel.VerifyPhoneViewModel;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VerifyPhoneViewModel mVm;
    @Bindable
    public VerifyPhoneActivity.OnClickPoxy mClick;

    /**
     * Views are kept as final fields exactly as passed; _localFieldCount is forwarded to
     * ViewDataBinding, which sizes its observable slots from it.
     */
    public ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.global.live.ui.view.CommonTitleBar titleBar
        , androidx.appcompat.widget.AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatEditText smsCodeInput
        , androidx.appcompat.widget.AppCompatEditText passwordInput
        , androidx.appcompat.widget.AppCompatEditText confirmPasswordInput
        , android.widget.ImageView pwdToggleImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.phoneInput = phoneInput;
        this.smsCodeInput = smsCodeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.pwdToggleImage = pwdToggleImage;
    }
    /**
     * Abstract: the subclass decides how storing a model triggers rebinding, while getVm only
     * returns the mVm field.
     */
    public abstract void setVm(@Nullable VerifyPhoneViewModel Vm);

    @Nullable
    public VerifyPhoneViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable VerifyPhoneActivity.OnClickPoxy Click);

    @Nullable
    public VerifyPhoneActivity.OnClickPoxy getClick() {
        return mClick;
    }

    @NonNull
    public final com.global.live.ui.view.CommonTitleBar titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText smsCodeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText confirmPasswordInput;
    @NonNull
    public final android.widget.ImageView pwdToggleImage;
}
