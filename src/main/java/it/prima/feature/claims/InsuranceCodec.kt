/*
 * Converts an Insurance to and from a Parcel as a length-prefixed protobuf byte array, where the
 * length -1 marks null.
 */
package it.prima.feature.claims

import android.os.Parcel
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.parcelize.Parceler
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf

internal class InsuranceCodec : Parceler<Insurance> {

    // Length written in place of the data when the value is null.
    private val nullMarker = -1

    override fun create(parcel: Parcel): Insurance {
        val size = parcel.readInt()
        // A stored null cannot become the non-null return type, so reading it throws.
        if (size == nullMarker) {
            throw NullPointerException("null cannot be cast to non-null type it.prima.feature.insurance.motor.model.Insurance")
        }
        val data = ByteArray(size)
        parcel.readByteArray(data)
        return ProtoBuf.decodeFromByteArray<Insurance>(data)
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun Insurance.write(parcel: Parcel, flags: Int) {
        // The receiver is non-null by type, hence the suppressed warning.
        if (this == null) {
            parcel.writeInt(nullMarker)
            return
        }
        val data = ProtoBuf.encodeToByteArray(this)
        // The size comes first so create can allocate the exact array before readByteArray fills
        // it.
        parcel.writeInt(data.size)
        parcel.writeByteArray(data)
    }
}
