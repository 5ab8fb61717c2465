/*
 * Base binding for the home page. It exposes a banner, two lists, a SmartRefreshLayout and two
 * nested bindings for the section headers, along with one bindable HomeViewModel. All view and
 * nested-binding fields are final and assigned once in the constructor. The model getter returns
 * the stored field, while its setter is abstract.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Home page: the banner, then the recommended matches and articles under their titles.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Holds a binding object of its own rather than a view, as matchTitle does.
   */
  @NonNull
  public final IncludeRecommendInformationBinding articleTitle;

  @NonNull
  public final RecyclerView mArticleList;

  @NonNull
  public final XBanner mBanner;

  @NonNull
  public final RecyclerView mMatchList;

  @NonNull
  public final IncludeRecommendScheduleBinding matchTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Parameters are sorted by field name. mArticleList and mMatchList are both RecyclerView, so
   * swapping them would compile yet show each list under the other's name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecommendInformationBinding articleTitle,
      RecyclerView mArticleList,
      XBanner mBanner,
      RecyclerView mMatchList,
      IncludeRecommendScheduleBinding matchTitle,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.mArticleList = mArticleList;
    this.mBanner = mBanner;
    this.mMatchList = mMatchList;
    this.matchTitle = matchTitle;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }
}
