/*
 * Serializes a Boolean by passing it straight to the encoder and reading it back from the decoder
 * as a primitive boolean, with no conversion.
 */
package common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BooleanSerializer : KSerializer<Boolean> {

    override fun deserialize(decoder: Decoder): Boolean =
        decoder.decodeBoolean()

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }

    /**
     * The descriptor declares a primitive BOOLEAN kind under the serial name kotlin.Boolean.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN)
}
