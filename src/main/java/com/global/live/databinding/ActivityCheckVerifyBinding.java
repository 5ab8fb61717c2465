/*
 * Abstract binding for the check-verify screen. It holds a title bar and three edit-text views
 * handed in by a subclass. It also holds two bindable variables, a click handler and a view model,
 * whose setters the subclass must implement.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.CheckVerifyActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.CheckVerifyViewModel;

public abstract class ActivityCheckVerifyBinding extends ViewDataBinding {

    @Bindable
    public CheckVerifyActivity.OnClickPoxy mClick;
    @Bindable
    public CheckVerifyViewModel mVm;
    @NonNull
    public final AppCompatEditText etAccountName;
    @NonNull
    public final AppCompatEditText etActualName;
    @NonNull
    public final AppCompatEditText etIdentityId;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * The view references are final and assigned once here. The int passed up tells the base class
     * how many observable fields the subclass tracks.
     */
    public ActivityCheckVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, AppCompatEditText etAccountName, AppCompatEditText etActualName, AppCompatEditText etIdentityId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etAccountName = etAccountName;
        this.etActualName = etActualName;
        this.etIdentityId = etIdentityId;
    }

    public abstract void setVm(@Nullable CheckVerifyViewModel vm);

    /**
     * Returns the last value stored by the subclass's setVm, or null until one is set.
     */
    @Nullable
    public CheckVerifyViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable CheckVerifyActivity.OnClickPoxy click);

    @Nullable
    public CheckVerifyActivity.OnClickPoxy getClick() {
        return mClick;
    }
}
