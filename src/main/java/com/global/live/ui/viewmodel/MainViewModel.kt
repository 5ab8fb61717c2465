/*
 * A Hilt-injected view model that holds a MainRepository and adds no state or behaviour of its
 * own.
 */
package com.global.live.ui.viewmodel

import com.global.live.repository.MainRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : BindingViewModel()
