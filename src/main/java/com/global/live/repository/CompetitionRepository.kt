/*
 * Wraps two AppClient calls as cold flows that emit the response body once on success and emit
 * nothing on failure, reporting failures as text through an onError callback. Each flow calls
 * onStart before the request and onComplete after it ends, whether it succeeded or failed. Because
 * flowOn comes after onStart and onCompletion, the request and all three callbacks run on
 * ioDispatcher, not in the collector's context.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.information.CompetitionTypesBean
import com.global.live.model.information.IntelligenceListBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.map
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class CompetitionRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {
    @WorkerThread
    fun getCompetitionTypes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        tab: String
    ): Flow<BaseResponse<CompetitionTypesBean>> = flow {
        // The request runs only when the flow is collected, and runs again on each new collection.
        val response = appClient.getCompetitionTypes(tab)
        response.suspendOnSuccess {
            emit(data)
        }
        // Server error replies and thrown exceptions are reported separately, and neither emits a
        // value.
        response.onError {
            // The error reply is converted through ErrorResponseMapper, so the reported text
            // carries its mapped code and message.
            val mapResponse = map(ErrorResponseMapper)
            onError("[Code: ${mapResponse.code}]: ${mapResponse.message}")
        }.onException { onError(message) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun getIntelligenceList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<IntelligenceListBean>> = flow {
        // Follows the same pattern as getCompetitionTypes, passing the query map to the client
        // unchanged.
        val response = appClient.getIntelligenceList(params)
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            val mapResponse = map(ErrorResponseMapper)
            onError("[Code: ${mapResponse.code}]: ${mapResponse.message}")
        }.onException { onError(message) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

}
