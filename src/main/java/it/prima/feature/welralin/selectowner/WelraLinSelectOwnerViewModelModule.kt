package it.prima.feature.welralin.selectowner

import it.prima.feature.welralin.domain.Owner
import it.prima.secret.SecretString
import o.ApiUsageEventa
import o.distanceBetween
import o.hasEphemeris

object WelraLinSelectOwnerViewModelModule {
    // Fragment arguments are stored as serialized byte arrays.
    val ApiUsageEventa.requirePlateNumber: SecretString
        get() = onActivityResized<ByteArray>("plate_number")?.let {
            // A missing "plate_number" argument throws IllegalStateException before any decoding
            // starts.
            hasEphemeris.onActivityResized.onActivityResized(SecretString.serializer(), it)
        } ?: throw IllegalStateException("The fragment needs the argument \"plate_number\".")

    /**
     * A missing "owners" argument throws IllegalArgumentException, not IllegalStateException like
     * the plate number.
     */
    val ApiUsageEventa.requireOwners: List<Owner>
        get() = onActivityResized<ByteArray>("owners")?.let {
            hasEphemeris.onActivityResized.onActivityResized(distanceBetween(Owner.serializer()), it)
        } ?: throw IllegalArgumentException("The fragment needs the argument \"owners\".")
}
