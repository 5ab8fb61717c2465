/*
 * Adds an onVisible hook, run after every resume, to fragments built on a data binding layout.
 */
package com.global.live.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingFragment

/**
 * Binding fragment whose page calls [onVisible] each time it shows: ViewPager2 resumes only the
 * page on screen, so onResume is the moment a page is first shown or shown again.
 */
abstract class BaseLazyFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BindingFragment<T>(contentLayoutId) {

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * Empty by default; it runs after super.onResume, when the binding and view already exist.
     */
    open fun onVisible() {}
}
