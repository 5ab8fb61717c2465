/*
 * Loads article categories and pages of articles from InformationRepository and publishes each
 * response's data through LiveData. Each load method launches a coroutine in viewModelScope,
 * collects the repository flow with collectLatest, and writes response.data into the matching
 * LiveData. Within this class, isLoading and toastMessage are only declared for data binding and
 * are not updated.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.PageListBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.model.information.ArticleCategoryBean
import com.global.live.repository.InformationRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class InformationViewModel @Inject constructor(
    private val repository: InformationRepository
) : BindingViewModel() {
    /**
     * The setter is private, so only this class assigns the LiveData objects, while observers
     * still read them.
     */
    var articleCategories = MutableLiveData<List<ArticleCategoryBean>>()
        private set
    var articleList = MutableLiveData<PageListBean<ArticleNewBean>>()
        private set

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    init {
        Timber.d("init IntelligenceViewModel")
    }

    fun loadArticleCategories() {
        viewModelScope.launch {
            // The start, completion and error callbacks are intentionally empty.
            repository.fetchArticleCategories({

            }, {

            }, {

            })
                .collectLatest { response ->
                    articleCategories.value = response.data
                }
        }
    }

    /**
     * The params map is passed unchanged to the repository. Each call launches its own coroutine,
     * so overlapping calls can all write articleList, and the last value written is the one
     * observers see.
     */
    fun loadArticleList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.fetchArticleList({

            }, {

            }, {}, params)
                .collectLatest { response ->
                    articleList.value = response.data
                }
        }
    }
}
