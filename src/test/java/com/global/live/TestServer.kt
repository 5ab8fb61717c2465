/*
 * An HTTP server on a free localhost port that records each exchange and answers it with a status
 * and JSON body computed by the given lambda; url points clients at it. apiService builds the
 * app's Retrofit service through NetworkModule's providers on top of the Robolectric application.
 */
package com.global.live

import android.app.Application
import com.global.live.di.NetworkModule
import com.global.live.network.ApiService
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.RuntimeEnvironment

/** A server on localhost that answers every request with answer's status and JSON body. */
class TestServer(answer: HttpExchange.() -> Pair<Int, String>) : AutoCloseable {
    val requests = mutableListOf<HttpExchange>()
    /**
     * Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // The root context matches every path, so every request reaches this handler.
        createContext("/") { exchange ->
            requests += exchange
            val (status, body) = exchange.answer()
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The body is already in bytes, so its exact length is sent instead of chunked
            // encoding.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The port is read only after start(), so the url holds the port that was actually bound.
     */
    val url = "http://localhost:${server.address.port}/"

    /**
     * stop(0) closes at once, without waiting for exchanges still in flight.
     */
    override fun close() = server.stop(0)
}

/** The app's ApiService, built the way NetworkModule builds it (a new client each time). */
fun apiService(): ApiService = NetworkModule.provideApiService(
    NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(RuntimeEnvironment.getApplication() as Application))
)
