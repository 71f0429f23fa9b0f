package it.prima.ui.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import common.BindingInflater
import common.ViewCarouselBinding

/**
 * Inflates the carousel layout into the parent view it is given.
 */
internal object CarouselBindingInflater: BindingInflater {
	override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
		ViewCarouselBinding.inflate(inflater, parent)
}
