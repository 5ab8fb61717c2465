package com.global.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.ConfigApi
import com.global.live.network.ConfigService
import com.skydoves.bindables.BindingViewModel
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class AboutUsViewModel @Inject constructor(private val configService: ConfigService) : BindingViewModel() {

    /** The config file of the last check; null when it could not be read. */
    val config = MutableLiveData<ConfigApi?>()

    private var checkingUpdate = false

    /** True once the user has asked for an update check. */
    fun isCheckingUpdate() = checkingUpdate

    fun checkUpdate() {
        checkingUpdate = true
        viewModelScope.launch {
            config.value = (configService.getConfig() as? ApiResponse.Success)?.data
        }
    }
}
