/*
 * Wraps two network calls, the match list and the home match types, as cold Flows that run on the
 * injected dispatcher. On success each Flow emits the response body once. On failure it reports a
 * string through onError and emits nothing. The onStart and onComplete hooks fire around each
 * collection, and nothing is requested until the Flow is collected.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.information.MatchListBean
import com.global.live.model.information.MatchTypeBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class IntelligenceRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {
    /**
     * Because onStart and onCompletion sit upstream of flowOn, all three callbacks run on
     * ioDispatcher rather than on the collector's thread.
     */
    @WorkerThread
    fun getMatchList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>,
    ): Flow<BaseResponse<MatchListBean>?> {
        // The request runs again on every collection. On failure the flow completes empty, so
        // onComplete still fires after onError.
        return flow {
            when (val apiResponse = appClient.getMatchList(params)) {
                is ApiResponse.Success -> {
                    emit(apiResponse.data)
                }
                is ApiResponse.Failure.Error -> {
                    val errorResponse = ErrorResponseMapper.map(apiResponse)
                    // The error string combines the mapped code and message, for example "[Code:
                    // 404]: Not Found".
                    onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
                }
                is ApiResponse.Failure.Exception -> onError(apiResponse.message)
                else -> {}
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }


    @WorkerThread
    fun getMatchType(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
    ): Flow<BaseResponse<List<MatchTypeBean>>?> {
        // Same pattern as getMatchList, but the request takes no parameters.
        return flow {
            when (val apiResponse = appClient.getHomeMatchTypes()) {
                is ApiResponse.Success -> {
                    emit(apiResponse.data)
                }
                is ApiResponse.Failure.Error -> {
                    val errorResponse = ErrorResponseMapper.map(apiResponse)
                    onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
                }
                is ApiResponse.Failure.Exception -> onError(apiResponse.message)
                else -> {}
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }

}
