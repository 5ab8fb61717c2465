/*
 * Checks that the login cookie persists: a TestServer answers every request with a JSON success
 * body and sets PHPSESSID only on /site/login, and records each request. The base URL points at
 * that server during the test and is restored in tearDown after the server closes.
 */
package com.global.live.utils

import android.app.Application
import com.global.live.Constants
import com.global.live.TestServer
import com.global.live.apiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login cookie is kept (also for a new client, as after a restart) until the store is cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieJarImplTest {
    private val server = TestServer {
        if (requestURI.path == "/site/login") responseHeaders.add("Set-Cookie", "PHPSESSID=abc; Path=/")
        200 to """{"code":200,"message":"ok","data":{"nickName":"n"}}"""
    }
    private val baseUrl = Constants.baseUrl

    @After
    fun tearDown() {
        server.close()
        Constants.setBaseUrl(baseUrl)
    }

    @Test
    fun loginCookieIsSentUntilTheStoreIsCleared() = runBlocking {
        Constants.setBaseUrl(server.url)

        // Every call builds a new apiService(), so the later cookie can only come from the
        // persistent store.
        apiService().login(mapOf("username" to "13800000000", "password" to "secret"))
        apiService().getUserInfo()
        SPCookieStore(RuntimeEnvironment.getApplication()).removeAllCookie()
        apiService().getUserInfo()

        // Login carries no cookie, the next request sends the stored one, and after
        // removeAllCookie nothing is sent.
        assertEquals(listOf(null, "PHPSESSID=abc", null), server.requests.map { it.requestHeaders.getFirst("Cookie") })
    }
}
