/*
 * Adapts kotlinx.serialization to a single Byte by handing the value straight to the encoder's or
 * decoder's byte primitive, with no conversion or range check.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ByteValueSerializer : KSerializer<Byte> {
    /**
     * The name "kotlin.Byte" with kind BYTE lets formats treat this as their built-in byte
     * primitive.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE)

    override fun deserialize(decoder: Decoder): Byte = decoder.decodeByte()

    override fun serialize(encoder: Encoder, value: Byte) = encoder.encodeByte(value)
}
