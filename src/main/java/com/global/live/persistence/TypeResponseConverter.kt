/*
 * Lets Room keep a list of PokemonInfo.TypeResponse in one text column by converting it to and
 * from JSON with Moshi. As a provided converter it is not created by Room, so an instance built
 * with an injected Moshi has to be given to the database builder.
 */
package com.global.live.persistence

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.global.live.model.PokemonInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 *  Moshi Json 解析及序列化实现,该类实现由使用的时候实例化
 */
@ProvidedTypeConverter
class TypeResponseConverter @Inject constructor(private val moshi: Moshi) {

    @TypeConverter
    fun parseTypeResponses(value: String): List<PokemonInfo.TypeResponse>? {
        val listType = Types.newParameterizedType(MutableList::class.java, PokemonInfo.TypeResponse::class.java)
        val adapter = moshi.adapter<List<PokemonInfo.TypeResponse>>(listType)
        // Moshi's fromJson gives null for a JSON null value.
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun serializeTypeResponses(type: List<PokemonInfo.TypeResponse?>?): String {
        val listType = Types.newParameterizedType(MutableList::class.java, PokemonInfo.TypeResponse::class.java)
        val adapter = moshi.adapter<List<PokemonInfo.TypeResponse?>?>(listType)
        return adapter.toJson(type)
    }
}
