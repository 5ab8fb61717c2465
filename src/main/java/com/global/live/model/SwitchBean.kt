/*
 * Room entity for a switch record that is also read and written as JSON.
 */
package com.global.live.model

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class SwitchBean(
    val status: Int,
    val isforce: Int,
    val address: String,
    val updateUrl: String
)
