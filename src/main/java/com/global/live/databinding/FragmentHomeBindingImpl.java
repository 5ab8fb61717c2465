/*
 * Binds the home screen layout: a SmartRefreshLayout at the root wraps a LinearLayout that holds
 * two included sub-bindings (schedule and information), a banner and two lists. The constructor
 * maps all seven views in one pass, registers the two includes as contained bindings, and then
 * marks everything dirty. Dirty state lives in mDirtyFlags, guarded by synchronizing on this.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * matchTitle and articleTitle, so the child bindings rebind, report and observe together with this
 * one.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per mapped slot (7). The entry at index 1 says both
        // included layouts sit inside the LinearLayout at slot 1 and land at slots 2 and 3, in the
        // same order as the name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"include_recommend_schedule", "include_recommend_information"},
            new int[] {2, 3},
            new int[] {R.layout.include_recommend_schedule, R.layout.include_recommend_information});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 6. These numbers must match the casts in the private
        // constructor: slot 4 is the XBanner, slot 5 the match list and slot 6 the article list.
        sViewsWithIds.put(R.id.m_banner, 4);
        sViewsWithIds.put(R.id.m_match_list, 5);
        sViewsWithIds.put(R.id.m_article_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 7-element array indexed as sIncludes and
        // sViewsWithIds describe. The private constructor casts each slot to its declared type, so
        // a slot moved here without its cast fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.global.live.databinding.IncludeRecommendInformationBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.stx.xhb.androidx.XBanner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.global.live.databinding.IncludeRecommendScheduleBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes must be registered as children before invalidateAll runs, because that
        // method calls into them.
        setContainedBinding(this.articleTitle);
        setContainedBinding(this.matchTitle);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // This has to be the last step: invalidateAll dereferences matchTitle and articleTitle,
        // which are only assigned by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with bit 0x2 alone. Bit 0x1 is never
                // raised, because setVm does not touch the mask.
                mDirtyFlags = 0x2L;
        }
        matchTitle.invalidateAll();
        articleTitle.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own mask is already clear.
        if (matchTitle.hasPendingBindings()) {
            return true;
        }
        if (articleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding accepts for vm. Any other id returns false so the caller knows
        // the variable was not taken.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.global.live.ui.viewmodel.HomeViewModel Vm) {
        // This only stores the view model. It raises no dirty bit and requests no rebind, because
        // executeBindings reads nothing from vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so observers inside the included layouts follow this
        // fragment's lifecycle.
        matchTitle.setLifecycleOwner(lifecycleOwner);
        articleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so an invalidation arriving later in
            // the pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself. The pass only runs whatever the two children
        // have pending.
        executeBindingsOn(matchTitle);
        executeBindingsOn(articleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
