/*
 * Binds the notice layout to a NoticeViewModel and a NoticeActivity.NoticePoxy handler. The only
 * view work is attaching one back listener to the title bar, on the full pass started by
 * invalidateAll. That listener calls close() on whatever handler mClick holds when tapped. The
 * view model is stored but not registered for changes by setVm, and setting it requests no rebind.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;
import com.global.live.ui.activity.main.NoticeActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.NoticeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by resource id; 1 holds the title bar and 0 the root layout.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is set aside; setVm stores the model without calling
        // updateRegistration.
        super(bindingComponent, root, 1, (CommonTitleBar) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-pass bit, the only one executeBindings tests; 0x2 marks the handler
            // and 0x1 the whole model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickPoxy != null
        boolean clickPoxyJavaLangObjectNull = false;
        // clickPoxy
        NoticeActivity.NoticePoxy clickPoxy = mClick;

        // The source id is not checked because mCallback1 is the only listener; the handler is
        // read at tap time, so a null one makes the tap do nothing.
        clickPoxyJavaLangObjectNull = (clickPoxy != null);
        if (clickPoxyJavaLangObjectNull) {

            clickPoxy.close();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the view model and 3 the handler; other ids return false and a wrong type fails
        // the cast.
        if (18 == variableId) {
            setVm((NoticeViewModel) variable);
        } else if (3 == variableId) {
            setClick((NoticeActivity.NoticePoxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeViewModel vm) {
        // Only stores the reference; no dirty bit, notification or rebind follows.
        this.mVm = vm;
    }

    @Override
    public void setClick(@Nullable NoticeActivity.NoticePoxy click) {
        this.mClick = click;
        synchronized (this) {
            // The back listener reads mClick on each tap, so this bit only marks a pending pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NoticeViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVm(NoticeViewModel vm, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a change arriving mid-pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
        }
    }
}
