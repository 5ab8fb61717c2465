/*
 * Binds the suggestions screen. mapBindings collects four views: the tagged container, title bar
 * and button, plus the edit text located by resource id. The constructor stores them and creates
 * two click listeners. executeBindings acts only on the full-refresh bit 0x4 set by invalidateAll,
 * attaching the title bar back action and the button listener. Clicks route to
 * _internalCallbackOnClick with ids 1 and 2, which read mClick at that moment and forward to close
 * or submitSuggestion; if no proxy is set, the click is dropped.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

public class ActivitySuggestionsBindingImpl extends ActivitySuggestionsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The edit text has no binding tag, so it is looked up by R.id.fjedt_suggestions and put
        // in slot 3, after the tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fjedt_suggestions, 3);
    }

    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatButton button;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    // state
    public long mDirtyFlags = -1L;

    public ActivitySuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the container, 1 the title bar, 2 the button and 3 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.global.live.ui.view.CommonTitleBar) bindings[1]
                , (com.global.live.ui.view.FJEditTextCount) bindings[3]
        );
        // The edit text is left out of the setTag(null) calls because it was matched by id, not by
        // a tag.
        this.titleBar.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.button = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings checks, and this method is the only place that
            // sets it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18: vm, 3: click
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.UserViewModel) variable);
        } else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.SuggestionsActivity.SuggestionsPoxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.UserViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.SuggestionsActivity.SuggestionsPoxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 is not checked in executeBindings; the new proxy is read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observable slot reserved by the constructor's count of 1.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.global.live.ui.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVm(com.global.live.ui.viewmodel.UserViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps bits set by other threads
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x4 and both listeners are set. After a
        // later setClick the flags are 0x2, which fails this check, so the listeners are not
        // touched.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, (android.view.View.OnClickListener) callback1);
            this.button.setOnClickListener(callback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.global.live.ui.activity.user.SuggestionsActivity.SuggestionsPoxy click = mClick;
        boolean clickNotNull = false;

        // Id 1 comes from callback1 on the title bar back action and id 2 from callback2 on the
        // button; other ids fall through with no action.
        switch (sourceId) {
            case 1: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.close();
                }
                break;
            }
            case 2: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.submitSuggestion();
                }
                break;
            }
        }
    }
}
