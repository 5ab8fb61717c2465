/*
 * Wraps the logout call in a cold flow on the injected dispatcher, emitting the data on success,
 * sending failures to onError, and calling onStart and onComplete around each collection.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SettingRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun userLogOut(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ) = flow {
        // Runs only when the flow is collected, and each collection sends a new logout request.
        val response = appClient.logout()

        if (response is ApiResponse.Success)
            emit(response.data)

        // Error responses emit nothing and are formatted as "[Code: 401]: message" for a code of
        // 401.
        if (response is ApiResponse.Failure.Error) {
            val errorResponse = ErrorResponseMapper.map(response)
            onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
        }

        // Exception messages pass through unformatted.
        if (response is ApiResponse.Failure.Exception) {
            onError(response.message)
        }
    }
        .onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
