/*
 * Fetches one page of bulletins from NoticeRepository and exposes its data as LiveData.
 * loadBulletinList collects the repository flow in viewModelScope, so collection stops when the
 * view model is cleared. isLoading and toastMessage are bindable properties that notify bound
 * views when reassigned.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.PageListBean
import com.global.live.model.home.NoticeBean
import com.global.live.repository.NoticeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NoticeViewModel @Inject constructor(private val noticeRepository: NoticeRepository): BindingViewModel() {

    init {
        Timber.i("init IntelligenceViewModel")
    }

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    var noticeList = MutableLiveData<PageListBean<NoticeBean>>()

    /**
     * Each call starts a separate coroutine, so overlapping page requests are not cancelled and
     * whichever emits last sets the list.
     */
    fun loadBulletinList(page:String){
        viewModelScope.launch {
            noticeRepository.bulletinList(onStart = {
            }, onComplete = {
            }, onError = {
            }, page = page).collectLatest{
                // Replaces rather than appends, so noticeList holds only the latest emitted page.
                noticeList.value = it.data
            }
        }
    }

}
