/*
 * Collects real-name verification data: name, ID number, phone and SMS code. Getting the SMS code
 * takes two steps. First, a dialog shows an image captcha fetched by VerifiedViewModel. Its
 * confirm then sends the phone, captcha value and captcha token with type "7", and starts the
 * countdown. Submitting sends all four fields. When userInfoLiveData emits, the result replaces
 * the shared user info and the screen closes.
 */
package com.global.live.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.global.live.R
import com.global.live.databinding.ActivityVerifiedBinding
import com.global.live.ext.base64ToBitmap
import com.global.live.ext.showCustomDialog
import com.global.live.ext.showToast
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.VerifiedViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 实名认证
 */
@AndroidEntryPoint
class VerifiedActivity : Hilt_VerifiedActivity<ActivityVerifiedBinding>(R.layout.activity_verified) {

    val viewModel: VerifiedViewModel by viewModels()

    /**
     * Null until the first captcha dialog is built. After that it points at the image view of the
     * most recent dialog.
     */
    private var verifyImage: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            val immersionBar = ImmersionBar.with(this@VerifiedActivity)
            immersionBar.titleBar(binding.titleBar)
            immersionBar.statusBarColor(R.color.white)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
            click = OnClickPoxy()
            vm = viewModel
        }
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.apply {
            captchaLiveData.observe(this@VerifiedActivity) {
                // The token is stored only together with the image, so a captcha that arrives
                // while verifyImage is null leaves viewModel.token unchanged.
                if (verifyImage != null && it != null) {
                    val bitmap = base64ToBitmap(it.captcha_img)
                    viewModel.token = it.captcha_token
                    verifyImage?.setImageBitmap(bitmap)
                }
            }
            userInfoLiveData.observe(this@VerifiedActivity) {
                // Each emission is written into UserInfoManager before closing, so screens reading
                // that shared user info see the verified profile.
                UserInfoManager.getInstance().userInfo = it
                finish()
            }
        }
    }

    inner class OnClickPoxy {

        fun onBackClick() {
            finish()
        }

        fun getVerification() {
            // The request starts before the dialog is built; its result can reach the image only
            // once verifyImage is assigned below.
            viewModel.requestCaptcha()
            val dialog = showCustomDialog(positive = {
                val params: MutableMap<String, String> = HashMap()
                val phone = binding.phoneInput.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.pls_input_phone))
                    // These returns leave only the confirm lambda, so no code request is sent
                    // while the phone or the entered captcha text is empty.
                    return@showCustomDialog
                }
                if (TextUtils.isEmpty(it)) {
                    showToast(getString(R.string.pls_input_valid_verity))
                    return@showCustomDialog
                }
                params["mobile"] = phone
                params["type"] = "7"
                params["captcha_value"] = it
                params["captcha_token"] = viewModel.token
                viewModel.sendVerification(params)
                viewModel.startCountdown()
            })
            val customView = dialog.getCustomView()
            verifyImage = customView.findViewById(R.id.img_verify)
            val imageContainer = customView.findViewById<LinearLayout>(R.id.llayout_refresh)
            // Tapping the refresh area fetches a new captcha; the observer then swaps both the
            // image and the stored token.
            imageContainer.setOnClickListener { viewModel.requestCaptcha() }
        }

        fun onSubmitClick() {
            // The fields are checked in order (name, ID, phone, code), and the first empty trimmed
            // value shows its own toast and stops the submit.
            val params: MutableMap<String, String> = HashMap()
            // 姓名
            val realname = binding.actualNameInput.text.toString().trim()
            if (TextUtils.isEmpty(realname)) {
                showToast(getString(R.string.actual_name_not_null))
                return
            }
            // 身份证号
            val idCard = binding.identityIdInput.text.toString().trim()
            if (TextUtils.isEmpty(idCard)) {
                showToast(getString(R.string.identity_id_not_null))
                return
            }

            // 手机号
            val phone = binding.phoneInput.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showToast(getString(R.string.phone_num_tips))
                return
            }
            // 验证码
            val smsCode = binding.smsCodeInput.text.toString().trim()
            if (TextUtils.isEmpty(smsCode)) {
                showToast(getString(R.string.pls_input_sms_code))
                return
            }
            // The server keys are mobile, code, realname and icard, all holding the trimmed input
            // strings.
            params["mobile"] = phone
            params["code"] = smsCode
            params["realname"] = realname
            params["icard"] = idCard
            viewModel.verifyInfo(params)
        }
    }

}
