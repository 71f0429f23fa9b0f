package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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

/** The object under [key], or null. */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objectAt(key: String): Map<String, Any?>? = this[key] as Map<String, Any?>?

/** Writes string variables in the order the document names them. */
internal fun JsonWriter.writeVariables(vararg variables: Pair<String, String>) {
    variables.forEach { (name, value) -> name(name).value(value) }
}
