package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryFetchVerification2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // label never leaves 0, so the error branch cannot be hit from this class.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String>>) {
        invokeSuspend()
    }
}
