/*
 * Connects the login screen's views to a LoginViewModel and a LoginActivity.OnClickPoxy handler.
 * Setting either one, or a property change the view model reports, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. The seven click listeners are attached once, on the full pass that
 * invalidateAll starts, and each one looks up mClick (and, for one of them, mVm) only when tapped.
 * The view model is observed as local field 0, so its notifications come back through
 * onFieldChange into onChangeVm.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;
import com.global.live.ui.activity.user.LoginActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.LoginViewModel;

/**
 * Binds the login layout to a LoginViewModel and a LoginActivity.OnClickPoxy. Every click listener
 * it creates calls back into _internalCallbackOnClick with its own numeric source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 and 14 of the bindings array are filled by looking these two views up by
        // resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.et_sms_code, 14);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView registerText;
    @NonNull
    public final AppCompatTextView forgotPasswordText;
    @NonNull
    public final LinearLayoutCompat passwordContainer;
    @NonNull
    public final View passwordDivider;
    @NonNull
    public final LinearLayoutCompat codeContainer;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final View codeDivider;
    @NonNull
    public final AppCompatButton loginButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots give indexes 0 to 14, the highest being the id-mapped slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered as field 0
        // in setVm, uses it.
        super(bindingComponent, root, 1, (Button) bindings[10], (CommonTitleBar) bindings[1], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[14], (ImageView) bindings[4]);
        // Each bound view's tag is reset to null once mapBindings has used it to place the view.
        this.loginTypeButton.setTag(null);
        this.titleBar.setTag(null);
        this.passwordInput.setTag(null);
        this.pwdToggleImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.registerText = (AppCompatTextView) bindings[11];
        this.registerText.setTag(null);
        this.forgotPasswordText = (AppCompatTextView) bindings[12];
        this.forgotPasswordText.setTag(null);
        this.passwordContainer = (LinearLayoutCompat) bindings[2];
        this.passwordContainer.setTag(null);
        this.passwordDivider = (View) bindings[5];
        this.passwordDivider.setTag(null);
        this.codeContainer = (LinearLayoutCompat) bindings[6];
        this.codeContainer.setTag(null);
        this.sendCodeText = (TextView) bindings[7];
        this.sendCodeText.setTag(null);
        this.codeDivider = (View) bindings[8];
        this.codeDivider.setTag(null);
        this.loginButton = (AppCompatButton) bindings[9];
        this.loginButton.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each listener keeps its source id and forwards taps to _internalCallbackOnClick; all are
        // built before invalidateAll so the first full pass has them to attach.
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, but every mask in
            // executeBindings includes 0x40, so the full pass covers what they asked for.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids follow the wiring in executeBindings: 1 title bar back, 2 pwdToggleImage, 3
        // sendCodeText, 4 loginButton, 5 loginTypeButton, 6 registerText, 7 forgotPasswordText.
        switch (sourceId) {
            // Each case reads mClick at tap time, so a handler set after binding is used on the
            // next tap; with no handler the tap is ignored.
            case 7: {
                // localize variables for thread safety
                LoginActivity.OnClickPoxy clickPoxy = mClick;
                boolean clickPoxyJavaLangObjectNull = false;
                // clickPoxy != null
                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {
                    clickPoxy.onForgetPwdClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LoginActivity.OnClickPoxy clickPoxy = mClick;
                boolean clickPoxyJavaLangObjectNull = false;
                // clickPoxy != null
                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {
                    clickPoxy.onLoginTypeSwitchClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginActivity.OnClickPoxy clickPoxy = mClick;
                boolean clickPoxyJavaLangObjectNull = false;
                // clickPoxy != null
                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {
                    clickPoxy.onBackClick();
                }
                break;
            }
            // Unlike the other cases this one needs both a handler and a view model, and passes
            // the isShowPwd value the model holds at the moment of the tap; if either is null
            // nothing happens.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // isShowPwd
                boolean isShowPwd = false;
                // clickPoxy != null
                boolean clickPoxyJavaLangObjectNull = false;
                // vm
                LoginViewModel vm = mVm;
                // clickPoxy
                LoginActivity.OnClickPoxy clickPoxy = mClick;

                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {

                    vmJavaLangObjectNull = (vm != null);
                    if (vmJavaLangObjectNull) {

                        isShowPwd = vm.isShowPwd();

                        clickPoxy.onPwdVisibilityChanged(isShowPwd);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginActivity.OnClickPoxy clickPoxy = mClick;
                boolean clickPoxyJavaLangObjectNull = false;
                // clickPoxy != null
                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {
                    clickPoxy.onLoginClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LoginActivity.OnClickPoxy clickPoxy = mClick;
                boolean clickPoxyJavaLangObjectNull = false;
                // clickPoxy != null
                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {
                    clickPoxy.onRegisterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginActivity.OnClickPoxy clickPoxy = mClick;
                boolean clickPoxyJavaLangObjectNull = false;
                // clickPoxy != null
                clickPoxyJavaLangObjectNull = (clickPoxy != null);
                if (clickPoxyJavaLangObjectNull) {
                    clickPoxy.onGetVerificationClick();
                }
                break;
            }
        }
    }

    /**
     * Id 18 selects the view model and 3 the click handler; any other id returns false so the
     * caller knows this layout has no such variable. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((LoginViewModel) variable);
        } else if (3 == variableId) {
            setClick((LoginActivity.OnClickPoxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel vm) {
        // Points the observation for local field 0 at this view model, or clears it for null, so
        // property changes from the current model reach onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x1 is part of every mask that reads the view model, so a new model refreshes
            // all of its bound values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable LoginActivity.OnClickPoxy click) {
        this.mClick = click;
        synchronized (this) {
            // The listeners look up mClick themselves when tapped, so a new handler needs no view
            // update; bit 0x2 just marks a pass as pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id from the view model into a dirty bit: 0 (the whole model) to 0x1, 15 to
     * 0x4, 10 to 0x8, 14 to 0x10 and 4 to 0x20. Returning true asks for a rebind; an unknown id
     * returns false and is ignored. Example: fieldId 10 sets 0x8, and the next pass reapplies only
     * password visibility, since 0x8 matches mask 0x49 and no other branch.
     */
    public final boolean onChangeVm(LoginViewModel vm, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isVersify
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isShowPwd
        else if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // verifyCode
        else if (fieldId == 14) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isEnable
        else if (fieldId == 4) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a change that lands during this pass sets
            // fresh bits and gets a pass of its own instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isShowPwd()
        boolean vmIsShowPwd = false;
        // isVersify
        boolean isVersify = false;
        // vm.getLoginType()
        java.lang.String vmGetLoginType = null;
        // vm.getVerifyCode()
        java.lang.String vmGetVerifyCode = null;
        // vm.isEnable()
        boolean vmIsEnable = false;
        // vm
        com.global.live.ui.viewmodel.LoginViewModel vm = mVm;
        // !isVersify
        boolean isVersify1 = false;

        // 0x7d is every bit except the handler bit 0x2, so a pass started only by setClick reads
        // nothing from the model. Each read below further needs one of 0x1, 0x40 or its own
        // property bit, and a null model gives null or false.
        if ((dirtyFlags & 0x7dL) != 0) {
            // read vm.getLoginType()
            vmGetLoginType = ((dirtyFlags & 0x41L) != 0 && vm != null) ? vm.getLoginType() : null;
            // read vm.isShowPwd()
            vmIsShowPwd = ((dirtyFlags & 0x49L) != 0 && vm != null) ? vm.isShowPwd() : false;
            // read vm.isEnable()
            vmIsEnable = ((dirtyFlags & 0x61L) != 0 && vm != null) ? vm.isEnable() : false;
            // read isVersify
            isVersify = ((dirtyFlags & 0x45L) != 0 && vm != null) ? vm.isVersify() : false;
            // read vm.getVerifyCode()
            vmGetVerifyCode = ((dirtyFlags & 0x51L) != 0 && vm != null) ? vm.getVerifyCode() : null;

            // read !isVersify
            isVersify1 = !isVersify;
        }
        // Listeners go on only during the full pass and stay attached; they find the current
        // handler themselves.
        if ((dirtyFlags & 0x40L) != 0) {
            this.loginTypeButton.setOnClickListener(mCallback5);
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.pwdToggleImage.setOnClickListener(mCallback2);
            this.registerText.setOnClickListener(mCallback6);
            this.forgotPasswordText.setOnClickListener(mCallback7);
            this.sendCodeText.setOnClickListener(mCallback3);
            this.loginButton.setOnClickListener(mCallback4);
        }
        // Runs when the model is replaced, everything is invalidated, or isShowPwd reported 0x8; a
        // null model applies false.
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBinding.setPwdShow(this.passwordInput, vmIsShowPwd);
        }
        // The password pair and the code pair get opposite flags, so switching isVersify swaps which
        // pair setGone acts on.
        if ((dirtyFlags & 0x45L) != 0) {
            // Example: with a null model isVersify is false, so the password pair receives true
            // and the code pair receives false.
            ViewBinding.setGone(this.passwordContainer, isVersify1);
            ViewBinding.setGone(this.passwordDivider, isVersify1);
            ViewBinding.setGone(this.codeContainer, isVersify);
            ViewBinding.setGone(this.codeDivider, isVersify);
        }
        // A null model or a null verify code passes null as the text.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeText, vmGetVerifyCode);
        }
        // The login type has no bit of its own, so it is only refreshed when the model is
        // replaced, reports fieldId 0, or everything is invalidated.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.loginTypeButton, vmGetLoginType);
        }
        // Both calls take the isEnable value (bit 0x20); with no model it is false, so setEnabled
        // disables the send-code text.
        if ((dirtyFlags & 0x61L) != 0) {
            this.sendCodeText.setEnabled(vmIsEnable);
            ViewBinding.setSelectedAndEnabled(this.sendCodeText, vmIsEnable);
        }
    }
}
