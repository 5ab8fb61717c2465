/*
 * Lets a user set a new password once their phone number and verification code are already known.
 * The phone and code arrive as intent extras from the launching screen, while both password fields
 * are read from the layout when the user submits. Submitting checks the inputs in a fixed order
 * and stops at the first failure with a toast. Only a full pass hands the request to the view
 * model. Any value the view model then emits on result ends the screen.
 */
package com.global.live.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.databinding.ActivityForgetPwdBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.showToast
import com.global.live.ui.viewmodel.ForgetPwdViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ForgetPwdActivity : Hilt_ForgetPwdActivity<ActivityForgetPwdBinding>(R.layout.activity_forget_pwd) {
    
    val viewModel: ForgetPwdViewModel by viewModels()
    /**
     * Set once in onCreate from the PHONE_NUM extra and only read in onSubmitClick, so onCreate
     * must run before any click.
     */
    private lateinit var phoneNum: String
    private lateinit var verifyCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            titleBar(binding.titleBar)
            statusBarDarkFont(true)
            init()
        }

        binding.vm = viewModel
        binding.click = OnClickPoxy()
        phoneNum = intent.getStringExtra("PHONE_NUM").toString()
        verifyCode = intent.getStringExtra("VERIFY_CODE").toString()

        observeViewModel()
    }

    fun observeViewModel() {
        // Each emission is treated as success, whatever it holds: a toast is broadcast over
        // EventBus rather than shown here, because this activity finishes straight away.
        viewModel.result.observe(this) {
            EventBus.getDefault().post(MessageEvent(MessageType.ShowToast).setMessage("修改成功"))
            finish()
        }
    }

    inner class OnClickPoxy {
        fun onBackClick() = finish()

        /**
         * The label names the next action, so a hidden password shows the show text; isShowPwd is
         * the inverse of hide and drives visibility through the binding.
         */
        fun onPwdVisibilityChanged(hide: Boolean) {
            binding.tvShowPwd.setText(
                    getString(if (hide) R.string.pwd_show else R.string.pwd_hide)
            )
            viewModel.isShowPwd = !hide
        }

        fun onSubmitClick() {
            // Parameters are only put into the map after every check passes, so a failed check
            // sends nothing.
            val params = HashMap<String, String>()
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.pls_input_phone))
                return
            }
            if (TextUtils.isEmpty(verifyCode)) {
                showToast(getString(R.string.pls_input_valid_verity))
                return
            }
            // Both passwords are trimmed, so "abc " matches "abc".
            val newPwd = binding.etPassword.text.toString().trim()
            if (TextUtils.isEmpty(newPwd)) {
                showToast(getString(R.string.set_input_pwd))
                return
            }
            val repeatPwd = binding.etPasswordConfirm.text.toString().trim()
            if (TextUtils.isEmpty(repeatPwd)) {
                showToast(getString(R.string.set_pwd_confirm))
                return
            }
            if (!TextUtils.equals(newPwd, repeatPwd)) {
                showToast(getString(R.string.double_pwd_different))
                return
            }
            params["mobile"] = phoneNum
            params["code"] = verifyCode
            params["new_password"] = newPwd
            params["retype_password"] = repeatPwd
            viewModel.forgetPwd(params)
        }
    }
}
