/*
 * Drives a phone-verification screen. It fills phoneNum from the stored user, runs a 60-second
 * resend countdown, and sends verification, password-reset and captcha requests to UserRepository.
 * Bindable properties notify data binding on each assignment, while captcha and reset results go
 * out through LiveData. In each repository call that passes them, the first callback sets
 * isLoading true, the second sets it false and the third copies its string into toastMessage.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfoManager
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class VerifyPhoneViewModel @Inject constructor(private val repository: UserRepository) : BindingViewModel() {
     /**
      * Receives the data of each captcha response, which may be null.
      */
     val captchaLiveData = MutableLiveData<CaptchaBean?>()
    /**
     * Set only by forgetPwd, and only when the response code is 200.
     */
    val resultLiveData=MutableLiveData<Any>()
    @get:Bindable
    var isLoading by bindingProperty(true)
    @get:Bindable
    var isEnable by bindingProperty(true)
    @get:Bindable
    var toastMessage: String?  by bindingProperty(null)
    @get:Bindable
    var phoneNum  by bindingProperty("")
    @get:Bindable
    var isShowPwd by bindingProperty(false)
    var captchaId: String = ""
    @get:Bindable
    var verifyCode by  bindingProperty("获取验证码")
    init {
        Timber.i("init DetailViewModel")
        val userInfo= UserInfoManager.getInstance().userInfo
        // With no user info or no mobile, phoneNum stays empty.
        phoneNum=userInfo?.mobile.orEmpty()
    }
    fun startCountdown() {
        // 使用 viewModelScope 启动协程，保证在ViewModel销毁时取消协程
        viewModelScope.launch {
            isEnable = false
            var countDownTime = 60
            // The label counts from 60 down to 1, one step per second, so isEnable stays false for
            // about 60 seconds.
            while (countDownTime > 0) {
                // 在计数器没有完成之前每秒更新状态
                verifyCode = "$countDownTime 秒后可重新获取"
                delay(1000) // 延迟1秒
                countDownTime--
            }
            // 倒计时结束的操作，可以在这里执行
            isEnable = true
             verifyCode = "获取验证码"
        }


    }
    fun sendVerification(params: Map<String, String>) {
        viewModelScope.launch  {
            repository.fetchVerification({ isLoading=true },
                { isLoading=false },
                { toastMessage=it },params).collectLatest{
                // Every emitted response has its message shown, whatever its code.
                showToast(it.message)
            }
        }
    }

    fun forgetPwd(params: Map<String, String>) {
        viewModelScope.launch  {
            // The three callbacks do nothing, so isLoading and toastMessage are not changed by
            // this request.
            repository.forgetPwd({ }, {  }, {  }, params).collectLatest{
                if (it.code==200){
                    resultLiveData.value=it.data
                }
                // Shown for any code, including failures.
                showToast(it.message)
            }
        }
    }

    fun getCaptcha() {
        viewModelScope.launch  {
            repository.fetchCaptcha({ isLoading=true },
                { isLoading=false },
                { toastMessage=it }).collectLatest{
                // The data is stored even when it is null.
                captchaLiveData.value=it.data
            }
        }
    }


}
