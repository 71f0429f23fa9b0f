package o

import org.json.JSONException

/**
 * Implementations may throw JSONException, which callers must handle.
 */
interface Serializer<T> {
    /**
     * Serializes a value into a JSON string.
     *
     * @param src The object to serialize.
     * @return String containing the JSON representation of the specified object.
     */
    @Throws(JSONException::class)
    fun serialize(src: T): String

    companion object
}
