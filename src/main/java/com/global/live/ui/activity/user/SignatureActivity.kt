/*
 * Screen for editing the user's signature. SignaturePoxy is bound to the layout; it checks the
 * text field and sends the text to UserViewModel.modifyInfo. When userInfoLiveData emits, the
 * returned user is stored in UserInfoManager and the screen closes. Saving therefore finishes only
 * through the observer registered in onCreate.
 */
package com.global.live.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.databinding.ActivitySignatureBinding
import com.global.live.model.user.UserInfo
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignatureActivity :
    Hilt_SignatureActivity<ActivitySignatureBinding>(R.layout.activity_signature) {

    private val viewModel by viewModels<UserViewModel>()

    inner class SignaturePoxy {
        fun submitSignature() {
            val signature = binding.editText.text
            // TextUtils.isEmpty treats null and zero-length text as empty, so text made only of
            // spaces passes the check and is sent.
            if (TextUtils.isEmpty(signature)) {
                Toast.makeText(this@SignatureActivity, R.string.pls_input_sign, Toast.LENGTH_SHORT).show()
                return
            }
            // The request map carries a single key, "signature".
            viewModel.modifyInfo(hashMapOf<String, String>().apply {
                this["signature"] = signature ?: ""
            })
        }

        fun close() = finish()
    }

    private fun observeUserInfo() {
        viewModel.userInfoLiveData.observe(this, ::onSignatureSaved)
    }

    /**
     * The emitted value replaces the stored user as it is, even when it is null.
     */
    private fun onSignatureSaved(userInfo: UserInfo?) {
        UserInfoManager.getInstance().setUserInfo(userInfo)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {

            ImmersionBar.with(this@SignatureActivity).apply {
                titleBar(titleBar)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                init()
            }
            vm = viewModel
            click = SignaturePoxy()
        }
        observeUserInfo()
    }
}
