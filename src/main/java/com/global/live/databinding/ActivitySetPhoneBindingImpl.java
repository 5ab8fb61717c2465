/*
 * Connects a SetPhoneViewModel and a SetPhoneActivity.OnClickPoxy to the set-phone views. setVm
 * registers the view model in observable slot 0, so its property changes reach onVmFieldChange and
 * become dirty bits. executeBindings snapshots and clears those bits under the object's lock and
 * updates only what they cover. Three click listeners, each with its own source id, send clicks
 * back through _internalCallbackOnClick to the handler that is current at click time.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.generated.callback.OnClickListener;

/**
 * Binds the set-phone layout. Listeners are wired once, and vm.verifyCode and vm.enable drive
 * sendCodeText on each rebind.
 */
public class ActivitySetPhoneBindingImpl extends ActivitySetPhoneBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // et_phone_num and et_sms_code are found by id and placed in slots 4 and 5. The
        // constructor passes those slots on as phoneEdit and smsCodeEdit.
        viewIdMap.put(R.id.et_phone_num, 4);
        viewIdMap.put(R.id.et_sms_code, 5);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView sendCodeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendCodeClickListener;

    public ActivitySetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5: views found by tag fill 0 to 3, and viewIdMap fills 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActivitySetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        // Tags are cleared only on views found by tag. The two edit fields came in by id and are
        // left alone.
        this.titleBar.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[2];
        this.sendCodeText.setTag(null);
        this.nextButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new com.global.live.generated.callback.OnClickListener(this, 3);
        // The source ids are 1 for back, 2 for sending the code and 3 for next, and
        // _internalCallbackOnClick switches on them.
        backClickListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        sendCodeClickListener = new com.global.live.generated.callback.OnClickListener(this, 2);
        // This runs after every field is set, because the first pass dereferences the views and
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x1d, 0x19, 0x15 and 0x10). One
                // full pass therefore attaches the listeners again and reapplies both the text and
                // the enabled state.
                mDirtyFlags = 0x10L;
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
        // 18: vm, 3: click
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.SetPhoneViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.SetPhoneActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.SetPhoneViewModel Vm) {
        // Observation moves to the new view model, and the previous one stops reporting changes
        // here. With a null vm, the reads in executeBindings fall back to false and null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both read masks, so a new view model refreshes verifyCode and enable
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.SetPhoneActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test this bit, because the click listeners read mClick when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.SetPhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, fieldId 14 sets 0x4. Since 0x4 & 0x15 is nonzero while 0x4 & 0x19 is zero, the
     * next pass only resets sendCodeText's text. Id 0 sets 0x1, which refreshes both properties,
     * and any other id returns false.
     */
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.SetPhoneViewModel Vm, int fieldId) {
        // all fields
        if (fieldId == 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEnable = false;
        java.lang.String vmVerifyCode = null;
        com.global.live.ui.viewmodel.SetPhoneViewModel vm = mVm;

        // 0x1d is the union of both read masks, so a pass started by setClick alone (0x2) skips
        // every read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.isEnable();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.getVerifyCode();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.global.live.binding.ViewBinding.setOnBackClick(this.titleBar, this.backClickListener);
            this.sendCodeText.setOnClickListener(this.sendCodeClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When vm is null, vmVerifyCode stays null, and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, vmVerifyCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.sendCodeText.setEnabled(vmEnable);
            com.global.live.binding.ViewBinding.setSelectedAndEnabled(this.sendCodeText, vmEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // click
        com.global.live.ui.activity.user.SetPhoneActivity.OnClickPoxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null click makes every case do nothing, and any id outside 1 to 3 is ignored.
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
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onSubmit()
                    click.onSubmit();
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
        flag 2 (0x4L): vm.verifyCode
        flag 3 (0x8L): vm.enable
        flag 4 (0x10L): null
    flag mapping end*/
}
