/*
 * Holds the set-phone screen's title bar and its two edit fields, along with the click-handler and
 * view-model variables whose setters a subclass supplies. The getters return the last stored
 * values, or null until a setter runs.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.SetPhoneActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.SetPhoneViewModel;

public abstract class ActivitySetPhoneBinding extends ViewDataBinding {

    @Bindable
    public SetPhoneActivity.OnClickPoxy mClick;
    @Bindable
    public SetPhoneViewModel mVm;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final AppCompatEditText smsCodeEdit;

    /**
     * The views arrive already cast from the subclass's bindings array. The count goes to
     * ViewDataBinding as the number of observable slots.
     */
    public ActivitySetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titleBar
        , AppCompatEditText phoneEdit
        , AppCompatEditText smsCodeEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.phoneEdit = phoneEdit;
        this.smsCodeEdit = smsCodeEdit;
    }
    public abstract void setVm(@Nullable SetPhoneViewModel Vm);

    @Nullable
    public SetPhoneViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SetPhoneActivity.OnClickPoxy Click);

    @Nullable
    public SetPhoneActivity.OnClickPoxy getClick() {
        return mClick;
    }

}
