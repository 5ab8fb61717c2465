/*
 * Base binding exposing one RecyclerView as a final field, filled once by the subclass
 * constructor; it declares no variables.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Basketball score table of a live room.
 */
public abstract class FragmentBasketballMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recyclerView argument is stored once and never reassigned.
   */
  protected FragmentBasketballMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
