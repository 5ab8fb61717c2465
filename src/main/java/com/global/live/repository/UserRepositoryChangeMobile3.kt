package com.global.live.repository

import com.global.live.model.BaseResponse
import com.global.live.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryChangeMobile3(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<UserInfo>>,
        e: Throwable?,
    ) {
        // Runs callback the same way whether e is null or holds a throwable; label stays 0.
        invokeSuspend()
    }

}
