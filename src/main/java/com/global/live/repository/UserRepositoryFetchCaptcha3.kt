package com.global.live.repository

import com.global.live.model.BaseResponse
import com.global.live.model.user.CaptchaBean
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryFetchCaptcha3(private val callback: Function0<Unit>) {
    private var label: Int = 0

    fun invokeSuspend() {
        when (label) {
            0 -> callback()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Takes the flow collector and a throwable that may be null; either way the call runs callback
     * once.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<CaptchaBean>>,
        e: Throwable?,
    ) {
        invokeSuspend()
    }

}
