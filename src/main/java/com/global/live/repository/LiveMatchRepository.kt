/*
 * Fetches basketball or football match details by id from AppClient and returns each as a Flow
 * that runs on the injected dispatcher. On success the response body is emitted once. On failure
 * nothing is emitted: a server error is mapped and passed to onError as "[Code: x]: message", and
 * an exception passes its message to onError. When the flow is collected, onStart runs before the
 * request and onComplete runs after the flow ends.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.live.basket.BasketBean
import com.global.live.model.live.foot.FootBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LiveMatchRepository @Inject constructor(
    private val appClient: AppClient, private val ioDispatcher: CoroutineDispatcher
) : Repository {
    @WorkerThread
    fun getBasketMatch(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        matchId: String
    ): Flow<BaseResponse<BasketBean>> {
        // The flow is cold, so each collection sends a new request. onStart and onCompletion are
        // placed above flowOn, so they run on ioDispatcher together with onError, not on the
        // collector's dispatcher.
        return flow {
            val response = appClient.getBasketMatchDetails(matchId)

            if (response is ApiResponse.Success) {
                emit(response.data)
            }

            if (response is ApiResponse.Failure.Error) {
                ErrorResponseMapper.map(response).run {
                    onError("[Code: $code]: $message")
                }
            }

            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }.onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }

    @WorkerThread
    fun getFootMatch(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        matchId: String
    ): Flow<BaseResponse<FootBean>> {
        // Works the same way as getBasketMatch, but calls the football endpoint and emits
        // FootBean.
        return flow {
            val response = appClient.getFootMatchDetails(matchId)

            if (response is ApiResponse.Success) {
                emit(response.data)
            }

            if (response is ApiResponse.Failure.Error) {
                ErrorResponseMapper.map(response).run {
                    onError("[Code: $code]: $message")
                }
            }

            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }.onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }

}
