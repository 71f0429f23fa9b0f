/*
 * Stores UUIDs in kotlinx.serialization as their standard hyphenated string form and parses them
 * back. Malformed input makes UUID.fromString throw IllegalArgumentException.
 */
package app

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UuidSerializer : KSerializer<UUID> {
    override fun deserialize(decoder: Decoder): UUID =
        UUID.fromString(decoder.decodeString())

    override fun serialize(
        encoder: Encoder,
        value: UUID
    ) {
        encoder.encodeString(value.toString())
    }

    /**
     * Each read of the getter builds a new descriptor named "UUID" that has no elements.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("UUID")
}
