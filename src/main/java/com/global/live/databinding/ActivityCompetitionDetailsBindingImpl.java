/*
 * Concrete binding whose view set and slot layout match
 * ActivityCompetitionBasketDetailsBindingImpl. A 19-slot view array supplies the root
 * LinearLayout, the title bar and seventeen id-mapped views. A single callback sends the title
 * bar's back click to the handler in mClick. Change bits live in dirtyFlags behind the object's
 * lock, and executeBindings drains them, doing view work only for a full rebind.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;
import com.global.live.ui.activity.competition.CompetitionFootDetailsActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.view.ProgressWheel;
import com.global.live.ui.viewmodel.CompetitionDetailsViewModel;

public class ActivityCompetitionDetailsBindingImpl extends ActivityCompetitionDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_home_logo1, 2);
        sViewsWithIds.put(R.id.img_away_logo1, 3);
        sViewsWithIds.put(R.id.img_home_logo2, 4);
        sViewsWithIds.put(R.id.tv_home_name2, 5);
        sViewsWithIds.put(R.id.tv_details_time2, 6);
        sViewsWithIds.put(R.id.tv_match_name2, 7);
        sViewsWithIds.put(R.id.img_away_logo2, 8);
        sViewsWithIds.put(R.id.tv_away_name2, 9);
        sViewsWithIds.put(R.id.layout_pro_top, 10);
        sViewsWithIds.put(R.id.rv_inform_details, 11);
        sViewsWithIds.put(R.id.llayout_pro, 12);
        sViewsWithIds.put(R.id.home_wheelprogress, 13);
        sViewsWithIds.put(R.id.tv_home_name, 14);
        sViewsWithIds.put(R.id.home_per, 15);
        sViewsWithIds.put(R.id.away_wheelprogress, 16);
        sViewsWithIds.put(R.id.tv_away_name, 17);
        sViewsWithIds.put(R.id.away_per, 18);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback1;
    // Bit 1: vm changed, bit 2: click changed, bit 4: rebind all
    public long dirtyFlags;

    public ActivityCompetitionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityCompetitionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters rather than slot order. For example,
        // slot 3 is the first ImageView argument and slot 2 the third, so both sides must change
        // together.
        super(bindingComponent, root, 1, (RecyclerView) bindings[18], (ProgressWheel) bindings[16], (CommonTitleBar) bindings[1], (RecyclerView) bindings[15], (ProgressWheel) bindings[13], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (RecyclerView) bindings[11], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[7]);
        // Every bit starts set; invalidateAll below replaces this with only the rebind-all bit
        // before the first binding pass.
        this.dirtyFlags = -1;
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The one callback, source id 1, dispatches to _internalCallbackOnClick, which ignores the
        // id.
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment means pending vm or click bits are absorbed into the full rebind.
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
        // Variable id 18 reaches setVm and 3 reaches setClick. An unknown id leaves the binding
        // unchanged and returns false.
        if (18 == variableId) {
            setVm((CompetitionDetailsViewModel) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setClick((CompetitionFootDetailsActivity.CompetitionDetails) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable CompetitionDetailsViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable CompetitionFootDetailsActivity.CompetitionDetails Click) {
        this.mClick = Click;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 3 is the one setVariable routes to the click handler; the rebind that follows clears
        // the click bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, as the field count of 1 in the constructor declares.
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged((CompetitionDetailsViewModel) object, fieldId);
    }

    public final boolean onVmChanged(CompetitionDetailsViewModel Vm, int fieldId) {
        // Other field ids are reported as unhandled and set no bits.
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
            // The snapshot is taken and cleared under the lock, so a flag raised while views
            // update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without the rebind-all bit nothing touches the views; vm and click changes need no work
        // here.
        if ((dirtyFlags & 4) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, this.callback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Looked up on each click, so replacing the handler via setClick takes effect at once. A
        // null handler drops the click.
        CompetitionFootDetailsActivity.CompetitionDetails click = this.mClick;
        boolean haveClickListener = click != null;
        if (haveClickListener) {
            click.back();
        }
    }
}
