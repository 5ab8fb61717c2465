/*
 * Turns three registration calls (captcha, verification code, sign-up) into cold flows that only
 * run when collected. Each flow emits the reply body once on success. On failure it emits nothing
 * and hands a message to onError. onStart fires when collection begins and onComplete when it
 * ends, whichever branch ran.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.user.CaptchaBean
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

/**
 * flowOn(ioDispatcher) sits after onStart and onCompletion, so the request and all three callbacks
 * run on this dispatcher, not in the collector's context.
 */
class RegisterRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun fetchCaptcha(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<CaptchaBean>> = flow {
        // A Success emits its body. The two Failure branches call onError instead, so the
        // collector gets an empty flow.
        when (val response = appClient.getCaptcha()) {
            is ApiResponse.Success -> {
                emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                val errorResponse = ErrorResponseMapper.map(response)
                // An error reply with code 401 and message "bad" reaches onError as "[Code: 401]:
                // bad".
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }
            is ApiResponse.Failure.Exception -> {
                // An exception, such as a dropped connection, passes only its message, which may
                // be null.
                onError(response.message)
            }
        }
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun fetchVerification(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<String>> = flow {
        // params are forwarded unchanged. An empty map is still sent.
        when (val response = appClient.sendVerificationCode(params)) {
            is ApiResponse.Success -> {
                emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                val errorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }
            is ApiResponse.Failure.Exception -> {
                onError(response.message)
            }
        }
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)


    @WorkerThread
    fun toRegister(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> = flow {
        // On success the flow emits the new user's UserInfo wrapped in BaseResponse.
        when (val response = appClient.signUp(params)) {
            is ApiResponse.Success -> {
                emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                val errorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }
            is ApiResponse.Failure.Exception -> {
                onError(response.message)
            }
        }
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
