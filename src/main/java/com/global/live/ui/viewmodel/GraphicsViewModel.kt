/*
 * Loads topic tags for a screen: loadTopicList collects the repository flow in viewModelScope and
 * pushes each emission's data into topicTags for observers, while isLoading and toastMessage are
 * bindable state that nothing in this class changes.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.video.TopicTagsBean
import com.global.live.repository.GraphicsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GraphicsViewModel @Inject constructor(private val graphicsRepository: GraphicsRepository) :
    BindingViewModel() {
    var topicTags = MutableLiveData<List<TopicTagsBean>>()

    init {
        Timber.d("init GraphicsViewModel")
    }

    fun loadTopicList() {
        viewModelScope.launch {
            graphicsRepository.getTopicTags({}, {}, {}).collectLatest {
                // Each emission replaces the whole list with its data, without checking the
                // response code.
                topicTags.value = it.data
            }
        }
    }

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
}
