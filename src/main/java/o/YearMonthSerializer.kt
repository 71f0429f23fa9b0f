/*
 * Serializes YearMonth values as strings for kotlinx.serialization. One shared formatter is used
 * for both encoding and decoding, so output always parses back.
 */
package o

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object YearMonthSerializer : KSerializer<YearMonth> {
    /**
     * The pattern gives a two-digit month, a slash and a four-digit year.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yyyy")
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("YearMonth")

    override fun serialize(encoder: Encoder, value: YearMonth) {
        encoder.encodeString(value.format(formatter))
    }

    /**
     * Input that does not match MM/yyyy makes YearMonth.parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): YearMonth = YearMonth.parse(decoder.decodeString(), formatter)
}
