/*
 * Loads an article's details and sends like or step-on requests through the repository, publishing
 * the results to LiveData that a screen observes. The coroutines run in viewModelScope, so they
 * stop when the view model is cleared.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.model.information.ArticleDetailsBean
import com.global.live.model.information.ArticleLikeCount
import com.global.live.repository.ArticleDetailsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ArticleDetailsViewModel @Inject constructor(private val articleDetailsRepository: ArticleDetailsRepository) :
    BindingViewModel() {

    var articleDetailsLiveData=MutableLiveData<ArticleDetailsBean>()


    var likeCountLiveData=MutableLiveData<ArticleLikeCount>()

    var stepOnCountLiveData=MutableLiveData<ArticleLikeCount>()

    init {
        Timber.d("init VideoViewModel")
    }

    /**
     * Every emission of the flow replaces the LiveData value with its data, without checking the
     * response code.
     */
    fun loadArticleInfo(id:String){
        viewModelScope.launch {
            articleDetailsRepository.articleInfo({}, {}, {}, id).collectLatest{
                articleDetailsLiveData.value = it.data
            }
        }
    }

    fun likeArticle(id:String,type:String){
        viewModelScope.launch {
            articleDetailsRepository.articleLike({}, {}, {}, id, type).collectLatest{
                // Counts are published only on code 200, but the message is shown as a toast for
                // every response.
                if (it.code== 200){
                    likeCountLiveData.value = it.data
                }
                showToast(it.message)
            }
        }
    }


    /**
     * This sends the same repository request as likeArticle and differs only in storing the result
     * in stepOnCountLiveData.
     */
    fun stepOnArticle(id:String,type:String){
        viewModelScope.launch {
            articleDetailsRepository.articleLike({}, {}, {}, id, type).collectLatest{
                if (it.code== 200){
                    stepOnCountLiveData.value = it.data
                }
                showToast(it.message)
            }
        }
    }


    /**
     * Assigning these bindable properties notifies data-binding layouts of the change.
     */
    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
}
