/*
 * Binds the register screen's views to a RegisterViewModel and a RegisterActivity.OnClickPoxy
 * handler. The constructor takes views out of the bindings array that mapBindings fills, builds
 * eight listener objects that call back into this class with a numeric source id, and then marks
 * everything dirty. Setters and view-model property changes set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the object's lock and updates only the views
 * whose inputs changed. Clicks and the agreement checkbox are passed on to the handler through
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.generated.callback.OnCheckedChangeListener;
import com.global.live.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces, so every listener object built in the constructor can call
 * back into this binding with its source id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * These views are found by id rather than by binding tag, and each number is the view's slot
     * in the bindings array, so et_phone lands in slot 11 and et_sms_code in slot 12.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.et_phone, 11);
        viewIdMap.put(R.id.et_sms_code, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toLoginText;
    @NonNull
    public final android.widget.TextView verifyCodeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userAgreementText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyPolicyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton registerButton;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener privacyPolicyClickListener;
    @Nullable
    public final android.view.View.OnClickListener registerClickListener;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener agreementChangeListener;
    @Nullable
    public final android.view.View.OnClickListener userAgreementClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendCodeClickListener;
    @Nullable
    public final android.view.View.OnClickListener pwdToggleClickListener;

    /**
     * mapBindings walks root and fills a 13-slot array with indices 0 to 12. The size must stay
     * above every index that the other constructor reads, and the highest one comes from
     * viewIdMap.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    /**
     * The 1 passed to super is the number of observable slots. Slot 0 is the view model, which
     * matches updateRegistration(0, ...) and the single case in onFieldChange. Each cast must
     * match the view type that mapBindings placed at that index.
     */
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views. The
        // views in slots 11 and 12 came from viewIdMap instead, so no tag is cleared on them.
        this.titleBar.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.passwordToggle.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.toLoginText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.toLoginText.setTag(null);
        this.verifyCodeText = (android.widget.TextView) bindings[2];
        this.verifyCodeText.setTag(null);
        this.agreementCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.agreementCheckBox.setTag(null);
        this.userAgreementText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.userAgreementText.setTag(null);
        this.privacyPolicyText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.privacyPolicyText.setTag(null);
        this.registerButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.registerButton.setTag(null);
        // Links root to this binding so the data binding library can find the binding again from
        // its root view.
        setRootTag(root);
        // listeners
        backClickListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id for _internalCallbackOnClick or _internalCallbackOnCheckedChanged to switch on. Id 4
        // is the checked-change listener and the rest are clicks.
        closeClickListener = new com.global.live.generated.callback.OnClickListener(this, 8);
        privacyPolicyClickListener = new com.global.live.generated.callback.OnClickListener(this, 6);
        registerClickListener = new com.global.live.generated.callback.OnClickListener(this, 7);
        agreementChangeListener = new com.global.live.generated.callback.OnCheckedChangeListener(this, 4);
        userAgreementClickListener = new com.global.live.generated.callback.OnClickListener(this, 5);
        sendCodeClickListener = new com.global.live.generated.callback.OnClickListener(this, 2);
        pwdToggleClickListener = new com.global.live.generated.callback.OnClickListener(this, 3);
        // This runs last because the first executeBindings pass dereferences every view and
        // listener field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x20. That
                // bit is part of every mask tested in executeBindings, so the next pass attaches
                // all listeners again and reapplies showPwd, enable and verifyCode.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 from setClick, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 3 are the vm and click variable ids. An object of the wrong type for either
        // one throws ClassCastException at the cast. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 18: vm, 3: click
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.RegisterViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.RegisterActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.RegisterViewModel Vm) {
        // Moves observation to the new view model, so its property changes arrive in onFieldChange
        // with localFieldId 0. The previous view model stops reporting here.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all three read masks (0x31, 0x29 and 0x25), so a new view model makes
            // the next pass re-read showPwd, enable and verifyCode together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.RegisterActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not in any mask that executeBindings tests. The handler is read only when
            // an event fires, so the pass requested here changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into the narrowest dirty bit and returns true so the base
     * schedules a rebind. For example, fieldId 4 sets 0x8, and in executeBindings 0x8 matches only
     * mask 0x29, so only the enabled state of verifyCodeText is reapplied.
     */
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.RegisterViewModel Vm, int fieldId) {
        // all fields
        if (fieldId == 0) {
            // Property id 0 means every property changed, so it sets the same 0x1 bit as replacing
            // the whole view model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.verifyCode
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.enable
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.showPwd
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and return false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: showPwd and enable stay false and verifyCode stays
        // null, and those values are still pushed to the views.
        boolean vmShowPwd = false;
        java.lang.String vmVerifyCode = null;
        com.global.live.ui.viewmodel.RegisterViewModel vm = mVm;
        boolean vmEnable = false;

        // 0x3d is the union of the three read masks below, so every read is skipped when only the
        // click bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Each read mask is the property's own bit plus vm (0x1) and full invalidation (0x20).
            // Here 0x31 covers showPwd (0x10).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.showPwd
                        vmShowPwd = vm.isShowPwd();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.isEnable();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.getVerifyCode();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after each
        // full invalidation, never on a single property change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.global.live.binding.ViewBinding.setOnBackClick(this.titleBar, this.backClickListener);
            this.passwordToggle.setOnClickListener(this.pwdToggleClickListener);
            this.toLoginText.setOnClickListener(this.closeClickListener);
            this.verifyCodeText.setOnClickListener(this.sendCodeClickListener);
            // The null third argument means that only agreementChangeListener is attached, with no
            // inverse-binding listener for the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)agreementChangeListener, null);
            this.userAgreementText.setOnClickListener(this.userAgreementClickListener);
            this.privacyPolicyText.setOnClickListener(this.privacyPolicyClickListener);
            this.registerButton.setOnClickListener(this.registerClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both password fields receive the same showPwd value, so their setPwdShow state is
            // always set together.
            com.global.live.binding.ViewBinding.setPwdShow(this.passwordEdit, vmShowPwd);
            com.global.live.binding.ViewBinding.setPwdShow(this.confirmEdit, vmShowPwd);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeText, vmVerifyCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.verifyCodeText.setEnabled(vmEnable);
            com.global.live.binding.ViewBinding.setSelectedAndEnabled(this.verifyCodeText, vmEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // vm.showPwd
        boolean vmShowPwd = false;
        // vm
        com.global.live.ui.viewmodel.RegisterViewModel vm = mVm;
        // click
        com.global.live.ui.activity.user.RegisterActivity.OnClickPoxy click = mClick;



        // mClick and mVm are read at click time, so the latest ones set apply. A null click makes
        // every case do nothing. There is no case 4, since id 4 goes to _internalCallbackOnCheckedChanged.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onBack()
                    click.onBack();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.getVerification()
                    click.getVerification();
                }
                break;
            }
            // This is the only case that needs vm. It reads showPwd at click time rather than
            // using the last bound value, and it does nothing if either vm or click is null.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull&&vmJavaLangObjectNull) {


                    // vm.showPwd
                    vmShowPwd = vm.isShowPwd();

                    // click.onPasswordVisibilityChanged(vm.showPwd)
                    click.onPasswordVisibilityChanged(vmShowPwd);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onUserAgreementClick()
                    click.onUserAgreementClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onPrivacyPolicyClick()
                    click.onPrivacyPolicyClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onRegisterClick()
                    click.onRegisterClick();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onCloseClick()
                    click.onCloseClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton button, boolean isChecked) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.global.live.ui.activity.user.RegisterActivity.OnClickPoxy click = mClick;



        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // sourceId is not checked because 4 is the only id given to a checked-change listener. The
        // box and its new checked state are passed on unchanged.
        if (clickJavaLangObjectNull) {




            // click.onAgreementChanged(button, isChecked)
            click.onAgreementChanged(button, isChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): vm.verifyCode
        flag 3 (0x8L): vm.enable
        flag 4 (0x10L): vm.showPwd
        flag 5 (0x20L): null
    flag mapping end*/
}
