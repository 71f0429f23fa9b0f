/*
 * Provides a view-binding factory for the bottom sheet layout. Its equality and hashing depend on
 * a function reference to the three-argument inflate method.
 */
package it.prima.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import it.prima.ui.databinding.ViewBottomSheetBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import common.ViewBindingFactory

// Factory backed by ViewBottomSheetBinding::inflate, never attaching to the parent
internal object BottomSheetBinding : ViewBindingFactory, FunctionAdapter {
	/**
	 * Passing false leaves attaching the inflated root to the caller.
	 */
	override fun create(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
		ViewBottomSheetBinding.inflate(inflater, parent, false)

	/**
	 * Each call builds a new reference, so equality cannot depend on identity.
	 */
	override fun getFunctionDelegate(): Function<*> =
		FunctionReferenceImpl(
			3,
			ViewBottomSheetBinding::class.java,
			"inflate",
			"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/ui/databinding/ViewBottomSheetBinding;",
			0
		)

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	/**
	 * Two factories are equal when both are function adapters whose delegates compare equal.
	 */
	override fun equals(other: Any?): Boolean =
		other is ViewBindingFactory && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
