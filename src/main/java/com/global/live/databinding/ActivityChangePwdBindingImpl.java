/*
 * Connects the change-password layout to an observable view model and a click handler. setVm
 * registers the model at local slot 0, so field changes come back through onFieldChange and set
 * dirty bits. executeBindings then reads showPwd and applies it to all three password inputs. The
 * all-flag also attaches callbacks for back (id 1), the visibility toggle (id 2) and submit (id
 * 3). A toggle click passes the model's current showPwd value to the handler, which decides what
 * to do with it.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every one of the seven views is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 for the title bar, 2 for confirm, 3 for the toggle, 4 for
        // old, 5 for new and 6 for submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass parameter order, old, new, confirm and toggle, which
        // maps to slots 4, 5, 2 and 3.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.ivTogglePassword.setTag(null);
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the all-flag is bit 3 (0x8), because this layout uses four flags. This
                // replaces pending bits, but 0x8 alone still passes the 0xd test in
                // executeBindings.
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
        // 18 selects vm and 3 selects click. Any other id returns false.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.ChangePwdViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.ChangePwdActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.ChangePwdViewModel Vm) {
        // Registers the new model at local slot 0 so its property changes call onFieldChange.
        // Passing null leaves nothing registered at that slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Setting flag 0 makes the next pass re-read showPwd from the new model, or use false
            // if it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.ChangePwdActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click flag affects no block in executeBindings, because the listeners read
            // mClick when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.ChangePwdViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.ChangePwdViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed and sets flag 0.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 10 sets flag 2, which the flag mapping lists as vm.showPwd. Any other id
            // returns false.
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model shows all three inputs in whatever state setPwdShow
        // applies for false.
        boolean vmShowPwdGetVmBoolean = false;
        com.global.live.ui.viewmodel.ChangePwdViewModel vm = mVm;

        // 0xd combines flags 0, 2 and 3 (0x1 | 0x4 | 0x8). For example, a showPwd change leaves
        // 0x4, and 0x4 & 0xd is 0x4, so the value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.showPwd
                    vmShowPwdGetVmBoolean = vm.isShowPwd();
                }
        }
        // Only a full invalidation reattaches listeners. A showPwd change (0x4) gives 0x4 & 0x8 =
        // 0, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.ivTogglePassword.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three inputs get the same flag value from one read, so they always switch
            // visibility together.
            ViewBinding.setPwdShow(this.etConfirmPassword, vmShowPwdGetVmBoolean);
            ViewBinding.setPwdShow(this.etNewPassword, vmShowPwdGetVmBoolean);
            ViewBinding.setPwdShow(this.etOldPassword, vmShowPwdGetVmBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                com.global.live.ui.activity.user.ChangePwdActivity.OnClickPoxy click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // The toggle needs both a handler and a model. If either is null, the click is
                // ignored.
                com.global.live.ui.viewmodel.ChangePwdViewModel vm = mVm;
                com.global.live.ui.activity.user.ChangePwdActivity.OnClickPoxy click = mClick;
                if (click != null && vm != null) {
                    // The value passed is the state before toggling. The handler is expected to
                    // flip it, and the resulting field id 10 change then triggers a rebind.
                    click.onToggleShowPwd(vm.isShowPwd());
                }
                break;
            }
            case 3: {
                // The submit click carries no field values. The handler has to read the inputs
                // itself.
                com.global.live.ui.activity.user.ChangePwdActivity.OnClickPoxy click = mClick;
                if (click != null) {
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
        flag 2 (0x4L): vm.showPwd
        flag 3 (0x8L): all
    flag mapping end*/
}
