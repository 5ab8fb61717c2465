/*
 * Supplies topic banners, topic pages and a user's published videos to data-bound views. Each
 * public method launches a coroutine in viewModelScope, collects a flow from TopicRepository, and
 * writes each emitted response into LiveData or hands it to a callback. getTopicList and
 * getUserPublish both write the same pageList, so observers see whichever response was emitted
 * last.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.global.live.ext.showToast
import com.global.live.model.PageListBean
import com.global.live.model.video.TopicBannerBean
import com.global.live.model.video.VideoBean
import com.global.live.repository.TopicRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class TopicViewModel @Inject constructor(
    private val topicRepository: TopicRepository
) : BindingViewModel() {

    init {
        Timber.d("init TopicViewModel")
    }

    /**
     * Each emission replaces the whole page rather than appending to it.
     */
    var pageList = MutableLiveData<PageListBean<VideoBean>>()
    var topicBanners = MutableLiveData<List<TopicBannerBean>>()

    /**
     * bindingProperty notifies bound views when the value changes; the private setter means only
     * this class can change it.
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    fun getTopicBanners() {
        viewModelScope.launch {
            topicRepository.fetchTopicBanners({}, {}, {}).collect { response ->
                topicBanners.value = response.data
            }
        }
    }

    fun likeTopic(topicId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // onSuccess runs only for code 200; any other code shows response.message as a toast
            // instead.
            topicRepository.fetchTopicLike({}, {}, {}, topicId).collect { response ->
                if (response.code == 200) {
                    onSuccess()
                } else {
                    showToast(response.message)
                }
            }
        }
    }

    fun getTopicList(params: Map<String, String>) {
        viewModelScope.launch {
            topicRepository.fetchTopicList({}, {}, {}, params).collect { response ->
                pageList.value = response.data
            }
        }
    }

    fun getUserPublish(params: Map<String, String>) {
        viewModelScope.launch {
            topicRepository.fetchUserPublish({}, {}, {}, params).collect { response ->
                pageList.value = response.data
            }
        }
    }
}
