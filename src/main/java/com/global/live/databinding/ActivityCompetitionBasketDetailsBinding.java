/*
 * Holds every view of the basketball report layout as a public field, plus two layout variables: a
 * CompetitionDetailsViewModel and a CompetitionBasketDetailsActivity.CompetitionDetails click
 * handler. A subclass finds the 18 views, hands them to the constructor and implements setVm and
 * setClick. The getters only return what those setters stored. Screen code reads the view fields
 * directly for anything the layout does not bind.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.activity.competition.CompetitionBasketDetailsActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.view.ProgressWheel;
import com.global.live.ui.viewmodel.CompetitionDetailsViewModel;

/**
 * Basketball match report: both teams, their ratios as wheels and the report lists.
 */
public abstract class ActivityCompetitionBasketDetailsBinding extends ViewDataBinding {
  /**
   * Home and away sides have matching views: a list (homePer, awayPer), a wheel, two logos and two
   * names each.
   */
  @NonNull
  public final RecyclerView awayPer;

  @NonNull
  public final ProgressWheel awayWheelprogress;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView homePer;

  @NonNull
  public final ProgressWheel homeWheelprogress;

  /**
   * Each team has two logo views and two name views, and each of them is set on its own.
   */
  @NonNull
  public final ImageView imgAwayLogo1;

  @NonNull
  public final ImageView imgAwayLogo2;

  @NonNull
  public final ImageView imgHomeLogo1;

  @NonNull
  public final ImageView imgHomeLogo2;

  /**
   * Plain containers; nothing in this class sets values on them.
   */
  @NonNull
  public final LinearLayout layoutProTop;

  @NonNull
  public final LinearLayout llayoutPro;

  @NonNull
  public final RecyclerView rvInformDetails;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayName2;

  @NonNull
  public final TextView tvDetailsTime2;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeName2;

  @NonNull
  public final TextView tvMatchName2;

  @Bindable
  protected CompetitionDetailsViewModel mVm;

  /**
   * Typed to the basketball activity's nested handler, so a handler from the football screen
   * cannot be set here.
   */
  @Bindable
  protected CompetitionBasketDetailsActivity.CompetitionDetails mClick;

  /**
   * Called by the subclass after it has located every view; _localFieldCount is how many
   * observable variables the subclass registers.
   */
  protected ActivityCompetitionBasketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView awayPer,
      ProgressWheel awayWheelprogress,
      CommonTitleBar titleBar,
      RecyclerView homePer,
      ProgressWheel homeWheelprogress,
      ImageView imgAwayLogo1,
      ImageView imgAwayLogo2,
      ImageView imgHomeLogo1,
      ImageView imgHomeLogo2,
      LinearLayout layoutProTop,
      LinearLayout llayoutPro,
      RecyclerView rvInformDetails,
      TextView tvAwayName,
      TextView tvAwayName2,
      TextView tvDetailsTime2,
      TextView tvHomeName,
      TextView tvHomeName2,
      TextView tvMatchName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayPer = awayPer;
    this.awayWheelprogress = awayWheelprogress;
    this.titleBar = titleBar;
    this.homePer = homePer;
    this.homeWheelprogress = homeWheelprogress;
    this.imgAwayLogo1 = imgAwayLogo1;
    this.imgAwayLogo2 = imgAwayLogo2;
    this.imgHomeLogo1 = imgHomeLogo1;
    this.imgHomeLogo2 = imgHomeLogo2;
    this.layoutProTop = layoutProTop;
    this.llayoutPro = llayoutPro;
    this.rvInformDetails = rvInformDetails;
    this.tvAwayName = tvAwayName;
    this.tvAwayName2 = tvAwayName2;
    this.tvDetailsTime2 = tvDetailsTime2;
    this.tvHomeName = tvHomeName;
    this.tvHomeName2 = tvHomeName2;
    this.tvMatchName2 = tvMatchName2;
  }

  /**
   * The subclass must assign mVm here for getVm to return it; null is accepted.
   */
  public abstract void setVm(@Nullable CompetitionDetailsViewModel vm);

  @Nullable
  public CompetitionDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm, applied to mClick.
   */
  public abstract void setClick(@Nullable CompetitionBasketDetailsActivity.CompetitionDetails click);

  @Nullable
  public CompetitionBasketDetailsActivity.CompetitionDetails getClick() {
    return mClick;
  }
}
