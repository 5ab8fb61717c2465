/*
 * Builds main tab 1 when its view is created. Four click targets open other activities: search,
 * article categories, and CompetitionActivity for football or basketball. setupTabs then connects
 * a ViewPager of two child fragments with a MagicIndicator tab strip. tabTitles is the shared
 * source for the strip. Its order must match the fragment list given to AdapterViewPager, because
 * a title at index i selects pager page i. Swipes and taps stay in step through
 * ViewPagerHelper.bind.
 */
package com.global.live.ui.fragment.intelligence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.global.live.R
import com.global.live.databinding.FragmentIntelligenceBinding
import com.global.live.ui.activity.competition.CompetitionActivity
import com.global.live.ui.activity.information.InformationActivity
import com.global.live.ui.activity.main.SearchActivity
import com.global.live.ui.adapter.AdapterViewPager
import com.global.live.ui.fragment.news.NewsFragment
import com.global.live.ui.view.ScaleTransitionPagerTitleView
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Main tab 1: the match schedule and the news list as two pages, with entries to the article
 * search, the article categories and the football and basketball intelligence.
 */
@AndroidEntryPoint
class IntelligenceFragment :
    Hilt_IntelligenceFragment<FragmentIntelligenceBinding>(R.layout.fragment_intelligence) {

    /**
     * Index 0 is the schedule and index 1 the news, the same order as MatchFragment and
     * NewsFragment in setupTabs. getCount reads this size.
     */
    private val tabTitles = arrayListOf("赛程", "资讯")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        binding.tvInformation.setOnClickListener {
            startActivity(Intent(activity, InformationActivity::class.java))
        }
        // The string literal is the only thing telling CompetitionActivity which sport to show, so
        // both buttons share openCompetition.
        binding.tvFootball.setOnClickListener { openCompetition("football") }
        binding.tvBasketball.setOnClickListener { openCompetition("basketball") }
        // Runs after the click setup because it only needs binding's pager and indicator, which
        // exist once the view is created.
        setupTabs()
    }

    /**
     * CompetitionActivity shows football for "football" and basketball for any other tabType.
     */
    private fun openCompetition(tabType: String) {
        val intent = Intent(activity, CompetitionActivity::class.java)
        intent.putExtra("tabType", tabType)
        startActivity(intent)
    }

    private fun setupTabs() {
        // childFragmentManager ties the pages to this fragment, so they are saved and removed with
        // it. A fresh list is built each time the view is recreated.
        binding.viewPager.adapter = AdapterViewPager(childFragmentManager, listOf(MatchFragment(), NewsFragment()))
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // MODE_EXACTLY keeps the line a fixed 20dp wide and 3dp high under the selected title.
            // The accelerate and decelerate interpolators make its leading and trailing edges move
            // at different speeds during a swipe.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = 3f
                // Same colorPrimary as the selected title text, so line and label match.
                indicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                return indicator
            }

            // Each title is grey color_8a8a8f when idle and colorPrimary when selected. Tapping it
            // sets the pager to the title's index, and the indicator follows through the binding
            // below.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.textSize = 18f
                titleView.normalColor = context.resources.getColor(R.color.color_8a8a8f)
                titleView.selectedColor = context.resources.getColor(R.color.colorPrimary)
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator, so a swipe moves
        // the line and changes the selected title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
