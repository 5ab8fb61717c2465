/*
 * Fetches a page of article news for caller-supplied query parameters as a cold Flow: success
 * emits the body, while either failure kind goes to onError as text and emits nothing. The
 * callbacks wrap each collection, and flowOn runs the request and callbacks on the injected
 * dispatcher.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.PageListBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NewsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
): Repository {

    @WorkerThread
    fun getArticleList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<PageListBean<ArticleNewBean>>> =
        flow {
            // params is forwarded unchanged, and every new collection of the returned flow repeats
            // the request.
            val response = appClient.getArticleNews(params)
            when(response) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    ErrorResponseMapper.map(response).also {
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
