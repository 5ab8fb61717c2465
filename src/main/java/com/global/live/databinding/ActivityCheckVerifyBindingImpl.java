/*
 * Concrete binding for the check-verify layout. It pulls six views out of a slot array and wires
 * the title bar's back button and the submit button to two numbered click callbacks. Each click is
 * forwarded to the handler held in mClick at that moment. Pending work is kept as bits in
 * dirtyFlags under the object's lock and consumed by executeBindings.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;
import com.global.live.ui.activity.user.CheckVerifyActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.CheckVerifyViewModel;

public class ActivityCheckVerifyBindingImpl extends ActivityCheckVerifyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_account_name, 3);
        sViewsWithIds.put(R.id.et_actual_name, 4);
        sViewsWithIds.put(R.id.et_identity_id, 5);
    }

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton submitButton;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback1;
    // Bit 1: vm changed, bit 2: click changed, bit 4: rebind all
    public long dirtyFlags;

    public ActivityCheckVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCheckVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CommonTitleBar) bindings[1], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5]);
        // Every bit is set at first, but invalidateAll at the end of the constructor replaces this
        // with only the rebind-all bit.
        this.dirtyFlags = -1;
        this.titleBar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitButton = (AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the back button and 2 the submit button; _internalCallbackOnClick
        // switches on this id.
        this.callback2 = new OnClickListener(this, 2);
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so pending vm or click bits fold into one full rebind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 18 goes to setVm and id 3 to setClick. Other ids return false, meaning the layout has
        // no such variable.
        if (18 == variableId) {
            setVm((CheckVerifyViewModel) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setClick((CheckVerifyActivity.OnClickPoxy) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable CheckVerifyViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable CheckVerifyActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses id 3, the same id setVariable maps to the click handler.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 passed to the base
        // constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged((CheckVerifyViewModel) object, fieldId);
    }

    public final boolean onVmChanged(CheckVerifyViewModel Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside the lock keeps a flag raised during the view updates
            // pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The vm and click bits are cleared without view work, since the callbacks read mClick at
        // click time.
        if ((dirtyFlags & 4) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, this.callback1);
            this.submitButton.setOnClickListener(this.callback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean haveClickListener = true;
        // With no handler set, or with an id other than 1 or 2, the click is dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CheckVerifyActivity.OnClickPoxy click = this.mClick;
                if (click == null) {
                    haveClickListener = false;
                }
                if (haveClickListener) {
                    click.onSubmitClick();
                }
            }
        } else {
            CheckVerifyActivity.OnClickPoxy click = this.mClick;
            if (click == null) {
                haveClickListener = false;
            }
            if (haveClickListener) {
                click.onBackClick();
            }
        }
    }
}
