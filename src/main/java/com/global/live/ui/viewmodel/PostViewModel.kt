/*
 * A Hilt-injected view model that holds a PostRepository and adds no state or behaviour of its
 * own.
 */
package com.global.live.ui.viewmodel

import com.global.live.repository.PostRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostViewModel @Inject constructor(
    private val postRepository: PostRepository
) : BindingViewModel()
