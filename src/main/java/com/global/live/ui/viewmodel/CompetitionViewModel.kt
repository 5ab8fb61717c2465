/*
 * Loads competition categories and an intelligence list through the repository and publishes them
 * to the UI. Each fetch launches a coroutine, passes callbacks that set the bindable isLoading
 * flag and put error text into toastMessage, then collects the returned flow into a LiveData. Both
 * fetches share isLoading, so overlapping calls leave it set by whichever callback ran last.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.information.CompetitionTypesBean
import com.global.live.model.information.IntelligenceListBean
import com.global.live.repository.CompetitionRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class CompetitionViewModel @Inject constructor(
    private val repository: CompetitionRepository
) : BindingViewModel() {

    init {
        Timber.d("init CompetitionViewModel")
    }

    // 赛事分类
    val competitionTypes = MutableLiveData<CompetitionTypesBean>()

    // 情报列表
    val intelligenceList = MutableLiveData<IntelligenceListBean>()

    // 加载状态
    @get:Bindable
    var isLoading by bindingProperty(true)

    // 验证码开关
    @get:Bindable
    var isEnableCaptcha by bindingProperty(true)

    // 弹出吐司内容
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)


    // 获取赛事类型列表数据
    fun fetchCompetitionTypes(tab: String) {
        // The coroutine is cancelled when the view model is cleared, so results arriving
        // afterwards are dropped.
        viewModelScope.launch {
            repository.getCompetitionTypes(
                onStart = { isLoading = true },
                onComplete = { isLoading = false },
                onError = { toastMessage = it },
                tab
            )
                .collect {
                    // Setting value directly works because viewModelScope collects on the main
                    // dispatcher; each emission replaces the previous categories.
                    competitionTypes.value = it.data
                }
        }
    }

    // 获取情报列表数据
    fun fetchIntelligenceList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getIntelligenceList(
                onStart = { isLoading = true },
                onComplete = { isLoading = false },
                onError = { toastMessage = it },
                params
            )
                .collect {
                    // Each emission replaces the whole list rather than appending to it.
                    intelligenceList.value = it.data
                }
        }
    }
}
