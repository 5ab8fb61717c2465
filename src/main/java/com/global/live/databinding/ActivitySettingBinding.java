/*
 * Declares the settings screen's binding with one title bar view and two bindable variables, a
 * SettingActivity.SettingPoxy handler and a SettingViewModel. The setters are abstract, and the
 * getters return the last value stored in mClick or mVm, or null before a setter runs.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.SettingActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @Bindable
    public SettingActivity.SettingPoxy mClick;
    @Bindable
    public SettingViewModel mVm;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * The local field count goes straight to ViewDataBinding as the number of observable slots,
     * and the title bar arrives already cast by the subclass.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    public abstract void setVm(@Nullable SettingViewModel Vm);

    @Nullable
    public SettingViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SettingActivity.SettingPoxy Click);

    @Nullable
    public SettingActivity.SettingPoxy getClick() {
        return mClick;
    }

}
