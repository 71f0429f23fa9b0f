/*
 * Serializes UnitValue through a SingletonSerializer named "kotlin.Unit" that holds
 * UnitValue.INSTANCE. Encoding and the descriptor come straight from that delegate.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object UnitSerializer : KSerializer<UnitValue> {
    private val delegate = SingletonSerializer(
        "kotlin.Unit",
        UnitValue.INSTANCE,
    )

    override fun deserialize(decoder: Decoder): UnitValue {
        // The delegate's result is dropped and the shared INSTANCE is returned, so every decode
        // yields the same object.
        delegate.deserialize(decoder)
        return UnitValue.INSTANCE
    }

    override fun serialize(
        encoder: Encoder,
        value: UnitValue,
    ) = delegate.serialize(encoder, value)

    override public val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
