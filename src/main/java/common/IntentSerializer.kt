/*
 * Lets kotlinx.serialization store an Intent as one string, written by toUri and read back by
 * parseUri, both with the intent: scheme.
 */
package common

import android.content.Intent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An Intent travels as its intent: URI (action, component, data and extras). */
object IntentSerializer : KSerializer<Intent> {
    /**
     * Declared a string, as serialize writes one.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Intent", PrimitiveKind.STRING)

    /**
     * A string that is not a valid intent URI makes parseUri throw URISyntaxException.
     */
    override fun deserialize(decoder: Decoder): Intent =
        Intent.parseUri(decoder.decodeString(), Intent.URI_INTENT_SCHEME)

    override fun serialize(encoder: Encoder, value: Intent) {
        encoder.encodeString(value.toUri(Intent.URI_INTENT_SCHEME))
    }
}
