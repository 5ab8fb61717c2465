/*
 * Feeds the main screen's ViewPager2 with one fragment per position, created on demand.
 */
package com.global.live.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.global.live.ui.fragment.community.GraphicsFragment
import com.global.live.ui.fragment.home.HomeFragment
import com.global.live.ui.fragment.intelligence.IntelligenceFragment
import com.global.live.ui.fragment.mine.MineFragment

/**
 * The main screen's four pages, in the order of the bottom bar: home, intelligence (schedule and
 * news), community (topics) and mine.
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must match the branches in createFragment; adding a page means changing both.
     */
    override fun getItemCount() = 4

    /**
     * Every position above 2 gets MineFragment. Each call builds a new fragment, because
     * FragmentStateAdapter asks only when it holds none for that position.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> IntelligenceFragment()
        2 -> GraphicsFragment()
        else -> MineFragment()
    }
}
