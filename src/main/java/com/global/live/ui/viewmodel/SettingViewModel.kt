/*
 * Backs the settings screen. A bindable cacheData string shows the app cache size; initData fills
 * it from CacheManage, and updateCacheSize replaces it with a value the caller already has. logout
 * calls SettingRepository in viewModelScope and posts each reply's data to logoutLiveData.
 */
package com.global.live.ui.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.repository.SettingRepository
import com.global.live.utils.CacheManage
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val settingRepository: SettingRepository
) : BindingViewModel() {

    /** Set by every logout reply. */
    val logoutLiveData = MutableLiveData<Any?>()

    /** Cache size shown on the screen, e.g. "2.5M". */
    @get:Bindable
    var cacheData by bindingProperty("")
        /**
         * Only this class writes cacheData, so views change it through initData or
         * updateCacheSize.
         */
        private set

    fun initData(context: Context) {
        // Walks every file in the cache directories on the calling thread, so the cost grows with
        // the number of cached files.
        cacheData = CacheManage.getTotalCacheSize(context)
    }

    fun updateCacheSize(size: String) {
        cacheData = size
    }

    fun logout() {
        viewModelScope.launch {
            // Only the third callback does anything: it shows the repository's error text as a
            // toast. The first two are ignored.
            settingRepository.userLogOut({}, {}, { showToast(it) }).collectLatest {
                logoutLiveData.value = it.data
            }
        }
    }
}
