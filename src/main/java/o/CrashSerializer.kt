/*
 * Serializes `Crash` values with kotlinx.serialization by writing `Crash` into an Android `Parcel`
 * and emitting the marshalled bytes. The singleton forwards its descriptor, serialize and
 * deserialize to one nested `ParcelableSerializer`. Both directions must keep the same wire order:
 * an Int count, then that many single bytes. Those bytes are unmarshalled into a fresh parcel
 * before `Crash` is read back.
 */
package o

import android.os.Parcel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CrashSerializer : KSerializer<Crash> {
    /**
     * The descriptor and both directions share this one instance.
     */
    private val parcelableSerializer: KSerializer<Crash> = ParcelableSerializer()

    override val descriptor: SerialDescriptor
        get() = parcelableSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Crash) {
        parcelableSerializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Crash {
        return parcelableSerializer.deserialize(decoder)
    }

    // Writes the marshalled parcel as a length followed by its bytes.
    class ParcelableSerializer : KSerializer<Crash> {
        override fun deserialize(decoder: Decoder): Crash {
            // The count written by `serialize` decides how many bytes follow. A count of zero
            // yields an empty parcel.
            val size = decoder.decodeInt()
            val byteArray = ByteArray(size)
            for (i in 0 until size) {
                byteArray[i] = decoder.decodeByte()
            }
            val obtain = Parcel.obtain()
            obtain.unmarshall(byteArray, 0, size)
            // `unmarshall` leaves the data position at the end of the data, so it is rewound
            // before reading.
            obtain.setDataPosition(0)
            val parcelable = Utils.readParcelable(obtain, Crash::class.java.classLoader, Crash::class.java)!!
            obtain.recycle()
            return parcelable
        }

        /**
         * A new descriptor with no element descriptors is built on every access.
         */
        override val descriptor: SerialDescriptor
            get() = SerialDescriptors.build(
                "ParcelableSerializer for " + Crash::class.java.name,
                arrayOf<SerialDescriptor>(),
                DescriptorBuilder()
            )

        override fun serialize(encoder: Encoder, parcelable: Crash) {
            val obtain = Parcel.obtain()
            obtain.writeParcelable(parcelable, parcelable.describeContents())
            val marshall = obtain.marshall()
            obtain.recycle()
            // The length goes first so that `deserialize` knows how many bytes to read.
            encoder.encodeInt(marshall.size)
            for (byte1 in marshall) {
                encoder.encodeByte(byte1)
            }
        }
    }
}
