/*
 * Writes an InputPayload to a ResponseWriter as a name, then its required value, then a second
 * name and value only when the optional value is Present. Reading through create never yields a
 * payload, because throwError raises IllegalStateException. Every field name comes from decode,
 * which copies a slice of cipherChars and reshapes it through static methods found by reflection
 * and cached by integer id in ReflectionCache.methodCache. The state and counter fields belong to
 * a single object, so every caller shares and updates them.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * A Kotlin object, so one instance serves every bind and create call, and its fields persist
 * between calls.
 */
object ResponseDecoder : ResponseAdapter {

    private val keyBytes: ByteArray = byteArrayOf()
    private var cipherChars: CharArray? = null

    private val seed: Int = 77

    /**
     * Each of the four counters is only ever set to a non-negative sum taken modulo 128, so each
     * stays within 0..127.
     */
    private var counterA: Int = 0

    private var counterB: Int = 1

    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * Runs once, on first access, so cipherChars is set before any decode call reads it.
     */
    init {
        initCipherChars()
        // Worked example: stateB starts at 1, so next is 86, stateA becomes 86, and the odd branch
        // is skipped.
        val next = stateB + 85
        stateA = next % 128
        if (next % 2 != 0) {
            val unused = 62 / 0
        }
    }

    /**
     * The cast to InputPayload happens before anything is written, so a wrong item type throws
     * ClassCastException with the writer untouched.
     */
    override fun bind(target: ResponseWriter, context: AdapterContext, item: Any?) {
        stateA = (stateB + 33) % 128
        bindInternal(target, context, item as InputPayload)
        val next = stateA + 69
        stateB = next % 128
        if (next % 2 == 0) {
            val unused = 79 / 0
        }
    }

    /**
     * The value comes only from throwError, so callers of create receive its
     * IllegalStateException.
     */
    override fun create(reader: TokenReader, context: AdapterContext): Any {
        stateB = (stateA + 83) % 128

        val view = throwError(reader, context)

        val next = stateB + 81
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    // This type can't be read; always throws.
    private fun throwError(reader: TokenReader, context: AdapterContext): InputPayload {
        throw IllegalStateException(
            decode(
                byteArrayOf(),
                intArrayOf(),
                true
            ).intern()
        )
    }

    /**
     * The name must be written before its value, because the writer pairs each writeName with the
     * value that follows it.
     */
    private fun bindInternal(target: ResponseWriter, context: AdapterContext, item: InputPayload) {
        stateA = (stateB + 125) % 128
        target.writeName(
            decode(
                byteArrayOf(0, 0, 0, 0, 0, 1, 1, 1),
                intArrayOf(),
                true
            ).intern()
        )
        Adapters.valueAdapter.bind(
            target,
            context,
            item.requiredValue()
        )
        // An absent optional writes neither a name nor a value, so the output then holds only the
        // required entry.
        if (item.optionalValue() is Optional2.Present) {
            stateB = (stateA + 15) % 128
            target.writeName(
                decode(
                    null,
                    intArrayOf(),
                    true
                ).intern()
            )

            // The cast to Optional2.Present holds because of the is check above.
            Adapters.wrapPresent(Adapters.optionalValueAdapter as ResponseAdapter).writePresent(
                target, context, item.optionalValue() as Optional2.Present
            )
            stateB = (stateA + 75) % 128
        }
    }

    /**
     * Replaces the field with a new array; decode reads the field each time it runs.
     */
    private fun initCipherChars() {
        cipherChars = charArrayOf()
    }

    /**
     * Decodes a string from [cipherChars]. The per-character transforms are looked up
     * reflectively and cached by id in [ReflectionCache].
     */
    private fun decode(bytes: ByteArray?, s: IntArray, reverse: Boolean): String {
        // s is laid out as start offset, length, offset to subtract and rotate count, so it needs
        // at least four entries or this throws ArrayIndexOutOfBoundsException.
        val holder = IndexHolder()
        val lineNumber = s[0]
        val len = s[1]
        val cipherDiff = s[2]
        val rotateLeft = s[3]

        var cipherChars = this.cipherChars
        // Maps every character through a one-argument static method that is resolved once and
        // cached under 469054353. Only the local copy changes; the field keeps its contents.
        if (cipherChars != null) {
            val next = counterA + 79
            counterB = next % 128
            val length = cipherChars.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = cipherChars[i]
                mapped[i] = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methodCache.get(469054353)
                    if (method == null) {
                        val length1 = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.resolveClass(
                            (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 2036,
                            TextUtils.lastIndexOf("", '0', 0) + 39,
                            (15396 - Color.blue(0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(469054353, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps thrown errors, so the cause is rethrown to surface the
                    // original exception.
                    throw t.cause ?: t
                }
            }
            cipherChars = mapped
        }
        var result = CharArray(len)
        // Copies len characters starting at s[0], so s[0] + len must not exceed the array size.
        System.arraycopy(cipherChars, lineNumber, result, 0, len)

        // apply mask
        if (bytes != null) {
            // Each byte of the mask chooses one of two cached two-argument methods for that
            // position. Each method gets the current character and the previous output, so every
            // result depends on the one before, and bytes must be at least len long.
            val masked = CharArray(len)
            holder.index = 0
            var previous = '\u0000'
            while (holder.index < len) {
                if (bytes[holder.index] == 1.toByte()) {
                    val index = holder.index
                    val current = result[holder.index]
                    masked[index] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ReflectionCache.methodCache.get(-580188422)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4622,
                                17 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-580188422, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    val index = holder.index
                    val current = result[holder.index]
                    masked[index] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ReflectionCache.methodCache.get(-1348730312)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0, 0) + 5174,
                                Color.red(0) + 26,
                                (60141 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1348730312, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // Carries the value just produced into the next position's call.
                previous = masked[holder.index]
                // advances holder.index
                try {
                    // The index is moved by a reflected call that gets the holder twice, so the
                    // loop ends only if that call moves holder.index toward len.
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache.get(-843453234)
                    if (method == null) {
                        val classId = 1733 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.resolveClass(
                            classId,
                            20 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (36038 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-843453234, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            result = masked
        }
        // rotate left by 'rotateLeft' positions
        if (rotateLeft > 0) {
            // Worked example: for "abcde" with rotateLeft 2, "ab" goes to the last two slots and
            // "cde" to the front, giving "cdeab". rotateLeft must not exceed len.
            val temp = CharArray(len)
            System.arraycopy(result, 0, temp, 0, len)
            System.arraycopy(temp, 0, result, len - rotateLeft, rotateLeft)
            System.arraycopy(temp, rotateLeft, result, 0, len - rotateLeft)
        }
        // reverse the characters if requested
        if (reverse) {
            // Worked example: "cdeab" reversed becomes "baedc".
            counterA = (counterB + 85) % 128
            val reversedStr = CharArray(len)
            var i = 0
            while (true) {
                holder.index = i
                if (holder.index >= len) {
                    break
                }
                reversedStr[holder.index] = result[len - holder.index - 1]
                i = holder.index + 1
            }
            result = reversedStr
        }
        // subtract the cipher offset
        if (cipherDiff > 0) {
            // Every character is lowered by s[2], the same value as cipherDiff; for example 'd'
            // (100) minus 3 gives 'a' (97).
            counterB = (counterA + 95) % 128
            holder.index = 0
            counterB = (counterA + 69) % 128
            while (holder.index < len) {
                result[holder.index] = (result[holder.index].code - s[2]).toChar()
                holder.index++
            }
        }
        return String(result)
    }

    // Builds the name of a reflected method from keyBytes.
    private fun decodeMethodName(i: Int, s: Short, s1: Short): String {
        // The output holds s1 * 4 + 1 bytes. The first byte is 117 - s * 51, and each later byte
        // adds keyBytes[position] to the running value, with the first read at position 4 - 2 * i.
        // When s1 is 0, a single byte is returned and keyBytes is never read.
        val bs = keyBytes
        val last = s1 * 4
        var position = 3 - i * 2
        var value = 117 - s * 51
        val out = ByteArray(last + 1)
        val start = 0
        var index = start
        if (bs == null) {
            value = position + last
        }
        while (true) {
            out[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 turns each byte into exactly one character, so the string length
                // equals last + 1.
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            index++
            value += bs[position]
        }
    }
}
