/*
 * Fetches a JSON config file whose body decodes straight into ConfigApi, with no BaseResponse
 * envelope.
 */
package com.global.live.network

import com.global.live.model.ConfigApi
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface ConfigService {
    @GET("/gysdd/cfg.json")
    suspend fun getConfig(): ApiResponse<ConfigApi>
}
