package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryDisableStr3(private val callback: Function0<Unit>) {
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
        // The outcome is the same for any e, null included: label is always 0, so callback runs.
        invokeSuspend()
    }

}
