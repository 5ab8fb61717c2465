/*
 * Fetches topic tags through AppClient and exposes them as a cold Flow that emits the response
 * body only on success, sending failures to the onError callback instead. onStart runs before the
 * request and onComplete after the flow ends, and the work runs on the injected dispatcher.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.video.TopicTagsBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GraphicsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher,
): Repository {

    @WorkerThread
    fun getTopicTags(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (message: String?) -> Unit
    ): Flow<BaseResponse<List<TopicTagsBean>>> {
        // Failures go to onError rather than being thrown, so onComplete fires on error paths too;
        // flowOn moves this block and both hooks onto ioDispatcher.
        return flow {
            // Each collection issues a new request.
            when (val response = appClient.getTopicTags()) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    val errorResponse = ErrorResponseMapper.map(response)
                    // For example, code 404 with message "x" gives "[Code: 404]: x"; nothing is
                    // emitted, so collectors see an empty flow.
                    onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
                }
                is ApiResponse.Failure.Exception -> onError(response.message)
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }
}
