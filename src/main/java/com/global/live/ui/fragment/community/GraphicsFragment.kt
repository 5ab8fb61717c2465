/*
 * Shows the community topics as a tabbed pager. onViewCreated asks the view model for the topic
 * tags, and each non-empty list it delivers rebuilds the pager and its title strip through
 * initTabs. The pager gets one TopicFragment per tag, plus a page of the signed-in user's own
 * posts. A MagicIndicator navigator draws the titles and is bound to the ViewPager so both move
 * together. tabsSignedIn records the sign-in state the tabs were built for, and onResume compares
 * it with the current state to decide whether to reload the tags.
 */
package com.global.live.ui.fragment.community

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.global.live.R
import com.global.live.databinding.FragmentGraphicsBinding
import com.global.live.model.user.UserInfoManager
import com.global.live.model.video.TopicTagsBean
import com.global.live.ui.adapter.AdapterViewPager
import com.global.live.ui.fragment.personal.PersonalPublishPicFragment
import com.global.live.ui.view.ScaleTransitionPagerTitleView
import com.global.live.ui.viewmodel.GraphicsViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class GraphicsFragment : Hilt_GraphicsFragment<FragmentGraphicsBinding>(R.layout.fragment_graphics) {
    private val viewModel: GraphicsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observer is attached, so the observer must handle a
        // list that is already there as well as one that arrives later.
        viewModel.loadTopicList()
        // Runs on every delivery, including reloads started from onResume, and each non-empty list
        // replaces the adapter and navigator with fresh ones; a null or empty list leaves the
        // current tabs as they are.
        viewModel.topicTags.observe(viewLifecycleOwner) { tags ->
            if (tags?.size ?: 0 > 0) {
                initTabs(tags!!)
            }
        }
    }

    /** Whether the tabs were built for a signed-in user (with "我的"); null until built. */
    private var tabsSignedIn: Boolean? = null

    override fun onResume() {
        super.onResume()
        // MainActivity keeps this page alive, so a sign-in or sign-out made elsewhere asks for the
        // tags again and the tabs are rebuilt with or without "我的".
        if (tabsSignedIn != null && tabsSignedIn != (UserInfoManager.getInstance().userInfo != null)) {
            viewModel.loadTopicList()
        }
    }

    /**
     * One TopicFragment per tag in list order, so pager page i and indicator title i refer to the
     * same tag; a signed-in user's own topics follow as a last page, "我的".
     */
    private fun initTabs(list: List<TopicTagsBean>) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        list.forEach {
            fragments.add(TopicFragment.newInstance(it.tag))
            titles.add(it.tag)
        }
        // Recorded from the same user lookup that decides whether the "我的" page is added, so
        // onResume compares against exactly what was built.
        tabsSignedIn = UserInfoManager.getInstance().userInfo != null
        UserInfoManager.getInstance().userInfo?.let {
            fragments.add(PersonalPublishPicFragment.newInstance(it.id.toString()))
            titles.add("我的")
        }

        // Using childFragmentManager nests the topic pages inside this fragment, so they follow
        // its lifecycle.
        val adapter = AdapterViewPager(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // Keeps one neighbouring page on each side alive, so a topic list is not rebuilt on every
        // swipe to an adjacent tab.
        binding.viewPager.offscreenPageLimit = 1
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.8f
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Must equal the pager's page count; titles and pages are added together.
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                // The underline takes the width of its title text and accelerates as it starts
                // moving between tabs.
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = 3.0f
                // The context can be null here, so the colour lookup may also produce null.
                indicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 14.0f
                simplePagerTitleView.normalColor = context.resources.getColor(R.color.color_8a8a8f)
                simplePagerTitleView.selectedColor = context.resources.getColor(R.color.colorPrimary)
                // A tap on title index selects the pager page with the same index; this works
                // because titles and fragments were filled in the same order.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

}
