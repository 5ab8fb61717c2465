/*
 * Exposes the six views of the intelligence layout: the search bar, three category text views, the
 * tab indicator and the view pager. It declares no bindable variables, so there is nothing to set
 * from data. FragmentIntelligenceBindingImpl supplies the views through the constructor.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Intelligence tab: search entry, the three category entries and the tabs below.
 */
public abstract class FragmentIntelligenceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical order of field name. The implementation's casts from the
   * mapped array follow the same order, so adding a view means adjusting both.
   */
  protected FragmentIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      LinearLayout searchLayout,
      TextView tvBasketball,
      TextView tvFootball,
      TextView tvInformation,
      ViewPager viewPager) {
    // The base class keeps the root and the local field count. The fields below only hold
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.tvInformation = tvInformation;
    this.viewPager = viewPager;
  }
}
