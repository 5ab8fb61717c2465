/*
 * Lets the user edit their nickname. Saving sends it to UserViewModel.modifyInfo under the key
 * "nickname". When userInfoLiveData emits, the returned user info is stored in UserInfoManager and
 * the screen closes.
 */
package com.global.live.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.ext.showToast
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeNameActivity : Hilt_ChangeNameActivity(R.layout.activity_change_name) {

    val viewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.vm = this.viewModel
        binding.click = ChangeNamePoxy()

        observeUserInfo()

    }

    private fun observeUserInfo() {
        viewModel.userInfoLiveData.observe(this) { userInfo ->
            UserInfoManager.getInstance().setUserInfo(userInfo)
            finish()
        }

    }

    inner class ChangeNamePoxy {
        fun onBackClick() {
            finish()
        }

        fun onSaveClick() {
            val nickName = binding.etNickName.text.toString()
            // The text is not trimmed, so only a truly empty field is rejected; "  " is sent as
            // typed.
            if (TextUtils.isEmpty(nickName)) {
                showToast(getString(R.string.pls_input_nickname))
                return
            }
            // A one-entry map holding the only field this screen changes.
            val map: MutableMap<String, String> = HashMap()
            map["nickname"] = nickName
            viewModel.modifyInfo(map)
        }
    }


}
