/*
 * Passes a nullable OwnerData through a Parcel as an int length followed by the codec's encoded
 * bytes, with -1 written alone for null. Reading consumes the same fields in the same order.
 */
package o

import android.os.Parcel
import it.prima.feature.welralin.owner.OwnerData

class OwnerDataNullableParceler : ParcelConverter<OwnerData?> {

    // Length written in place of the byte array when the value is null.
    private val nullMarker: Int = -1

    override fun readFromParcel(parcel: Parcel): OwnerData? {
        val dataSize = parcel.readInt().also { size ->
            if (size == nullMarker) return null
        }
        // The array is sized from the length just read, so reading fills exactly the bytes that
        // were written.
        val bytes = ByteArray(dataSize).also(parcel::readByteArray)
        val codec = BinaryCodecs.DEFAULT
        codec.serializersModule()
        return codec.decode(OwnerData.serializer(), bytes)
    }

    override fun writeToParcel2(value: OwnerData?, parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(nullMarker)
            return
        }
        val codec = BinaryCodecs.DEFAULT
        codec.serializersModule()
        codec.encode(OwnerData.serializer(), value).also { bytes ->
            parcel.writeInt(bytes.size)
            parcel.writeByteArray(bytes)
        }
    }
}
