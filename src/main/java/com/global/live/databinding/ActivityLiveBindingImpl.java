/*
 * Maps nineteen view slots and wires two clickable views to LivePoxy through two OnClickListener
 * instances with source ids 1 and 2. mDirtyFlags records pending work. executeBindings takes and
 * clears it under the object's lock, and attaches the listeners only when the 0x4 bit from
 * invalidateAll is present. The handler is looked up through mClick at tap time, so setClick needs
 * no view update, and setVm only stores the view model.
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
 * Binds the live layout. Both clickable targets, the title bar's back action and backImage,
 * end in LivePoxy.finishActivity.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backImageClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    static {
        sIncludes = null;
        // Sixteen ids fill slots 3 to 18. Slots 0 to 2 are not mapped by id, and slot 0 is the
        // root that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clayout_match, 3);
        sViewsWithIds.put(R.id.tv_match_time, 4);
        sViewsWithIds.put(R.id.tv_match_status, 5);
        sViewsWithIds.put(R.id.img_home_logo, 6);
        sViewsWithIds.put(R.id.tv_home_name, 7);
        sViewsWithIds.put(R.id.tv_center, 8);
        sViewsWithIds.put(R.id.tv_home_score, 9);
        sViewsWithIds.put(R.id.tv_away_score, 10);
        sViewsWithIds.put(R.id.img_away_logo, 11);
        sViewsWithIds.put(R.id.tv_away_name, 12);
        sViewsWithIds.put(R.id.clayout_match_anim, 13);
        sViewsWithIds.put(R.id.webview, 14);
        sViewsWithIds.put(R.id.img_live_loading_logo, 15);
        sViewsWithIds.put(R.id.img_anim, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }

    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighteen views are passed positionally, and the slot numbers run out of order
        // against the parameters, so each cast must stay paired with its parameter. The 1 is the
        // single observable slot, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.global.live.ui.view.CommonTitleBar) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.global.live.ui.view.NoScrollViewPager) bindings[18]
            , (android.webkit.WebView) bindings[14]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        backImageClickListener = new com.global.live.generated.callback.OnClickListener(this, 1);
        backClickListener = new com.global.live.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags, assigned just after super(...) returned, with
        // 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits pending at that moment are
                // replaced by 0x4.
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
        // Ids 18 and 3 route to the two setters; any other id returns false and leaves state
        // alone.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.LiveViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.live.LiveActivity.LivePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.LiveViewModel Vm) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.live.LiveActivity.LivePoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The handler is read at tap time in _internalCallbackOnClick, so this bit needs no
            // view work. executeBindings tests only 0x4, and 0x2 & 0x4 = 0.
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
        // Only fieldId 0 is recognised; other ids return false.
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
            // Copy and clear under the lock, so bits raised during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The back action uses source id 2 and backImage uses source id 1. Both cases call
            // finishActivity.
            ViewBinding.setOnBackClick(this.titleBar, this.backClickListener);
            this.backImage.setOnClickListener(this.backImageClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            // A tap on backImage is ignored while mClick is null.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.global.live.ui.activity.live.LiveActivity.LivePoxy click = mClick;


                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click callback finishActivity()
                    click.finishActivity();
                }
                break;
            }
            // Same null check and call as case 1; a back action while mClick is null is also
            // ignored.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.global.live.ui.activity.live.LiveActivity.LivePoxy click = mClick;


                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click callback finishActivity()
                    click.finishActivity();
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
