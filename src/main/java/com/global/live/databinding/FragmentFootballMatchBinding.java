/*
 * Base binding exposing two RecyclerViews, the main list and rvEventTips, as final fields set once
 * in the constructor; there are no bindable variables.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Football events of a live room with the legend of the event icons.
 */
public abstract class FragmentFootballMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvEventTips;

  /**
   * Both parameters are RecyclerView, so passing them in swapped order would compile but expose
   * each list under the other's name.
   */
  protected FragmentFootballMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RecyclerView rvEventTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvEventTips = rvEventTips;
  }
}
