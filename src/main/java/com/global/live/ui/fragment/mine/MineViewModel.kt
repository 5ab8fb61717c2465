/*
 * Sends the account-cancellation request through UserRepository and reports the outcome as a
 * Boolean in disableResult, which MineFragment observes.
 */
package com.global.live.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.showToast
import com.global.live.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MineViewModel @Inject constructor(
	private val userRepository: UserRepository
) : BindingViewModel() {

	/**
	 * True only when the response code is 200; any other code posts false and shows the response
	 * message.
	 */
	var disableResult = MutableLiveData<Boolean>()

	fun disableAccount(password: String) {
		viewModelScope.launch {
			userRepository.disableAccount({
			}, {
			}, {
				// The third callback's text is shown as a toast; the first two callbacks do
				// nothing.
				showToast(it)
			}, password).collectLatest {
				if (it.code == 200) {
					Timber.d(it.message)
					// viewModelScope runs on the main dispatcher, so assigning value directly is
					// allowed here.
					disableResult.value = true
				} else {
					disableResult.value = false
					showToast(it.message)
				}
			}
		}
	}
}
