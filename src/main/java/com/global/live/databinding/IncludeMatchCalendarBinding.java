/*
 * Holds twelve labels, a day TextView and a week TextView for each of six columns numbered 0 to 5,
 * plus the MatchFragment.MatchPoxy that receives clicks. The constructor stores the views the
 * subclass takes from its bindings array. The subclass's setProxy stores the proxy that getProxy
 * returns and that the click handlers read.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.fragment.intelligence.MatchFragment;

/**
 * Date strip of the match list: six days and the calendar entry.
 */
public abstract class IncludeMatchCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvWeek0;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  /**
   * Null until setProxy runs; clicks that arrive before then are dropped, because the handlers
   * check for null.
   */
  @Bindable
  protected MatchFragment.MatchPoxy mProxy;

  /**
   * Parameters come days first, then weeks, each in column order, and the subclass must pass the
   * array slots in exactly this order.
   */
  protected IncludeMatchCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay0,
      TextView tvDay1,
      TextView tvDay2,
      TextView tvDay3,
      TextView tvDay4,
      TextView tvDay5,
      TextView tvWeek0,
      TextView tvWeek1,
      TextView tvWeek2,
      TextView tvWeek3,
      TextView tvWeek4,
      TextView tvWeek5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay0 = tvDay0;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvWeek0 = tvWeek0;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  public abstract void setProxy(@Nullable MatchFragment.MatchPoxy proxy);

  @Nullable
  public MatchFragment.MatchPoxy getProxy() {
    return mProxy;
  }
}
