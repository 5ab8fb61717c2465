/*
 * Wires seven clickable views to the proxy. mapBindings fills slots 0 to 7 with the tagged views
 * (the root LinearLayout, six LinearLayouts and one TextView) and finds the twelve labels by id in
 * slots 8 to 19. The constructor makes one click listener per clickable view, each with a source
 * id from 1 to 7, and invalidateAll sets the bit that makes the first executeBindings attach them.
 * A click then reaches _internalCallbackOnClick, which reads the current mProxy and calls
 * onDayClick with the source id minus one. mDirtyFlags is shared by setProxy, invalidateAll and
 * executeBindings under synchronized(this).
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

public class IncludeMatchCalendarBindingImpl extends IncludeMatchCalendarBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Weeks take the even slots and days the odd ones, one pair per column: column 0 is slots
        // 8 and 9, and column 5 is slots 18 and 19.
        sViewsWithIds.put(R.id.tv_week0, 8);
        sViewsWithIds.put(R.id.tv_day0, 9);
        sViewsWithIds.put(R.id.tv_week1, 10);
        sViewsWithIds.put(R.id.tv_day1, 11);
        sViewsWithIds.put(R.id.tv_week2, 12);
        sViewsWithIds.put(R.id.tv_day2, 13);
        sViewsWithIds.put(R.id.tv_week3, 14);
        sViewsWithIds.put(R.id.tv_day3, 15);
        sViewsWithIds.put(R.id.tv_week4, 16);
        sViewsWithIds.put(R.id.tv_day4, 17);
        sViewsWithIds.put(R.id.tv_week5, 18);
        sViewsWithIds.put(R.id.tv_day5, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public IncludeMatchCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19: the eight tagged views plus the twelve labels mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeMatchCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants all days before all weeks, so the slots are taken as 9, 11
        // and so on up to 19, then 8, 10 and so on up to 18.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Each tagged view is cast to its layout type and has the lookup tag used by mapBindings
        // cleared once a field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.global.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.global.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.global.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.global.live.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.global.live.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.global.live.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.global.live.generated.callback.OnClickListener(this, 7);
        // Runs after the listeners are created because the rebind it schedules reads the mCallback
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings tests before attaching listeners. Any
                // pending proxy bit is overwritten, and that loses no view work because the proxy
                // bit alone triggers none.
                mDirtyFlags = 0x2L;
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
        // Id 20 is the only variable; setProxy announces the same id through
        // notifyPropertyChanged.
        if (20 == variableId) {
            setProxy((com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxy(@Nullable com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy Proxy) {
        this.mProxy = Proxy;
        // Marks bit 0x1 so hasPendingBindings reports work. executeBindings does nothing for this
        // bit alone, because the listeners look up mProxy at click time and do not capture it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the proxy changed; the requestRebind that
        // follows schedules a pass that clears the bit.
        notifyPropertyChanged(20);
        super.requestRebind();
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The LinearLayouts mboundView1 to mboundView6 and the TextView mboundView7 each get
            // the listener with the same number; the root mboundView0 gets none.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n becomes onDayClick(n - 1), so a tap on mboundView3 arrives as id 3 and calls
        // onDayClick(2). An id outside 1 to 7 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                // With no proxy set, the tap is dropped silently.
                if ((proxy) != (null)) {
                    proxy.onDayClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onDayClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onDayClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onDayClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onDayClick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onDayClick(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.global.live.ui.fragment.intelligence.MatchFragment.MatchPoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    // The TextView mboundView7 sends index 6, one past the indexes 0 to 5 sent by
                    // the six LinearLayouts.
                    proxy.onDayClick(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxy
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
