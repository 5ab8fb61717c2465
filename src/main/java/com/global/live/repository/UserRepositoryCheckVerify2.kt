package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryCheckVerify2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // label is only ever 0 here, so invoke always reaches callback, never the error.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        invokeSuspend()
    }
}
