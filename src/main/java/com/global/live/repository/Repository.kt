package com.global.live.repository

/**
 * The basic data repository interface
 */
interface Repository
