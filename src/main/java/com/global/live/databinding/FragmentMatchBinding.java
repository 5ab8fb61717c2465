/*
 * Exposes the views of the match page (an included week calendar binding, a list and a refresh
 * layout) together with two variables: the IntelligenceViewModel and a MatchFragment.MatchPoxy.
 * FragmentMatchBindingImpl implements both setters. The getters return the last value set, or null
 * before that.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.fragment.intelligence.MatchFragment;
import com.global.live.ui.viewmodel.IntelligenceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Match list below the date strip, refreshed and paged.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  /**
   * layoutWeek is itself a binding, not a view. The implementation passes the proxy on to it
   * during each rebind.
   */
  @NonNull
  public final IncludeMatchCalendarBinding layoutWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected IntelligenceViewModel mVm;

  /**
   * The proxy read by the implementation's executeBindings and handed to layoutWeek.
   */
  @Bindable
  protected MatchFragment.MatchPoxy mProxy;

  /**
   * Parameters come in alphabetical order of field name, matching the implementation's casts from
   * its mapped array.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMatchCalendarBinding layoutWeek,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWeek = layoutWeek;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable IntelligenceViewModel vm);

  @Nullable
  public IntelligenceViewModel getVm() {
    return mVm;
  }

  public abstract void setProxy(@Nullable MatchFragment.MatchPoxy proxy);

  @Nullable
  public MatchFragment.MatchPoxy getProxy() {
    return mProxy;
  }
}
