/*
 * Stores a nullable vehicle type in a Parcel as a length-prefixed protobuf byte array.
 */
package o

import android.os.Parcel
import common.ParcelCodec
import it.prima.feature.quotation.motor.vehicle.Vehicle.Type
import kotlinx.serialization.protobuf.ProtoBuf

class VehicleTypeSerializer : ParcelCodec<Type?> {

  private val nullMarker = -1

  override fun readFromParcel(parcel: Parcel): Type? {
    val size = parcel.readInt()
    // -1 means null: only that int is written, with no array.
    if (size == nullMarker) {
      return null
    }

    val bytes = ByteArray(size)
    // readByteArray fails if the written array's length differs from this prefix-sized buffer.
    parcel.readByteArray(bytes)

    return ProtoBuf.decodeFromByteArray(Type.serializer(), bytes)
  }

  override fun writeToParcel(value: Type?, parcel: Parcel, flags: Int) {
    if (value == null) {
      parcel.writeInt(nullMarker)
      return
    }

    val bytes = ProtoBuf.encodeToByteArray(Type.serializer(), value)

    parcel.writeInt(bytes.size)
    parcel.writeByteArray(bytes)
  }
}
