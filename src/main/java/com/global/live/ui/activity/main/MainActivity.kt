/*
 * Hosts the main pages in a ViewPager2 with swiping turned off, so the page changes only through
 * the bottom navigation bar, from code or from events. Selecting a menu item moves the pager, and
 * the pager's page-change callback checks the matching menu item, which keeps the two in step in
 * both directions. An EventBus subscription is registered in onCreate and removed in onDestroy,
 * and it lets other screens switch to page 1 or 2. Back presses are timed against a two-second
 * window: the first shows a toast, and a second press inside the window ends the process.
 */
package com.global.live.ui.activity.main

import android.os.Bundle
import android.os.Process
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.viewpager2.widget.ViewPager2
import com.global.live.R
import com.global.live.databinding.ActivityMainBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.getStr
import com.global.live.ext.showToast
import com.global.live.ui.adapter.MainPagerAdapter
import com.global.live.ui.viewmodel.MainViewModel
import com.google.android.material.navigation.NavigationBarView
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    // 上次点击Back按键的时间
    private var lastBackPressTime: Long = 0

    @get:VisibleForTesting
    val viewModel: MainViewModel by viewModels()

    /**
     * Maps each menu item id to a pager index from 0 to 3, and passing false jumps without
     * animation. It returns true for every item, known or not, so the bar shows the tapped item as
     * selected.
     */
    private fun ActivityMainBinding.bottomNavListener() =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_home -> viewPager.setCurrentItem(0, false)
                R.id.action_information -> viewPager.setCurrentItem(1, false)
                R.id.action_community -> viewPager.setCurrentItem(2, false)
                R.id.action_mine -> viewPager.setCurrentItem(3, false)
            }
            true
        }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10,000 ms after one at 8,500 ms gives a gap of 1,500, which is
        // inside the window, so the app exits. At 10,600 ms the gap is 2,100, so only the toast
        // shows and the window restarts.
        if (currentTime - lastBackPressTime <= 2000) {//连续两次点击，返回操作
            // Ends the whole process instead of finishing only this activity.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } else {
            showToast(getStr(R.string.double_click_to_exit))
            lastBackPressTime = currentTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
        }.init()
        EventBus.getDefault().register(this)
        binding.vm = viewModel
        binding.viewPager.let {
            it.adapter = MainPagerAdapter(this)
            // Keeps up to five pages on each side of the current one alive, so switching within
            // that range does not recreate them.
            it.offscreenPageLimit = 5
            // With swiping off, pages change only from the bar, from events or from code.
            it.isUserInputEnabled = false
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Covers page changes made from code or from events, so the bar's checked item
                // follows the visible page.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> binding.bottomNavigation.menu.findItem(R.id.action_home).isChecked =
                            true

                        1 -> binding.bottomNavigation.menu.findItem(R.id.action_information).isChecked =
                            true

                        2 -> binding.bottomNavigation.menu.findItem(R.id.action_community).isChecked =
                            true

                        3 -> binding.bottomNavigation.menu.findItem(R.id.action_mine).isChecked =
                            true
                    }
                }
            })
        }
        binding.bottomNavigation.apply {
            // A null tint list lets the menu icons keep their own colors instead of being tinted.
            itemIconTintList = null
            setOnItemSelectedListener(binding.bottomNavListener())
        }
    }


    override fun onDestroy() {
        // This pairs with the register call in onCreate, so the bus holds no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it touches views. Only ToMatchPage events are handled. An
     * updateIndex of 1 or 2 moves the pager and checks the bar item, and any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateIndexEvent(event: MessageEvent) {
        if (event.type === MessageType.ToMatchPage) {
            when (event.getInt("updateIndex")) {
                1 -> {
                    binding.viewPager.setCurrentItem(1, false)
                    binding.bottomNavigation.menu.findItem(R.id.action_information).isChecked =
                        true
                }

                2 -> {
                    binding.viewPager.setCurrentItem(2, false)
                    binding.bottomNavigation.menu.findItem(R.id.action_community).isChecked =
                        true
                }
            }
        }
    }

}
