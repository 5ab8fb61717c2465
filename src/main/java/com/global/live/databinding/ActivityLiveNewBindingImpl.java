/*
 * Binds the live layout variant with seventeen view slots. Only the title bar gets behaviour: a
 * back listener that, through source id 1, calls LiveNewActivity.LivePoxy.close. Setters and
 * change callbacks mark bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object's lock and attaches the listener only when invalidateAll's 0x4 bit is present. The
 * handler is looked up in mClick when tapped, and setVm only stores the LiveViewModel.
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

public class ActivityLiveNewBindingImpl extends ActivityLiveNewBinding implements OnClickListener.Listener {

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
        // Fifteen ids fill slots 2 to 16. Slot 0 holds the root and slot 1 the CommonTitleBar,
        // whose tags the constructor clears instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clayout_match, 2);
        sViewsWithIds.put(R.id.tv_match_time, 3);
        sViewsWithIds.put(R.id.tv_match_status, 4);
        sViewsWithIds.put(R.id.img_home_logo, 5);
        sViewsWithIds.put(R.id.tv_home_name, 6);
        sViewsWithIds.put(R.id.tv_center, 7);
        sViewsWithIds.put(R.id.tv_home_score, 8);
        sViewsWithIds.put(R.id.tv_away_score, 9);
        sViewsWithIds.put(R.id.img_away_logo, 10);
        sViewsWithIds.put(R.id.tv_away_name, 11);
        sViewsWithIds.put(R.id.clayout_match_anim, 12);
        sViewsWithIds.put(R.id.webview, 13);
        sViewsWithIds.put(R.id.img_anim, 14);
        sViewsWithIds.put(R.id.webview_match, 15);
        sViewsWithIds.put(R.id.view_loading, 16);
    }

    public ActivityLiveNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityLiveNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixteen views are passed positionally, and the slot order is shuffled against the
        // parameters, so each cast must stay paired with its parameter. The 1 is the single
        // observable slot, 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.webkit.WebView) bindings[13]
            , (android.webkit.WebView) bindings[15]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value, assigned as soon as super(...) returned, with 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so pending bits are replaced and only the bit
                // executeBindings tests remains.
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
        // Ids 18 and 3 route to the two setters; any other id returns false.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.LiveViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.live.LiveNewActivity.LivePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.LiveViewModel Vm) {
        // Stores the reference only, with no bit, notification or rebind request.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.live.LiveNewActivity.LivePoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // A new handler needs no view change, because the listener reads mClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.global.live.ui.viewmodel.LiveViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.global.live.ui.viewmodel.LiveViewModel Vm, int fieldId) {
        // Only fieldId 0 is recognised; any other id returns false and sets no bit.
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
            // Copying and clearing under the lock keeps any bit set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listener is attached after construction and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBinding.setOnBackClick(this.titleBar, this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // While mClick is null a tap is ignored; other source ids do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.global.live.ui.activity.live.LiveNewActivity.LivePoxy click = mClick;


                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click callback close()
                    click.close();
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
