/*
 * Declares the topic details screen binding. It exposes a title bar, a text input, a
 * SmartRefreshLayout, a project recycler view and a send text view as fields, and its constructor
 * also takes the panel-switching views from the panel library. It carries two bindable variables:
 * a TopDetailsViewModel and a TopicDetailsPoxy click proxy. Subclasses build it from the views
 * found in the layout and implement setVm and setClick, while the getters return the stored fields
 * unchanged.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.global.live.ui.activity.video.TopicDetailsActivity;
import com.global.live.ui.view.AutoHidePanelRecyclerView;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.TopDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AutoHidePanelRecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView sendText;

    @Bindable
    public TopDetailsViewModel mVm;
    @Bindable
    public TopicDetailsActivity.TopicDetailsPoxy mClick;

    /**
     * The base constructor gets the binding component, the root and the local field count, which
     * sets how many observable slots it tracks.
     */
    public ActivityTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , CommonTitleBar titleBar
                                          , LinearContentContainer contentContainer
            , AppCompatEditText etContent
            , AppCompatImageButton emotionButton
            , PanelContainer panelContainer
            , PanelView panelEmotion
            , PanelSwitchLayout panelSwitchLayout
            , SmartRefreshLayout refreshLayout
            , AutoHidePanelRecyclerView recyclerView
            , AppCompatTextView sendText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etContent = etContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.sendText = sendText;
    }

    /**
     * Implementations decide whether a new view model is observed and which views it marks for
     * rebinding.
     */
    public abstract void setVm(@Nullable TopDetailsViewModel Vm);

    @Nullable
    public TopDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations decide whether storing a new click proxy also requests a rebind.
     */
    public abstract void setClick(@Nullable TopicDetailsActivity.TopicDetailsPoxy Click);

    @Nullable
    public TopicDetailsActivity.TopicDetailsPoxy getClick() {
        return mClick;
    }
}
