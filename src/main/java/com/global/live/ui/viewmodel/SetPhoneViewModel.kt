/*
 * Backs a change-phone-number screen. Each public method launches a coroutine in viewModelScope
 * that collects a repository flow and passes loading state, error text and results to bindable
 * properties or LiveData for the bound view. The captcha, verification and mobile-change requests
 * all write the same isLoading and toastMessage, so overlapping requests toggle one shared
 * spinner. startCountdown runs on its own and locks the resend control for sixty seconds.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showMessage
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfo
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SetPhoneViewModel @Inject constructor(private val repository: UserRepository) : BindingViewModel() {

    var captchaLiveData =  MutableLiveData<CaptchaBean>()
    var userInfoLiveData =  MutableLiveData<UserInfo>()
    var requestId = ""

    @get:Bindable
    var isLoading: Boolean by bindingProperty(true)
        private set

    @get:Bindable
    var isEnable: Boolean by bindingProperty(true)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    /**
     * Unlike the other bindable properties, its setter is public, so the view can write into it.
     */
    @get:Bindable
    var phoneNum: String by bindingProperty("")

    @get:Bindable
    var verifyCode: String by bindingProperty("获取验证码")
        private set



    init {
        Timber.d("init SetPhoneViewModel")
    }

    /**
     *  修改手机号
     */
    fun changeMobile(params: Map<String, String>) {
        viewModelScope.launch {
            // The first two callbacks set and clear isLoading; the third puts the error text into
            // toastMessage for the bound view.
            repository.changeMobile(
                    { isLoading = true },
                    { isLoading = false },
                    { errorMsg -> toastMessage = errorMsg }, params
            ).collect {
                // The new user info is posted only on code 200, but the server message below is
                // shown in every case.
                if (it.code == 200) {
                    userInfoLiveData.value = it.data
                }
                showMessage(it.message)
            }

        }
    }

    /**
     *  计时器
     */
    fun startCountdown() {
        viewModelScope.launch {
            // Each call launches its own loop and nothing cancels an earlier one, so two calls
            // would both write verifyCode.
            isEnable = false
            (60 downTo 1).forEach { i ->
                verifyCode = i.toString() + " 秒后可重新获取"
                // With sixty one-second waits, the label runs from "60 秒后可重新获取" down to "1
                // 秒后可重新获取" over about a minute before the reset below.
                delay(1000)
            }
            isEnable = true
            verifyCode = "获取验证码"
        }
    }

    /** 获取人机交互验证码 */
    fun getCaptcha(){
        viewModelScope.launch {
            repository.fetchCaptcha(
                { isLoading = true },
                { isLoading = false },
                { errorMsg -> toastMessage = errorMsg }
            ).collect {
                // Unlike changeMobile, the data is posted without checking the response code.
                captchaLiveData.value = it.data
            }

        }
    }

    fun sendVerification(params: Map<String, String>){
        viewModelScope.launch {
            repository.fetchVerification(
                { isLoading = true },
                { isLoading = false },
                { errorMsg -> toastMessage = errorMsg }, params
            ).collect {
                // Only the message is surfaced, and the response data is ignored.
                showMessage(it.message)
            }

        }
    }

}
