/*
 * Loads topic pages, live match details and game match details from the repository and publishes
 * each result into its own LiveData. Each loader launches a coroutine in viewModelScope, collects
 * the repository flow with collectLatest and stores the emitted item's data. isLoading and
 * toastMessage are bindable properties that no method here sets.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.PageListBean
import com.global.live.model.live.GameMatchBean
import com.global.live.model.live.LiveMatchBean
import com.global.live.model.video.VideoBean
import com.global.live.repository.VideoRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 直播 ViewModel
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class LiveViewModel @Inject constructor(
    private val repository: VideoRepository
) : BindingViewModel() {

    /**
     * Holds whatever data the latest topic emission carried, including null.
     */
    val topicList = MutableLiveData<PageListBean<VideoBean>?>()
    val matchDetail = MutableLiveData<LiveMatchBean?>()
    val gameMatchDetail = MutableLiveData<GameMatchBean?>()

    /**
     * Bindable on the getter lets data binding observe changes made through bindingProperty.
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    init {
        Timber.d("init LiveViewModel")
    }

    /**
     * Every call launches a separate coroutine without cancelling earlier ones, so overlapping
     * calls can finish in any order and the last emission wins.
     */
    fun getTopicList(map: Map<String, String>) {
        viewModelScope.launch {
            repository.fetchTopicList({}, {}, {}, map).collectLatest {
                topicList.value = it.data
            }
        }
    }

    fun loadMatchDetails(matchId: String) {
        viewModelScope.launch {
            repository.getLiveMatchDetails({}, {}, {}, matchId)
                .collectLatest {
                    matchDetail.value = it.data
                }
        }
    }

    /**
     * 赛事详情
     */
    fun loadGameMatchDetails(matchId: String) {
        // Launching in viewModelScope ties the request to this view model, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            repository.getGameMatchDetails({}, {}, {}, matchId)
                .collectLatest {
                    gameMatchDetail.value = it.data
                }
        }
    }

}
