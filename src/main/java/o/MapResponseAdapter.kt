package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.math.BigDecimal

/**
 * Reads an operation's answer as plain JSON maps and lists, which [build] turns into the
 * operation's Data. Mutation answers are only read.
 */
internal class MapResponseAdapter<D>(private val build: (Map<String, Any?>) -> D) : Adapter<D> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
        build(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
        throw IllegalStateException("Mutation data is only read")
    }
}

/** The string under [key], or null. */
internal fun Map<String, Any?>.string(key: String): String? = this[key] as String?

/** The object under [key], or null. */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(key: String): Map<String, Any?>? = this[key] as Map<String, Any?>?

/** The objects of the list under [key], none when it is absent. */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objects(key: String): List<Map<String, Any?>> =
    (this[key] as List<Map<String, Any?>?>?).orEmpty().filterNotNull()

/** The number under [key] as an Int, or null. */
internal fun Map<String, Any?>.int(key: String): Int? = (this[key] as Number?)?.toInt()

/** A decimal scalar (a number or its text), or null. */
internal fun decimal(value: Any?): BigDecimal? = value?.let { BigDecimal(it.toString()) }

/** Writes string variables in the order the document names them. */
internal fun JsonWriter.writeVariables(vararg variables: Pair<String, String>) {
    variables.forEach { (name, value) -> name(name).value(value) }
}
