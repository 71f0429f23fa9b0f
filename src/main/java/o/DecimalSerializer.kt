package o

import java.math.BigDecimal

object DecimalSerializer : ValueAdapter<BigDecimal> {

    override fun read(reader: JsonReader3, context: AdapterContext): BigDecimal {
        // Throws on a null token, and BigDecimal throws NumberFormatException on malformed text.
        val text = reader.nextString()!!
        return BigDecimal(text)
    }

    override fun write(writer: JsonOutput, context: AdapterContext, value: BigDecimal) {
        // Written as a string to keep full precision; toString may use exponent form, e.g. "1E+3".
        writer.value(value.toString())
    }
}
