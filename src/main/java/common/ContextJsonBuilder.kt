/*
 * Builds a JSONObject of context fields through chained setters that each put one key and return
 * the same builder. The constructor puts a platform string produced by decodeString, which runs
 * each character through methods loaded by reflection and cached in ReflectionCache. Each setter,
 * toJson and toString also advance the companion counters branchState and branchCounter modulo 128
 * and check their parity, so results depend on earlier calls across all instances. toJson hands
 * out the internal object itself, so setter calls made after toJson still show up in it.
 */
package common

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

class ContextJsonBuilder {
    /**
     * This is the backing object every setter writes into, and toJson returns this same object.
     */
    private val json = JSONObject()

    init {
        try {
            val length = -TextUtils.lastIndexOf("", '0', 0, 0)
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, encoded, decoded)
            // intern() returns the pooled instance of the decoded string.
            json.put("platform", (decoded[0] as String).intern())
        } catch (e: JSONException) {
        }
    }

    /**
     * As a worked example, take a first call right after class load, with branchState at 35: next
     * is 152, branchCounter becomes 24, the parity check passes and branchState becomes 73.
     */
    fun integration(integration: String): ContextJsonBuilder {
        val next = branchState + 117
        branchCounter = next % 128
        try {
            json.put(
                "integration",
                integration
            )
        } catch (e: JSONException) {
            // A failed put returns early and skips both the parity check and the branchState
            // update.
            return this
        }
        // Counter-driven branch that fails on an odd counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = branchCounter + 49
        branchState = after % 128
        return this
    }

    fun sessionId(sessionId: String): ContextJsonBuilder {
        val next = branchState + 13
        branchCounter = next % 128
        try {
            json.put(
                "sessionId",
                sessionId
            )
        } catch (e: JSONException) {
            return this
        }
        // Counter-driven branch that fails on an odd counter
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = branchCounter + 89
        branchState = after % 128
        return this
    }

    /**
     * branchCounter advances only when the put succeeds, but branchState is recomputed from
     * branchCounter either way, and here the check tests the even case.
     */
    fun version(): ContextJsonBuilder {
        try {
            json.put(
                "version",
                "4.49.1"
            )
            val next = branchState + 91
            branchCounter = next % 128
        } catch (e: JSONException) {
        }
        val after = branchCounter + 89
        branchState = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return this
    }

    /**
     * Goes through forward, which passes only the argument array on to dispatch, and dispatch puts
     * the source key and returns the same builder.
     */
    fun source(source: String): ContextJsonBuilder =
        forward(arrayOf(this, source), -389448615, 389448615, System.identityHashCode(this)) as ContextJsonBuilder

    /**
     * Because it returns the live internal object, edits to the result and later setter calls
     * affect each other.
     */
    fun toJson(): JSONObject {
        var counter = branchCounter
        val next = counter + 99
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val result = json
        // counter still holds the branchCounter read at entry, so branchState is set from that
        // original value plus 33.
        counter += 33
        branchState = counter % 128
        return result
    }

    override fun toString(): String {
        val next = branchState + 73
        branchCounter = next % 128
        // The string is built before the parity check runs.
        val text: String = json.toString()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {

        /**
         * initKey sets this once in the companion initializer, and decodeString reads it both
         * XORed for expand and unchanged for each character.
         */
        private var decryptionKey = 0L
        private val encodedStrings: ByteArray = byteArrayOf()
        private const val encodedBase = 28
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * These counters are shared by all instances, and each update reduces modulo 128, keeping
         * them in 0..127.
         */
        private var branchCounter = 0
        private var branchState = 1

        /**
         * Runs at class load, before any instance initializer, so the key is set before the
         * constructor calls decodeString.
         */
        init {
            initKey()
            val next = branchCounter + 35
            branchState = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun forward(args: Array<Any?>, key: Int, mask: Int, hash: Int): Any {
            return dispatch(args)
        }

        private fun dispatch(args: Array<Any?>): Any {
            // Expects the builder in args[0] and the source string in args[1], and a wrong type
            // fails with ClassCastException.
            val builder = args[0] as ContextJsonBuilder
            val source = args[1] as String
            val next = branchCounter + 97
            branchState = next % 128
            try {
                builder.json.put(
                    "source",
                    source
                )
            } catch (e: JSONException) {
            }
            val after = branchCounter + 81
            branchState = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return builder
        }

        private fun initKey() {
            decryptionKey = 2443353570817001986L
        }

        // Decodes the characters after the first four through reflectively loaded helpers
        private fun decodeString(key: Int, strings: CharArray, dst: Array<Any?>) {
            // state carries index and offset across iterations, and only the second reflective
            // call receives it, so the loop depends on that call to advance index and end.
            val state = DecodeState()
            val chars = DecodeState.expand(decryptionKey xor 0x3c9826d0cda61da1L, strings, key)
            state.index = 4
            val start = decodeSeed + 59
            decodeState = start % 128
            while (state.index < chars.size) {
                val step = decodeSeed + 39
                decodeState = step % 128
                // offset is the position within the output text, so it is 0 for the char at index
                // 4.
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four by index mod 4, so index 6 uses
                // chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = decryptionKey
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, currentKey)
                    // The method is looked up by a fixed int key and loaded and cached only on a
                    // miss, so later characters skip the reflective lookup.
                    var method = ReflectionCache.methodCache.get(-671386084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0) + 1037,
                            ExpandableListView.getPackedPositionGroup(0L) + 47,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        val firstByte: Byte = 0
                        val secondByte: Byte = firstByte
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(firstByte.toShort(), secondByte, secondByte.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-671386084, method)
                    }
                    // Invoked statically with three long arguments, and the result must be a Char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the callee's own exception propagates.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-2093695551)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            2665 - Color.red(0),
                            30 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093695551, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the first four chars that served as the mask and keeps everything from index 4
            // on.
            dst[0] = String(
                chars,
                4,
                chars.size - 4
            )
        }

        // Builds a method name from the byte table
        private fun decodeLiteral(offset: Short, step: Byte, intermediateLength: Short, dst: Array<Any?>) {
            // The output has intermediateLength * 2 + 1 bytes. The first is offset * 2 + 104, and
            // each later byte adds the next table entry to the running value, starting at table
            // index 4 - step * 4.
            val lastIndex = intermediateLength * 2
            val table = encodedStrings
            var value = offset * 2 + 104
            var tableIndex = 3 - step * 4
            val literal = ByteArray(lastIndex + 1)
            var index = -1
            if (table == null) {
                value += tableIndex
                index = -1
            }

            while (true) {
                index++
                literal[index] = value.toByte()
                tableIndex++
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char in 0..255.
                    dst[0] = String(
                        literal,
                        Charsets.ISO_8859_1
                    )
                    return
                }
                value += table[tableIndex]
            }
        }
    }
}
