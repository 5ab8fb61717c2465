/*
 * Concrete binding that takes the root, title bar, indicator and pager out of a four-slot view
 * array. It installs one back-click callback on the title bar and passes that click to the handler
 * in mClick. Pending work is kept as bits in dirtyFlags under the object's lock and consumed by
 * executeBindings.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;
import com.global.live.ui.activity.competition.CompetitionActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.CompetitionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCompetitionBindingImpl extends ActivityCompetitionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vp_information, 3);
    }

    @NonNull
    public final LinearLayoutCompat linearLayout;
    @Nullable
    public final View.OnClickListener callback1;
    // Bit 1: vm changed, bit 2: click changed, bit 4: rebind all
    public long dirtyFlags;

    public ActivityCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CommonTitleBar) bindings[1], (MagicIndicator) bindings[2], (ViewPager) bindings[3]);
        // All bits set here are replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.titleBar.setTag(null);
        this.linearLayout = (LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags so any pending vm or click bits collapse into one full rebind.
        synchronized (this) {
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
        // Ids 18 and 3 select setVm and setClick; anything else returns false.
        if (18 == variableId) {
            setVm((CompetitionViewModel) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setClick((CompetitionActivity.CompetitionPoxy) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable CompetitionViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable CompetitionActivity.CompetitionPoxy Click) {
        this.mClick = Click;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 3 matches the click variable in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, matching the field count of 1 passed up in the constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged((CompetitionViewModel) object, fieldId);
    }

    public final boolean onVmChanged(CompetitionViewModel Vm, int fieldId) {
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
            // Zeroing inside the lock keeps any flag raised during the pass for the next call.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind sets the listener. Since the listener reads mClick on each click, a
        // new click handler needs no rewiring.
        if ((dirtyFlags & 4) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, this.callback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no handler set, the back click is dropped. The source id is not checked because
        // only callback 1 exists.
        CompetitionActivity.CompetitionPoxy click = this.mClick;
        boolean haveClickListener = click != null;
        if (haveClickListener) {
            click.onBackClick();
        }
    }
}
