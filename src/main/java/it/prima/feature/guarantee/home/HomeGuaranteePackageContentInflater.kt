/*
 * Uses the same adapter pattern for the package-content item. cancel delegates to
 * getMaximumCallComposerPictureSize.GooglePayLifecycleObserver, and getDrawableState names that
 * binding class's inflate with its full JVM signature. equals and hashCode use only this
 * descriptor, not the object's identity, so another implementer of both interfaces with the same
 * descriptor compares equal.
 */
package it.prima.feature.guarantee.home

import android.view.LayoutInflater
import android.view.ViewGroup

import o.getClipDescription
import o.getFileDescriptor
import o.getMaximumCallComposerPictureSize
import o.getPrimitiveDurations
import o.setEdgeEffectFactory
import o.setSecure

// Inflates the guarantee package content item binding without attaching it to the parent
object HomeGuaranteePackageContentInflater : getClipDescription, getPrimitiveDurations {

    /**
     * false keeps the new view out of group, which may be null.
     */
    override fun cancel(inflater: LayoutInflater, group: ViewGroup?): setSecure =
        getMaximumCallComposerPictureSize.GooglePayLifecycleObserver(inflater, group, false)

    override fun getDrawableState(): getFileDescriptor<*> =
        setEdgeEffectFactory(
            3, getMaximumCallComposerPictureSize::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/feature/guarantee/databinding/ItemHomeGuaranteePackageContentBinding;",
            0
        )

    override fun equals(other: Any?): Boolean =
        other is getClipDescription && other is getPrimitiveDurations &&
            getDrawableState() == other.getDrawableState()

    override fun hashCode(): Int = getDrawableState().hashCode()
}
