package o

import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Used for conversions dynamic typed values to JSON values.
 */
public object JsonConverter {
    /**
     * Converts a JVM value ([Boolean], [Int], [Long], [Float], [Double], [String], [Date])
     * or [JsonValue] to a [JsonValue].
     * [JSONObject], [JSONArray], [Iterable] and [Map] values are converted through [JsonTreeBuilder].
     * Any other type will be converted to a [JsonPrimitive] using [Any.toString].
     *
     * @param value The value.
     * @return A [JsonValue]
     */
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    public fun toJsonValue(value: Any?): JsonValue = when (value) {
        // Kotlin null, JsonNull.INSTANCE and anything equal to JsonNulls.nullValue() all map to
        // JsonNull.INSTANCE, and this branch is tested first. Number types other than Int, Long,
        // Float and Double fall through to the toString branch. A Date becomes its epoch
        // milliseconds. JsonElement is matched before Iterable and Map, so a value that is both is
        // returned as is.
        JsonNulls.nullValue(), null, JsonNull.INSTANCE -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(value)
        is Int,
        is Long,
        is Float,
        is Double -> JsonPrimitive(value as Number)

        is String -> JsonPrimitive(value)
        is Date -> JsonPrimitive(value.time)
        is JsonElement -> value
        is Iterable<*> -> JsonTreeBuilder.fromIterable(value)
        is Map<*, *> -> JsonTreeBuilder.fromMap(value)
        is JsonSerializable -> value
        is JsonPrimitive -> value
        is JSONObject -> JsonTreeBuilder.fromJsonObject(value)
        is JSONArray -> JsonTreeBuilder.fromJsonArray(value)
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Converts every value of a map to a [JsonValue], keeping the entry order.
     * Values that fail to convert are dropped and reported.
     *
     * @param map The map
     * @param errorReporter Receives an error for every dropped value
     * @return A map of [JsonValue]
     * @see .toJsonValue
     */
    @JvmStatic
    public fun toJsonMap(map: Map<String, Any?>, errorReporter: ErrorReporter): Map<String, JsonValue> {
        // LinkedHashMap keeps the input map's iteration order in the result.
        val modifiableMap: MutableMap<String, JsonValue> = LinkedHashMap()
        for ((key, value) in map) {
            try {
                modifiableMap[key] = toJsonValue(value)
            } catch (e: Exception) {
                // A failing value only drops its own key, and the remaining entries are still
                // converted.
                errorReporter.report(
                    ErrorReporter.Level.ERROR,
                    listOf(ErrorReporter.Target.USER, ErrorReporter.Target.TELEMETRY),
                    {
                        // Locale.US keeps the message text independent of the device locale.
                        String.format(
                            Locale.US,
                            "Error serializing value for key %s, value was dropped.",
                            key
                        )
                    },
                    e,
                    false,
                    null
                )
            }
        }
        // The mutable map itself is returned, not a read-only copy.
        return modifiableMap
    }
}
