/*
 * Drives sign-in with either a password or an SMS code, switched by the view model flag isVersify.
 * Clicks bound through OnClickPoxy read the input fields and build request maps, which go to
 * LoginViewModel. Its LiveData results then flow back into observeViewModel. A captcha dialog must
 * be opened before an SMS code can be requested: its image view is kept in captchaImage so that
 * captcha results can be shown there, and the returned token is stored for the SMS call. The
 * screen closes when user info arrives, or when a login event with isLogin true is posted on
 * EventBus. It registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.global.live.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.global.live.R
import com.global.live.databinding.ActivityLoginBinding
import com.global.live.event.MessageEvent
import com.global.live.ext.base64ToBitmap
import com.global.live.ext.showInputDialog
import com.global.live.ext.showToast
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.LoginViewModel
import com.global.live.utils.DeviceInfoUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(R.layout.activity_login) {
    
    private var loadingPopup: BasePopupView? = null
    val viewModel: LoginViewModel by viewModels()
    /**
     * Stays null until the captcha dialog is first built; until then captcha results are ignored
     * by the observer.
     */
    private var captchaImage: AppCompatImageView? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).apply {
            titleBar(binding.titleBar)
            statusBarDarkFont(true)
            init()
        }
        binding.vm = viewModel
        binding.click = OnClickPoxy()
        observeViewModel()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: MessageEvent) {
        // Any other MessageEvent reaching this subscriber, such as a toast event, leaves the
        // screen open unless it carries isLogin true.
        if (event.getBoolean("isLogin")) {
            finish()
        }
    }

    fun showLoading() {
        // Each call builds and shows a new popup and overwrites the reference, so only the most
        // recent one can be dismissed later. The popup cannot be closed with the back key or an
        // outside touch, only through loginLoading turning false.
        loadingPopup = XPopup.Builder(this@LoginActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoadingPopup(this@LoginActivity))
                .show()
    }

    fun observeViewModel() {
        viewModel.captchaLiveData.observe(this) { captcha ->
            if (captchaImage != null && captcha != null) {
                val bitmap = base64ToBitmap(captcha.captcha_img)
                // The token is sent back as captcha_token with the SMS request.
                viewModel.captchaToken = captcha.captcha_token
                captchaImage?.setImageBitmap(bitmap)
            }
        }
        viewModel.userInfoLiveData.observe(this) { userInfo ->
            UserInfoManager.getInstance().userInfo = userInfo
            finish()
        }
        viewModel.loginLoading.observe(this) { isLoading ->
            if (!isFinishing) {
                if (isLoading) {
                    showLoading()
                } else {
                    loadingPopup?.dismiss()
                }
            }
        }
    }

    inner class OnClickPoxy {
        fun onBackClick() = finish()

        fun onPwdVisibilityChanged(visible: Boolean) {
            binding.pwdToggleImage.isSelected = !visible
            viewModel.isShowPwd = !visible
        }

        /**
         * In code login with the phone and its code already typed, only the new password is left
         * to ask for; otherwise the phone is verified first.
         */
        fun onForgetPwdClick() {
            val phone = binding.phoneInput.text.toString().trim()
            val code = binding.smsCodeInput.text.toString().trim()
            // When isVersify is false the phone and SMS code fields are in use; the check falls
            // through to phone verification if either field is blank after trimming.
            if (!viewModel.isVersify && phone.isNotEmpty() && code.isNotEmpty()) {
                val intent = Intent(this@LoginActivity, ForgetPwdActivity::class.java)
                intent.putExtra("PHONE_NUM", phone)
                intent.putExtra("VERIFY_CODE", code)
                startActivity(intent)
            } else {
                startActivity(Intent(this@LoginActivity, VerifyPhoneActivity::class.java))
            }
        }

        fun onGetVerificationClick() {
            // The captcha is requested before the dialog exists; its image is only drawn once
            // captchaImage has been set further down.
            viewModel.requestCaptcha()
            // captcha dialog: on confirm, request an SMS code with the entered captcha
            val dialogView = this@LoginActivity.showInputDialog(onConfirm = { text ->
                val params = HashMap<String, String>()
                val phone = binding.phoneInput.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.pls_input_phone))
                    return@showInputDialog
                }
                if (TextUtils.isEmpty(text)) {
                    showToast(getString(R.string.pls_input_valid_verity))
                    return@showInputDialog
                }
                params["mobile"] = phone
                params["type"] = "2"
                params["captcha_value"] = text
                params["captcha_token"] = viewModel.captchaToken
                viewModel.sendVerification(params)
                viewModel.startCountdown()
            }).getCustomView()
            captchaImage = dialogView.findViewById(R.id.img_verify)
            val refreshLayout = dialogView.findViewById<LinearLayout>(R.id.llayout_refresh)
            // Tapping refresh fetches a new captcha; the observer then replaces both the image and
            // the stored token together.
            refreshLayout.setOnClickListener { 
                viewModel.requestCaptcha()
            }
        }

        fun onLoginClick() {
            val params = HashMap<String, String>()
            // isVersify true means password login; false means login with an SMS code. Both
            // branches send the same device fields, for example device_info "model | version"
            // built from the two DeviceInfoUtils calls.
            if (viewModel.isVersify) {
                val mobile = binding.phoneInput.text.toString().trim()
                if (TextUtils.isEmpty(mobile)) {
                    showToast(getString(R.string.pls_input_phone))
                    return
                }
                val pwd = binding.passwordInput.text.toString().trim()
                if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.pls_input_pwd))
                    return
                }
                params["username"] = mobile
                params["password"] = pwd
                params["device_source"] = "3"
                params["device_info"] = DeviceInfoUtils.getSystemModel() + " | " + DeviceInfoUtils.getSystemVersion()
                viewModel.toLogin(params)
            } else {
                val mobile = binding.phoneInput.text.toString().trim()
                if (TextUtils.isEmpty(mobile)) {
                    showToast(getString(R.string.pls_input_phone))
                    return
                }
                val code = binding.smsCodeInput.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.pls_input_sms_code))
                    return
                }
                params["username"] = mobile
                params["code"] = code
                params["device_source"] = "3"
                params["device_info"] = DeviceInfoUtils.getSystemModel() + " | " + DeviceInfoUtils.getSystemVersion()
                viewModel.toLogin(params)
            }
        }

        fun onRegisterClick() {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }

        fun onLoginTypeSwitchClick() {
            // Flips between the two login modes; the label is set to the string for the mode being
            // switched to.
            if (viewModel.isVersify) {
                viewModel.isVersify = false
                viewModel.loginType = getString(R.string.login_type_number)
            } else {
                viewModel.isVersify = true
                viewModel.loginType = getString(R.string.login_type_verifice)
            }
        }
    }
}
