/*
 * Binds the comment sheet layout. It maps eight ids to slots, hands the found views to the base
 * class in that class's parameter order and keeps the root LinearLayout privately. No variables or
 * observable fields are declared. After construction the only work is setting and clearing one
 * dirty bit, because executeBindings sets no view properties.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

public class CustomViewCommentBindingImpl extends CustomViewCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot where mapBindings stores its view. Slot 0 is left for the root, so
        // these numbers run from 1 to 8 and must stay unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_count, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.img_emotion, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
        sViewsWithIds.put(R.id.panel_emotion, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomViewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root plus the eight ids above. The array length must stay at
        // least one more than the highest slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomViewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor: contentView comes from slot
        // 2, tvCommentCount from slot 1 and tvSend from slot 7. Each cast throws
        // ClassCastException if the view at that id has a different type.
        super(bindingComponent, root, 0
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.effective.android.panel.view.panel.PanelView) bindings[8]
            , (com.global.live.ui.view.AutoHidePanelRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here. Setting it marks the binding as pending, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock that invalidateAll uses. A flag set
            // concurrently is therefore either consumed in this pass or left for the next one,
            // never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
