package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryFetchVerification3(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<String>>,
        e: Throwable?,
    ) {
        // A null or non-null e takes the same path: invokeSuspend runs callback because label
        // stays 0.
        invokeSuspend()
    }
}
