package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryDisableStr2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // With label fixed at 0, each invoke calls callback once and emits nothing to collector.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        invokeSuspend()
    }
}
