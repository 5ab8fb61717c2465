package com.global.live.persistence

import androidx.room.Dao

/**
 *  PokemonInfo 详情数据访问接口
 */
@Dao
interface PokemonInfoDao
