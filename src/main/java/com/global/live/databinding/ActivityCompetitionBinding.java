/*
 * Abstract binding for a screen with a title bar, a MagicIndicator tab strip and a ViewPager. It
 * also holds two bindable variables, a click handler and a view model, whose setters a subclass
 * must implement.
 */
package com.global.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.global.live.ui.activity.competition.CompetitionActivity;
import com.global.live.ui.view.CommonTitleBar;
import com.global.live.ui.viewmodel.CompetitionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCompetitionBinding extends ViewDataBinding {

    @Bindable
    public CompetitionActivity.CompetitionPoxy mClick;
    @Bindable
    public CompetitionViewModel mVm;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are final and assigned once here. The int tells the base class how many
     * observable fields the subclass watches.
     */
    public ActivityCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable CompetitionViewModel vm);

    @Nullable
    public CompetitionViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable CompetitionActivity.CompetitionPoxy click);

    /**
     * Returns whatever the subclass's setClick last stored, or null if none.
     */
    @Nullable
    public CompetitionActivity.CompetitionPoxy getClick() {
        return mClick;
    }
}
