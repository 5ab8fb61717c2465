/*
 * Wraps the user-info network call in a cold Flow that emits the response body only on success and
 * reports failures as text through onError instead of emitting. Nothing runs until a collector
 * subscribes, and flowOn moves the request and all three callbacks onto the injected dispatcher.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.user.UserInfo
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MainRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
): Repository {

    @WorkerThread
    fun getUserInfo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<UserInfo>> =
        flow {
            // On either failure branch nothing is emitted, so the collector sees an empty flow
            // that still completes and still triggers onComplete.
            when(val response = appClient.getUserInfo()) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    ErrorResponseMapper.map(response).also {
                        // For example, an error mapped to code 404 with message "Not Found" is
                        // reported as "[Code: 404]: Not Found".
                        onError("[Code: ${it.code}]: ${it.message}")
                    }
                }
                is ApiResponse.Failure.Exception -> {
                    onError(response.message)
                }
            }
        }.onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
}
