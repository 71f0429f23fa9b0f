/*
 * Serializes a SecretString as its plain string value and rebuilds it from a decoded string, under
 * a class descriptor named SecretString that has no elements.
 */
package app

import it.prima.secret.SecretString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SecretStringSerializer : KSerializer<SecretString> {

    private val secretStringDescriptor: SerialDescriptor = buildClassSerialDescriptor("SecretString") {}

    override val descriptor: SerialDescriptor
        get() = secretStringDescriptor

    override fun serialize(encoder: Encoder, value: SecretString) {
        // The wrapped value is written out as-is, without masking.
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): SecretString {
        return SecretString(decoder.decodeString())
    }
}
