/*
 * Keeps cookies in one private SharedPreferences file. Each entry's key is the host, a bar and the
 * cookie name, so a new cookie with the same name replaces the old one for that host.
 */
package com.global.live.utils

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/** Keeps the cookies of each host in SharedPreferences, so the login survives a restart. */
class SPCookieStore(context: Context) {
    private val sp = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE)

    fun saveCookie(url: HttpUrl, cookies: List<Cookie>) {
        val editor = sp.edit()
        // The key uses only the url's host, not the cookie's domain or path attributes, e.g.
        // cookie sid from host h is stored under h|sid.
        cookies.forEach { editor.putString("${url.host}|${it.name}", it.toString()) }
        editor.apply()
    }

    /** The unexpired cookies kept for the url's host. */
    fun loadCookie(url: HttpUrl): List<Cookie> = sp.all
        .filterKeys { it.startsWith("${url.host}|") }
        .values.mapNotNull { Cookie.parse(url, it as String) }
        .filter { it.expiresAt > System.currentTimeMillis() }

    /**
     * Removes the stored cookies of every host at once.
     */
    fun removeAllCookie() = sp.edit().clear().apply()
}
