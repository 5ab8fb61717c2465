/*
 * Changes the password and then signs the user out. Submit checks three trimmed fields and sends
 * them to changePassword. A pwdEvent emission calls logout. A logoutEvent emission broadcasts a
 * UserEvent, clears stored cookies and user info, and opens LoginActivity. Logout is requested
 * only after pwdEvent emits.
 */
package com.global.live.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.showToast
import com.global.live.getAppContext
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.ChangePwdViewModel
import com.global.live.utils.SPCookieStore
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChangePwdActivity : Hilt_ChangePwdActivity(R.layout.activity_change_pwd) {

    val viewModel by viewModels<ChangePwdViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.vm = viewModel
        binding.click = OnClickPoxy()

        observeEvents()
    }


    private fun observeEvents() {
        viewModel.pwdEvent.observe(this) {
            onPwdEvent(it)
        }
        viewModel.logoutEvent.observe(this) {
            onLogoutEvent(it)
        }

    }

    @Suppress("UNUSED_PARAMETER")
    fun onPwdEvent(result: Any?) {
        viewModel.logout()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onLogoutEvent(result: Any?) {
        // Other EventBus subscribers learn of the sign-out through the "changePwd" entry with
        // value 1.
        EventBus.getDefault().post(MessageEvent(MessageType.UserEvent).put("changePwd", 1))

        // Cookies and cached user info are cleared before LoginActivity starts, so neither store
        // still holds the old session when login opens.
        val cookieStore = SPCookieStore(getAppContext())
        cookieStore.removeAllCookie()
        UserInfoManager.getInstance().setUserInfo(null)
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes this screen, so back from the login screen cannot return here.
        finish()

    }


    inner class OnClickPoxy {

        fun onBackClick() {
            finish()
        }

        fun onToggleShowPwd(value : Boolean) {
            // value is the current state and gets inverted. Passing true unselects the icon and
            // sets visibility to false; passing false selects it and sets visibility to true.
            binding.ivTogglePassword.isSelected = !value
            viewModel.setPasswordVisible(!value)
        }

        fun onSubmitClick() {
            val map: MutableMap<String, String> = HashMap()
            val oldPwd = binding.etOldPassword.text.toString().trim()
            if (TextUtils.isEmpty(oldPwd)) {
                showToast(getString(R.string.pls_input_old_pwd))
                return
            }

            val newPwd = binding.etNewPassword.text.toString().trim()
            if (TextUtils.isEmpty(newPwd)) {
                showToast(getString(R.string.set_input_pwd))
                return
            }

            val confirmPwd = binding.etConfirmPassword.text.toString().trim()
            if (TextUtils.isEmpty(confirmPwd)) {
                showToast(getString(R.string.set_pwd_confirm))
                return
            }

            // Both values are compared after trimming, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(newPwd, confirmPwd)) {
                showToast(getString(R.string.double_pwd_different))
                return
            }

            map["old_password"] = oldPwd
            map["new_password"] = newPwd
            // The trimmed confirmation is sent as well and is equal to new_password after the
            // check above.
            map["retype_password"] = confirmPwd

            viewModel.changePassword(map)
        }

    }


}
