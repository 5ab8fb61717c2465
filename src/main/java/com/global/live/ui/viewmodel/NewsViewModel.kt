/*
 * Loads one page of articles for the news screen. fetchArticles passes the query map to
 * NewsRepository and collects the resulting flow in viewModelScope. Each emitted page's data is
 * published through the read-only LiveData returned by getArticles.
 */
package com.global.live.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.PageListBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.repository.NewsRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val repository: NewsRepository
) : BindingViewModel() {
    private val articles = MutableLiveData<PageListBean<ArticleNewBean>>()

    fun getArticles(): LiveData<PageListBean<ArticleNewBean>> = articles

    fun fetchArticles(params: Map<String, String>) {
        viewModelScope.launch {
            // The three lambdas passed are empty, so whatever the repository reports through them
            // reaches no observer. articles changes only when the flow emits.
            repository.getArticleList({}, {}, {}, params).collectLatest {
                articles.value = it.data
            }
        }
    }
}
