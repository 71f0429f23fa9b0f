/*
 * Wraps a StickyBottomSheetLayout as a Float callback that passes slide offsets to its
 * onBottomSheetSlide.
 */
package it.prima.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StickyBottomSheetSlideFunction(

	receiver: Any

) : FunctionReferenceImpl(

	1,
	receiver,
	StickyBottomSheetLayout::class.java,
	"onBottomSheetSlide",
	"onBottomSheetSlide(F)V",
	0

), (Float) -> Unit {
	override fun invoke(p1: Float) {
		// Throws ClassCastException if the bound receiver is not a StickyBottomSheetLayout.
		StickyBottomSheetLayout.onBottomSheetSlide(receiver as StickyBottomSheetLayout, p1)
	}
}
