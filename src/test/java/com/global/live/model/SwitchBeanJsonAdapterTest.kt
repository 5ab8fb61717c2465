/*
 * Calls the Moshi adapter for SwitchBean directly with a plain Moshi instance. A full answer maps
 * onto status, isforce, address and updateUrl, and unknown keys, even nested ones, are skipped. An
 * answer without address throws JsonDataException.
 */
package com.global.live.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The switch answer that the home feed acts on (status 0 + address opens that address). */
class SwitchBeanJsonAdapterTest {

    private val adapter = SwitchBeanJsonAdapter(Moshi.Builder().build())

    @Test
    fun readsTheSwitchAnswerAndSkipsUnknownKeys() {
        val bean = adapter.fromJson(
            """{"status":0,"extra":{"a":[1,2]},"isforce":1,"address":"http://localhost/x","updateUrl":""}"""
        )
        assertEquals(SwitchBean(0, 1, "http://localhost/x", ""), bean)
    }

    @Test(expected = JsonDataException::class)
    fun refusesAnAnswerWithoutAddress() {
        adapter.fromJson("""{"status":0,"isforce":0,"updateUrl":""}""")
    }
}
