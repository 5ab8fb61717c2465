/*
 * Backs a phone-verification screen: it exposes bindable state for data binding and LiveData for
 * results, and runs three repository requests plus a resend countdown. Each request launches in
 * viewModelScope and passes three callbacks to the repository. The first two set isLoading to true
 * and false, and the third copies its text into toastMessage. Collected responses go to
 * captchaLiveData, to userInfoLiveData, or to a toast.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfo
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class VerifiedViewModel @Inject constructor(private val repository: UserRepository) : BindingViewModel() {
    var captchaLiveData = MutableLiveData<CaptchaBean?>()
    var userInfoLiveData = MutableLiveData<UserInfo?>()

    @get:Bindable
    var isLoading by bindingProperty(true)
    private set

    @get:Bindable
    var isEnable by bindingProperty(true)
    private set

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
    private set

    @get:Bindable
    var phoneNum by bindingProperty("")
    private set

    @get:Bindable
    var verifyCode by bindingProperty("获取验证码")
    private set

    var token = ""

    init {
        Timber.d("init DetailViewModel")
    }

    fun onPhoneTextChanged(text: CharSequence) {
        phoneNum = text.toString()
    }

    /**
     * Clears isEnable and shows a per-second label for 60 seconds, then sets isEnable back to true
     * and restores the initial label.
     */
    fun startCountdown() {
        viewModelScope.launch {
            isEnable = false
            var countdown = 60
            // Counts 60 down to 1, showing each value before a one-second delay, so the loop makes
            // 60 passes.
            while (countdown >= 1) {
                verifyCode = "$countdown 秒后可重新获取"
                countdown--
                delay(1000)
            }
            isEnable = true
            verifyCode = "获取验证码"
        }
    }

    fun requestCaptcha() {
        viewModelScope.launch {
            repository.fetchCaptcha({
                isLoading = true
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }).collect {
                // Only the data field of each emitted response is kept, and it may be null.
                captchaLiveData.value = it.data
            }
        }
    }

    fun sendVerification(params: Map<String, String>) {
        viewModelScope.launch {
            repository.fetchVerification({
                isLoading = true
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }, params)
                .collect {
                    // 发送验证码
                    it.message.showToast()
                }
        }
    }

    fun verifyInfo(params: Map<String, String>) {
        viewModelScope.launch {
            repository.verifyInfo({
                isLoading = true
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }, params)
                .collect {
                    // 验证
                    if (it.code == 200) {
                        userInfoLiveData.value = it.data
                    }
                    it.message.showToast()
                }
        }
    }
}
