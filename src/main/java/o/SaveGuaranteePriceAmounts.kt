/*
 * Lets kotlinx.serialization carry an Android Intent by handing all work to the nested
 * ParcelableSerializer. On write, the Intent is put into a fresh Parcel and the Parcel's
 * marshalled bytes are emitted. On read, those bytes are loaded back into a Parcel and the object
 * is rebuilt from it.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.content.Intent
import androidx.core.os.ParcelCompat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SaveGuaranteePriceAmounts : KSerializer<Intent> {

    private val parcelableSerializer = ParcelableSerializer()

    override fun serialize(encoder: Encoder, value: Intent) {
        parcelableSerializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Intent {
        // The cast holds because readParcelable is called with Intent::class.java as the expected
        // type.
        return parcelableSerializer.deserialize(decoder) as Intent
    }

    override val descriptor: SerialDescriptor get() = parcelableSerializer.descriptor

    // Stores the parcelable as its marshalled Parcel bytes, preceded by their count.
    class ParcelableSerializer : KSerializer<Parcelable> {

        override fun deserialize(decoder: Decoder): Parcelable {
            val size = decoder.decodeInt()
            // Bytes are decoded one at a time, so the count read above must equal the count
            // serialize wrote.
            val bytes = ByteArray(size) { decoder.decodeByte() }
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // Rewinds to the start, since reading must begin at the first unmarshalled byte.
            parcel.setDataPosition(0)

            val parcelable =
                ParcelCompat.readParcelable(parcel, Intent::class.java.classLoader, Intent::class.java)!!
            parcel.recycle()

            return parcelable
        }

        override fun serialize(encoder: Encoder, value: Parcelable) {
            val parcel = Parcel.obtain()
            // writeParcelable records the object's class before its contents, which is what lets
            // readParcelable find its creator later.
            parcel.writeParcelable(value, value.describeContents())
            val bytes = parcel.marshall()
            parcel.recycle()

            // For a 40-byte parcel this writes 40 followed by 40 single-byte values.
            encoder.encodeInt(bytes.size)
            bytes.forEach { encoder.encodeByte(it) }
        }

        override val descriptor: SerialDescriptor
            get() {
                // Builds a new descriptor with no elements on each access, named after the Intent
                // class.
                val name = Intent::class.java.name
                return buildClassSerialDescriptor(
                    "ParcelableSerializer for $name",
                    *emptyArray<SerialDescriptor>(),
                    builderAction = {}
                )
            }
    }
}
