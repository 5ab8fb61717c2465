/*
 * Room entity keyed by id; each TypeResponse pairs a slot number with its type's name.
 */
package com.global.live.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PokemonInfo(@PrimaryKey val id: Int, val name: String, val types: List<TypeResponse>) {
    data class TypeResponse(val slot: Int, val type: Type)

    data class Type(val name: String)
}
