/*
 * Holds every view of the live room layout as a public field, plus a LiveViewModel and a
 * LiveActivity.LivePoxy handler as layout variables. A subclass locates the 18 views, passes them
 * to the constructor and implements setVm and setClick, whose stored values the getters return.
 * The score views come in home and away pairs of logo, name and score, next to the match status
 * and time.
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

import com.global.live.ui.activity.live.LiveActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.view.NoScrollViewPager;
import com.global.live.ui.viewmodel.LiveViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Live room screen: the score card or the match animation above the tabs of chat and data.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final ConstraintLayout webLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * loadingImage and loadingLayout are both ImageViews and are distinct views of the layout.
   */
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final AppCompatImageView awayLogo;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final ImageView loadingLayout;

  /**
   * The indicator and viewPager are separate views; nothing in this class links them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView awayName;

  @NonNull
  public final AppCompatTextView awayScore;

  @NonNull
  public final AppCompatImageView backImage;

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

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Held for screen code to use; this class sets nothing on the WebView.
   */
  @NonNull
  public final WebView webview;

  /**
   * Observable under BR id 18; protected so the subclass setter can assign it.
   */
  @Bindable
  protected LiveViewModel mVm;

  /**
   * Typed to LiveActivity's nested handler, so only that screen's handler fits.
   */
  @Bindable
  protected LiveActivity.LivePoxy mClick;

  /**
   * The subclass calls this after finding all 18 views; _localFieldCount is how many observable
   * variables it tracks.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout matchLayout,
      ConstraintLayout webLayout,
      CommonTitleBar titleBar,
      ImageView loadingImage,
      AppCompatImageView awayLogo,
      AppCompatImageView homeLogo,
      ImageView loadingLayout,
      MagicIndicator magicIndicator,
      AppCompatTextView awayName,
      AppCompatTextView awayScore,
      AppCompatImageView backImage,
      AppCompatTextView tvCenter,
      AppCompatTextView homeName,
      AppCompatTextView homeScore,
      AppCompatTextView matchStatus,
      AppCompatTextView matchTime,
      NoScrollViewPager viewPager,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchLayout = matchLayout;
    this.webLayout = webLayout;
    this.titleBar = titleBar;
    this.loadingImage = loadingImage;
    this.awayLogo = awayLogo;
    this.homeLogo = homeLogo;
    this.loadingLayout = loadingLayout;
    this.magicIndicator = magicIndicator;
    this.awayName = awayName;
    this.awayScore = awayScore;
    this.backImage = backImage;
    this.tvCenter = tvCenter;
    this.homeName = homeName;
    this.homeScore = homeScore;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.viewPager = viewPager;
    this.webview = webview;
  }

  /**
   * The subclass must assign mVm here for getVm to return it; null is accepted.
   */
  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm, applied to mClick.
   */
  public abstract void setClick(@Nullable LiveActivity.LivePoxy click);

  @Nullable
  public LiveActivity.LivePoxy getClick() {
    return mClick;
  }
}
