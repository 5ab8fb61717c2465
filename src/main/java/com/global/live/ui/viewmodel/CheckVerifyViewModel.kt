/*
 * Runs a verification request through the repository on the view model's scope and reports it to
 * bound views: repository callbacks toggle isLoading and set toastMessage on error, while each
 * emitted response updates resultLiveData only on code 200.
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
class CheckVerifyViewModel @Inject constructor(private val userRepository: UserRepository) : BindingViewModel() {

    var resultLiveData = MutableLiveData<Any>()

    init {
        Timber.d("init CheckVerifyViewModel")
    }


    fun checkVerify( params: Map<String, String>) {
        viewModelScope.launch {
            userRepository.checkVerify(onStart = {
                isLoading = true
            }, onCompletion = {
                isLoading = false
            }, onError = {
                toastMessage = it
            }, params).collectLatest {
                // Non-200 responses leave resultLiveData unchanged, so its observers keep any
                // earlier value.
                if (it.code == 200) {
                    resultLiveData.value = it.data
                }

                // showMessage runs for every emitted response, successful or not.
                showMessage(it.message)


            }
        }
    }


    @get:Bindable
    var toastMessage: String? by bindingProperty<String?>(null)

    /**
     * isLoading starts as true, so bound loading views show busy before onStart in checkVerify
     * sets it again.
     */
    @get:Bindable
    var isLoading by bindingProperty(true)
}
