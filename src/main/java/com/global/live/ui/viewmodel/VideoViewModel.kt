/*
 * Fetches topic videos, a user's published videos and topic comments from VideoRepository, and
 * sends comments and likes. Each request method launches a coroutine in viewModelScope and
 * collects the repository flow with collectLatest. It then writes the response data into a
 * LiveData or calls a caller callback. Only the two comment methods drive the bindable isLoading
 * and toastMessage through the repository callbacks. The other methods pass empty lambdas.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.model.PageListBean
import com.global.live.model.video.DiscussListBean
import com.global.live.model.video.TopicListBean
import com.global.live.model.video.VideoBean
import com.global.live.repository.VideoRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class VideoViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
) : BindingViewModel() {
    /**
     * Both video lists are assigned on every emitted response without checking its code, unlike
     * the comment LiveData below.
     */
    var topicVideos = MutableLiveData<PageListBean<VideoBean>>()
    var userPublishVideos = MutableLiveData<PageListBean<VideoBean>>()
    var topicCommentListLiveData = MutableLiveData<TopicListBean>()
    var commentResultLiveData = MutableLiveData<DiscussListBean>()


    init {
        Timber.d("init VideoViewModel")
    }

    /**
     * The private setter means isLoading and toastMessage change only through the repository
     * callbacks passed in getTopicCommentList and sendTopicComment.
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set


    fun getTopicList(params:Map<String, String>) {
        viewModelScope.launch {
            // The three empty lambdas mean this request shows no loading state and no callback
            // error text.
            videoRepository.fetchTopicList(
                {}, {}, {}, params
            ).collectLatest { resp ->
                topicVideos.value = resp.data
            }
        }
    }


    fun getUserPublish(params:Map<String, String>) {
        viewModelScope.launch {
            videoRepository.fetchUserPublish(
                {}, {}, {}, params
            ).collectLatest { resp ->
                userPublishVideos.value = resp.data
            }
        }
    }


    fun getTopicCommentList(params:Map<String, String>) {
        viewModelScope.launch {
            // The first two callbacks set and clear isLoading, and the third stores the error text in
            // toastMessage. A non-200 response leaves topicCommentList unchanged.
            videoRepository.fetchTopicCommentList(
                { isLoading = true }, { isLoading = false }, { toastMessage = it }, params
            ).collectLatest { resp ->
                if (resp.code == 200) {
                    topicCommentListLiveData.value = resp.data
                } else {
                    showToast(resp.message)
                }
            }
        }
    }


    /**
     * On code 200 this posts the result and shows a fixed pending-review notice. Any other code
     * shows the server message instead.
     */
    fun sendTopicComment(topicId: String, content: String) {
        viewModelScope.launch {
            videoRepository.sendTopicComment(
                { isLoading = true }, { isLoading = false }, { toastMessage = it }, topicId, content
            ).collectLatest { resp ->
                if (resp.code == 200) {
                    commentResultLiveData.value = resp.data
                    showToast("评论成功，待审核通过后即可显示。")
                } else {
                    showToast(resp.message)
                }
            }
        }
    }


    /**
     * The like count or state is never stored here. The caller's onSuccess runs only on code 200,
     * and any other code shows the server message.
     */
    fun clickTopicLike(topicId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            videoRepository.clickTopicLike(
                {}, {}, {}, topicId
            ).collectLatest { resp ->
                if (resp.code == 200) {
                    onSuccess()
                } else {
                    showToast(resp.message)
                }
            }
        }
    }


    /**
     * Shows a fixed notice locally, with no repository call.
     */
    fun showCommentReviewHint() {
        showToast("部分评论不可见，待审核通过后即可显示。")
    }


}
