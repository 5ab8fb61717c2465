/*
 * Maps a sandwich error response to PokemonErrorResponse, keeping only the status code and a text.
 */
package com.global.live.mapper

import com.global.live.model.PokemonErrorResponse
import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

/** Turns a refused call into its HTTP status code and sandwich's description of the answer. */
object ErrorResponseMapper : ApiErrorModelMapper<PokemonErrorResponse> {
    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): PokemonErrorResponse {
        // statusCode.code is the numeric HTTP status, so a not-found answer becomes code 404.
        return PokemonErrorResponse(apiErrorResponse.statusCode.code, apiErrorResponse.message())
    }
}
