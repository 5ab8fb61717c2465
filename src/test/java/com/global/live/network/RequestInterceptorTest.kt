/*
 * Checks that a call marked with the baseUrl header is sent to the fallback host. The base URL
 * points at port 9 on localhost and the fallback at a TestServer, so the request reaches the
 * server only if it is redirected. tearDown closes the server and restores both shared Constants
 * values.
 */
package com.global.live.network

import android.app.Application
import com.global.live.Constants
import com.global.live.TestServer
import com.global.live.apiService
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The switch request (header baseUrl: switchUrl) goes to the fallback host, without its {domain} segment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestInterceptorTest {
    private val server = TestServer {
        200 to """{"code":200,"msg":"ok","data":{"status":0,"isforce":0,"address":"http://localhost/x","updateUrl":""}}"""
    }
    private val baseUrl = Constants.baseUrl
    private val fallbackUrl = Constants.fallbackUrl

    @After
    fun tearDown() {
        server.close()
        Constants.setBaseUrl(baseUrl)
        Constants.setFallbackUrl(fallbackUrl)
    }

    @Test
    fun switchRequestGoesToTheFallbackHost() = runBlocking {
        Constants.setBaseUrl("http://localhost:9/")
        Constants.setFallbackUrl(server.url)

        val response = apiService().switchFunction(mapOf("switchfun" to "Android-sjbzn"))

        // single fails unless exactly one request reached the server.
        val request = server.requests.single()
        assertEquals("/portal/index/switchfun_v2", request.requestURI.rawPath)
        // The marker header is stripped before the request goes out.
        assertNull(request.requestHeaders.getFirst("baseUrl"))
        // Success.data is the response envelope, and its data field holds the switch answer.
        assertEquals("http://localhost/x", (response as ApiResponse.Success).data.data?.address)
    }
}
