/*
 * Encodes UByte as an inline signed byte under the built-in UByte descriptor, so formats see the
 * same shape as the standard serializer.
 */
package app

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
public object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor = UByte.serializer().descriptor

    override fun deserialize(decoder: Decoder): UByte = decoder.decodeInline(descriptor).decodeByte().toUByte()

    override fun serialize(encoder: Encoder, value: UByte) {
        // toByte keeps the same eight bits, so 200 is written as -56, and toUByte in deserialize
        // turns -56 back into 200.
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }
}
