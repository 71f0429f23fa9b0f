/*
 * Writes an Insurance to a Parcel as a length-prefixed byte array from the shared BinaryCodec and
 * reads it back in the same order. A null value is written as the -1 marker instead of a length,
 * but reading that marker throws NullPointerException rather than returning null. Both directions
 * get their strategy from Registry, keyed by the codec's type and the Insurance type token.
 */
package o

import android.os.Parcel
import it.prima.feature.insurance.motor.model.Insurance

class InsuranceCodec : ParcelCodec<Insurance?> {
    /**
     * Written in place of a length; a byte count is never negative, so the marker cannot match a
     * real length.
     */
    private val nullMarker: Int = -1

    @Suppress("UNCHECKED_CAST")
    override fun readFromParcel(parcel: Parcel): Insurance? {
        val length = parcel.readInt()
        if (length == nullMarker) {
            throw NullPointerException("null cannot be cast to non-null type it.prima.feature.insurance.motor.model.Insurance")
        }
        // The buffer is sized from the prefix so readByteArray takes exactly the bytes that
        // writeToParcel wrote.
        val bytes = ByteArray(length)
        parcel.readByteArray(bytes)
        val format = CodecRegistry.codec as BinaryCodec
        return format.decode(
            Registry.lookup(
                format.type(),
                TypeTokens.of(Insurance::class.java),
            ) as DecodeStrategy<Insurance?>,
            bytes,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(
        value: Insurance?,
        parcel: Parcel,
        flags: Int,
    ) {
        if (value == null) {
            parcel.writeInt(nullMarker)
        } else {
            val format = CodecRegistry.codec as BinaryCodec
            val bytes = format.encode(
                Registry.lookup(
                    format.type(),
                    TypeTokens.of(Insurance::class.java),
                ) as EncodeStrategy<Insurance>,
                value,
            )
            // The length goes first because readFromParcel needs it to size its buffer before
            // reading the bytes.
            parcel.writeInt(bytes.size)
            parcel.writeByteArray(bytes)
        }
    }
}
