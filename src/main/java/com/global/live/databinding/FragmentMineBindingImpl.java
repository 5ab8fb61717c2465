/*
 * Binds the mine page and turns its eleven clickable views into calls on an OnMinePoxy. Each
 * clickable view gets its own OnClickListener carrying a source id from 1 to 11. All of them call
 * back into _internalCallbackOnClick, which reads the current proxy and dispatches by that id. The
 * listeners are built once in the constructor and attached only when the full-invalidation bit 0x4
 * is set. Because the proxy is read at click time rather than at bind time, setProxy never has to
 * reattach anything. The view model is stored, but no view reads it.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;

/**
 * Implementing the Listener interface lets every callback.OnClickListener built with this as its
 * target report back to _internalCallbackOnClick.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Only nickName and signature are found by id, at slots 12 and 13.
        // Slots 0 to 11 (the root, avatar, login and nine menu text views) are not in this map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick_name, 12);
        sViewsWithIds.put(R.id.signature, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The nine menu text views (slots 3 to 11) are held privately. They are needed only to attach
     * listeners 3 to 11.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 the avatar, 2 login, 3 to 11 the menu items, 12 the
        // nick name and 13 the signature.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only four views become public fields. The root and the menu items stay private to this
        // class.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Tags are cleared only on views this class holds. Slots 12 and 13 are left untouched.
        this.avatar.setTag(null);
        this.login.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.global.live.generated.callback.OnClickListener(this, 1);
        // Each listener pairs this class with a fixed source id. Ids 1 and 2 belong to the avatar
        // and login views, and 3 to 11 to mboundView3 through mboundView11 in order. The switch in
        // _internalCallbackOnClick relies on this numbering.
        mCallback2 = new com.global.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.global.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.global.live.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.global.live.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.global.live.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.global.live.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.global.live.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.global.live.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.global.live.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.global.live.generated.callback.OnClickListener(this, 11);
        // This must follow listener creation, so the first executeBindings attaches listener
        // objects that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks. Setting it guarantees the next pass
                // attaches all eleven listeners.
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
        // 17 maps to viewModel and 20 to proxy. Any other id returns false.
        if (17 == variableId) {
            setViewModel((com.global.live.ui.fragment.mine.MineViewModel) variable);
        }
        else if (20 == variableId) {
            setProxy((com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.global.live.ui.fragment.mine.MineViewModel ViewModel) {
        // This only stores the view model. It raises no dirty bit, because nothing in
        // executeBindings depends on it.
        this.mViewModel = ViewModel;
    }

    public void setProxy(@Nullable com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x2 is raised, but executeBindings only acts on 0x4, so the rebind this triggers
            // changes no view. The new proxy is still used, because each click handler reads
            // mProxy when it fires.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 20 (proxy) changed.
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
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidation. For example, the constructor
            // sets 0x4, so the first pass attaches all eleven. A later setProxy leaves dirtyFlags
            // at 0x2, 0x2 & 0x4 = 0, and this block is skipped.
            this.avatar.setOnClickListener(mCallback1);
            this.login.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. The clicked view
        // argument is not used by any case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                // With no proxy set, the click is silently dropped. This holds for every case
                // below.
                if ((proxy) != (null)) {
                    proxy.onAvatarClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onAvatarClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    // Menu views pass their source id minus 3 as the item index. For example, a
                    // tap on mboundView7 fires listener 7 and calls onMenuItemClick(4), and
                    // mboundView3 gives index 0.
                    proxy.onMenuItemClick(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    proxy.onMenuItemClick(7);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.global.live.ui.fragment.mine.MineFragment.OnMinePoxy proxy = mProxy;
                if ((proxy) != (null)) {
                    // Listener 11 on mboundView11 yields the last index, 8, so the menu indices
                    // run from 0 to 8 with no gaps.
                    proxy.onMenuItemClick(8);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): proxy
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
