/*
 * Connects the change-name layout to a click handler. The constructor reads four binding slots and
 * creates callbacks with source ids 1 and 2. It marks the all-flag so the first executeBindings
 * attaches back handling to the title bar and a click listener to the submit button.
 * _internalCallbackOnClick sends id 1 to onBackClick and id 2 to onSaveClick on the handler
 * current at click time. The nickname field gets no binding expression, so its contents stay with
 * the view itself.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the nickname input is found by id, at slot 3. Slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.et_nick_name, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for the title bar, 2 for the submit button and 3
        // for the nickname input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which is the view model.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with flag 2 (0x4), the only one executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
            setVm((com.global.live.ui.viewmodel.UserViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.ChangeNameActivity.ChangeNamePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.UserViewModel Vm) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.ChangeNameActivity.ChangeNamePoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 marks the handler. Because the listeners read mClick on each click, a new
            // handler works without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.UserViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. Any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock means a change made while binding runs sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs once after construction or invalidateAll, when the mask holds 0x4. A
        // lone setClick sets only 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // A null handler makes the click a no-op. Saving reads nothing from the nickname
                // input here, so the handler has to read the view itself.
                com.global.live.ui.activity.user.ChangeNameActivity.ChangeNamePoxy click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                com.global.live.ui.activity.user.ChangeNameActivity.ChangeNamePoxy click = mClick;
                if (click != null) {
                    click.onSaveClick();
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
        flag 2 (0x4L): all
    flag mapping end*/
}
