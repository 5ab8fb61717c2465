/*
 * Data-binding adapters map layout attributes onto view state: selection with enablement,
 * visibility, a title bar's left-side click, and password masking. @JvmStatic lets the generated
 * binding code call them without an instance.
 */
package com.global.live.binding

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.global.live.ui.view.CommonTitleBar

object ViewBinding {
	@BindingAdapter( "onSelected" )
	@JvmStatic
	fun setSelectedAndEnabled( view: View, selected: Boolean ) {
		// One flag drives both properties, so an unselected view also stops taking input.
		view.apply {
			isSelected = selected
			isEnabled = selected
		}
	}

	@BindingAdapter( "gone" )
	@JvmStatic
	fun setGone( view: View, isGone: Boolean ) {
		// False gives VISIBLE and never INVISIBLE, so hidden views also free their layout space.
		view.visibility = if ( isGone ) View.GONE else View.VISIBLE
	}

	@BindingAdapter( "onBackClick" )
	@JvmStatic
	fun setOnBackClick( view: CommonTitleBar, onCLick: View.OnClickListener ) {
		view.tvLeft.setOnClickListener( onCLick )
	}

	@BindingAdapter( "isEtPwdShow" )
	@JvmStatic
	fun setPwdShow( view: EditText, isShow: Boolean ) {
		// True shows the typed characters plainly, and false masks them as a password.
		if ( isShow ) {
			view.transformationMethod = HideReturnsTransformationMethod.getInstance()
		} else {
			view.transformationMethod = PasswordTransformationMethod.getInstance()
		}
	}
}
