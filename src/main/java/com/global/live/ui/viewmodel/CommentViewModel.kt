/*
 * Loads, likes and posts topic comments: each public method launches a coroutine in
 * viewModelScope, calls one VideoRepository request and collects the returned flow. Loading and
 * message state reach data-bound views through the two bindable properties. Results reach callers
 * through an onSuccess callback or, for posted comments, through commentLiveData. Code 200 counts
 * as success, and any other code shows the response message as a toast.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.model.video.DiscussListBean
import com.global.live.model.video.TopicListBean
import com.global.live.repository.VideoRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CommentViewModel @Inject constructor(private val videoRepository: VideoRepository) :
    BindingViewModel() {

    /**
     * Set only by sendTopicComment after a successful post, so observers get nothing when a post
     * fails.
     */
    val commentLiveData = MutableLiveData<DiscussListBean>()

    //是否加载中控制属性
    private val loadingProperty = bindingProperty(false)

    /**
     * Assigning through the binding delegate notifies bound views, and the private setter means
     * only the repository callbacks in this class change it.
     */
    @get:Bindable
    var isLoading by loadingProperty
        private set

    //消息属性
    private val toastMessageProperty = bindingProperty<String?>(null)

    @get:Bindable
    var toastMessage by toastMessageProperty
        private set


    init {
        Timber.d("init CommentViewModel")
    }

    /**
     * params go to the repository unchanged, and onSuccess runs only when the code is 200 and data
     * is non-null, so an empty successful response does nothing.
     */
    fun getTopicCommentList(
        params: MutableMap<String, String>,
        onSuccess: (TopicListBean) -> Unit
    ) {
        viewModelScope.launch {
            // The first two callbacks set and clear isLoading, and the third sends its message to
            // bound views through toastMessage.
            videoRepository.fetchTopicCommentList(
                {
                    isLoading = true
                }, {
                    isLoading = false
                },
                {
                    toastMessage = it
                }, params
            )
                .collectLatest { response ->
                    if (response.code == 200) {
                        response.data?.let(onSuccess)
                    } else {
                        showToast(response.message)
                    }
                }
        }
    }

    fun getTopicLike(topicId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // All three callbacks are empty, so a like never sets isLoading or toastMessage, and
            // only a non-200 response shows anything.
            videoRepository.clickTopicLike(
                {},
                {},
                {}, topicId
            )
                .collectLatest { response ->
                    if (response.code == 200) {
                        onSuccess()
                    } else {
                        showToast(response.message)
                    }
                }
        }
    }

    fun sendTopicComment(
        topicId: String,
        content: String
    ) {
        viewModelScope.launch {
            videoRepository.sendTopicComment(
                {
                    isLoading = true
                }, {
                    isLoading = false
                },
                {
                    toastMessage = it
                }, topicId, content
            )
                .collectLatest { response ->
                    if (response.code == 200) {
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed here.
                        commentLiveData.value = response.data
                        showToast("评论成功，待审核通过后即可显示。")
                    } else {
                        showToast(response.message)
                    }
                }
        }
    }
}
