/*
 * Serves a fixed fragment list to a ViewPager. With two pages, getItem(0) first returns the listed
 * fragment and sets given[0]. A later getItem(0) builds a new instance reflectively, so every page
 * class needs a public no-argument constructor.
 */
package com.global.live.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed list of fragments; only the page on screen is resumed.
 */
class AdapterViewPager(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** Pages already handed out once. */
    private val given = BooleanArray(fragments.size)

    /**
     * The count never changes after construction; it is the size of the list passed in.
     */
    override fun getCount() = fragments.size

    /**
     * A page asked for again was let go out of the offscreen limit and destroyed with its view
     * model, so it comes back as a new fragment of the same class and arguments.
     */
    override fun getItem(position: Int): Fragment = fragments[position].let { page ->
        if (given[position]) page.javaClass.newInstance().apply { arguments = page.arguments }
        else page.also { given[position] = true }
    }
}
