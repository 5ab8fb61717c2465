/*
 * Declares the notice screen's binding, holding its title bar, list and refresh layout along with
 * a NoticeViewModel and a NoticeActivity.NoticePoxy handler; a concrete subclass supplies both
 * setters.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.main.NoticeActivity;
import com.global.live.ui.viewmodel.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    @Bindable
    public NoticeViewModel mVm;

    @Bindable
    public NoticeActivity.NoticePoxy mClick;

    @NonNull
    public final com.global.live.ui.view.CommonTitleBar titleBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    public ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.global.live.ui.view.CommonTitleBar titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable NoticeViewModel vm);

    @Nullable
    public NoticeViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable NoticeActivity.NoticePoxy click);

    @Nullable
    public NoticeActivity.NoticePoxy getClick() {
        return mClick;
    }

}
