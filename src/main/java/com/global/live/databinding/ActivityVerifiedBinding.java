/*
 * Holds the two bindable variables of a form binding, a VerifiedViewModel and a
 * VerifiedActivity.OnClickPoxy, along with six view references: a title bar, four edit inputs and
 * a text view. A subclass passes those views in already found and cast. Each getter returns its
 * field as stored, null until set. The setters are abstract, so the subclass decides how a new
 * value is observed and when views are rebound.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.VerifiedActivity;
import com.global.live.ui.viewmodel.VerifiedViewModel;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VerifiedViewModel mVm;
    @Bindable
    public VerifiedActivity.OnClickPoxy mClick;

    /**
     * The six view arguments are stored as final fields in the order given; _localFieldCount goes
     * to ViewDataBinding and sizes the observable slots it tracks.
     */
    public ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.global.live.ui.view.CommonTitleBar titleBar
        , androidx.appcompat.widget.AppCompatEditText actualNameInput
        , androidx.appcompat.widget.AppCompatEditText identityIdInput
        , androidx.appcompat.widget.AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatEditText smsCodeInput
        , androidx.appcompat.widget.AppCompatTextView phoneNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.actualNameInput = actualNameInput;
        this.identityIdInput = identityIdInput;
        this.phoneInput = phoneInput;
        this.smsCodeInput = smsCodeInput;
        this.phoneNumberText = phoneNumberText;
    }
    /**
     * The shown implementation stores Vm in mVm and registers it in observable slot 0; getVm
     * returns the field unchanged.
     */
    public abstract void setVm(@Nullable VerifiedViewModel Vm);

    @Nullable
    public VerifiedViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable VerifiedActivity.OnClickPoxy Click);

    @Nullable
    public VerifiedActivity.OnClickPoxy getClick() {
        return mClick;
    }

    @NonNull
    public final com.global.live.ui.view.CommonTitleBar titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText actualNameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText identityIdInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText smsCodeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNumberText;
}
