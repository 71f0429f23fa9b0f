/*
 * Serializes UnsignedShort values under the kotlin.UShort descriptor, reading and writing the raw
 * short through the encoder or decoder that extraCallback returns for that descriptor.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object VolumeFixedSerializer : KSerializer<UnsignedShort> {

    override val descriptor: SerialDescriptor = InlineDescriptors.primitive("kotlin.UShort", ShortValueSerializer.INSTANCE as KSerializer<Any?>)

    override fun deserialize(decoder: Decoder): UnsignedShort {
        return UnsignedShort.box(UnsignedShort.rawOf(decoder.extraCallback(descriptor).onRelationshipValidationResult()))
    }

    public override fun serialize(encoder: Encoder, value: UnsignedShort) {
        // value.data is the raw short, passed on unchanged.
        val raw = value.data
        encoder.extraCallback(descriptor).ICustomTabsCallback(raw)
    }
}
