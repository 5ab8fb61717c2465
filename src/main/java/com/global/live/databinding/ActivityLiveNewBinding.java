/*
 * Holds the views of the new live room layout as public fields, plus a LiveViewModel and a
 * LiveNewActivity.LivePoxy handler. A subclass finds the 16 views and implements setVm and
 * setClick, and the getters return what those setters stored. It shares LiveViewModel with the
 * older live screen but has no pager or tab indicator. Instead it carries two WebViews, webview
 * and webviewMatch.
 */
package com.global.live.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.activity.live.LiveNewActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.LiveViewModel;

/**
 * Live room screen of the new style: the live stream or the match page below the score card.
 */
public abstract class ActivityLiveNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout matchInfoLayout;

  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final AppCompatImageView awayLogo;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatTextView awayName;

  @NonNull
  public final AppCompatTextView awayScore;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView homeName;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatTextView matchStatus;

  @NonNull
  public final AppCompatTextView matchTime;

  /**
   * Typed only as View, so code using matchLoading can rely only on View methods.
   */
  @NonNull
  public final View matchLoading;

  /**
   * Two independent WebViews; this class configures neither of them.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewMatch;

  /**
   * Observable under BR id 18; protected so the subclass setter can assign it.
   */
  @Bindable
  protected LiveViewModel mVm;

  /**
   * Typed to LiveNewActivity's nested LivePoxy, a different type from LiveActivity's, so handlers
   * of the two screens cannot be swapped.
   */
  @Bindable
  protected LiveNewActivity.LivePoxy mClick;

  /**
   * The subclass calls this after finding all 16 views; _localFieldCount is how many observable
   * variables it tracks.
   */
  protected ActivityLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout matchInfoLayout,
      ConstraintLayout liveContainer,
      CommonTitleBar titleBar,
      ImageView loadingImage,
      AppCompatImageView awayLogo,
      AppCompatImageView homeLogo,
      AppCompatTextView awayName,
      AppCompatTextView awayScore,
      AppCompatTextView tvCenter,
      AppCompatTextView homeName,
      AppCompatTextView homeScore,
      AppCompatTextView matchStatus,
      AppCompatTextView matchTime,
      View matchLoading,
      WebView webview,
      WebView webviewMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchInfoLayout = matchInfoLayout;
    this.liveContainer = liveContainer;
    this.titleBar = titleBar;
    this.loadingImage = loadingImage;
    this.awayLogo = awayLogo;
    this.homeLogo = homeLogo;
    this.awayName = awayName;
    this.awayScore = awayScore;
    this.tvCenter = tvCenter;
    this.homeName = homeName;
    this.homeScore = homeScore;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.matchLoading = matchLoading;
    this.webview = webview;
    this.webviewMatch = webviewMatch;
  }

  /**
   * The subclass must assign mVm for getVm to see it; null is accepted.
   */
  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm, applied to mClick.
   */
  public abstract void setClick(@Nullable LiveNewActivity.LivePoxy click);

  @Nullable
  public LiveNewActivity.LivePoxy getClick() {
    return mClick;
  }
}
