/*
 * Abstract binding for a layout with a title bar, two password edit texts and a show-password text
 * view. It also holds bindable click-handler and view-model variables whose setters a subclass
 * implements.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.ForgetPwdActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.ForgetPwdViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {

    @Bindable
    public ForgetPwdActivity.OnClickPoxy mClick;
    @Bindable
    public ForgetPwdViewModel mVm;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final AppCompatEditText etPasswordConfirm;
    @NonNull
    public final TextView tvShowPwd;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * The four views are final and set once. The parameter order, with the title bar first, is the
     * order a subclass's casts must follow.
     */
    public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, AppCompatEditText etPassword, AppCompatEditText etPasswordConfirm, TextView tvShowPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.tvShowPwd = tvShowPwd;
    }

    public abstract void setVm(@Nullable ForgetPwdViewModel vm);

    @Nullable
    public ForgetPwdViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable ForgetPwdActivity.OnClickPoxy click);

    /**
     * Returns the last handler stored by the subclass's setClick, or null before one is set.
     */
    @Nullable
    public ForgetPwdActivity.OnClickPoxy getClick() {
        return mClick;
    }
}
