/*
 * Shows article categories as swipeable tabs, with one InformationFragment per category in a
 * ViewPager and a MagicIndicator title strip above it. onCreate styles the status bar, binds the
 * view model and click holder to the layout, asks for the categories and observes them. Each
 * category list that arrives goes to bindCategories, which builds the fragments and a navigator
 * whose titles and indicator line follow the pager.
 */
package com.global.live.ui.activity.information

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.global.live.R
import com.global.live.databinding.ActivityInformationBinding
import com.global.live.model.information.ArticleCategoryBean
import com.global.live.ui.adapter.AdapterViewPager
import com.global.live.ui.fragment.information.InformationFragment
import com.global.live.ui.view.ScaleTransitionPagerTitleView
import com.global.live.ui.viewmodel.InformationViewModel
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
class InformationActivity : Hilt_InformationActivity<ActivityInformationBinding>(R.layout.activity_information) {

    private val viewModel by viewModels<InformationViewModel>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            val immersionBar = ImmersionBar.with(this@InformationActivity);
            immersionBar.titleBar(titleBar);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
            vm = viewModel;
            click = InformationPoxy();
        }
        // Asked for and observed once, so a return to the screen keeps the chosen tab; each new
        // list emitted rebuilds the pager and the tab strip from scratch.
        viewModel.loadArticleCategories();
        viewModel.articleCategories.observe(this) { list ->
            bindCategories(list);
        }

    }

    /**
     * Bound to the layout as its click handler for the back button.
     */
    inner class InformationPoxy {
        fun onBackClick() {
            finish();
        }
    }

    /**
     * 绑定类目
     */
    private fun bindCategories(beans: List<ArticleCategoryBean>?) {
        // A null or empty list returns early and leaves any pager and tabs already built in place.
        if (beans == null || beans.size == 0) {
            return;
        }
        binding.run {
            val fragments = mutableListOf<Fragment>();
            for (i in beans) {
                // Fragments are created in list order, so the pager page at index i and the tab at
                // index i both stand for beans[i].
                fragments.add(InformationFragment.newInstance(i.id));
            }
            val adapter = AdapterViewPager(supportFragmentManager, fragments);
            viewPager.adapter = adapter;
            // Keeps up to three pages on each side of the current one alive; on page 0, pages 1 to
            // 3 stay created.
            viewPager.offscreenPageLimit = 3;
            val commonNavigator = CommonNavigator(this@InformationActivity);
            // The fraction of the strip's width the selected title is scrolled toward when the
            // strip must scroll.
            commonNavigator.scrollPivotX = 0.8f;
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                // Taken from the same list as the fragments, so the tab count always matches the
                // page count.
                override fun getCount(): Int {
                    return beans.size;
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
                    // The 3 dp line height is converted to pixels, for example 6 px at a density
                    // of 2.
                    linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    linePagerIndicator.roundRadius = 3f
                    linePagerIndicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                    return linePagerIndicator
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                    val titleView = ScaleTransitionPagerTitleView(context, 10.0)
                    titleView.text = beans[position].title
                    titleView.textSize = 14f
                    titleView.normalColor = context.resources.getColor(R.color.color_8a8a8f);
                    titleView.selectedColor = context.resources.getColor(R.color.colorPrimary);
                    // Tapping a title moves the pager, and the bind below feeds the pager's scroll
                    // back to the strip so the selection follows.
                    titleView.setOnClickListener {
                        binding.viewPager.currentItem = position;
                    }
                    return titleView;
                }

            }
            magicIndicator.navigator = commonNavigator;
            // Forwards the pager's scroll and page changes to the indicator; without it swiping
            // would not move the highlight.
            ViewPagerHelper.bind(magicIndicator, viewPager);

        }
    }
}
