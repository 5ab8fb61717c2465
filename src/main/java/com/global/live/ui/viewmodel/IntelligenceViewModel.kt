package com.global.live.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.model.information.MatchListBean
import com.global.live.repository.IntelligenceRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class IntelligenceViewModel @Inject constructor(
    private val repository: IntelligenceRepository
) : BindingViewModel() {
    private val matchListData = MutableLiveData<MatchListBean?>()

    fun getMatchListData(): LiveData<MatchListBean?> = matchListData

    fun loadMatchList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getMatchList({}, {}, {}, params).collectLatest {
                matchListData.value = it?.data
            }
        }
    }
}
