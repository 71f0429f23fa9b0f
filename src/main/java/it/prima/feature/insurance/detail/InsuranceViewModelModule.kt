/*
 * Builds a string at run time from char arrays and stored mask values, using helper methods found
 * by reflection. dispatchDisplayHint picks one of two argument sets, calls decode and interns the
 * result. decode copies its key and table arrays, then produces one output char per input char by
 * calling three reflected helpers that share a state object and XORing with the values set by
 * initKeys. decodeName builds a method name from $$a for the first lookup, and each reflected
 * method is cached in a shared map under an integer key so the lookup happens once.
 */
package it.prima.feature.insurance.detail

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.isHeadlessSystemUserMode
import o.isUserAGoat

object InsuranceViewModelModule {
    // 0xaa9435bad8805ccb
    private val MASK = 0xaa9435bad8805ccbuL.toLong()

    /**
     * Set by initKeys, which the init block calls before dispatchDisplayHint can run decode.
     */
    private var xorChar = '\u0000'
    private var xorInt = 0
    private var xorLong = 0L

    @JvmField
    val `$$a` = byteArrayOf()

    @JvmField
    val `$$b` = 246

    private var decodeCounter = 0
    private var decodeToggle = 1
    private var readCounter = 0
    private var readToggle = 1

    init {
        initKeys()
        val next = readCounter + 117
        readToggle = next % 128
        val unused = next % 2
    }

    // Decodes the obfuscated characters of cs1 and stores the resulting string in os[0].
    private fun decode(cs: CharArray, c: Char, cs1: CharArray, i: Int, cs2: CharArray, os: Array<Any?>) {
        val unusedA = 2 % 2
        // The returned object carries the loop index in getDrawableState and a char in
        // dispatchDisplayHint; the reflected helpers receive it and can change both.
        val state = isHeadlessSystemUserMode()
        val length = cs.size
        val key = CharArray(length)
        val length1 = cs2.size
        val table = CharArray(length1)
        // Working copies let the loop write into key and table without changing the caller's
        // arrays.
        System.arraycopy(cs, 0, key, 0, length)
        System.arraycopy(cs2, 0, table, 0, length1)
        // Only key[0] is mixed with c and only table[2] is shifted by i, so cs must hold at least
        // one char and cs2 at least three.
        key[0] = (key[0].code xor c.code).toChar()
        table[2] = (table[2].code + i.toChar().code).toChar()
        val length2 = cs1.size
        val result = CharArray(length2)
        state.getDrawableState = 0
        val next = decodeCounter + 21
        decodeToggle = next % 128
        val unusedB = next % 2
        // The loop runs once per char of cs1; an empty cs1 gives an empty string without any
        // reflection.
        while (state.getDrawableState < length2) {
            val tableIndex = try {
                val args = arrayOf<Any?>(state)
                // The method is looked up only when the cache has no entry under this key; its
                // class comes from startPreview with computed arguments.
                var method = isUserAGoat.formatNumberToE164.get(-617005327)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = isUserAGoat.startPreview(
                        487 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        KeyEvent.getModifierMetaStateMask().toByte() + 24,
                        (46680 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With i of zero, decodeName writes a single byte and returns without reading
                    // $$a.
                    decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    isUserAGoat.formatNumberToE164.put(-617005327, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in an
                // InvocationTargetException, and rethrowing the cause passes the original error to
                // the caller.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val keyIndex = try {
                val args = arrayOf<Any?>(state)
                var method = isUserAGoat.formatNumberToE164.get(225736956)
                if (method == null) {
                    method = (isUserAGoat.startPreview(
                        1842 - (android.os.Process.myTid() shr 22),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 38,
                        Color.argb(0, 0, 0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    isUserAGoat.formatNumberToE164.put(225736956, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Reads the key char at the index modulo 4, so index 5 reads key[1]; once cs1 has four
            // or more chars, cs needs at least four.
            val keyValue = key[state.getDrawableState % 4].code * 32718
            val tableValue = table[tableIndex]
            try {
                val args = arrayOf<Any?>(state, keyValue, tableValue.code)
                var method = isUserAGoat.formatNumberToE164.get(-79629109)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (isUserAGoat.startPreview(
                        990 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        TextUtils.indexOf("", '0', 0) + 27,
                        Gravity.getAbsoluteGravity(0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    isUserAGoat.formatNumberToE164.put(-79629109, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val mixedKey = key[keyIndex].code * 32718
            val mixedTable = table[tableIndex]
            val charValue = try {
                val args = arrayOf<Any?>(mixedKey, mixedTable.code)
                var method = isUserAGoat.formatNumberToE164.get(670199865)
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    method = (isUserAGoat.startPreview(
                        3118 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                        22 - (ViewConfiguration.getTapTimeout() shr 16),
                        View.MeasureSpec.getSize(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    isUserAGoat.formatNumberToE164.put(670199865, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The mixed char replaces table[keyIndex] and key[keyIndex] takes the char now held in
            // state, so later positions read the updated arrays.
            table[keyIndex] = charValue
            key[keyIndex] = state.dispatchDisplayHint
            val position = state.getDrawableState
            val encoded = cs1[state.getDrawableState]
            // The output is the low 16 bits of the XOR of the key char, the input char and three
            // masked values; the int and char values are masked as longs, then cut to 32 and 16
            // bits before they join.
            result[position] = (key[keyIndex].code.toLong() xor encoded.code.toLong() xor (xorLong xor MASK) xor
                (xorInt.toLong() xor MASK).toInt().toLong() xor
                (xorChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // Advancing the shared index here is what moves the loop forward.
            state.getDrawableState++
        }
        val s = String(result)
        val after = decodeToggle + 53
        decodeCounter = after % 128
        val unusedC = after % 2
        // The result goes back through os[0] because the method returns nothing.
        os[0] = s
    }

    // Builds a method name from the bytes of $$a and stores it in os[0].
    private fun decodeName(s: Short, s1: Short, i: Int, os: Array<Any?>) {
        // value is a running byte: each later byte is the previous one minus the next $$a byte,
        // and the first byte read is at s plus 5 because index is increased before reading.
        var value = 111 - s1 * 3
        var index = s + 4
        val length = i * 4
        val source: ByteArray? = `$$a`
        // Holds length plus one bytes because positions 0 through length are all written, and the
        // loop stops only after writing position length.
        val bytes = ByteArray(length + 1)
        var position: Int
        if (source == null) {
            value = -value + length
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == length) {
                // This String constructor uses a high byte of zero, so each byte becomes one char
                // from 0 to 255.
                os[0] = java.lang.String(bytes, 0)
                return
            }
            index++
            position++
            value = -source!![index] + value
        }
    }

    @JvmStatic
    internal fun initKeys() {
        xorLong = -6966690537320751938L
        xorInt = -662676277
        xorChar = '\u5ccb'
    }

    fun dispatchDisplayHint(): String {
        val unused = 2 % 2
        val next = readCounter + 33
        readToggle = next % 128
        val value: Any?
        if (next % 2 == 0) {
            val cs = charArrayOf()
            val c = (21153 / (ViewConfiguration.getFadingEdgeLength() shl 4)).toChar()
            val cs1 = charArrayOf()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val offset = 1 % (if (elapsedCpuTime < 1L) -1 else if (elapsedCpuTime == 1L) 0 else 1)
            val cs2 = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(cs, c, cs1, offset, cs2, out)
            value = out[0]
        } else {
            val cs = charArrayOf()
            val c = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 7635).toChar()
            val cs1 = charArrayOf()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // The offset is 1 minus the sign of the elapsed CPU time: 0 when that time is
            // positive, 1 when it is zero.
            val offset = 1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val cs2 = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(cs, c, cs1, offset, cs2, out)
            value = out[0]
        }
        // Interning makes equal results from repeated calls share one String instance.
        val s = (value as String).intern()
        val after = readCounter + 113
        readToggle = after % 128
        val unusedEnd = after % 2
        return s
    }
}
