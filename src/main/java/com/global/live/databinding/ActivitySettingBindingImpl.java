/*
 * Binds the settings screen layout. It pulls seven views out of the inflated root, gives the title
 * bar and four rows one click listener each, and shows the view model's cache text in cacheText.
 * Setters and field-change callbacks only set bits in mDirtyFlags under the object's lock and then
 * ask for a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views the bits select. Each listener routes back through _internalCallbackOnClick with its
 * own source id, which reads mClick at click time, so a proxy set after binding still takes effect
 * without reattaching listeners.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each listener created in the constructor can call back
 * into this binding by its numeric source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    /**
     * Both arrays are null because the layout has no included layouts and no views located by
     * resource id, so mapBindings fills all seven slots from binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final RelativeLayout protocolItem;
    @NonNull
    public final RelativeLayout clearCacheItem;
    @NonNull
    public final AppCompatTextView cacheText;
    @NonNull
    public final RelativeLayout aboutItem;
    @NonNull
    public final AppCompatButton logoutButton;
    /**
     * Holds one listener per clickable view. Each is created once in the constructor and attached
     * only when bit 0x8 is set.
     */
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback5;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback1;

    // state
    public long mDirtyFlags = -1L;

    /**
     * Used on inflation. mapBindings walks root and returns a seven-slot array: slot 0 is the root
     * container and slots 1 to 6 are the title bar, the three rows, the cache text and the logout
     * button, which the next constructor unpacks.
     */
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which setVm uses for the
        // view model.
        super(bindingComponent, root, 1
                , (com.global.live.ui.view.CommonTitleBar) bindings[1]
        );
        // Clearing each view's tag after lookup frees the tag once the binding has found the view.
        this.titleBar.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.protocolItem = (android.widget.RelativeLayout) bindings[2];
        this.protocolItem.setTag(null);
        this.clearCacheItem = (android.widget.RelativeLayout) bindings[3];
        this.clearCacheItem.setTag(null);
        this.cacheText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.cacheText.setTag(null);
        this.aboutItem = (android.widget.RelativeLayout) bindings[5];
        this.aboutItem.setTag(null);
        this.logoutButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.logoutButton.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        this.callback4 = new OnClickListener(this, 4);
        this.callback5 = new OnClickListener(this, 5);
        this.callback2 = new OnClickListener(this, 2);
        this.callback3 = new OnClickListener(this, 3);
        this.callback1 = new OnClickListener(this, 1);
        // Runs last, after every field and listener exists, so the first executeBindings can
        // attach listeners and set the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which acts as the full refresh because it passes both
            // the listener check and the 0xd text check in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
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
            setVm((com.global.live.ui.viewmodel.SettingViewModel) variable);
        } else if (3 == variableId) {
            setClick((com.global.live.ui.activity.user.SettingActivity.SettingPoxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.SettingViewModel Vm) {
        // Registers Vm in observable slot 0, so its property changes come back through
        // onFieldChange; the previous model in that slot is unregistered first.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 lies inside mask 0xd, so the next executeBindings rereads cacheData while
            // the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.global.live.ui.activity.user.SettingActivity.SettingPoxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings, because clicks read mClick when they
            // happen and no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model slot, exists; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.global.live.ui.viewmodel.SettingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class a rebind is due. Field id 0 sets bit 0x1 and field id 2
     * sets bit 0x4, and both fall in mask 0xd, so either one makes executeBindings reread
     * cacheData. Other field ids are ignored.
     */
    public final boolean onChangeVm(com.global.live.ui.viewmodel.SettingViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCacheData = null;
        com.global.live.ui.viewmodel.SettingViewModel vm = mVm;

        // Mask 0xd is 0x1 | 0x4 | 0x8. For example, after setVm alone the flags are 0x1, so
        // cacheData is read and set, while 0x1 & 0x8 is 0 and the listeners are left alone. A null
        // vm leaves vmCacheData null, and that null is passed to the text adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.cacheData
                vmCacheData = vm.getCacheData();
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached after construction and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // The title bar's back action is wired through the project's ViewBinding adapter
            // rather than through setOnClickListener.
            ViewBinding.setOnBackClick(this.titleBar, (android.view.View.OnClickListener) callback1);
            this.protocolItem.setOnClickListener(callback2);
            this.clearCacheItem.setOnClickListener(callback3);
            this.aboutItem.setOnClickListener(callback4);
            this.logoutButton.setOnClickListener(callback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheText, vmCacheData);
        }
    }

    /**
     * Each listener calls this with the source id given in the constructor; the view argument is
     * not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.global.live.ui.activity.user.SettingActivity.SettingPoxy click = mClick;
        boolean clickNotNull = false;

        // Source ids: 1 is the title bar back action, 2 is protocolItem, 3 is clearCacheItem, 4 is
        // aboutItem and 5 is logoutButton. With no proxy set, the click is dropped.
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
                    click.openProtocol();
                }
                break;
            }
            case 3: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.clearCache();
                }
                break;
            }
            case 4: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.openAbout();
                }
                break;
            }
            case 5: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.logout();
                }
                break;
            }
        }
    }
}
