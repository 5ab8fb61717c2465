/*
 * A Hilt-injected view model that loads the current user when created and lets the UI upload an
 * avatar or change profile fields through UserRepository. Each request runs in viewModelScope and
 * collects the repository's flow. The onStart, onCompletion and onError callbacks drive the
 * bindable isLoading and toastMessage. Results with code 200 go out through LiveData or, for the
 * profile fetch, into the shared UserInfoManager and userInfoP.
 */
package com.global.live.ui.viewmodel

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.model.BaseResponse
import com.global.live.model.user.AvatarBean
import com.global.live.model.user.UserInfo
import com.global.live.model.user.UserInfoManager
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(private val userRepository: UserRepository) : BindingViewModel() {

    /**
     * Starts from the stored user, so the layout has data before the fetch started in init
     * returns.
     */
    @get:Bindable
    var userInfoP: UserInfo? = UserInfoManager.getInstance().userInfo
        private set

    /**
     * Becomes "男" only when sex equals "1"; any other value, including null, gives the default.
     */
    var gender: String? = "女"

    val avatarLiveData = MutableLiveData<AvatarBean>()
    val userInfoLiveData = MutableLiveData<UserInfo>()

    /**
     * Starts true, so the layout shows loading until the first onCompletion sets it false.
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(true)
        private set

    @get:Bindable
    var isEnable: Boolean by bindingProperty(true)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty<String?>(null)
        private set

    init {
        Timber.i("init UserViewModel")
        // Runs during construction, so every new instance starts a fetch.
        getUserInfo()
    }

    fun uploadAvatar(file: String?) {
        viewModelScope.launch {
            val flow = userRepository.uploadAvatar(onStart = { isLoading = true },
                onCompletion = { isLoading = false },
                onError = { msg -> toastMessage = msg }, file)
            flow.collect { value: BaseResponse<AvatarBean> ->
                if (value.code == 200) {
                    avatarLiveData.value = value.data
                }
                // The message is shown whatever the code is, so refusals reported in the response
                // body also reach the user.
                showToast(value.message)
            }
        }
    }

    fun modifyInfo(params: Map<String, String>) {
        viewModelScope.launch {
            val flow = userRepository.modifyInfo(onStart = { isLoading = true },
                onCompletion = { isLoading = false },
                onError = { msg -> toastMessage = msg },
                params)
            flow.collect {
                if (it.code == 200) {
                    // Only publishes the returned user; UserInfoManager and userInfoP keep their
                    // old values.
                    userInfoLiveData.value = it.data
                }
                showToast(it.message)
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val flow = userRepository.getUserInfo(onStart = { isLoading = true },
                onCompletion = { isLoading = false },
                onError = { msg -> toastMessage = msg })
            flow.collect {
                // A refused fetch (code other than 200, no data) keeps the stored user.
                if (it.code == 200) {
                    UserInfoManager.getInstance().userInfo = it.data
                    userInfoP = it.data
                    gender = if (TextUtils.equals(userInfoP?.sex, "1")) "男" else "女"
                    // Neither is a binding property: the layout re-reads both on a change of all.
                    notifyAllPropertiesChanged()
                }
            }
        }
    }
}
