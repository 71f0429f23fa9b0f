/*
 * Converts a Uri to and from a single string value: serialize writes the Uri's toString form and
 * deserialize rebuilds it with Uri.parse, so a round trip goes through those two calls.
 */
package o

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] implementation for [Uri].
 */
object UriSerializer : KSerializer<Uri> {

    // A new descriptor is built on every access.
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("Uri") {}

    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
}
