/*
 * Stores BigDecimal values as strings in kotlinx.serialization, so no precision is lost in a
 * floating-point form. Decoding passes the string to BigDecimal's constructor, which throws
 * NumberFormatException on malformed text.
 */
package app

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override fun deserialize(decoder: Decoder): BigDecimal =
        BigDecimal(decoder.decodeString())

    override fun serialize(
        encoder: Encoder,
        value: BigDecimal
    ) {
        // toPlainString writes no exponent, so 1E+3 is written as "1000".
        encoder.encodeString(value.toPlainString())
    }

    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("BigDecimal") {}
}
