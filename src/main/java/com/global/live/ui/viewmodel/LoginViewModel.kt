/*
 * Login-screen state holder that runs LoginRepository requests in viewModelScope and hands the
 * results to the UI through LiveData and bindable properties. Each request collects the repository
 * flow with collectLatest, sends onError text to the bindable toastMessage and sends response
 * messages to showToast. A code of 200 stores captcha or user data in LiveData, and toLogin also
 * sets loginLoading around its request. startCountdown rewrites verifyCode once a second and keeps
 * isEnable false until it finishes.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.R
import com.global.live.ext.getStringRes
import com.global.live.ext.showToast
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfo
import com.global.live.repository.LoginRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginViewModel
@Inject constructor(
    private val loginRepository: LoginRepository
) : BindingViewModel() {

    var loginType = getStringRes(R.string.login_type_verifice)
    var captchaLiveData = MutableLiveData<CaptchaBean>()
    var userInfoLiveData = MutableLiveData<UserInfo>()
    // Set to true by onStart and to false by onComplete in toLogin, using postValue.
    var loginLoading = MutableLiveData<Boolean>()
    var captchaToken = ""

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    @get:Bindable
    var isShowPwd by bindingProperty(false)

    @get:Bindable
    var isVersify by bindingProperty(true)

    @get:Bindable
    var isEnable by bindingProperty(true)

    @get:Bindable
    var verifyCode by bindingProperty("获取验证码")

    init {
        Timber.d("init LoginViewModel")
    }

    /**
     * 一个倒计时的函数，倒计时结束之前 [isEnable] == false
     */
    fun startCountdown(){
        viewModelScope.launch {
            // Starting at 60 with a one-second delay per pass gives labels 60 down to 1, so
            // isEnable stays false for about 60 seconds.
            var count = 60
            isEnable = false
            while (count >= 1){
                verifyCode = "$count 秒后可重新获取"
                count--
                delay(1000)
            }
            isEnable = true
            // Resets the label to the same text it started with.
            verifyCode = "获取验证码"
        }
    }

    fun requestCaptcha() {
        viewModelScope.launch {
            loginRepository.fetchCaptcha(
                onStart = {},
                onComplete = {},
                onError = {
                    toastMessage = it
                }
            ).collectLatest {
                // Only code 200 updates captchaLiveData; any other code toasts the message
                // instead.
                if (it.code == 200) {
                    captchaLiveData.value = it.data
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    fun sendVerification(params: Map<String, String>) {
        viewModelScope.launch {
            loginRepository.fetchVerification(
                onStart = {},
                onComplete = {},
                onError = {
                    toastMessage = it
                },
                params = params
            ).collectLatest {
                // The message is toasted whatever the response code, and no data is stored.
                showToast(it.message)
            }
        }
    }

    fun toLogin(params: Map<String, String>) {
        viewModelScope.launch {
            loginRepository.toLogin(
                onStart = { loginLoading.postValue(true) },
                onComplete = { loginLoading.postValue(false) },
                onError = { toastMessage = it },
                params = params
            ).collectLatest {
                // The message is shown on both success and failure, and only code 200 publishes
                // the user info.
                showToast(it.message)
                if (it.code == 200) {
                    userInfoLiveData.value = it.data
                }
            }
        }
    }
}
