/*
 * Backs a password-reset screen: forgetPwd collects the repository's response flow inside
 * viewModelScope and exposes successful data through result, while the bindable properties hold
 * view state for data binding.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showMessage
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ForgetPwdViewModel @Inject constructor(private val userRepository: UserRepository) :
    BindingViewModel() {

    /**
     * Set only when a response has code 200; a failed response leaves its previous value
     * unchanged.
     */
    var result = MutableLiveData<Any?>()

    // 密码是否显示明文
    @get:Bindable
    var isShowPwd by bindingProperty(false)

    init {
        Timber.d("init ForgetPwdViewModel")
    }

    //重置密码
    fun forgetPwd(params: Map<String, String>) {
        viewModelScope.launch {
            userRepository.forgetPwd({}, {}, {}, params).collectLatest {
                if (it.code == 200) {
                    result.value = it.data
                }
                // Runs for every emission, so the message is shown on failure as well as on
                // success.
                it.message.showMessage()
            }
        }
    }

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
}
