/*
 * Runs a phone-number sign-up screen: the data-bound layout calls into OnClickPoxy, which checks
 * input and passes request maps to RegisterViewModel, while observeViewModel reacts to its
 * LiveData. Getting an SMS code takes two steps. First a captcha is requested and shown in a
 * verify dialog. That dialog's image view is kept so the captcha observer can draw into it and
 * store the token that the SMS request later sends. A successful registration stores the user,
 * posts a login event and closes the screen.
 */
package com.global.live.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.global.live.R
import com.global.live.databinding.ActivityRegisterBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.showVerifyDialog
import com.global.live.ext.toBitmap
import com.global.live.ext.toast
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.RegisterViewModel
import com.global.live.utils.DeviceInfoUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>(R.layout.activity_register) {
    val viewModel by viewModels<RegisterViewModel>()

    /**
     * Set only when a verify dialog is built, and it keeps pointing at the latest dialog's image
     * view; captcha data that arrives while it is null is ignored.
     */
    private var captchaImage: AppCompatImageView? = null
    /**
     * Holds the most recently shown loading popup so that a false from registerLoading can dismiss
     * it.
     */
    private var loadingPopup: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Fits the title bar under the status bar and uses dark status-bar icons.
            val bar = ImmersionBar.with(this@RegisterActivity)
            bar.titleBar(titleBar)
            bar.statusBarDarkFont(true)
            bar.init()

            // Both variables feed the layout's data binding: click receives view events and vm
            // exposes view model state.
            click = OnClickPoxy()
            vm = viewModel
        }

        observeViewModel()
    }

    fun showLoading() {
        // Back presses and outside touches cannot close it, so only the dismiss() in the
        // registerLoading observer closes it.
        loadingPopup = XPopup.Builder(this@RegisterActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this@RegisterActivity)).show()
    }

    fun observeViewModel() {
        viewModel.captchaLiveData.observe(this) { data ->
            if (captchaImage == null || data == null) return@observe

            val bitmap = data.captcha_img.toBitmap()
            // The token is kept only when an image is shown, and getVerification sends it together
            // with the typed captcha.
            viewModel.captchaToken = data.captcha_token
            captchaImage?.setImageBitmap(bitmap)
        }

        viewModel.userInfoLiveData.observe(this) {

            // 设置 UserInfoManager
            UserInfoManager.getInstance()
                .setUserInfo(it)

            // Posted after the user is stored, with isLogin set to true, just before the screen
            // closes.
            EventBus.getDefault().post(
                MessageEvent(MessageType.ShowLog)
                    .put("isLogin", true)
            )

            finish()
        }

        viewModel.registerLoading.observe(this) {
            // This guard stops the code from showing or dismissing a popup while the activity is
            // finishing.
            if (!isFinishing) {
                if (it) showLoading()
                else loadingPopup?.dismiss()
            }
        }
    }

    inner class OnClickPoxy {
        // 获取图形验证码
        fun getVerification() {
            // Requested before the dialog exists; the observer draws the image once captchaImage
            // is assigned below.
            viewModel.requestCaptcha()

            // onPositive receives the captcha text typed into the dialog. An empty phone number or
            // an empty captcha shows a toast and sends nothing; otherwise the SMS request goes out
            // and the countdown starts.
            this@RegisterActivity.showVerifyDialog(
                onPositive = {
                    val params = HashMap<String, String>()

                    // 手机号
                    val mobile = binding.phoneEdit.text.toString().trim()
                    if (TextUtils.isEmpty(mobile)) {
                        this@RegisterActivity.getString(R.string.pls_input_phone).toast()
                        return@showVerifyDialog
                    }

                    // has valid verity code
                    if (TextUtils.isEmpty(it)) {
                        this@RegisterActivity.getString(R.string.pls_input_valid_verity).toast()
                        return@showVerifyDialog
                    }

                    // mobile
                    params["mobile"] = mobile

                    // type
                    params["type"] = "1"

                    // verity code
                    params["captcha_value"] = it

                    // captcha token
                    params["captcha_token"] = viewModel.captchaToken

                    viewModel.sendVerification(params)
                    viewModel.startCountdown()
                }
            ).getCustomView().apply {
                // Kept so that captchaLiveData updates, including refreshes from the button below,
                // appear in this dialog.
                captchaImage = findViewById(R.id.img_verify)
                findViewById<LinearLayout>(R.id.llayout_refresh).setOnClickListener {
                    viewModel.requestCaptcha()
                }
            }
        }

        // 注册
        fun onRegisterClick() {
            // The checks run in order, and the first failure shows a toast and returns, so nothing
            // is sent until every field passes.
            val params = HashMap<String, String>()

            // mobile
            val phone = binding.phoneEdit.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                this@RegisterActivity.getString(R.string.pls_input_phone).toast()
                return
            }

            // verify code
            val smsVerity = binding.smsCodeEdit.text.toString().trim()
            if (TextUtils.isEmpty(smsVerity)) {
                this@RegisterActivity.getString(R.string.pls_input_sms_code).toast()
                return
            }

            // password
            val pwd = binding.passwordEdit.text.toString().trim()
            if (TextUtils.isEmpty(pwd)) {
                this@RegisterActivity.getString(R.string.set_input_pwd).toast()
                return
            }

            // confirm password
            val confirmPwd = binding.confirmEdit.text.toString().trim()
            if (TextUtils.isEmpty(confirmPwd)) {
                this@RegisterActivity.getString(R.string.set_pwd_confirm).toast()
                return
            }

            // Both values are trimmed before the comparison, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(pwd, confirmPwd)) {
                this@RegisterActivity.getString(R.string.double_pwd_different).toast()
                return
            }

            // protocol checked
            if (!viewModel.isAgreed) {
                this@RegisterActivity.getString(R.string.pls_read_protocol).toast()
                return
            }

            // mobile
            params["mobile"] = phone

            // mobile verify code
            params["code"] = smsVerity

            // password
            params["password"] = pwd

            // device source
            params["device_source"] = "3"

            // device info
            params["device_info"] = "${DeviceInfoUtils.systemModel} | ${DeviceInfoUtils.systemVersion}"

            // Sends mobile, code, password, device_source "3" and device_info in the form "model |
            // version".
            viewModel.toRegister(params)
        }

        fun onPrivacyPolicyClick() {
            startActivity(
                Intent(
                    this@RegisterActivity,
                    ProtocolActivity::class.java
                )
            )
        }

        fun onUserAgreementClick() {
            startActivity(
                Intent(
                    this@RegisterActivity,
                    ProtocolActivity::class.java
                ).apply {
                    // The privacy policy opens the same screen without this extra.
                    putExtra("ProtocolType", 2)
                }
            )
        }

        fun onPasswordVisibilityChanged(isVisibility: Boolean) {
            // The toggle's selected state and isShowPwd both get the negation of the argument, so
            // true gives false.
            binding.passwordToggle.isSelected = !isVisibility
            viewModel.isShowPwd = !isVisibility
        }

        fun onCloseClick() = finish()

        fun onAgreementChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Read by onRegisterClick, which refuses to register while this is false.
            viewModel.isAgreed = isChecked
        }

        /**
         * Like onCloseClick, this just finishes the activity.
         */
        fun onBack() = finish()
    }
}
