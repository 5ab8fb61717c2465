/*
 * View model for a registration screen. It runs repository flows for captcha, verification-code
 * and register requests in viewModelScope and publishes the results through LiveData and bindable
 * properties. Each request passes three callbacks to the repository, and the third stores an error
 * text in toastMessage. startCountdown drives the verify-code button by toggling isEnable and
 * rewriting verifyCode.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.toast
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfo
import com.global.live.repository.RegisterRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repository: RegisterRepository
) : BindingViewModel() {
    fun startCountdown() {
        viewModelScope.launch {
            isEnable = false
            // The range 60 downTo 1 is inclusive, so the label changes 60 times, one second apart,
            // before the button is enabled again.
            for (i in 60 downTo 1) {
                verifyCode = "$i 秒后可重新获取"
                delay(1000) // 每秒更新一次
            }
            // This runs only if the loop finishes. If viewModelScope is cancelled during a delay,
            // the button stays disabled.
            isEnable = true
            verifyCode = "获取验证码"
        }
    }

    var captchaLiveData = MutableLiveData<CaptchaBean>()
        private set

    fun requestCaptcha() {
        viewModelScope.launch {
            repository.fetchCaptcha({

            }, {

            }, {
                toastMessage = it
            }).collectLatest {
                // Only code 200 publishes data to captchaLiveData. Any other code shows the server
                // message instead.
                if (it.code == 200) {
                    // Collection runs on viewModelScope's main dispatcher, so the value can be set
                    // directly.
                    captchaLiveData.value = it.data
                } else {
                    it.message.toast()
                }
            }
        }
    }

    /**
     * 验证码发送
     * @param params 请求参数
     */
    fun sendVerification(params: Map<String, String>) {
        viewModelScope.launch {
            repository.fetchVerification(
                {

                },
                {

                },
                {
                    toastMessage = it
                },
                params
            ).collectLatest {
                // The message is toasted whatever code the response carries.
                it.message.toast()
            }
        }
    }


    var userInfoLiveData = MutableLiveData<UserInfo>()
        private set

    var captchaToken = ""

    var registerLoading = MutableLiveData<Boolean>()
        private set

    fun toRegister(params: Map<String, String>) {
        viewModelScope.launch {
            repository.toRegister(
                {
                    // postValue can be called from any thread, so it does not depend on which
                    // thread the repository uses for this callback.
                    registerLoading.postValue(true)
                },
                {
                    registerLoading.postValue(false)
                },
                {
                    toastMessage = it
                },
                params
            ).collectLatest {
                if (it.code == 200) {
                    userInfoLiveData.value = it.data
                }
                // The message is shown on success and on failure.
                it.message.toast()
            }
        }
    }

    /**
     * Assigning these delegated properties notifies data binding, so bound views update on each
     * write.
     */
    @get:Bindable
    var isEnable by bindingProperty(true)

    @get:Bindable
    var isShowPwd by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    @get:Bindable
    var verifyCode by bindingProperty("获取验证码")

    var isAgreed = false

    init {
        Timber.d("init DetailViewModel")
    }

}
