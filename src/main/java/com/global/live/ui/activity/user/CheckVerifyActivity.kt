/*
 * Verifies the user's identity before opening the phone-setting screen. Submit requires account
 * name, real name and ID number, all trimmed and non-empty, and sends them through checkVerify.
 * When resultLiveData emits, SetPhoneActivity opens and this screen finishes.
 */
package com.global.live.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.ext.showToast
import com.global.live.ui.viewmodel.CheckVerifyViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckVerifyActivity : Hilt_CheckVerifyActivity(R.layout.activity_check_verify) {

    val viewModel by viewModels<CheckVerifyViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.click = OnClickPoxy()
        binding.vm = this.viewModel

        observeVerify()
    }

    private fun observeVerify() {
        viewModel.resultLiveData.observe(this) {
            onVerifySuccess(it)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onVerifySuccess(result: Any?) {
        startActivity(Intent(this, SetPhoneActivity::class.java))
        // Finishing removes this screen from the back stack, so back from SetPhoneActivity does
        // not return here.
        finish()
    }


    inner class OnClickPoxy {

        fun onBackClick() {
            finish()
        }

        fun onSubmitClick() {
            val map: MutableMap<String, String> = HashMap()
            // Read from the account name field and sent under "nick_name".
            val nickName = binding.etAccountName.text.toString().trim()
            // Fields are checked in screen order, and the first empty one stops submission with
            // its own toast.
            if (TextUtils.isEmpty(nickName)) {
                showToast(getString(R.string.pls_input_account))
                return
            }
            val realName = binding.etActualName.text.toString().trim()
            if (TextUtils.isEmpty(realName)) {
                showToast(getString(R.string.actual_name_not_null))
                return
            }

            val identityId = binding.etIdentityId.text.toString().trim()
            if (TextUtils.isEmpty(identityId)) {
                showToast(getString(R.string.identity_id_not_null))
                return
            }

            map["nick_name"] = nickName
            map["realname"] = realName
            map["icard"] = identityId
            viewModel.checkVerify(map)
        }
    }


}
