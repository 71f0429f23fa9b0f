/*
 * Writes a Vehicle.Type to a Parcel as a length-prefixed byte array encoded with
 * parcelBinaryFormat, using -1 in the length slot to mark null. The outer object delegates to the
 * nullable Codec and requires a non-null value on read.
 */
package o

import common.ParcelCodec

import android.os.Parcel
import it.prima.feature.quotation.motor.vehicle.Vehicle
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray

object VehicleTypeParceler : ParcelCodec<Vehicle.Type> {
    private val delegate: ParcelCodec<Vehicle.Type?> = Codec()

    override fun writeToParcel2(value: Vehicle.Type, parcel: Parcel, flags: Int) {
        delegate.writeToParcel2(value, parcel, flags)
    }

    /**
     * Throws NullPointerException if the parcel holds the null marker.
     */
    override fun readFromParcel(parcel: Parcel) =
        delegate.readFromParcel(parcel)!!

    class Codec : ParcelCodec<Vehicle.Type?> {

        private val nullMarker = -1

        override fun writeToParcel2(value: Vehicle.Type?, parcel: Parcel, flags: Int) {
            if (value == null) {
                parcel.writeInt(nullMarker)
                return
            }
            val bArr = parcelBinaryFormat.encodeToByteArray<Vehicle.Type>(value)
            // The size goes first so the reader can allocate an array of exactly that length
            // before reading the bytes.
            parcel.writeInt(bArr.size)
            parcel.writeByteArray(bArr)
        }

        override fun readFromParcel(parcel: Parcel): Vehicle.Type? {
            val size: Int = parcel.readInt()
            // A real array size is never negative, so -1 cannot be mistaken for data.
            if (size == nullMarker) {
                return null
            }
            val bArr = ByteArray(size)
            parcel.readByteArray(bArr)
            return parcelBinaryFormat.decodeFromByteArray<Vehicle.Type>(bArr)
        }
    }
}
