/*
 * Holds the bindable state of a user-info binding, a UserViewModel and a UserActivity.UserPoxy
 * click handler, along with five view references. A subclass passes those views in already found
 * and cast. The getters return the stored fields directly and give null until a value is set. The
 * setters are abstract, so the subclass decides how storing a value schedules a rebind.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.user.UserActivity;
import com.global.live.ui.viewmodel.UserViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public UserViewModel mVm;
    @Bindable
    public UserActivity.UserPoxy mClick;

    /**
     * Views are stored as final fields in the order given; _localFieldCount goes to
     * ViewDataBinding and sizes the observable slots it tracks.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.global.live.ui.view.CommonTitleBar titleBar
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView nickNameText
        , androidx.appcompat.widget.AppCompatTextView genderText
        , androidx.appcompat.widget.AppCompatTextView signatureText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.avatarImage = avatarImage;
        this.nickNameText = nickNameText;
        this.genderText = genderText;
        this.signatureText = signatureText;
    }
    /**
     * The shown implementation stores Vm in mVm and registers it for change tracking; getVm
     * returns whatever was stored last.
     */
    public abstract void setVm(@Nullable UserViewModel Vm);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable UserActivity.UserPoxy Click);

    @Nullable
    public UserActivity.UserPoxy getClick() {
        return mClick;
    }

    @NonNull
    public final com.global.live.ui.view.CommonTitleBar titleBar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nickNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView genderText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signatureText;
}
