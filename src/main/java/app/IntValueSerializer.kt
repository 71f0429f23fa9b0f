/*
 * Serializes an Int as a primitive INT value, handing each read and write straight to the decoder
 * or encoder.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntValueSerializer : KSerializer<Int> {
    /**
     * Formats see this as a primitive INT, so they write a bare number rather than a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT)

    public override fun serialize(encoder: Encoder, value: Int) {
        return encoder.encodeInt(value)
    }

    public override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }
}
