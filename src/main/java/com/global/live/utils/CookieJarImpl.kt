/*
 * Connects OkHttp's CookieJar to SPCookieStore: cookies from responses are saved per host, and
 * each request receives the stored cookies for its host that have not expired.
 */
package com.global.live.utils

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** OkHttp's cookie jar backed by an SPCookieStore. */
class CookieJarImpl(private val cookieStore: SPCookieStore) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookieStore.saveCookie(url, cookies)

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieStore.loadCookie(url)
}
