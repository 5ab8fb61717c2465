/*
 * Redirects requests marked with a baseUrl header before they are sent. If the header's first
 * value is "switchUrl", host and port come from Constants.fallbackUrl, and any other value keeps
 * the request's own. Either way the header is stripped and the first path segment removed, while
 * unmarked requests pass through untouched.
 */
package com.global.live.network

import com.global.live.Constants
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var httpUrl = request.url
        val newBuilder = request.newBuilder()
        val baseUrls = request.headers("baseUrl")
        if (baseUrls != null && baseUrls.isNotEmpty()) {
            newBuilder.removeHeader("baseUrl")
            // 匹配获得新的BaseUrl
            var newBaseUrl: HttpUrl? = httpUrl
            if ("switchUrl" == baseUrls[0]) {
                newBaseUrl = Constants.fallbackUrl.toHttpUrlOrNull()
            }
            // 从request中获取原有的HttpUrl实例oldHttpUrl
            val builder: HttpUrl.Builder = httpUrl.newBuilder()
            httpUrl = builder
                .host(newBaseUrl!!.host)
                .port(newBaseUrl.port)
                .removePathSegment(0)
                .build()

            return chain.proceed(newBuilder.url(httpUrl).build())
        }
        return chain.proceed(request)
    }

}
