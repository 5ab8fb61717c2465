/*
 * Configures a RibbonView builder to show one type name as bold white text on a rounded ribbon,
 * with a background color looked up from that same name.
 */
package com.global.live.binding

import android.graphics.Color
import android.graphics.Typeface
import com.global.live.model.PokemonInfo
import com.global.live.utils.PokemonTypeUtils
import com.skydoves.androidribbon.RibbonView

class PokemonTypeRibbonLambda() : (RibbonView.Builder) -> Unit {
	/**
	 * Must be assigned before invoke runs, because reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var typeResponse: PokemonInfo.TypeResponse
	override fun invoke( it: RibbonView.Builder ) {
		it.setText( typeResponse.type.name )
		it.setTextColor( Color.WHITE )
		it.setPaddingLeft( 84.0f )
		it.setPaddingRight( 84.0f )
		it.setPaddingTop( 2.0f )
		it.setPaddingBottom( 10.0f )
		it.setTextSize( 16.0f )
		it.setRibbonRadius( 120.0f )
		it.setTextStyle( Typeface.BOLD )
		it.setRibbonBackgroundColorResource( PokemonTypeUtils.getTypeColor( typeResponse.type.name ) )
	}
}
