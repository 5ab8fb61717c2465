/*
 * Lets the user change the account's phone number. OnClickPoxy, wired into the layout by data
 * binding, collects input and passes request maps to SetPhoneViewModel, and observeViewModel
 * reacts to the results. The SMS step first fetches a captcha and shows it in a verify dialog
 * whose image view is kept for the captcha observer. The captcha token is stored in requestId for
 * the send request. When changeMobile produces user info, it is stored and the screen closes.
 */
package com.global.live.ui.activity.user

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.global.live.R
import com.global.live.databinding.ActivitySetPhoneBinding
import com.global.live.ext.showVerifyDialog
import com.global.live.ext.toBitmap
import com.global.live.ext.toast
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.SetPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class SetPhoneActivity : Hilt_SetPhoneActivity<ActivitySetPhoneBinding>(R.layout.activity_set_phone) {

    val viewModel by viewModels<SetPhoneViewModel>()

    /**
     * Assigned when a verify dialog is built; captcha data that arrives before that is ignored.
     */
    private var captchaImage: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            val bar = ImmersionBar.with(this@SetPhoneActivity)
            bar.titleBar(titleBar)
            // Unlike the register screen, this also paints the status bar white.
            bar.statusBarColor(R.color.white)
            bar.statusBarDarkFont(true)
            bar.init()

            click = OnClickPoxy()
            vm = viewModel
        }

        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.captchaLiveData.observe(this) { data ->
            if (captchaImage == null || data == null) return@observe

            val bitmap = data.captcha_img.toBitmap()
            // requestId serves as the captcha token here and is sent under the captcha_token key.
            viewModel.requestId = data.captcha_token
            captchaImage?.setImageBitmap(bitmap)
        }

        viewModel.userInfoLiveData.observe(this) {
            // The returned user info replaces the stored user; unlike registration, no login event
            // is posted.
            UserInfoManager.getInstance()
                .setUserInfo(it)
            finish()
        }
    }

    inner class OnClickPoxy {

        // 获取图形验证码
        fun getVerification() {
            // Fetched before the dialog opens; the image appears once captchaImage is set below.
            viewModel.getCaptcha()

            // Sends type "3" instead of the register screen's "1". An empty phone number or an
            // empty captcha shows a toast and stops before any request.
            this@SetPhoneActivity.showVerifyDialog(
                onPositive = {
                    val params = HashMap<String, String>()

                    // 手机号
                    val mobile = binding.phoneEdit.text.toString().trim()
                    if (TextUtils.isEmpty(mobile)) {
                        this@SetPhoneActivity.getString(R.string.pls_input_phone).toast()
                        return@showVerifyDialog
                    }

                    // has valid verity code
                    if (TextUtils.isEmpty(it)) {
                        this@SetPhoneActivity.getString(R.string.pls_input_valid_verity).toast()
                        return@showVerifyDialog
                    }

                    // mobile
                    params["mobile"] = mobile

                    // type
                    params["type"] = "3"

                    // verity code
                    params["captcha_value"] = it

                    // captcha token
                    params["captcha_token"] = viewModel.requestId

                    viewModel.sendVerification(params)
                    viewModel.startCountdown()
                }
            ).getCustomView().apply {
                captchaImage = findViewById(R.id.img_verify)
                // The refresh area requests a new captcha, which the observer draws into the same
                // image view.
                findViewById<LinearLayout>(R.id.llayout_refresh).setOnClickListener {
                    viewModel.getCaptcha()
                }
            }
        }

        // 确定
        fun onSubmit() {
            val params = HashMap<String, String>()

            // 手机号
            val phone = binding.phoneEdit.text.toString().trim()
            // Only the phone number and the code are checked, in that order; the first empty one
            // shows a toast and aborts.
            if (TextUtils.isEmpty(phone)) {
                this@SetPhoneActivity.getString(R.string.phone_num_tips).toast()
                return
            }

            // 手机验证码
            val code = binding.smsCodeEdit.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                this@SetPhoneActivity.getString(R.string.pls_input_sms_code).toast()
                return
            }

            params["mobile"] = phone
            params["code"] = code

            // Success comes back through userInfoLiveData, whose observer stores the user and
            // finishes the activity.
            viewModel.changeMobile(params)
        }

        fun onBack() = finish()
    }
}
