/*
 * Holds the server roots: baseUrl and fallbackUrl can be replaced at run time, while configUrl and
 * socketUrl are compile-time constants.
 */
package com.global.live

/**
 * Server addresses. The defaults point at the backend stand-in on this machine; SplashActivity
 * replaces baseUrl and fallbackUrl with the domains of the config file.
 */
object Constants {
    @JvmField
    var baseUrl = "http://localhost:8686/"

    /** Host the switch request (header baseUrl: switchUrl) is sent to. */
    @JvmField
    var fallbackUrl = "http://localhost:8686/"

    /** ConfigService's own base URL (GET gysdd/cfg.json). */
    const val configUrl = "http://localhost:8686/"

    /** host:port of the chat socket, without scheme. */
    const val socketUrl = "localhost:8687"

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun setFallbackUrl(url: String) {
        fallbackUrl = url
    }
}
