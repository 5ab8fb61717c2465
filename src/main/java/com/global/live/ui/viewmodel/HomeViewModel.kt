/*
 * Loads home-screen data from HomeRepository in viewModelScope coroutines. Match, article and
 * switch results are collected from repository flows and written into MutableLiveData holders that
 * callers read through the get methods. Banners are instead passed to a caller-supplied callback.
 * Each fetch call launches its own coroutine, so repeated calls run side by side and the last
 * value written wins.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.PageListBean
import com.global.live.model.SwitchBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.model.home.HomeBannerBean
import com.global.live.model.home.HomeMatchBean
import com.global.live.repository.HomeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: HomeRepository
) : BindingViewModel() {
    private var matchList = MutableLiveData<List<HomeMatchBean>>()
    private var articleList = MutableLiveData<PageListBean<ArticleNewBean>>()
    /**
     * Starts as false. Because of the bindingProperty delegate, each assignment to isLoading
     * notifies data-binding observers.
     */
    private val loadingProperty = bindingProperty(false)
    private val toastProperty = bindingProperty<String?>(null)

    init {
        Timber.i("init MainViewModel")
    }

    private var switchData = MutableLiveData<SwitchBean>()

    @get:Bindable
    var toastMessage by toastProperty

    @get:Bindable
    var isLoading by loadingProperty

    fun getArticleList(): MutableLiveData<PageListBean<ArticleNewBean>> {
        return articleList
    }

    fun fetchArticleList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.fetchArticles({}, {}, {}, params).collectLatest {
                // Each emission replaces the LiveData value, and a null data field also becomes
                // the value. viewModelScope runs on the main dispatcher, so setting value directly
                // is allowed here.
                getArticleList().value = it.data
            }
        }
    }

    fun fetchHomeBanner(onSuccess : (List<HomeBannerBean>)->Unit){
        viewModelScope.launch {
            repository.fetchBanners({}, {}, {}).collectLatest {
               // When data is null, onSuccess is not called, so it only ever receives non-null
               // lists.
               it.data?.let(onSuccess)
            }
        }
    }

    fun getMatchList(): MutableLiveData<List<HomeMatchBean>> {
        return matchList
    }

    fun fetchMatchList() {
        viewModelScope.launch {
            repository.fetchMatches({}, {}, {}).collectLatest {
                getMatchList().value = it.data
            }
        }
    }

    fun fetchSwitch(params : Map<String, String>) {
        viewModelScope.launch {
            repository.fetchSwitch({}, {}, {}, params).collectLatest {
                getSwitch().value = it.data
            }
        }
    }

    fun getSwitch(): MutableLiveData<SwitchBean> {
        return switchData
    }

}
