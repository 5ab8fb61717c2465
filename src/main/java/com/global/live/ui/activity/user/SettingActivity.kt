/*
 * Settings screen that gives a SettingPoxy click handler and the SettingViewModel to the
 * data-bound layout. The proxy opens the protocol and about screens, clears the cache and starts
 * logout. Logout takes two steps: the proxy asks the view model to log out, and only when
 * logoutLiveData emits does onLogout remove cookies and the stored user, then close the screen.
 */
package com.global.live.ui.activity.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.databinding.ActivitySettingBinding
import com.global.live.getAppContext
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.SettingViewModel
import com.global.live.utils.CacheManage
import com.global.live.utils.SPCookieStore
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity :
    Hilt_SettingActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    private val viewModel by viewModels<SettingViewModel>()

    /**
     * Bound to the layout as click, so its methods run from view events rather than from code in
     * this class.
     */
    inner class SettingPoxy {
        fun openProtocol() {
            startActivity(
                Intent(this@SettingActivity,
                    ProtocolActivity::class.java)
            )
        }

        fun openAbout() {
            startActivity(
                Intent(this@SettingActivity,
                    AboutUsActivity::class.java)
            )
        }

        fun clearCache() {
            // The shown size is set to "0M" directly instead of being measured again after
            // clearing.
            CacheManage.clearAllCache(this@SettingActivity)
            viewModel.updateCacheSize("0M")
        }

        fun logout() {
            viewModel.logout()
        }

        fun close() = finish()
    }

    private fun observeLogout() {
        viewModel.logoutLiveData.observe(this, ::onLogout)
    }

    /**
     * The emitted value is ignored, so any emission, even null, counts as a finished logout.
     */
    private fun onLogout(result: Any?) {
        SPCookieStore(getAppContext()).removeAllCookie()
        UserInfoManager.getInstance().setUserInfo(null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {

            ImmersionBar.with(this@SettingActivity).apply {
                titleBar(titleBar)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                init()
            }
            click = SettingPoxy()
            vm = viewModel
            // Called with the activity as its argument, after the layout has both its click and vm
            // variables set.
            viewModel.initData(this@SettingActivity)
        }
        observeLogout()
    }
}
