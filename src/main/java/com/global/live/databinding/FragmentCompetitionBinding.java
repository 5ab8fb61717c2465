/*
 * Base binding for a refreshable list. It exposes the RecyclerView and the SmartRefreshLayout as
 * final fields and holds one bindable CompetitionViewModel. The getter returns the stored model,
 * while the setter is abstract, so the subclass decides whether setting it triggers a rebind.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.viewmodel.CompetitionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Intelligence list of one competition type, refreshed and paged.
 */
public abstract class FragmentCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CompetitionViewModel mViewModel;

  /**
   * The views must arrive in this order: recyclerView first, refreshLayout second.
   */
  protected FragmentCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CompetitionViewModel viewModel);

  @Nullable
  public CompetitionViewModel getViewModel() {
    return mViewModel;
  }
}
