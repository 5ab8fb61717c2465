package com.global.live.persistence

import androidx.room.Dao

/**
 *  Pokemon 列表数据访问接口
 */
@Dao
interface PokemonDao
