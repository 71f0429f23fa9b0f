/*
 * Acts as a two-argument function that inflates MgmInfoFooterBinding into the given parent.
 * Equality and hashing go through a FunctionReferenceImpl that names the binding's inflate method,
 * so this object equals any other Function2 adapter whose delegate matches.
 */
package it.prima.feature.dashboard.motor.mgm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import o.ViewMgmInfoFooterBinding as MgmInfoFooterBinding

internal object MgmInfoFooterBindingInflater : (LayoutInflater, ViewGroup) -> ViewBinding, FunctionAdapter {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ViewBinding = MgmInfoFooterBinding.inflate(inflater, group)

    override fun equals(other: Any?): Boolean {
        if (other !is Function2<*, *, *> || other !is FunctionAdapter) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new delegate is built on each call, so equals and hashCode rest on the delegates' own
        // equality, not on identity.
        return FunctionReferenceImpl(
            2,
            MgmInfoFooterBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Lo/ViewMgmInfoFooterBinding;",
            0
        )
    }
}
