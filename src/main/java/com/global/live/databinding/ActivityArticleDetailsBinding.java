/*
 * Declares the typed view holder for the article details screen. The constructor assigns each view
 * once: the title bar, the recommendation list, the author, date and title texts, the two action
 * texts and the web view. Two bindable fields, one for a view model and one for a click handler,
 * are set through abstract setters that the concrete subclass implements, and are read back
 * through plain getters.
 */
package com.global.live.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.activity.information.ArticleDetailsActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.ArticleDetailsViewModel;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView rvArticleRecommend;

  @NonNull
  public final AppCompatTextView tvArticleAuth;

  @NonNull
  public final AppCompatTextView tvArticleDate;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvPrimaryAction;

  @NonNull
  public final AppCompatTextView tvSecondaryAction;

  @NonNull
  public final WebView webview;

  /**
   * Holds whatever the subclass setter last stored, or null before any set. getVm returns it
   * unchanged.
   */
  @Bindable
  public ArticleDetailsViewModel mVm;

  @Bindable
  public ArticleDetailsActivity.ArticleDetailsPoxy mClick;

  public ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar titleBar, RecyclerView rvArticleRecommend,
      AppCompatTextView tvArticleAuth, AppCompatTextView tvArticleDate,
      AppCompatTextView tvArticleTitle, AppCompatTextView tvLikeArticle,
      AppCompatTextView tvPrimaryAction, AppCompatTextView tvSecondaryAction, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvArticleRecommend = rvArticleRecommend;
    this.tvArticleAuth = tvArticleAuth;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleTitle = tvArticleTitle;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvSecondaryAction = tvSecondaryAction;
    this.webview = webview;
  }

  /**
   * The subclass implements both setters. Each accepts null, and the matching getter then returns
   * null.
   */
  public abstract void setVm(@Nullable ArticleDetailsViewModel vm);

  @Nullable
  public ArticleDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ArticleDetailsActivity.ArticleDetailsPoxy click);

  @Nullable
  public ArticleDetailsActivity.ArticleDetailsPoxy getClick() {
    return mClick;
  }
}
