/*
 * Fetches the remote config once per fetchConfig call and splits the outcome into two LiveData
 * streams: the parsed ConfigApi on success, or an error string on failure. Unlike the other view
 * models here, it takes ConfigService directly and carries no Hilt annotation, so it has to be
 * built by a factory that can supply that service.
 */
package com.global.live.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.ConfigApi
import com.global.live.network.ConfigService
import com.skydoves.bindables.BindingViewModel
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.launch

/**
 * Fetches the config file at start; its result or its failure tells SplashActivity where to go.
 */
class SplashViewModel(private val configService: ConfigService) : BindingViewModel() {
    private val configLiveData = MutableLiveData<ConfigApi?>()
    private val errorLiveData = MutableLiveData<String?>()

    fun configLiveData(): LiveData<ConfigApi?> = configLiveData

    fun errorLiveData(): LiveData<String?> = errorLiveData

    fun fetchConfig() {
        viewModelScope.launch {
            // Success publishes the body. Failure.Error is mapped to a code and message, e.g. code
            // 404 with message "Not Found" gives "[Code: 404]: Not Found". Failure.Exception
            // publishes the exception's message. Any other case publishes null.
            when (val response = configService.getConfig()) {
                is ApiResponse.Success -> configLiveData.value = response.data
                is ApiResponse.Failure.Error -> ErrorResponseMapper.map(response).run {
                    errorLiveData.value = "[Code: $code]: $message"
                }
                is ApiResponse.Failure.Exception -> errorLiveData.value = response.message
                else -> errorLiveData.value = null
            }
        }
    }
}
