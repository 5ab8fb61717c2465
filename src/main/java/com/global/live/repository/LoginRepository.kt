/*
 * Wraps three login network calls (captcha, verification code, login) as cold Flows that emit at
 * most one response body. On a server error or an exception nothing is emitted: the problem goes
 * only to onError and the flow completes empty. onStart fires before the request and onComplete
 * after the flow ends. Because flowOn comes after both operators, these callbacks run on
 * ioDispatcher along with the request, so UI work inside them must switch threads itself.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.mapper.ErrorResponseMapper
import com.global.live.model.BaseResponse
import com.global.live.model.PokemonErrorResponse
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfo
import com.global.live.network.AppClient
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * appClient performs the HTTP calls, and ioDispatcher sets where each flow body and its start and
 * completion callbacks execute.
 */
class LoginRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun fetchCaptcha(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit
    ): Flow<BaseResponse<CaptchaBean>> {
        // Nothing is requested until the Flow is collected, and each new collection sends a new
        // request.
        return flow {
            val response: ApiResponse<BaseResponse<CaptchaBean>> = appClient.getCaptcha()
            if (response is ApiResponse.Success) {
                emit(response.data)
            }
            // Error means the server answered with a failure status. Its mapped code and message
            // become one string, so code 401 with message "expired" gives "[Code: 401]: expired".
            if (response is ApiResponse.Failure.Error) {
                val errorResponse: PokemonErrorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }

            // Exception means no usable response came back, such as a network failure. Its message
            // may be null, which onError's nullable parameter allows.
            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }

    /**
     * params go unchanged to sendVerificationCode, and the response is handled the same way as in
     * fetchCaptcha.
     */
    @WorkerThread
    fun fetchVerification(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<String>> {
        return flow {
            val response: ApiResponse<BaseResponse<String>> =
                appClient.sendVerificationCode(params = params)
            if (response is ApiResponse.Success) {
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                val errorResponse: PokemonErrorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }

            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }

    /**
     * params go unchanged to login, and only a Success emits the UserInfo body.
     */
    @WorkerThread
    fun toLogin(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> {
        return flow {
            val response: ApiResponse<BaseResponse<UserInfo>> = appClient.login(params = params)
            if (response is ApiResponse.Success) {
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                val errorResponse: PokemonErrorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }

            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }
            .onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
    }
}
