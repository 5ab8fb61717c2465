/*
 * Handles a password reset that is verified by SMS. onCreate binds the view model and an
 * OnClickPoxy handler to the layout, then starts observing two LiveData streams. The captcha
 * dialog asks the view model for a captcha and stores the dialog's image view in captchaImage, so
 * the captcha observer can draw each captcha it receives. That observer also saves the captcha
 * token, and the dialog's confirm callback sends it with the SMS request. onSubmitClick checks the
 * form and calls forgetPwd, and the result observer closes the screen.
 */
package com.global.live.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.global.live.R
import com.global.live.databinding.ActivityVerifyPhoneBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.showInputDialog
import com.global.live.ext.showToast
import com.global.live.ext.toBitmap
import com.global.live.ui.viewmodel.VerifyPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VerifyPhoneActivity : Hilt_VerifyPhoneActivity<ActivityVerifyPhoneBinding>(R.layout.activity_verify_phone) {
    val viewModel: VerifyPhoneViewModel by viewModels()
    /**
     * Holds the image view from the most recent captcha dialog and stays null until
     * showCaptchaDialog runs.
     */
    private var captchaImage: AppCompatImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            ImmersionBar.with(this@VerifyPhoneActivity).apply {
                titleBar(binding.titleBar)
                statusBarDarkFont(true)
            }.init()
            vm = viewModel
            click = OnClickPoxy()
        }
        observeData()
    }

    private fun observeData() {
        viewModel.captchaLiveData.observe(this){
            // When no dialog has been opened, captchaImage is null, so the captcha is neither
            // shown nor has its token saved.
            captchaImage?.let { imageView ->
                it?.let {
                    val bitmap = it.captcha_img.toBitmap()
                    // The token is kept on the view model so the dialog's confirm callback can
                    // send it with the entered captcha value.
                    viewModel.captchaId = it.captcha_token
                    imageView.setImageBitmap(bitmap)
                }
            }
        }

        // Any result emitted, whatever its value, posts a toast event on the default EventBus and
        // closes the activity.
        viewModel.resultLiveData.observe(this){
            EventBus.getDefault().post(MessageEvent(MessageType.ShowToast).setMessage("修改成功"))
            finish()
        }

    }

    // Click handlers bound from the layout.
    inner class OnClickPoxy{
        fun onBackClick(){
            finish()
        }

        /**
         * Requests the captcha before the dialog exists, then stores the dialog's image view, and
         * each refresh tap requests a new captcha.
         */
        fun showCaptchaDialog(){
            viewModel.getCaptcha()
            val dialog = showInputDialog(
                onPositiveCallback = {
                    val map = HashMap<String, String>()
                    val phone = binding.phoneInput.text.toString().trim()
                    if (TextUtils.isEmpty(phone)){
                        showToast(getString(R.string.pls_input_phone))
                    }else{
                        // it is the text typed in the dialog; a phone number is checked first, so
                        // an empty phone hides a missing captcha.
                        if (TextUtils.isEmpty(it)){
                            showToast(getString(R.string.pls_input_valid_verity))
                        }else{
                            map["mobile"] = phone
                            map["type"] = "4"
                            map["captcha_value"] = it
                            // Sends whatever captchaId holds at that moment, which is the token
                            // from the most recently delivered captcha.
                            map["captcha_token"] = viewModel.captchaId
                            viewModel.sendVerification(map)
                            // The countdown starts right after the request is issued, without
                            // waiting for any response.
                            viewModel.startCountdown()
                        }
                    }
                })
            val view = dialog.getCustomView()
            val imageView = view.findViewById<AppCompatImageView>(R.id.img_verify)
            captchaImage = imageView
            val llayoutRefresh = view.findViewById<LinearLayout>(R.id.llayout_refresh)
            llayoutRefresh.setOnClickListener {
                viewModel.getCaptcha()
            }
        }

        /**
         * Fields are checked in screen order and the first empty one stops the submit, so only one
         * toast is shown per tap.
         */
        fun onSubmitClick(){
            val map = HashMap<String, String>()
            val phone = binding.phoneInput.text.toString().trim()
            if (TextUtils.isEmpty(phone)){
                showToast(getString(R.string.phone_num_tips))
                return
            }
            val smsCode = binding.smsCodeInput.text.toString().trim()
            if (TextUtils.isEmpty(smsCode)){
                showToast(getString(R.string.pls_input_sms_code))
                return
            }
            val password = binding.passwordInput.text.toString().trim()
            if (TextUtils.isEmpty(password)){
                showToast(getString(R.string.set_input_pwd))
                return
            }
            val confirm = binding.confirmPasswordInput.text.toString().trim()
            if (TextUtils.isEmpty(confirm)){
                showToast(getString(R.string.set_pwd_confirm))
                return
            }
            // Both values are already trimmed, so passwords that differ only by spaces at either
            // end count as equal.
            if (!TextUtils.equals(password, confirm)){
                showToast(getString(R.string.double_pwd_different))
                return
            }

            map["mobile"] = phone
            map["code"] = smsCode
            map["new_password"] = password
            map["retype_password"] = confirm
            viewModel.forgetPwd(map)
        }

        /**
         * The flag is stored inverted, so passing true sets both the toggle's selected state and
         * isShowPwd to false.
         */
        fun onToggleChanged(isShowPwd: Boolean){
            binding.pwdToggleImage.isSelected = !isShowPwd
            viewModel.isShowPwd = !isShowPwd
        }


    }

}
