/*
 * Passes each request down the chain unchanged and returns its response.
 */
package com.global.live.network

import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor():Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
