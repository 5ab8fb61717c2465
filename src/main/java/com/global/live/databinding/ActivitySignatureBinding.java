/*
 * Declares the signature screen binding. It holds the title bar and the character-counting edit
 * text found in the layout, plus two bindable variables: a UserViewModel and a SignaturePoxy click
 * proxy. Subclasses supply setVm and setClick, which decide how a new value marks views for
 * rebinding, while the getters just return the stored fields.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.SignatureActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.view.FJEditTextCount;
import com.global.live.ui.viewmodel.UserViewModel;

public abstract class ActivitySignatureBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final FJEditTextCount editText;

    @Bindable
    public UserViewModel mVm;
    @Bindable
    public SignatureActivity.SignaturePoxy mClick;

    /**
     * Passes the local field count to ViewDataBinding, which sizes its observable slots from it.
     */
    public ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , CommonTitleBar titleBar
            , FJEditTextCount editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.editText = editText;
    }

    public abstract void setVm(@Nullable UserViewModel Vm);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SignatureActivity.SignaturePoxy Click);

    @Nullable
    public SignatureActivity.SignaturePoxy getClick() {
        return mClick;
    }
}
