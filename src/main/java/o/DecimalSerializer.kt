/*
 * Apollo adapter for a BigDecimal custom scalar. It reads and writes the value as a JSON string,
 * so no digits pass through floating-point parsing.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.math.BigDecimal

object DecimalSerializer : Adapter<BigDecimal> {

    override fun fromJson(reader: JsonReader, context: CustomScalarAdapters): BigDecimal {
        val text = reader.nextString()!!
        // Text that is not a valid decimal makes this constructor throw NumberFormatException.
        return BigDecimal(text)
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: BigDecimal) {
        writer.value(value.toString())
    }
}
