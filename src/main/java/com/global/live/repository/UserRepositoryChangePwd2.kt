package com.global.live.repository

import com.global.live.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryChangePwd2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // label stays 0 in this class, so every invoke runs callback instead of the error branch.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        invokeSuspend()
    }
}
