/*
 * Connects the article details layout to a click handler. The constructor takes the views from a
 * ten-slot bindings array and creates three click callbacks with source ids 1 to 3. invalidateAll
 * marks the all-flag, and executeBindings then attaches the callbacks to the title bar's back
 * action and the two action texts. On a click, _internalCallbackOnClick maps the source id to
 * onBackClick, onDislikeClick or onLikeClick on the current mClick, and skips the call when it is
 * null.
 */
package com.global.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.global.live.R;
import com.global.live.binding.ViewBinding;
import com.global.live.generated.callback.OnClickListener;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding implements com.global.live.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are views found by id. Slots 0 to 3 are found through binding tags, and the
        // constructor clears those tags afterward.
        sViewsWithIds.put(R.id.tv_article_title, 4);
        sViewsWithIds.put(R.id.tv_article_auth, 5);
        sViewsWithIds.put(R.id.tv_article_date, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.tv_like_article, 8);
        sViewsWithIds.put(R.id.rv_article_recommend, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 entries because the highest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order, not slot order. For example, slot 9
        // (the list) is the second view argument and slot 4 (the title) is the fifth.
        super(bindingComponent, root, 1
            , (com.global.live.ui.view.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrimaryAction.setTag(null);
        this.tvSecondaryAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Without this call the mask would stay all ones, which still has bit 0x4 set. Calling it
        // also schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the all-flag, and it is the only bit executeBindings tests.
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
        // Variable id 18 is vm and 3 is click. Any unknown id returns false.
        if (18 == variableId) {
            setVm((com.global.live.ui.viewmodel.ArticleDetailsViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.global.live.ui.activity.information.ArticleDetailsActivity.ArticleDetailsPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.global.live.ui.viewmodel.ArticleDetailsViewModel Vm) {
        // Only the reference is stored here. No rebind is requested, and executeBindings does not
        // read it.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.global.live.ui.activity.information.ArticleDetailsActivity.ArticleDetailsPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click flag. The listeners read mClick at click time, so replacing the
            // handler needs no reattachment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((com.global.live.ui.viewmodel.ArticleDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmFieldChange(com.global.live.ui.viewmodel.ArticleDetailsViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole object, is treated as a change. Other ids return false.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The mask is read and reset under the lock so that changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            // The primary action goes to callback 3, which calls onLikeClick. The secondary action
            // goes to callback 2, which calls onDislikeClick.
            this.tvPrimaryAction.setOnClickListener(mCallback3);
            this.tvSecondaryAction.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // The handler is looked up per click, so it can be set after binding. While it is
                // null, clicks are ignored.
                com.global.live.ui.activity.information.ArticleDetailsActivity.ArticleDetailsPoxy click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                com.global.live.ui.activity.information.ArticleDetailsActivity.ArticleDetailsPoxy click = mClick;
                if (click != null) {
                    click.onDislikeClick();
                }
                break;
            }
            case 3: {
                com.global.live.ui.activity.information.ArticleDetailsActivity.ArticleDetailsPoxy click = mClick;
                if (click != null) {
                    click.onLikeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): all
    flag mapping end*/
}
