package com.global.live.binding

import android.graphics.Color
import com.global.live.model.PokemonInfo
import com.global.live.utils.PokemonTypeUtils
import com.skydoves.androidribbon.RibbonView

class PokemonTypeRibbonLambda() : (RibbonView.Builder) -> Unit {
	lateinit var typeResponse: PokemonInfo.TypeResponse
	override fun invoke( it: RibbonView.Builder ) {
		it.B( typeResponse.type.name )
		it.D( Color.WHITE )
		it.q( 84.0f )
		it.s( 84.0f )
		it.u( 2.0f )
		it.o( 10.0f )
		it.F( 16.0f )
		it.z( 120.0f )
		it.H( 1 )
		it.x( PokemonTypeUtils.getTypeColor( typeResponse.type.name ) )
	}
}
