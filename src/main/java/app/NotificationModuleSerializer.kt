/*
 * Makes NotificationModule serializable with kotlinx.serialization by storing it as Android parcel
 * bytes. The public object forwards serialize, deserialize and descriptor to one
 * ParcelableSerializer instance. Writing encodes the byte count and then each byte. Reading
 * decodes that count first and then that many bytes, so both sides must keep this order.
 */
package app

import androidx.core.os.ParcelCompat
import android.os.Parcel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationModuleSerializer : KSerializer<NotificationModule> {
    private val delegate: KSerializer<NotificationModule> = ParcelableSerializer()

    override fun serialize(encoder: Encoder, value: NotificationModule) =
        delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): NotificationModule = delegate.deserialize(decoder)

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    // Stores the value as its marshalled parcel bytes, prefixed by their count.
    class ParcelableSerializer : KSerializer<NotificationModule> {
        override fun serialize(encoder: Encoder, value: NotificationModule) {
            val parcel = Parcel.obtain()
            // The flags come from the value's own describeContents.
            parcel.writeParcelable(value, value.describeContents())
            val bytes = parcel.marshall()
            parcel.recycle()
            // The count goes first so deserialize knows how many bytes to read; for example, a
            // 40-byte parcel becomes one int followed by 40 bytes.
            encoder.encodeInt(bytes.size)
            bytes.forEach { encoder.encodeByte(it) }
        }

        override fun deserialize(decoder: Decoder): NotificationModule {
            val size = decoder.decodeInt()
            val bytes = ByteArray(size) { decoder.decodeByte() }
            val parcel = Parcel.obtain()
            // The recycle in finally returns the parcel even when unmarshalling or reading throws.
            val result = try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data, so it must be rewound
                // before readParcelable can start at the first byte.
                parcel.setDataPosition(0)
                // A null result fails here through the non-null assertion.
                ParcelCompat.readParcelable(
                    parcel,
                    NotificationModule::class.java.classLoader,
                    NotificationModule::class.java
                )!!
            } finally {
                parcel.recycle()
            }
            return result
        }

        /**
         * A new descriptor is built on each access and has no elements; its name only carries the
         * class name.
         */
        override val descriptor: SerialDescriptor
            get() = buildClassSerialDescriptor(
                "ParcelableSerializer for ${NotificationModule::class.java.name}"
            ) {}
    }
}
