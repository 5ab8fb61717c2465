/*
 * Exposes the recycler view and refresh layout of the news page, along with two variables: a
 * NewsViewModel and a NewsFragment.NewsPoxy. Subclasses implement setVm and setProxy. The getters
 * return whatever was last stored, or null before any set.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.fragment.news.NewsFragment;
import com.global.live.ui.viewmodel.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * News list, refreshed and paged.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * This and refreshLayout are assigned once by the constructor and never change after that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected NewsViewModel mVm;

  /**
   * Holds the proxy given to setProxy. getProxy returns it unchanged.
   */
  @Bindable
  protected NewsFragment.NewsPoxy mProxy;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The two views are
   * passed in alphabetical order of field name.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable NewsViewModel vm);

  @Nullable
  public NewsViewModel getVm() {
    return mVm;
  }

  public abstract void setProxy(@Nullable NewsFragment.NewsPoxy proxy);

  @Nullable
  public NewsFragment.NewsPoxy getProxy() {
    return mProxy;
  }
}
