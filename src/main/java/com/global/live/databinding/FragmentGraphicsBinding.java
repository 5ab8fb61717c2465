/*
 * Base binding that pairs a MagicIndicator with a ViewPager, both final fields set once in the
 * constructor, and holds one bindable GraphicsViewModel. The getter returns the stored model,
 * while the abstract setter leaves it to the subclass whether a change marks the binding dirty.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.global.live.ui.viewmodel.GraphicsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Community tab: topic tags above the pages of topics.
 */
public abstract class FragmentGraphicsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GraphicsViewModel mVm;

  /**
   * magicIndicator comes first and viewPager second, and the subclass passes them in that order.
   */
  protected FragmentGraphicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable GraphicsViewModel vm);

  @Nullable
  public GraphicsViewModel getVm() {
    return mVm;
  }
}
