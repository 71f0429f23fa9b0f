/*
 * A serializable label/value pair whose toString wraps the label and value between three fixed
 * pieces of text that are decoded at run time, while equals and hashCode compare both fields.
 * decodeText turns a slice of cipherChars into a string one character at a time. For each
 * character it calls two static methods found through reflection, then a third that advances a
 * shared DecodeCursor. decodeName builds the names used for some of those lookups from
 * encodedBytes. The found Method objects are cached in ReflectionCache under fixed integer keys,
 * so later calls reuse them instead of searching again.
 */
package it.prima.domain.home.insurance

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.serialization.Serializable
import runtime.DecodeCursor
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * The kotlinx serialization plugin generates a serializer covering exactly the two constructor
 * properties.
 */
@Serializable
data class HomeGuaranteeOption(
    val label: String,
    val value: String
) {
    /**
     * Each decodeText call fills a one-element array, and the result is assembled as head, label,
     * middle, value, tail in that order.
     */
    override fun toString(): String {
        val label = label
        val value = value
        val builder = StringBuilder()
        val head = arrayOfNulls<Any>(1)
        decodeText(
            MotionEvent.axisFromString("") + 1,
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            KeyEvent.getDeadChar(0, 0) + 26,
            head
        )
        // The cast assumes decodeText stored a String in slot 0, and intern returns the canonical
        // pooled instance of that text.
        builder.append((head[0] as String).intern()).append(label)
        val middle = arrayOfNulls<Any>(1)
        decodeText(
            (ViewConfiguration.getTouchSlop() shr 8) + 26,
            (TextUtils.lastIndexOf("", '0', 0) + 41095).toChar(),
            View.MeasureSpec.getMode(0) + 8,
            middle
        )
        builder.append((middle[0] as String).intern()).append(value)
        val tail = arrayOfNulls<Any>(1)
        decodeText(
            34 - TextUtils.getTrimmedLength(""),
            (31467 - KeyEvent.getDeadChar(0, 0)).toChar(),
            1 - ExpandableListView.getPackedPositionType(0L),
            tail
        )
        return builder.append((tail[0] as String).intern()).toString()
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray? = byteArrayOf()

        @JvmField
        val encodedLength: Int = 93

        /**
         * Assigned only in loadCipher; reading it before that throws
         * UninitializedPropertyAccessException, which the init block below prevents.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Passed unchanged as the third argument to the per-character mixing method for every
         * decoded character.
         */
        private var cipherKey: Long = 0L

        /**
         * Runs when the companion is first initialised, so the cipher state exists before any
         * toString can reach decodeText.
         */
        init {
            loadCipher()
        }

        internal fun loadCipher() {
            cipherKey = 3854722582033446929L
            cipherChars = charArrayOf()
        }

        // Builds a reflective method name from encodedBytes into out[0].
        private fun decodeName(
            lengthSeed: Int,
            indexSeed: Byte,
            valueSeed: Short,
            out: Array<Any?>
        ) {
            val bytes = encodedBytes
            // With lengthSeed 0, as at every call site here, length is 1, so the loop stores one
            // byte and returns before reading encodedBytes at all.
            val length = 1 - lengthSeed * 4
            var value = 70 - valueSeed * 3
            var index = indexSeed + 4
            val result = ByteArray(length)
            // Only when encodedBytes is null is the starting value shifted by the output length.
            if (bytes == null) {
                value += length
            }
            var position = 0
            // Each pass stores the current value, then steps index and adds the next byte, so the
            // first byte read is at indexSeed + 5.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte 0 to 255 to the character with the same code, so
                    // no byte is lost or merged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes!![index]
                position = next
            }
        }

        // Decodes a protected text from cipherChars into out[0]; the decoding steps
        // are resolved reflectively and cached in ReflectionCache.
        private fun decodeText(
            offset: Int,
            key: Char,
            length: Int,
            out: Array<Any?>
        ) {
            // Neither loop below increments cursor.index itself; both rely on the method invoked
            // with the cursor to advance it, and would never end otherwise.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the calls below run, because the last of them
                // changes cursor.index.
                val position = cursor.index
                val encodedChar = cipherChars[offset + cursor.index]
                // First step: turns the encoded character's code into a Long through a cached
                // static method taking an int.
                val unmasked = try {
                    var method: Any? = ReflectionCache.methods.get(-1244818083)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            749 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (-1 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, (-minusOne).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1244818083, method)
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException; rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                val counter = cursor.index.toLong()
                // Second step: combines the first result with the character's position, cipherKey
                // and the key character into the decoded value.
                val mixed = try {
                    var method: Any? = ReflectionCache.methods.get(1943598029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1934 - (Process.myTid() shr 22),
                            28 - KeyEvent.keyCodeFromString(""),
                            (5140 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1943598029, method)
                    }
                    (method as Method).invoke(null, unmasked, counter, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                // Third step: the only place the first loop moves the cursor forward.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1550322844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 674,
                            ImageFormat.getBitsPerPixel(0) + 4,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1550322844, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to Int and then Char, keeping the low 16 bits, so 65L
            // becomes 'A'.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first loop, so once that entry is stored this
                    // lookup hits and the fallback lookup below is skipped.
                    var method: Any? = ReflectionCache.methods.get(-1550322844)
                    if (method == null) {
                        val first = (Process.myPid() shr 22) + 674
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            first,
                            2 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1550322844, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters were filled, which is every slot of chars.
            out[0] = String(chars)
        }
    }

    /**
     * Structural equality: the same class, then label, then value, each compared with String
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGuaranteeOption) return false
        val that = other as HomeGuaranteeOption

        if (label != that.label) return false

        return value == that.value
    }

    /**
     * Combines the two hashes as 31 * label + value, so label hash 2 and value hash 5 give 67, and
     * overflow simply wraps around in Int.
     */
    override fun hashCode(): Int {
        return label.hashCode() * 31 + value.hashCode()
    }
}
