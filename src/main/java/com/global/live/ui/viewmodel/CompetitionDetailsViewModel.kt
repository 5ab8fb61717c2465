/*
 * Loads basketball or football team reports for a match through the repository and exposes them to
 * the UI. Each load runs in viewModelScope, collects the repository's flow, and toggles the
 * bindable isLoading through its callbacks. Repository errors go to toastMessage. A response with
 * code 200 publishes its data to the matching LiveData, and any other code shows its message
 * instead.
 */
package com.global.live.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showMessage
import com.global.live.model.information.CompetitionBaskBean
import com.global.live.model.information.CompetitionFootBean
import com.global.live.repository.CompetitionDetailsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CompetitionDetailsViewModel @Inject constructor(
    private val repository: CompetitionDetailsRepository,
) : BindingViewModel() {

    val footReport = MutableLiveData<CompetitionFootBean>()
    val baskReport = MutableLiveData<CompetitionBaskBean>()

    @get:Bindable
    var isLoading: Boolean by bindingProperty(true)
        private set

    @get:Bindable
    var isEnableCaptcha: Boolean by bindingProperty(true)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    init{
        Timber.d("init CompetitionDetailsViewModel")
    }


    fun loadBaskTeamReport(matchId: String) {
        // Each call launches a separate collector, so an earlier load is not cancelled.
        viewModelScope.launch {
            repository.getBaskTeamReport(
                loading = { isLoading = true },
                loadFinished = { isLoading = false },
                error = { toastMessage = it },
                matchId = matchId
            ).collectLatest {
                // Non-200 responses go through showMessage, not toastMessage, so the two error
                // paths reach the UI differently.
                if (it.code == 200) {
                    baskReport.value = it.data
                } else {
                    showMessage(it.message)
                }
            }
        }
    }

    fun loadFootTeamReport(matchId: String) {
        viewModelScope.launch {
            repository.getFootTeamReport(
                loading = { isLoading = true },
                loadFinished = { isLoading = false },
                error = { toastMessage = it },
                matchId = matchId
            ).collectLatest {
                if (it.code == 200) {
                    footReport.value = it.data
                } else {
                    showMessage(it.message)
                }
            }
        }
    }


}
