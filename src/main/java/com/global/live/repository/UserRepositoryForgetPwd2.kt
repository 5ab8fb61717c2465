package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryForgetPwd2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // Every invoke reaches callback, since label is initialised to 0 and never reassigned
        // here.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        invokeSuspend()
    }
}
