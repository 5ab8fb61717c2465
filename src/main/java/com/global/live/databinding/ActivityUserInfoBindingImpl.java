/*
 * Keeps the user-info screen and a UserViewModel in step in both directions. setVm registers the
 * model in observable slot 0, so its property notifications return through onFieldChange and
 * onChangeVm as dirty bits. Each of those changes requests a rebind, and executeBindings then
 * reads vm.getUserInfoP() and vm.getGender() and writes only the TextViews whose bits are set. In
 * the other direction, typing in genderText runs genderTextWatcher, which calls vm.setGender. Row
 * clicks go through six OnClickListener callbacks into _internalCallbackOnClick, which calls the
 * matching UserPoxy method. The setters, onChangeVm, invalidateAll and executeBindings change
 * mDirtyFlags only under synchronized(this).
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

/**
 * Binds the user-info screen: six row clicks, nickname and signature text from vm.userInfo, and an
 * inverse text listener on genderText.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar image is the one view found by id, at slot 10. Slots 0–9 are located by
        // layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.img_circle_view, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * The five row containers show no data; they are the click targets for callbacks 2 to 6.
     */
    @NonNull
    public final android.widget.RelativeLayout avatarItem;
    @NonNull
    public final android.widget.RelativeLayout nickNameItem;
    @NonNull
    public final android.widget.RelativeLayout genderItem;
    @NonNull
    public final android.widget.RelativeLayout changePwdItem;
    @NonNull
    public final android.widget.RelativeLayout signatureItem;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener genderTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Pushes the current text of genderText into vm.setGender. When vm is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // vm
            com.global.live.ui.viewmodel.UserViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // genderText.getText()
            java.lang.CharSequence genderTextGetText = null;


            genderTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderText);
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The watcher is attached once, on the initial pass (0x8); after that, each text
                // change in genderText lands here.
                vm.setGender(((java.lang.String) (genderTextGetText)));
            }
        }
    };

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten tagged views plus the avatar image at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, index 0, which setVm fills with the view
        // model. Slots are cast in the base constructor's parameter order, so a view of another
        // type at a slot fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each tagged view's tag is cleared after capture; the avatar image at slot 10 was found
        // by id and keeps its tag.
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarItem = (android.widget.RelativeLayout) bindings[2];
        this.avatarItem.setTag(null);
        this.nickNameItem = (android.widget.RelativeLayout) bindings[3];
        this.nickNameItem.setTag(null);
        this.genderItem = (android.widget.RelativeLayout) bindings[5];
        this.genderItem.setTag(null);
        this.changePwdItem = (android.widget.RelativeLayout) bindings[7];
        this.changePwdItem.setTag(null);
        this.signatureItem = (android.widget.RelativeLayout) bindings[9];
        this.signatureItem.setTag(null);
        this.nickNameText.setTag(null);
        this.genderText.setTag(null);
        this.signatureText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.global.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.global.live.generated.callback.OnClickListener(this, 3);
        // Each field's number matches its source id: 1 back, 2 avatar, 3 nickname, 4 gender row, 5
        // password, 6 signature. They are built before invalidateAll because the first pass
        // attaches them.
        mCallback1 = new com.global.live.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.global.live.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.global.live.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.global.live.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside every mask executeBindings tests (0xd, 0x9 and 0x8), so
                // overwriting pending bits still refreshes every view and attaches all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 18 routes to setVm and 3 to setClick, the same ids those setters pass to
            // notifyPropertyChanged; unknown ids return false.
            if (18 == variableId) {
                setVm((com.global.live.ui.viewmodel.UserViewModel) variable);
            }
            else if (3 == variableId) {
                setClick((com.global.live.ui.activity.user.UserActivity.UserPoxy) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.UserViewModel Vm) {
        // Moves the slot-0 observer from the previous model to Vm, so only the current model's
        // changes reach onFieldChange; a null Vm leaves the slot empty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in both 0xd and 0x9, so the next pass rewrites nickname, signature and
            // gender from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.UserActivity.UserPoxy Click) {
        // 0x2 is in no mask executeBindings tests, so no view changes; the new handler is used
        // because each click reads mClick at that moment.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the view model registered by setVm; any other
        // slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.global.live.ui.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model (0x1) and id 13 marks only userInfo (0x4). For example, id
     * 13 sets 0x4: 0x4 & 0xd is nonzero, so nickname and signature are rewritten, while 0x4 & 0x9
     * is zero, so gender is left alone. Other ids return false and cause no rebind.
     */
    public final boolean onChangeVm(com.global.live.ui.viewmodel.UserViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock lets a change that arrives mid-bind set new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.global.live.ui.viewmodel.UserViewModel vm = mVm;
        java.lang.String nickNameGetUserInfoPGetNickName = null;
        java.lang.String signatureVmGetUserInfoPGetSignature = null;
        java.lang.String vmGender = null;
        com.global.live.model.user.UserInfo nickNameUserInfoP = null;
        com.global.live.model.user.UserInfo signatureUserInfoP = null;
        com.global.live.model.user.UserInfo vmUserInfoP = null;

        // 0xd is 0x1 | 0x4 | 0x8, that is, a new model, a userInfo change or the initial pass.
        if ((dirtyFlags & 0xdL) != 0) {


                    // With vm null, vmUserInfoP stays null and the setText calls below clear
                    // nickname and signature instead of failing.
                    if (vm != null) {
                        // vm.userInfo
                        vmUserInfoP = vm.getUserInfoP();
                    }


                    // if (vm.userInfo) != null
                    boolean runtimeVmUserInfoJavaLangObjectNull = false;

                    // 0x9 is 0x1 | 0x8. A userInfo-only change (0x4) leaves vmGender null, but
                    // that value is never applied, because genderText is updated only under 0x9
                    // as well.
                    if ((dirtyFlags & 0x9L) != 0 && vm != null) {
                        // vm.gender
                        vmGender = vm.getGender();
                    }

                // A null userInfo likewise leaves both strings null, so both TextViews are
                // emptied.
                runtimeVmUserInfoJavaLangObjectNull = (vmUserInfoP) != (null);
                if (runtimeVmUserInfoJavaLangObjectNull) {


                        nickNameUserInfoP = vmUserInfoP;
                        signatureUserInfoP = vmUserInfoP;
                        // vm.userInfo.signature
                        signatureVmGetUserInfoPGetSignature = signatureUserInfoP.getSignature();
                        // vm.userInfo.nickName
                        nickNameGetUserInfoPGetNickName = nickNameUserInfoP.getNickName();
                }
        }
        // Listeners depend on no variable, so only the initial pass attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.global.live.binding.ViewBinding.setOnBackClick(this.titleBar, this.mCallback1);
            this.avatarItem.setOnClickListener(mCallback2);
            this.nickNameItem.setOnClickListener(mCallback3);
            this.genderItem.setOnClickListener(mCallback4);
            this.changePwdItem.setOnClickListener(mCallback5);
            this.signatureItem.setOnClickListener(mCallback6);
            // Only the inverse-binding argument is given, so genderTextWatcher.onChange runs on
            // each text change and no before, on or after callback is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickNameGetUserInfoPGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, signatureVmGetUserInfoPGetSignature);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The watcher is attached above before this call, so writing new text here also runs
            // genderTextWatcher and passes that text back to vm.setGender.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, vmGender);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mClick to a local and skips the call when it is null; ids outside 1–6
        // reach default and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.UserActivity.UserPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.UserActivity.UserPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.clickAvatar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.UserActivity.UserPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onNicknameClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.UserActivity.UserPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onSexClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.UserActivity.UserPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onChangePwdClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.UserActivity.UserPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onSignatureClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flags: 0x1 vm, 0x2 click, 0x4 vm.userInfo, 0x8 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
