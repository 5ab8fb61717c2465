/*
 * Holds the recycler view and refresh layout of the information page plus the InformationViewModel
 * variable. FragmentInformationBindingImpl fills the fields and implements setVm.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.viewmodel.InformationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Article list of one information category, refreshed and paged.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
  /**
   * This and refreshLayout are assigned once in the constructor from the mapped views and never
   * change.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getVm returns whatever setVm last stored, or null before any call.
   */
  @Bindable
  protected InformationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The implementation
   * passes 0.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable InformationViewModel vm);

  @Nullable
  public InformationViewModel getVm() {
    return mVm;
  }
}
