package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryChangePwd3(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<Any>>,
        e: Throwable?,
    ) {
        // callback runs whether e is null or not, since label never leaves 0.
        invokeSuspend()
    }
}
