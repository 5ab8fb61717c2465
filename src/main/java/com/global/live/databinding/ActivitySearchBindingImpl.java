/*
 * Binds the search screen. Views are taken from a seven-slot bindings array, and two click
 * listeners are built that call back into this class with source ids 1 and 2. Those clicks are
 * passed on to a SearchActivity.SearchPoxy, read when each click fires. No view here reads the
 * view model, so executeBindings only acts on the full-invalidation bit 0x4, which attaches the
 * listeners.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.generated.callback.OnClickListener;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These four views are found by id and stored in slots 3 to 6. The constructor reads slots
        // 0 to 2 as the root layout, cancelText and searchText.
        viewIdMap.put(R.id.llayout_search, 3);
        viewIdMap.put(R.id.et_search, 4);
        viewIdMap.put(R.id.swipeRefreshLayout, 5);
        viewIdMap.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.cancelText.setTag(null);
        // searchText is the only base-class view whose tag is cleared, because the other four base
        // views were found by id through viewIdMap.
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new com.global.live.generated.callback.OnClickListener(this, 2);
        // In _internalCallbackOnClick, source id 1 leads to close() and source id 2 leads to
        // onSearchClick().
        backClickListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit that executeBindings tests.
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
        // 18: vm, 3: click
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.SearchViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.main.SearchActivity.SearchPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.SearchViewModel Vm) {
        // Only stores the view model for getVm. Nothing in executeBindings reads vm, and this
        // setter sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.main.SearchActivity.SearchPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test 0x2, so the pass requested here changes no view. The
            // new handler is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. A full change with id 0 sets 0x1 and returns true, but
        // executeBindings does not test 0x1, so the resulting pass changes nothing.
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.SearchViewModel Vm, int fieldId) {
        // all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached once per full invalidation. cancelText gets
        // backClickListener, which leads to click.close().
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelText.setOnClickListener(this.backClickListener);
            this.searchText.setOnClickListener(this.searchClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // click
        com.global.live.ui.activity.main.SearchActivity.SearchPoxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null click makes both cases do nothing, and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.close()
                    click.close();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onSearchClick()
                    click.onSearchClick();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
