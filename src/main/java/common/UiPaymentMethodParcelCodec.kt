/*
 * Parcel codec for nullable UiPaymentMethod values that delegates to NullableCodec. NullableCodec
 * writes either a single -1 int for null, or a size int followed by the serialized bytes. Reading
 * must consume the same layout in the same order: the int first, then that many bytes.
 */
package common

import android.os.Parcel

import it.prima.feature.payment.UiPaymentMethod

/**
 * Writes and reads [UiPaymentMethod?]s from a given [android.os.Parcel].
 */
object UiPaymentMethodParcelCodec : ParcelCodec<UiPaymentMethod?> {
    private val delegate: ParcelCodec<UiPaymentMethod?> = NullableCodec()

    override fun writeToParcel(value: UiPaymentMethod?, parcel: Parcel, flags: Int) {
        delegate.writeToParcel(value, parcel, flags)
    }

    override fun readFromParcel(parcel: Parcel): UiPaymentMethod? {
        return delegate.readFromParcel(parcel)
    }

    class NullableCodec : ParcelCodec<UiPaymentMethod?> {
        /**
         * A serialized payload's size is never negative, so -1 cannot clash with a real length.
         */
        private val nullMarker = -1

        override fun writeToParcel(value: UiPaymentMethod?, parcel: Parcel, flags: Int) {
            if (value == null) {
                parcel.writeInt(nullMarker)
                return
            }
            val serialized = SerializationHolder.format.run {
                prepare()
                 encode(SerializerSupport.nullableOf(UiPaymentMethod.Companion.serializer()), value)
            }

            // The size goes first so the reader can allocate an array of exactly that length,
            // which Parcel.readByteArray requires to match the stored array.
            parcel.writeInt(serialized.size)
            parcel.writeByteArray(serialized)
        }

        override fun readFromParcel(parcel: Parcel): UiPaymentMethod? {
            val size = parcel.readInt()

            if (size == nullMarker) {
                return null
            }

            // The array length is taken straight from the parcel, so the parcel must have been
            // written by the method above.
            val bytes = ByteArray(size)
            parcel.readByteArray(bytes)

            return SerializationHolder.format.run {
                prepare()
                 decode(SerializerSupport.nullableOf(UiPaymentMethod.Companion.serializer()), bytes)
            }
        }
    }
}
