/*
 * A singleton adapter that exposes the label item binding's static inflate through the two
 * interfaces. getDrawableState returns a descriptor built from the owner class, the name "inflate"
 * and its full JVM signature. Equality and hash come only from that descriptor, so any object
 * implementing both interfaces with an equal descriptor counts as equal.
 */
package it.prima.feature.guarantee.home

import android.view.LayoutInflater
import android.view.ViewGroup

import o.getClipDescription
import o.getFileDescriptor
import o.getPrimitiveDurations
import o.openFileOutput
import o.setEdgeEffectFactory
import o.setSecure

// Inflates the guarantee label item binding without attaching it to the parent
object GuaranteeLabelInflater : getClipDescription, getPrimitiveDurations {

    override fun cancel(inflater: LayoutInflater, group: ViewGroup?): setSecure =
        openFileOutput.cancel(inflater, group, false)

    /**
     * 3 matches the three parameters in the signature below: LayoutInflater, ViewGroup and the
     * boolean.
     */
    override fun getDrawableState(): getFileDescriptor<*> =
        setEdgeEffectFactory(
            3, openFileOutput::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/feature/guarantee/databinding/ItemGuaranteeLabelBinding;",
            0
        )

    override fun equals(other: Any?): Boolean =
        other is getClipDescription && other is getPrimitiveDurations &&
            getDrawableState() == other.getDrawableState()

    override fun hashCode(): Int = getDrawableState().hashCode()
}
