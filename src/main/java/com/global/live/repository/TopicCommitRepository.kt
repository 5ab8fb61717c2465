/*
 * Runs three topic requests from AppClient (posting a comment, listing comments, liking a topic)
 * and returns each one as a cold flow. Each method handles the response the same way: a successful
 * body is emitted once, and an error or exception goes only to onError, after which the flow
 * completes empty. onStart and onComplete wrap every collection. They sit before flowOn, so they
 * run on ioDispatcher like the request.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.video.DiscussListBean
import com.global.live.model.video.TopicListBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.map
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TopicCommitRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {
    @WorkerThread
    fun getTopicComment(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        topicId: String, content: String
    ): Flow<BaseResponse<DiscussListBean>> = flow {
        // The request is sent again each time the flow is collected, because nothing is cached.
        val response = appClient.postTopicComment(topicId,content)
        response.suspendOnSuccess {
            emit(data)
        }
        // The error response is passed through ErrorResponseMapper, and its code and message
        // become "[Code: code]: message" for onError.
        response.onError {
            map(ErrorResponseMapper) {
                onError("[Code: $code]: $message")
            }
        }
        // A thrown exception is reported by its message, and a null message arrives as the text
        // "null".
        response.onException { onError(message.toString()) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


    @WorkerThread
    fun getTopicCommentList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<TopicListBean>> = flow {
        // The map is handed to getTopicComments unchanged, so the caller must supply every request
        // key.
        val response = appClient.getTopicComments(params)
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            map(ErrorResponseMapper) {
                onError("[Code: $code]: $message")
            }
        }
        response.onException { onError(message.toString()) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


    @WorkerThread
    fun getTopicLike(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        topicId:String
    ): Flow<BaseResponse<Any>> = flow {
        // The emitted body is typed Any, so collectors get no typed payload for a like.
        val response = appClient.likeTopic(topicId)
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            map(ErrorResponseMapper) {
                onError("[Code: $code]: $message")
            }
        }
        response.onException { onError(message.toString()) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


}
