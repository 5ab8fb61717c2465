/*
 * Declares the registration screen's binding: a title bar, four edit fields named for phone,
 * password, confirmation and SMS code, a password toggle image, and @Bindable slots for a
 * RegisterViewModel and a RegisterActivity.OnClickPoxy. A concrete subclass supplies setClick and
 * setVm and passes the views into the constructor.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.RegisterActivity;
import com.global.live.ui.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @Bindable
    public RegisterViewModel mVm;

    @Bindable
    public RegisterActivity.OnClickPoxy mClick;

    @NonNull
    public final com.global.live.ui.view.CommonTitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText confirmEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText smsCodeEdit;

    @NonNull
    public final android.widget.ImageView passwordToggle;

    /**
     * Stores the views as given, with no null checks, and passes _localFieldCount on to
     * ViewDataBinding to size its observed-field table.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.global.live.ui.view.CommonTitleBar titleBar, androidx.appcompat.widget.AppCompatEditText phoneEdit, androidx.appcompat.widget.AppCompatEditText passwordEdit, androidx.appcompat.widget.AppCompatEditText confirmEdit, androidx.appcompat.widget.AppCompatEditText smsCodeEdit, android.widget.ImageView passwordToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.smsCodeEdit = smsCodeEdit;
        this.passwordToggle = passwordToggle;
    }

    /**
     * Abstract here; what setting the handler triggers depends on the subclass.
     */
    public abstract void setClick(@Nullable RegisterActivity.OnClickPoxy click);

    @Nullable
    public RegisterActivity.OnClickPoxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable RegisterViewModel vm);

    @Nullable
    public RegisterViewModel getVm() {
        return mVm;
    }

}
