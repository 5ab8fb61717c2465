/*
 * Connects the about-us layout to its click handler through a bitmask of dirty flags. The
 * constructor picks the views out of the inflated tree, creates two click callbacks with source
 * ids 1 and 2, and marks everything dirty. executeBindings later clears the mask under the lock.
 * Only when the all-flag is set does it attach the callbacks to the title bar's back action and to
 * the content area. Clicks land in _internalCallbackOnClick, which forwards to whatever handler
 * mClick holds at that moment, so the handler can change without rebinding.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold views looked up by id. Slots 0 to 2 are views found through their
        // binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_version_code, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array. Indices 0 to 4 cover the root layout, title bar,
        // content layout and both version texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the view model, routed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Setting the all-flag here makes the first executeBindings pass attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by flag 2 (0x4), the
                // only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 3 are the ids of the vm and click variables. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.SettingViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.AboutUsActivity.AboutUsPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.global.live.ui.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.AboutUsActivity.AboutUsPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 marks the handler dirty. Listeners read mClick at click time, so the new
            // handler takes effect without the listeners being reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.SettingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.SettingViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 signals that the whole object changed. Any other field id returns
                    // false and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // After the constructor the mask is 0x4, and 0x4 & 0x4 is nonzero, so the listeners
        // attach. A later setClick alone leaves 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.contentLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // With no handler set, the click does nothing. The handler is looked up on each
                // click, so one set after binding still receives it.
                com.global.live.ui.activity.user.AboutUsActivity.AboutUsPoxy click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                com.global.live.ui.activity.user.AboutUsActivity.AboutUsPoxy click = mClick;
                if (click != null) {
                    click.onCheckUpdateClick();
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
