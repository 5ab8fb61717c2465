/*
 * Shows the competitions of one sport as swipeable pages under a tab strip. onCreate reads the
 * "tabType" extra, asks the view model to fetch competition types and observes the result. When a
 * result arrives, the football list or the basketball list goes to setupTabs. setupTabs builds one
 * CompetitionFragment per competition through createFragment, puts them in the pager, and builds a
 * tab strip that is then bound to the pager so both move together.
 */
package com.global.live.ui.activity.competition

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.databinding.ActivityCompetitionBinding
import com.global.live.model.information.CompetitionBean
import com.global.live.ui.adapter.AdapterViewPager
import com.global.live.ui.fragment.intelligence.CompetitionFragment
import com.global.live.ui.view.ScaleTransitionPagerTitleView
import com.global.live.ui.viewmodel.CompetitionViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class CompetitionActivity
    : Hilt_CompetitionActivity<ActivityCompetitionBinding>(R.layout.activity_competition) {

    // Passed to the layout as its click handler; its back action closes the activity.
    inner class CompetitionPoxy {
        fun onBackClick() {
            finish()
        }
    }

    lateinit var tabType: String
    val viewModel: CompetitionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.vm = viewModel
        binding.click = CompetitionPoxy()
        // getStringExtra gives null when the extra is missing, and toString() turns that into
        // "null". So tabType is always set, and any value other than "football" shows the
        // basketball list.
        tabType = intent.getStringExtra("tabType").toString()
        viewModel.fetchCompetitionTypes(tabType)
        // Runs on each emission, and each run builds a new adapter and navigator. A null value
        // makes both branches pass null, which setupTabs ignores.
        viewModel.competitionTypes.observe(this) {
            if (tabType == "football") {
                setupTabs(it?.football)

            } else {
                setupTabs(it?.basketball)
            }
        }
    }


    fun setupTabs(list: List<CompetitionBean>?) {
        // A null or empty list leaves the pager and tabs as they are.
        if (list == null || list.isEmpty()) return
        val fragmentList = mutableListOf<CompetitionFragment>()
            .apply {
                list.forEach {
                    add(createFragment(tabType, it.id))
                }
            }
        val pagerAdapter = AdapterViewPager(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1
        val commonNavigator = CommonNavigator(this).also {
            it.scrollPivotX = 0.8f
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).also {
                        it.startInterpolator = AccelerateInterpolator()
                        // In exact mode the line is a fixed width, 20 dp, instead of following the
                        // title width.
                        it.mode = LinePagerIndicator.MODE_EXACTLY
                        it.endInterpolator = DecelerateInterpolator(1.6f)
                        it.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        it.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                        it.roundRadius = 3f
                        it.setColors(context?.resources?.getColor(R.color.colorPrimary))
                    }
                }

                // Title positions match pager positions because tabs and fragments come from the
                // same list in the same order. Tapping a title moves the pager to that index.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTransitionPagerTitleView(context, 10.0).also {
                        it.text = list[index].name
                        it.textSize = 18f
                        it.normalColor = context.resources.getColor(R.color.color_8a8a8f)
                        it.selectedColor = context.resources.getColor(R.color.colorPrimary)
                        it.setOnClickListener { view ->
                            binding.viewPager.currentItem = index
                        }
                    }
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colours follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    // Sends the sport and the competition id as fragment arguments under the keys "tabType" and
    // "eventId". Arguments are kept when the system recreates the fragment.
    fun createFragment(tabType: String, eventId: String): CompetitionFragment {
        var bundle = Bundle()
        var fg = CompetitionFragment()
        bundle.putString("tabType", tabType)
        bundle.putString("eventId", eventId)
        fg.arguments = bundle
        return fg
    }

}
