package com.global.live.repository

import com.global.live.mapper.ErrorResponseMapper
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The basic data repository interface
 */
interface Repository

/**
 * Cold flow of one request: emits the body on success; an error reply goes to onError as
 * "[Code: c]: m", an exception as its message, and nothing is emitted.
 */
internal fun <T> responseFlow(onError: (String?) -> Unit, request: suspend () -> ApiResponse<T>?): Flow<T> =
    flow {
        when (val response = request()) {
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error -> ErrorResponseMapper.map(response).run { onError("[Code: $code]: $message") }
            is ApiResponse.Failure.Exception -> onError(response.message)
            else -> {}
        }
    }
