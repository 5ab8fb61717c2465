/*
 * Maps four view slots, attaches one listener on the first bind, and turns a tap into a call on
 * whatever InformationPoxy is set at that moment. Pending work lives in mDirtyFlags, which
 * executeBindings reads and clears under the object's lock. Of its bits, executeBindings tests
 * only 0x4, which invalidateAll sets. setVm only stores the view model.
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

/**
 * Binds the information layout. Its only behaviour is routing the title bar's back action to
 * InformationPoxy.onBackClick.
 */
public class ActivityInformationBindingImpl extends ActivityInformationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator and pager are found by id into slots 2 and 3. Slots 0 and 1, the root and
        // the CommonTitleBar, have their tags cleared in the constructor instead.
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vp_information, 3);
    }

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags, assigned just after super(...) returned, with
        // 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this assignment is what makes it
                // attach the back listener.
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
        // These are the same ids the setters notify with; any other id returns false.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.InformationViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.information.InformationActivity.InformationPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.InformationViewModel Vm) {
        // Only the field changes: no dirty bit is set, no notifyPropertyChanged is sent and no
        // rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.information.InformationActivity.InformationPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; onBackClick reads mClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one observable slot declared by the 1 passed to super.
                return onChangeVm((com.global.live.ui.viewmodel.InformationViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.global.live.ui.viewmodel.InformationViewModel Vm, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags as they were.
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
            // Taking and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is final, so attaching it once per invalidateAll is enough. It forwards
        // taps to _internalCallbackOnClick with source id 1.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBinding.setOnBackClick(this.titleBar, this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // A tap while mClick is null is dropped; any source id other than 1 does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.global.live.ui.activity.information.InformationActivity.InformationPoxy click = mClick;


                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click callback onBackClick()
                    click.onBackClick();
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
