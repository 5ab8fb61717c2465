/*
 * Binds the chat layout, whose root is a PanelSwitchLayout, and turns taps on the scroll-to-bottom
 * and send buttons into calls on the current ChatPoxy. The constructor builds two click listeners
 * once, with ids 1 and 2, and the first executeBindings pass attaches them. Taps come back through
 * _internalCallbackOnClick, which reads mChatPoxy at that moment. Because the handler is looked up
 * on each click, setChatPoxy redirects taps without reattaching any listener.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

public class FragmentChatBindingImpl extends FragmentChatBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only four views are found by id. The two buttons fill slots 1 and 2 through the tags
        // that mapBindings reads, and those tags are cleared below.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.img_emotion, 5);
        sViewsWithIds.put(R.id.panel_emotion, 6);
    }
    // views
    @NonNull
    private final com.effective.android.panel.view.PanelSwitchLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root in 0, the two buttons in 1 and 2, and the four ids in 3
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.effective.android.panel.view.panel.PanelView) bindings[6]
            , (com.global.live.ui.view.AutoHidePanelRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.effective.android.panel.view.PanelSwitchLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button tags are cleared after mapping, like the root's, because these views were
        // located by tag rather than by id.
        this.scrollBottomButton.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.global.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.global.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for the whole-layout pass. executeBindings attaches the click
                // listeners only when 0x4 is set, so it must be set at construction.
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
        // For example, setVariable(19, proxy) calls setChatPoxy and returns true, while
        // setVariable(5, x) changes nothing and returns false. A value of the wrong class throws
        // ClassCastException at the cast.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.ChatViewModel) variable);
        }
        else if (19 == variableId) {
            setChatPoxy((com.global.live.ui.fragment.live.ChatFragment.ChatPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.global.live.ui.viewmodel.ChatViewModel Vm) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    public void setChatPoxy(@Nullable com.global.live.ui.fragment.live.ChatFragment.ChatPoxy ChatPoxy) {
        this.mChatPoxy = ChatPoxy;
        synchronized(this) {
            // Marks bit 0x2 and notifies listeners of property 19 before scheduling a rebind.
            // executeBindings does not test 0x2, so the new handler takes effect through the
            // per-click read, not through rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on the 0x4 pass. A later setChatPoxy, which sets only
            // 0x2, therefore leaves the same listener objects in place.
            this.scrollBottomButton.setOnClickListener(mCallback1);
            this.sendButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor. An unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.global.live.ui.fragment.live.ChatFragment.ChatPoxy chatPoxy = mChatPoxy;
                if ((chatPoxy) != (null)) {
                    chatPoxy.onScrollToBottomClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.global.live.ui.fragment.live.ChatFragment.ChatPoxy chatPoxy = mChatPoxy;
                if ((chatPoxy) != (null)) {
                    chatPoxy.onSendClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): chatPoxy
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
