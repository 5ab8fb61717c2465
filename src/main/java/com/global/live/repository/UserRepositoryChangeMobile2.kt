package com.global.live.repository

import com.global.live.model.BaseResponse
import com.global.live.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryChangeMobile2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // label is never changed from 0 here, so each call runs callback, not the error branch.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserInfo>>) {
        invokeSuspend()
    }
}
