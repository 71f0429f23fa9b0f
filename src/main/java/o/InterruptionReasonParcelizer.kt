/*
 * Stores an InterruptionReason in a Parcel as an int length followed by its encoded bytes, and the
 * outer object forwards every ParcelCodec call to a Delegate instance.
 */
package o

import android.os.Parcel
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason

/**
 * A Parcelizer that implements the [ParcelCodec] interface by delegating to a Kotlin
 * serialization binary format. A size of -1 marks a null value.
 */
internal object InterruptionReasonParcelizer : ParcelCodec<InterruptionReason> by Delegate() {

    class Delegate : ParcelCodec<InterruptionReason> {

        /**
         * This is written in place of the length for a null value, since an encoded size is never
         * negative.
         */
        private val nullMarker = -1

        override fun readFromParcel(parcel: Parcel): InterruptionReason {
            val bytesSize = parcel.readInt()
            if (bytesSize == nullMarker) {
                // A null was written, but this read must return a non-null value, so it fails.
                throw NullPointerException(
                        "null cannot be cast to non-null type " +
                                "it.prima.feature.insurance.motor.model.interruption.InterruptionReason")
            }

            // The length prefix sets the buffer size, so reads must happen in the same order as
            // writes.
            val bytes = ByteArray(bytesSize)
            parcel.readByteArray(bytes)
            return BinaryEncoding.Default
                    .also { it.module() }
                    .decode(
                            InterruptionReason.serializer(),
                            bytes
                    )
        }

        override fun writeToParcel(value: InterruptionReason?, parcel: Parcel, flags: Int) {
            if (value == null) {
                parcel.writeInt(nullMarker)
                return
            }

            BinaryEncoding.Default
                    .also { it.module() }
                    .encode(
                            InterruptionReason.serializer(),
                            value
                    ).also {
                        // The length goes first so the reader can size its buffer, so 12 encoded
                        // bytes are written as the int 12 followed by those 12 bytes.
                        parcel.writeInt(it.size)
                        parcel.writeByteArray(it)
                    }
        }
    }
}
