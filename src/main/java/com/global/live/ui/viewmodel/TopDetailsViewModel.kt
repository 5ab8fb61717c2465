/*
 * Drives a topic detail screen. getTopicDetails loads the topic with its comments, likeTopic
 * reports success through a callback, and sendComment publishes the accepted comment. Each call
 * runs in viewModelScope and collects the repository flow with collectLatest. The emoji list is
 * loaded once in init, and isLoading stays true until finishLoading clears it.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.getEmojiList
import com.global.live.ext.showToast
import com.global.live.model.video.DiscussListBean
import com.global.live.model.video.TopicListBean
import com.global.live.repository.TopicCommitRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class TopDetailsViewModel @Inject constructor(
    private val repository: TopicCommitRepository
) : BindingViewModel() {
    private val topicDetailsData = MutableLiveData<TopicListBean?>()
    private val sendCommentData = MutableLiveData<DiscussListBean?>()
    private val emojiData = MutableLiveData<List<String>>()

    @get:Bindable
    var isLoading by bindingProperty(true)
        private set

    init {
        // When getEmojiList returns null, emojiData is never given a value and its observers
        // receive nothing.
        getEmojiList()?.let { emojiData.value = it }
    }

    /** The topic with one page of its comments. */
    fun getTopicDetailsData(): LiveData<TopicListBean?> = topicDetailsData

    /** The comment just sent (code 200). */
    fun getSendCommentData(): LiveData<DiscussListBean?> = sendCommentData

    fun getEmojiData(): LiveData<List<String>> = emojiData

    fun finishLoading() {
        isLoading = false
    }

    fun getTopicDetails(params: Map<String, String>) {
        viewModelScope.launch {
            // The callbacks are empty, so nothing here reacts to failures. topicDetailsData
            // changes only when the flow emits.
            repository.getTopicCommentList({}, {}, {}, params).collectLatest {
                topicDetailsData.value = it.data
            }
        }
    }

    fun likeTopic(topicId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.getTopicLike({}, {}, { showToast(it) }, topicId).collectLatest {
                // Only code 200 counts as success; any other code shows the server's message as a
                // toast and skips onSuccess.
                if (it.code == 200) {
                    onSuccess()
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    fun sendComment(topicId: String, content: String) {
        viewModelScope.launch {
            repository.getTopicComment({}, {}, { showToast(it) }, topicId, content).collectLatest {
                if (it.code == 200) {
                    // On code 200 the returned comment is published. The toast tells the user that
                    // the comment succeeded and will be shown once it passes review.
                    sendCommentData.value = it.data
                    showToast("评论成功，待审核通过后即可显示。")
                } else {
                    // Any code other than 200 leaves sendCommentData unchanged and shows only the
                    // server's message.
                    showToast(it.message)
                }
            }
        }
    }
}
