/*
 * Wires the topic-details screen's views to a click handler. The constructor maps 11 view slots,
 * builds two click callbacks and requests a first bind. executeBindings then attaches those
 * callbacks to the title bar's back action and to the send text. A click reaches
 * _internalCallbackOnClick with the callback's source id, which reads the current mClick and calls
 * its back or send method. mDirtyFlags starts with every bit set, and the constructor's
 * invalidateAll resets it to the initial-binding bit 0x4.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.binding.ViewBinding;

/**
 * Implementing the click Listener lets each OnClickListener built with this binding route its
 * click back into _internalCallbackOnClick.
 */
public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–2 (root, title bar, send text) are found through their layout tags. These ids
        // place the other views at slots 3–10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel_switch_layout, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_topic_details, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.img_emotion, 8);
        sViewsWithIds.put(R.id.panel_container, 9);
        sViewsWithIds.put(R.id.panel_emotion, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings scans root into an array of 11 slots, indexes 0–10, matching the layout tags and
     * the ids placed in sViewsWithIds.
     */
    public ActivityTopicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parameter order of the base constructor, so a view of another
        // type at a slot fails here with ClassCastException. The 1 is the number of observable
        // slots the base class tracks.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[9]
            , (com.effective.android.panel.view.panel.PanelView) bindings[10]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.global.live.ui.view.AutoHidePanelRecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These three views were located by their layout tags; clearing the tags once the views
        // are captured leaves no binding marker on them.
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.global.live.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the back action and 2 the send text. Both callbacks must exist before
        // invalidateAll, because the first executeBindings attaches them.
        mCallback1 = new com.global.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: 0x4 alone triggers the only block
                // executeBindings has.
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
            // Variable id 18 goes to setVm and 3 to setClick; any other id returns false, so the
            // caller knows this binding did not take it.
            if (18 == variableId) {
                setVm((com.global.live.ui.viewmodel.TopDetailsViewModel) variable);
            }
            else if (3 == variableId) {
                setClick((com.global.live.ui.activity.video.TopicDetailsActivity.TopicDetailsPoxy) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.TopDetailsViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.global.live.ui.activity.video.TopicDetailsActivity.TopicDetailsPoxy Click) {
        // executeBindings never tests 0x2, so this bit only makes a rebind pass pending; the new
        // handler takes effect because each click reads mClick when it happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.global.live.ui.viewmodel.TopDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.global.live.ui.viewmodel.TopDetailsViewModel Vm, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change landing during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend on no variable, so only the initial pass attaches them; a later
        // pass with just 0x1 or 0x2 set changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, this.mCallback1);
            this.sendText.setOnClickListener(this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // While mClick is null both cases do nothing, and source ids other than 1 and 2 fall
        // through silently.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.global.live.ui.activity.video.TopicDetailsActivity.TopicDetailsPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.global.live.ui.activity.video.TopicDetailsActivity.TopicDetailsPoxy Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onSendClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm, 0x2 click, 0x4 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
