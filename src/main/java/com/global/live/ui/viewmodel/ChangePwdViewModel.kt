package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePwdViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BindingViewModel() {

    /** Set when the password was changed (code 200). */
    val pwdEvent = MutableLiveData<Any?>()

    /** Set by every logout reply. */
    val logoutEvent = MutableLiveData<Any?>()

    @get:Bindable
    var isShowPwd by bindingProperty(false)

    fun setPasswordVisible(visible: Boolean) {
        isShowPwd = visible
    }

    fun changePassword(params: Map<String, String>) {
        viewModelScope.launch {
            userRepository.changePwd({}, {}, { showToast(it) }, params).collectLatest {
                if (it.code == 200) {
                    pwdEvent.value = it.data
                }
                showToast(it.message)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            userRepository.logout({}, {}, { showToast(it) }).collectLatest {
                logoutEvent.value = it.data
            }
        }
    }
}
