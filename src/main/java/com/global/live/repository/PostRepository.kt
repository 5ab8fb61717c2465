/*
 * Wraps five AppClient calls as cold Flows: image, video and cover uploads, the comment-tag fetch
 * and topic publishing. Nothing runs until a caller collects. Each method uses the same pattern.
 * On success, the response body is emitted once. On an HTTP error or a thrown exception, nothing
 * is emitted and a message goes to onError instead. onStart runs before the request, and
 * onComplete runs after the flow ends.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.video.AppAddImgBean
import com.global.live.model.video.CoverImgBean
import com.global.live.model.video.TopicCommentTagsBean
import com.global.live.model.video.TopicPublishBean
import com.global.live.network.AppClient
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * Because flowOn comes after onStart and onCompletion, ioDispatcher runs those callbacks as well
 * as the request. Callers that touch UI from them must switch threads themselves.
 */
class PostRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun getAppAddImg(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        file: MultipartBody.Part
    ): Flow<BaseResponse<AppAddImgBean>> = flow {

        // Only the success branch is suspending, so only it can emit. The onError and onException
        // branches can only report through the callback.
        appClient.uploadTopicImage(file).suspendOnSuccess {
            emit(data)
        }.onError {
            val response = ErrorResponseMapper.map(this)
            // If the mapper yields code 404 and message "Not Found", the callback receives "[Code:
            // 404]: Not Found".
            onError.invoke("[Code: ${response.code}]: ${response.message}")
        }.onException {
            // The exception message may be null, which is why onError takes String?.
            onError.invoke(message)
        }
    }.onStart {
        onStart()
    }.onCompletion {
        // Failures are reported rather than thrown, so this runs after an error just as after
        // success. It also runs on cancellation.
        onComplete()
    }.flowOn(ioDispatcher)

    @WorkerThread
    fun getAppAddVideo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        file: MultipartBody.Part
    ): Flow<BaseResponse<AppAddImgBean>> = flow {

        // The video upload reuses AppAddImgBean as its body type.
        appClient.uploadTopicVideo(file).suspendOnSuccess {
            emit(data)
        }.onError {
            val response = ErrorResponseMapper.map(this)
            onError.invoke("[Code: ${response.code}]: ${response.message}")
        }.onException {
            onError.invoke(message)
        }
    }.onStart {
        onStart()
    }.onCompletion {
        onComplete()
    }.flowOn(ioDispatcher)

    @WorkerThread
    fun getTopicCommentTags(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<List<TopicCommentTagsBean>>> = flow {

        appClient.getTopicCommentTags().suspendOnSuccess {
            emit(data)
        }.onError {
            val response = ErrorResponseMapper.map(this)
            onError.invoke("[Code: ${response.code}]: ${response.message}")
        }.onException {
            onError.invoke(message)
        }
    }.onStart {
        onStart()
    }.onCompletion {
        onComplete()
    }.flowOn(ioDispatcher)

    @WorkerThread
    fun getTopicPublish(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<TopicPublishBean?>> = flow {

        // The params map is passed through unchanged. An empty map is still sent.
        appClient.publishTopic(params).suspendOnSuccess {
            emit(data)
        }.onError {
            val response = ErrorResponseMapper.map(this)
            onError.invoke("[Code: ${response.code}]: ${response.message}")
        }.onException {
            onError.invoke(message)
        }
    }.onStart {
        onStart()
    }.onCompletion {
        onComplete()
    }.flowOn(ioDispatcher)

    @WorkerThread
    fun uploadCover(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        coverPath: String?
    ): Flow<BaseResponse<CoverImgBean?>> = flow {

        // A null coverPath is not rejected here and goes straight to uploadCoverImage.
        appClient.uploadCoverImage(coverPath).suspendOnSuccess {
            emit(data)
        }.onError {
            val response = ErrorResponseMapper.map(this)
            onError.invoke("[Code: ${response.code}]: ${response.message}")
        }.onException {
            onError.invoke(message)
        }
    }.onStart {
        onStart()
    }.onCompletion {
        onComplete()
    }.flowOn(ioDispatcher)

}
