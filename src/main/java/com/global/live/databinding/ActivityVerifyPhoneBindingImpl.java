/*
 * Binds the phone verification layout to a VerifyPhoneViewModel and a
 * VerifyPhoneActivity.OnClickPoxy. setVm and setClick store the variables and mark dirty bits, and
 * the view model's property notifications set further bits through onChangeVm. executeBindings
 * later reads only the properties whose bits are set and pushes them to the views. Clicks go from
 * four shared listeners, each carrying its own id, to _internalCallbackOnClick, which reads the
 * current handler at click time. All dirty-bit access is guarded by the binding's own lock.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

/**
 * The Listener interface is where the four click listeners forward their clicks, through
 * _internalCallbackOnClick.
 */
public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds lists views reached by id rather than by binding tag,
     * giving each its slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_phone and et_sms_code fill slots 7 and 8 of the 9-slot array from mapBindings; slots
        // 0 to 6 are the views tagged for bindings.
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shows vm.verifyCode; clicking it opens the captcha dialog, and its selected and enabled
     * state follow vm.enable.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clicking this button calls onSubmitClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root once and returns 9 slots, which the private constructor
     * casts into fields.
     */
    public ActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only vm is tracked as an observable, registered in slot
        // 0 by setVm.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags mapBindings used to locate views frees them; setRootTag then ties this
        // binding to the root so it can be found from it.
        this.pwdToggleImage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.global.live.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 4 so one callback method can tell the back
        // button, code text, password toggle and submit button apart. They are built once and
        // attached only on full passes.
        mCallback2 = new com.global.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.global.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.global.live.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x20 so the first executeBindings attaches the listeners and reads every vm
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings (0x3d, 0x25, 0x29, 0x31), so this one bit already forces a full
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count, since the layout includes no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its setter: 18 (vm) and 3 (click) are accepted. Any other id returns false
     * so the caller knows this layout lacks that variable, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.VerifyPhoneViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.VerifyPhoneActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.VerifyPhoneViewModel Vm) {
        // Moves the change listener from any previous vm to the new one, so only the current vm's
        // notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 alone makes executeBindings reread all three vm properties, since each of 0x25,
        // 0x29 and 0x31 includes it.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Click sets 0x2, which no view-update mask tests: handlers are read when a click arrives, so
     * a new handler needs no view update.
     */
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.VerifyPhoneActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the vm registered in setVm; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.global.live.ui.viewmodel.VerifyPhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the vm's BR ids to dirty bits: 0 (_all) to 0x1, 14 (verifyCode) to 0x4, 4 (enable) to
     * 0x8 and 10 (showPwd) to 0x10. Any other id, such as 9, returns false and triggers no work.
     */
    private boolean onChangeVm(com.global.live.ui.viewmodel.VerifyPhoneViewModel Vm, int fieldId) {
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
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change flagged while the views below
        // are updated is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVerifyCode = null;
        boolean vmEnable = false;
        boolean vmShowPwd = false;
        // Read once so every step of this pass uses the same vm even if setVm runs meanwhile.
        com.global.live.ui.viewmodel.VerifyPhoneViewModel vm = mVm;

        // 0x3d is every bit except click's 0x2, so a pass triggered only by setClick skips all vm
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            // For example, a verifyCode notification sets 0x4: 0x4 & 0x25 is nonzero while 0x29
            // and 0x31 are not, so only the text is reread and set. With vm null the locals keep
            // their defaults, so the text becomes null and enable and showPwd become false.
            if ((dirtyFlags & 0x25L) != 0 && vm != null) {
                    // read vm.verifyCode
                    vmVerifyCode = vm.getVerifyCode();
            }
            if ((dirtyFlags & 0x29L) != 0 && vm != null) {
                    // read vm.enable
                    vmEnable = vm.isEnable();
            }
            if ((dirtyFlags & 0x31L) != 0 && vm != null) {
                    // read vm.showPwd
                    vmShowPwd = vm.isShowPwd();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full pass (0x20), since they never change after
            // construction.
            com.global.live.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.pwdToggleImage.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVerifyCode);
        }
        // With no vm, vmEnable stays false, so the code view ends up disabled and unselected.
        if ((dirtyFlags & 0x29L) != 0) {
            com.global.live.binding.ViewBinding.setSelectedAndEnabled(this.mboundView2, vmEnable);
        }
        // One showPwd value drives both password fields, so they always share the same visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            com.global.live.binding.ViewBinding.setPwdShow(this.passwordInput, vmShowPwd);
            com.global.live.binding.ViewBinding.setPwdShow(this.confirmPasswordInput, vmShowPwd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.global.live.ui.activity.user.VerifyPhoneActivity.OnClickPoxy click = mClick;
        com.global.live.ui.viewmodel.VerifyPhoneViewModel vm = mVm;
        // Source ids match those given to the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                if ((click) != (null)) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                if ((click) != (null)) {
                    click.showCaptchaDialog();
                }
                break;
            }
            case 3: {
                // The toggle passes the current showPwd, not its inverse, leaving the new state to
                // the handler; with no vm the tap is ignored.
                if ((click) != (null) && (vm) != (null)) {
                    click.onToggleChanged(vm.isShowPwd());
                }
                break;
            }
            case 4: {
                if ((click) != (null)) {
                    click.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): vm.verifyCode
        flag 3 (0x8L): vm.enable
        flag 4 (0x10L): vm.showPwd
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
