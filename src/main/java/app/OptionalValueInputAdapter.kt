/*
 * Adapts OptionalValueInput so that writing emits a decoded string through onActivityResized and
 * then hands the value to an o4d adapter, while reading always throws. Strings are rebuilt at run
 * time by decodeString from a char table and key that initTables sets up in init, so initTables
 * must run before any decode. decodeString fetches helper methods by reflection and caches them in
 * ReflectionCache.methods, so only the first call per cache key pays the lookup cost. The table,
 * key and flags are shared mutable state on this object.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p8
import o.raa

object OptionalValueInputAdapter : o7<OptionalValueInput> {

    private var sequenceIndexA: Int = 0
    private var sequenceIndexB: Int = 1

    private var callCounter: Int = 1
    private var returnCounter: Int = 0

    /**
     * Passed to the reflective helper t to produce the seed that is subtracted from every decoded
     * char.
     */
    private var xorKey: Int = 0

    /**
     * Lookup table indexed by the encoded input; each entry is first mapped through helper s
     * before it is used.
     */
    private var encodedChars: CharArray? = null
    /**
     * These flags select the decode branch; the byte branch is checked first, so while both are
     * true the char branch is never reached.
     */
    private var useByteSource: Boolean = false
    private var useCharSource: Boolean = false

    init {
        // Must precede any decodeString call, since every branch dereferences the table with !!.
        initTables()
        returnCounter = (callCounter + 89) % 128
    }

    override
    fun ICustomTabsCallback(
        target: dismiss,
        context: p6c,
        value: OptionalValueInput
    ) {
        callCounter = (returnCounter + 63) % 128
        writeValue(target, context, value)
        returnCounter = (callCounter + 17) % 128
    }

    override
    fun extraCallback(
        source: raa,
        context: p6c
    ): OptionalValueInput {
        callCounter = (returnCounter + 121) % 128
        val input = readValue(source, context)
        val exit = returnCounter + 57
        callCounter = exit % 128
        if (exit % 2 == 0) {
            val trap = 22 / 0
        }
        return input
    }

    // This type cannot be read; the decoded message explains why.
    private fun readValue(
        source: raa,
        context: p6c
    ): OptionalValueInput {
        // For thread ids below 4194304 the shift yields 0, so offset is 127; it is added to each
        // byte to index the table.
        val offset = (Process.myTid() shr 22) + 127
        val encoded = byteArrayOf(
            -126, -116, -117, -123, -117, -119, -116, -125, -122, -123, -124, -125, -123, -124, -116, -122,
            -126, -117, -122, -118, -120, -119, -124, -122, -120, -125, -121, -123, -122, -123, -124, -125, -126,
            -127
        )
        val result = arrayOfNulls<Any>(1)
        // Decoding only builds the message; the method then throws unconditionally, so
        // extraCallback never returns normally.
        decodeString(null, offset, encoded, null, result)
        val message = (result[0] as String).intern()
        throw IllegalStateException(message)
    }

    private fun writeValue(
        target: dismiss,
        context: p6c,
        input: OptionalValueInput
    ) {
        callCounter = (returnCounter + 109) % 128
        val field = input.value()
        // Only this p8 subtype is written; any other value leaves the target untouched and raises
        // no error.
        if (field is p8.extraCallback) {
            callCounter = (returnCounter + 97) % 128
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // Positive CPU time gives 127, zero gives 128 and negative gives 129; the result
            // shifts every byte's table index.
            val offset = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val encoded = byteArrayOf(-120, -114, -115, -126)
            val result = arrayOfNulls<Any>(1)
            decodeString(null, offset, encoded, null, result)
            // The string is written to target before o4d serializes the field, which fixes their
            // order in the output.
            target.onActivityResized((result[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.onPostMessage).onActivityLayout(target, context, field)
        }
        callCounter = (returnCounter + 83) % 128
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in outResult[0].
    private fun decodeString(decodeProxy: IntArray?, decodeIntCount: Int, byteArray: ByteArray?, charArray: CharArray?, outResult: Array<Any?>) {
        val cursor = DecodeCursor()
        var table: CharArray? = encodedChars
        // When a table is present, each char is first mapped through the reflective helper s into
        // a fresh array; encodedChars itself is left unchanged.
        if (table != null) {
            sequenceIndexA = (sequenceIndexB + 85) % 128
            val length = table.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                sequenceIndexB = (sequenceIndexA + 15) % 128
                val decodedChar = try {
                    // Looked up once per cache key and then stored, so later calls reuse the same
                    // Method.
                    var method = ReflectionCache.methods[-1997638931]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            287 - ImageFormat.getBitsPerPixel(0),
                            ImageFormat.getBitsPerPixel(0) + 36,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 32476).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1997638931] = method
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that the helper's own exception reaches
                    // the caller.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
            }
            table = decoded
        }

        val seed = try {
            var method = ReflectionCache.methods[-1345918418]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    3471 - TextUtils.indexOf("", '0'),
                    5 - TextUtils.indexOf("", '0', 0),
                    (KeyEvent.getDeadChar(0, 0) + 52887).toChar()
                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1345918418] = method
            }
            (method as Method).invoke(null, xorKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Input is read from its last element backwards, so result[i] comes from
        // input[length-1-i]; that element plus decodeIntCount indexes the table, and the seed is
        // then subtracted. For a 4-byte input, result[0] uses byteArray[3].
        if (useByteSource) {
            val step = sequenceIndexB + 65
            sequenceIndexA = step % 128
            val length: Int
            // Both arms set the same length, so the parity of step changes nothing.
            if (step % 2 != 0) {
                cursor.length = byteArray!!.size
                length = cursor.length
            } else {
                cursor.length = byteArray!!.size
                length = cursor.length
            }
            val result = CharArray(length)
            cursor.index = 0
            // The index is advanced by the reflectively loaded helper.
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![byteArray[cursor.length - 1 - cursor.index] + decodeIntCount].code - seed).toChar()
                try {
                    var method = ReflectionCache.methods[-1391769209]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 2732,
                            64 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getOffsetBefore("", 0).toChar()
                        ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1391769209] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outResult[0] = String(result)
            return
        }

        // Uses the same reversal as the byte branch, but decodeIntCount is subtracted from the
        // char code instead of added.
        if (useCharSource) {
            cursor.length = charArray!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            sequenceIndexB = (sequenceIndexA + 125) % 128
            // The index is advanced by the reflectively loaded helper.
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![charArray[cursor.length - 1 - cursor.index].code - decodeIntCount].code - seed).toChar()
                try {
                    var method = ReflectionCache.methods[-1391769209]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2732,
                            Color.argb(0, 0, 0, 0) + 64,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1391769209] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceIndexA = (sequenceIndexB + 13) % 128
            }
            outResult[0] = String(result)
            return
        }

        // Fallback for int input; here the loop advances the index itself rather than through
        // helper p.
        cursor.length = decodeProxy!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] =
                (table!![decodeProxy[cursor.length - 1 - cursor.index] - decodeIntCount].code - seed).toChar()
            cursor.index++
        }
        outResult[0] = String(result)
    }

    internal fun initTables() {
        // Every later decode depends on these values, so changing them changes every decoded
        // string.
        encodedChars = charArrayOf(
            '\u780c', '\u7829', '\u7837', '\u7830', '\u7833', '\u7867', '\u783c', '\u7820',
            '\u7832', '\u7823', '\u782c', '\u7836', '\u7824', '\u7828'
        )
        xorKey = -258049977
        useCharSource = true
        useByteSource = true
    }

}
