/*
 * Fetches a list of articles for a set of query parameters from InformationRepository and exposes
 * its data as LiveData. loadArticleList collects the repository flow in viewModelScope, and each
 * emission overwrites articleList. isLoading and toastMessage are bindable properties that notify
 * bound views when reassigned.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.PageListBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.repository.InformationRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SearchViewModel @Inject constructor(private val informationRepository: InformationRepository): BindingViewModel() {

    init {
        Timber.i("init IntelligenceViewModel")
    }

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    var articleList = MutableLiveData<PageListBean<ArticleNewBean>>()

    /**
     * The params map is passed through unchanged; repeated searches run in parallel coroutines, so
     * the last emission wins.
     */
    fun loadArticleList(params:Map<String, String>){
        viewModelScope.launch {
            informationRepository.fetchArticleList(onStart = {
            }, onComplete = {
            }, onError = {
            }, params = params).collectLatest{
                // Setting value directly works because viewModelScope collects on the main
                // dispatcher.
                articleList.value = it.data
            }
        }
    }

}
