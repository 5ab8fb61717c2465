/*
 * Connects the forget-password layout to a ForgetPwdViewModel and a ForgetPwdActivity.OnClickPoxy
 * handler through a bitmask of dirty flags. Setters and the view model's change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * only the work they call for. Three OnClickListener instances, built once in the constructor,
 * carry source ids 1 to 3 back into _internalCallbackOnClick, which reads mClick and mVm at tap
 * time. Each method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener pwdToggleListener;
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    static {
        sIncludes = null;
        // Only et_pwd_confirm is found by id, into slot 5. Slots 0 to 4 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_pwd_confirm, 5);
    }

    public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 to 5 of the bindings array that the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observable slots; slot 0 is the one setVm
        // registers the view model under.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.submitButton.setTag(null);
        this.titleBar.setTag(null);
        this.etPassword.setTag(null);
        this.tvShowPwd.setTag(null);
        setRootTag(root);
        // listeners
        pwdToggleListener = new com.global.live.generated.callback.OnClickListener(this, 2);
        submitListener = new com.global.live.generated.callback.OnClickListener(this, 3);
        backListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        // Field initializers run right after super(...) returns, so the all-ones mDirtyFlags is
        // replaced here by 0x8, the full-rebind bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending bits are dropped in
                // favour of 0x8. Since 0x8 is inside mask 0xd, executeBindings then runs both the
                // listener block and the showPwd block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 3 match the ids setVm and setClick pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.ForgetPwdViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.ForgetPwdActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.ForgetPwdViewModel Vm) {
        // Registering under slot 0 routes the view model's change notifications through
        // onFieldChange to onChangeVm. It happens before mVm is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is inside mask 0xd, so the next executeBindings rereads isShowPwd from the
            // new view model, or pushes false when it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.ForgetPwdActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings (0xd and 0x8), so a new
            // handler alters no view. It takes effect when the next tap reads mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists; any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.global.live.ui.viewmodel.ForgetPwdViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.global.live.ui.viewmodel.ForgetPwdViewModel Vm, int fieldId) {
        // fieldId 0 sets the same bit as setVm, and fieldId 10 sets 0x4, the showPwd bit. Both
        // lead to the same showPwd update, because 0x1 and 0x4 are both in 0xd. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means bits set while the views are being updated
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no Vm this stays false, and false is still pushed to etPassword below.
        boolean VmShowPwd = false;
        com.global.live.ui.viewmodel.ForgetPwdViewModel Vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8: a new view model, a showPwd change, or a full invalidate. After
        // setVm alone, dirtyFlags is 0x1 and 0x1 & 0xd = 0x1, so isShowPwd is read. After setClick
        // alone it is 0x2, and 0x2 & 0xd = 0, so nothing is read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read Vm.showPwd
                    VmShowPwd = Vm.isShowPwd();
                }
        }
        // Only invalidateAll sets 0x8, so listeners are attached after construction and again on
        // each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBinding.setOnBackClick(this.titleBar, this.backListener);
            this.submitButton.setOnClickListener(this.submitListener);
            this.tvShowPwd.setOnClickListener(this.pwdToggleListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // showPwd is applied to etPassword only; etPasswordConfirm receives nothing here.
            ViewBinding.setPwdShow(this.etPassword, VmShowPwd);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the id given to the tapped listener; an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.global.live.ui.activity.user.ForgetPwdActivity.OnClickPoxy click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click callback onBackClick()
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // Vm.showPwd
                boolean VmShowPwd = false;
                // click
                com.global.live.ui.activity.user.ForgetPwdActivity.OnClickPoxy click = mClick;
                // Vm
                com.global.live.ui.viewmodel.ForgetPwdViewModel Vm = mVm;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // A tap with a handler but no view model does nothing. The handler receives
                    // showPwd as read at the moment of the tap, before the handler itself runs.
                    if ((click != null) && (Vm != null)) {
                        // read Vm.showPwd
                        VmShowPwd = Vm.isShowPwd();

                        click.onPwdVisibilityChanged(VmShowPwd);
                    }
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.global.live.ui.activity.user.ForgetPwdActivity.OnClickPoxy click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click callback submit()
                    click.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): vm.showPwd
        flag 3 (0x8L): null
    flag mapping end*/
}
