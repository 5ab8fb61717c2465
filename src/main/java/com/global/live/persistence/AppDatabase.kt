package com.global.live.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.global.live.model.Pokemon
import com.global.live.model.PokemonInfo

/**
 *  AppDatabase 实例
 */
@Database(entities = [Pokemon::class, PokemonInfo::class], exportSchema = true, version = 1)
@TypeConverters(TypeResponseConverter::class)
abstract class AppDatabase : RoomDatabase() {
    // 列表数据
    abstract fun pokemonDao(): PokemonDao

    // 详情数据
    abstract fun pokemonInfoDao(): PokemonInfoDao
}
