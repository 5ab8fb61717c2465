/*
 * Binds the protocol layout to a ProtocolActivity.ProtocolPoxy handler, with no view model. On the
 * full pass started by invalidateAll it hands one back listener to the title bar. A tap on that
 * listener calls onBackClick on whatever handler mClick holds at that moment. Nothing is observed,
 * so setClick is the only source of dirty bits besides invalidateAll.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;
import com.global.live.ui.activity.user.ProtocolActivity;
import com.global.live.ui.view.CommonTitleBar;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is found by resource id, at slot 2; slot 1 is the title bar and 0 the
        // root.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0, (CommonTitleBar) bindings[1], (WebView) bindings[2]);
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
            // 0x2 is the full-pass bit executeBindings tests; 0x1 is set by setClick.
            mDirtyFlags = 0x2L;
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
        ProtocolActivity.ProtocolPoxy clickPoxy = mClick;

        // The single listener means the source id needs no check; a null handler makes the tap do
        // nothing.
        clickPoxyJavaLangObjectNull = (clickPoxy != null);
        if (clickPoxyJavaLangObjectNull) {

            clickPoxy.onBackClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3, the handler, is accepted; any other id returns false.
        if (3 == variableId) {
            setClick((ProtocolActivity.ProtocolPoxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable ProtocolActivity.ProtocolPoxy click) {
        this.mClick = click;
        synchronized (this) {
            // The listener reads mClick on each tap, so this bit triggers no view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
        }
    }
}
