/*
 * Wraps the ribbon item layout in typed fields, where the root LinearLayout also serves as the
 * ribbon layout. inflate builds the view tree, attaches it to the parent if asked, and hands the
 * root to bind.
 */
package com.skydoves.androidribbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidribbon.R;

public final class ItemRibbonAndroidribbonSkydovesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ribbonLayout;

  public ItemRibbonAndroidribbonSkydovesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ribbonLayout) {
    this.rootView = rootView;
    this.ribbonLayout = ribbonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the ribbon layout, so both fields point at one view. A root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout ribbonLayout = (LinearLayout) rootView;

    return new ItemRibbonAndroidribbonSkydovesBinding((LinearLayout) rootView, ribbonLayout);
  }

  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_ribbon_androidribbon_skydoves, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
