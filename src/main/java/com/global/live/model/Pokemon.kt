/*
 * Room entity keyed by name; page is a var so it can be set after creation.
 */
package com.global.live.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Pokemon(var page: Int = 0, @PrimaryKey val name: String, val url: String)
