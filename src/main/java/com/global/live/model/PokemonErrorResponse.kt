package com.global.live.model

/** What ErrorResponseMapper makes of a refused call: HTTP status code and description. */
data class PokemonErrorResponse(val code: Int, val message: String?)
