/*
 * Binds the match page: a LinearLayout root holding the included calendar (slot 1), a refresh
 * layout (slot 2) and its list (slot 3). The only data flow is the proxy. setProxy raises bit 0x2
 * and requests a rebind, and executeBindings then copies the proxy into layoutWeek before running
 * that child's own bindings. The view model is stored but never read. Invalidation and the
 * lifecycle owner are forwarded to layoutWeek so parent and child stay in step.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The entry at index 0 says the calendar is included directly under the
        // root and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_match_calendar"},
            new int[] {1},
            new int[] {R.layout.include_match_calendar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, 1 the calendar binding, 2 the refresh layout and 3 the
        // recycler view. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.global.live.databinding.IncludeMatchCalendarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must come before invalidateAll, which calls layoutWeek.invalidateAll.
        setContainedBinding(this.layoutWeek);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The 0x6 test in executeBindings includes it,
                // so the first pass pushes the current proxy, possibly null, into layoutWeek.
                mDirtyFlags = 0x4L;
        }
        layoutWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 maps to vm and 20 to proxy. Any other id returns false.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.IntelligenceViewModel) variable);
        }
        else if (20 == variableId) {
            setProxy((com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.global.live.ui.viewmodel.IntelligenceViewModel Vm) {
        // This only stores the view model. Bit 0x1 is never raised and executeBindings never reads
        // vm.
        this.mVm = Vm;
    }

    public void setProxy(@Nullable com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x4 from a full invalidation.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 20 (proxy) changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProxy is read after the mask is taken, so the pass uses the newest proxy even if
        // setProxy ran just before.
        com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;

        // The mask 0x6 is the proxy bit 0x2 combined with the full bit 0x4. After setProxy alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the proxy is pushed. After invalidateAll,
        // dirtyFlags is 0x4 and the proxy is pushed as well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutWeek.setProxy(proxy);
        }
        // This runs on every pass, whatever the flags, so invalidations pending in the calendar
        // are applied along with this binding's.
        executeBindingsOn(layoutWeek);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): proxy
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
