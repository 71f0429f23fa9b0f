/*
 * Provides a view-binding factory for the sticky bottom sheet layout. Its equality and hashing
 * depend on a function reference to that binding's three-argument inflate method.
 */
package it.prima.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import it.prima.ui.databinding.ViewStickyBottomSheetBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import common.ViewBindingFactory

// Factory backed by ViewStickyBottomSheetBinding::inflate, never attaching to the parent
internal object StickyBottomSheetBinding : ViewBindingFactory, FunctionAdapter {
	/**
	 * Passing false leaves attaching the inflated root to the caller.
	 */
	override fun create(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
		ViewStickyBottomSheetBinding.inflate(inflater, parent, false)

	/**
	 * Each call builds a new reference, so equality cannot depend on identity.
	 */
	override fun getFunctionDelegate(): Function<*> =
		FunctionReferenceImpl(
			3,
			ViewStickyBottomSheetBinding::class.java,
			"inflate",
			"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/ui/databinding/ViewStickyBottomSheetBinding;",
			0
		)

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	/**
	 * Two factories are equal when both are function adapters whose delegates compare equal.
	 */
	override fun equals(other: Any?): Boolean =
		other is ViewBindingFactory && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
