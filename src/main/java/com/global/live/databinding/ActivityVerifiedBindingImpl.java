/*
 * Binds a VerifiedViewModel to a form screen, with data flowing both ways. The model's phone
 * number, verification-code text and enabled state flow into views, while phone-input edits and
 * three clicks flow back. setVm registers the model in observable slot 0, so its notifications
 * reach onChangeVm, which sets one dirty bit per property. executeBindings reads only the getters
 * whose bits are set and writes the matching views. Typing in phoneInput goes through an
 * OnTextChanged callback to vm.onPhoneTextChanged, and the back, verify-code and submit clicks go
 * through OnClickListener callbacks to the OnClickPoxy.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

/**
 * The two Listener interfaces let callbacks built with this binding route both clicks and text
 * changes back into the two _internalCallback methods.
 */
public class ActivityVerifiedBindingImpl extends ActivityVerifiedBinding implements com.global.live.generated.callback.OnClickListener.Listener, com.global.live.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The name, identity-id and SMS-code inputs are found by id at slots 6–8; the constructor
        // clears tags only on slots 0–5.
        sViewsWithIds.put(R.id.et_actual_name, 6);
        sViewsWithIds.put(R.id.et_identity_id, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;
    @NonNull
    public final android.widget.TextView verifyCodeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;

    public ActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, so phoneInput is slot 2 and
        // phoneNumberText slot 4; the 1 gives the single observable slot that setVm uses.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.titleBar.setTag(null);
        this.phoneInput.setTag(null);
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.contentScrollView.setTag(null);
        this.verifyCodeText = (android.widget.TextView) bindings[3];
        this.verifyCodeText.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        this.phoneNumberText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.global.live.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.global.live.generated.callback.OnTextChanged(this, 2);
        mCallback7 = new com.global.live.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.global.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls in every mask executeBindings tests (0x3d, 0x31, 0x29, 0x25, 0x20),
                // so the first pass reads all three getters and attaches every listener.
                mDirtyFlags = 0x20L;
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
            if (18 == variableId) {
                // Ids 18 and 3 match what setVm and setClick pass to notifyPropertyChanged; other
                // ids return false.
                setVm((com.global.live.ui.viewmodel.VerifiedViewModel) variable);
            }
            else if (3 == variableId) {
                setClick((com.global.live.ui.activity.user.VerifiedActivity.OnClickPoxy) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.VerifiedViewModel Vm) {
        // Moves the slot-0 observer from the old model to Vm; a null Vm leaves the slot empty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in all three value masks, so the next pass refreshes phone number, code
            // text and enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.VerifiedActivity.OnClickPoxy Click) {
        // 0x2 falls in no mask tested by executeBindings; a new handler applies because each click
        // reads mClick when it fires.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.global.live.ui.viewmodel.VerifiedViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole model, while 14, 4 and 9 mark verifyCode (0x4), enable (0x8) and
     * phoneNum (0x10). For example, id 4 sets 0x8: 0x8 & 0x29 is nonzero, so only the enabled
     * state is read and applied, and the 0x25 and 0x31 blocks are skipped. Unlisted ids return
     * false, so no rebind follows.
     */
    public final boolean onChangeVm(com.global.live.ui.viewmodel.VerifiedViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmJavaLangObjectNull = false;
        java.lang.String vmPhoneNum = null;
        boolean vmEnableVerifyCodeTextEnabled = false;
        com.global.live.ui.viewmodel.VerifiedViewModel vm = mVm;
        java.lang.String vmVerifyCode = null;

        // 0x3d is every bit except 0x2, so a pass caused only by setClick reads nothing.
        if ((dirtyFlags & 0x3dL) != 0) {



                // With vm null nothing is read, so for any set value bit the views below get null
                // text and verifyCodeText is disabled.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    if ((dirtyFlags & 0x31L) != 0) {

                        vmPhoneNum = vm.getPhoneNum();
                    }


                    if ((dirtyFlags & 0x29L) != 0) {

                        vmEnableVerifyCodeTextEnabled = vm.isEnable();
                    }


                    if ((dirtyFlags & 0x25L) != 0) {

                        vmVerifyCode = vm.getVerifyCode();
                    }
                }
        }
        // Listeners depend on no variable and are attached only on the initial pass.
        if ((dirtyFlags & 0x20L) != 0) {

            com.global.live.binding.ViewBinding.setOnBackClick(this.titleBar, this.mCallback5);
            // Only the on-text-changed slot is filled, so each edit of phoneInput calls
            // mCallback6, and no inverse binding writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.verifyCodeText.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeText, vmVerifyCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.verifyCodeText.setEnabled(vmEnableVerifyCodeTextEnabled);
            com.global.live.binding.ViewBinding.setSelectedAndEnabled(this.verifyCodeText, vmEnableVerifyCodeTextEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, vmPhoneNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.global.live.ui.viewmodel.VerifiedViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked, since mCallback6 (id 2) is the only text callback. The edit is
        // dropped while vm is null, and only the new text, callbackArg_0, is passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onPhoneTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no case 2 because id 2 belongs to the text callback; a null mClick makes any
        // click a no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.VerifiedActivity.OnClickPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.VerifiedActivity.OnClickPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.getVerification();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.global.live.ui.activity.user.VerifiedActivity.OnClickPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm, 0x2 click, 0x4 vm.verifyCode, 0x8 vm.enable, 0x10 vm.phoneNum, 0x20 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
