/*
 * Pull-style JSON token reader: callers peek at the next token type, consume it with the matching
 * call, and close the reader when done. The begin methods, skipName and promoteNameToValue return
 * a reader, so calls can be chained.
 */
package o

import java.io.Closeable

interface TokenReader : Closeable {

    fun beginObject(): TokenReader
    fun nextName(): String
    fun selectName(options: List<String>): Int
    fun peek(): JsonToken

    fun endObject()

    fun hasNext() : Boolean

    fun beginArray(): TokenReader
    fun readArray(): List<Any?>
    fun nextDouble(): Double
    fun nextInt(): Int
    fun nextNull(): Nothing?

    fun nextLong(): Long

    fun promoteNameToValue(): TokenReader

    fun nextValue(): Value?

    fun nextString(): String
    fun nextBoolean(): Boolean
    fun skipName(): TokenReader
    fun skipValue()

    /**
     * Token kinds reported by peek.
     */
    enum class JsonToken {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        LONG,
        BOOLEAN,
        NULL,
        END_DOCUMENT,
        ANY
    }
}
