package com.global.live.repository

import com.global.live.model.BaseResponse
import com.global.live.model.user.CaptchaBean
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryFetchCaptcha2(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        // label starts at 0 and nothing here reassigns it, so repeated invokes each run callback
        // again.
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CaptchaBean>>) {
        invokeSuspend()
    }
}
