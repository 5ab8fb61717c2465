/*
 * Hilt-injected binding view model that declares no dependencies, state or methods.
 */
package com.global.live.ui.viewmodel

import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunityViewModel @Inject constructor(
) : BindingViewModel() {


}
