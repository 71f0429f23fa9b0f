/*
 * Writing encodes a non-null PaymentMethod with the default binary format and stores the size,
 * then the bytes. Reading mirrors that order: first the int, then a byte array of exactly that
 * size, then the decode.
 */
package o

import android.os.Parcel
import it.prima.domain.motor.payments.model.PaymentMethod

/**
 * Stores a `PaymentMethod` in a `Parcel` as a length-prefixed byte array; a length of -1 marks null.
 */
class PaymentMethodFallbackParcelSerializer : ParcelSerializer<PaymentMethod?> {
  /**
   * A real byte count is never negative, so this marker cannot collide with an encoded size.
   */
  private val nullMarker: Int = -1

  override fun readFromParcel(parcel: Parcel): PaymentMethod? {
    val size = parcel.readInt()
    if (size == nullMarker) return null
    // Parcel.readByteArray throws if the stored array's length differs from this buffer, so the
    // size prefix must match the bytes that follow.
    val byteArray = ByteArray(size)
    parcel.readByteArray(byteArray)
    val format = BinaryFormats.DEFAULT as ByteFormat
    format.module()
    return format.decode(PaymentMethod.serializer(), byteArray)
  }

  override fun writeToParcel(`value`: PaymentMethod?, parcel: Parcel, flags: Int) {
    if (value == null) {
      parcel.writeInt(nullMarker)
      return
    }

    val format = BinaryFormats.DEFAULT as ByteFormat
    format.module()
    val byteArray = format.encode(PaymentMethod.serializer(), value)
    parcel.writeInt(byteArray.size)
    parcel.writeByteArray(byteArray)
  }
}
