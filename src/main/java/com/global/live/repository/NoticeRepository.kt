/*
 * Fetches one page of bulletin notices as a cold Flow, so the request runs only when the flow is
 * collected. Success emits the body once. Failures emit nothing and go to the error callback
 * instead, so the flow completes normally either way.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.PageListBean
import com.global.live.model.home.NoticeBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NoticeRepository @Inject constructor(private val appClient: AppClient,private val ioDispatcher: CoroutineDispatcher) : Repository{
        /**
         * Because onStart and onCompletion come before flowOn, both callbacks and the request run
         * on ioDispatcher, not on the collector's dispatcher.
         */
        @WorkerThread
        fun bulletinList(
            onStart: () -> Unit,
            onComplete: () -> Unit,
            onError: (errorMessage: String?) -> Unit, page: String
        ): Flow<BaseResponse<PageListBean<NoticeBean>>> = flow {
            when(val response= appClient.getBulletinList(page)){
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    // An Error response is reduced to a code and a message. For example, code 404
                    // with message "Not found" reaches onError as "[Code: 404]: Not found".
                    val errorResponse = ErrorResponseMapper.map(response)
                    onError.invoke("[Code: ${errorResponse.code}]: ${errorResponse.message}")
                }
                is ApiResponse.Failure.Exception -> {
                    onError.invoke(response.message)
                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
}
