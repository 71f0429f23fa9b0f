package it.prima.feature.dashboard.motor.mgm

import android.view.LayoutInflater
import android.view.ViewGroup

import o.`DoublePipeline$4$1` as MgmInfoFooterBinding
import o.addRoute
import o.getFileDescriptor
import o.getPrimitiveDurations
import o.setEdgeEffectFactory
import o.setSecure

/**
 * Stands in for a reference to the binding's static inflate(LayoutInflater, ViewGroup).
 */
internal object MgmInfoFooterBindingInflater : addRoute, getPrimitiveDurations {
    override fun cancel(inflater: LayoutInflater, group: ViewGroup): setSecure = MgmInfoFooterBinding.cancel(inflater, group)

    override fun equals(other: Any?): Boolean {
        // Equality goes through the function descriptor, so equivalent references to the same
        // inflate compare equal.
        if (other !is addRoute || other !is getPrimitiveDurations) return false

        return getDrawableState() == other.getDrawableState()
    }

    override fun hashCode(): Int {
        return getDrawableState().hashCode()
    }

    /**
     * Names the two-argument inflate by class, name and JVM signature.
     */
    override fun getDrawableState(): getFileDescriptor<*> {
        return setEdgeEffectFactory(
            2,
            MgmInfoFooterBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Lit/prima/feature/dashboard/impl/databinding/ViewMgmInfoFooterBinding;",
            0
        )
    }
}
