/*
 * Checks that ErrorResponseMapper turns a refused API call into a code and a message. A local
 * TestServer answers every request with 401, and the shared Constants base URL points at it for
 * the test. tearDown closes the server and restores the URL, so later tests see the original host.
 */
package com.global.live.mapper

import android.app.Application
import com.global.live.Constants
import com.global.live.TestServer
import com.global.live.apiService
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A refused call turns into its status code and sandwich's description, shown as "[Code: n]: msg". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorResponseMapperTest {
    private val server = TestServer { 401 to """{"code":401,"message":"expired"}""" }
    /**
     * Read when the class is constructed, before the test changes it, so tearDown can put it back.
     */
    private val baseUrl = Constants.baseUrl

    @After
    fun tearDown() {
        server.close()
        Constants.setBaseUrl(baseUrl)
    }

    @Test
    fun refusedCallKeepsItsStatusCode() = runBlocking {
        Constants.setBaseUrl(server.url)

        // The cast relies on the 401 reply coming back as ApiResponse.Failure.Error; any other
        // response kind fails the test with a ClassCastException.
        val error = ErrorResponseMapper.map(apiService().getCaptcha() as ApiResponse.Failure.Error)

        // The expected text embeds the request URL, so it only matches if getCaptcha calls
        // site/captcha under the server's URL.
        assertEquals(
            "[Code: 401]: [ApiResponse.Failure.Error-Unauthorized](errorResponse=Response{protocol=http/1.1, " +
                "code=401, message=Unauthorized, url=${server.url}site/captcha})",
            "[Code: ${error.code}]: ${error.message}"
        )
    }
}
