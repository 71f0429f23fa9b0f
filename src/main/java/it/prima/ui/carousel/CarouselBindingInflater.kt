/*
 * Supplies the carousel's view binding by inflating its generated layout binding into a given
 * parent group.
 */
package it.prima.ui.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import common.ViewCarouselBinding
import o.BindingInflater

internal object CarouselBindingInflater: BindingInflater<ViewCarouselBinding> {
	override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
		ViewCarouselBinding.inflate(inflater, parent)
}
