/*
 * Provides the serializer object for HomeInsuranceStatus.Unknown. invoke returns what deserialize
 * builds, and deserialize gets the serial name from action, interns it, and passes it with the
 * Unknown value and no annotations to getGroupName. action maps each char of chars, starting at
 * offset, through two reflected static methods, the second also given the position, the stored key
 * and shift; it then narrows each long back to a char. Method lookups are cached in
 * ReflectionCache.methodCache under fixed ids, with names produced by event from encodedBytes.
 * clear, run from init, must set chars and key before action reads them.
 */
package it.prima.domain.home.insurance

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decryption.IndexState
import decryption.ReflectionCache
import kotlinx.serialization.KSerializer
import o.createTextClassificationSession
import o.getChronology
import o.getGroupName
import java.lang.reflect.Method

internal object UnknownStatusSerializer : getChronology(0), createTextClassificationSession {

    /**
     * Encoded input that action reads from offset to offset + length - 1. It is lateinit, so it
     * must be set by clear before use.
     */
    private lateinit var chars: CharArray
    /**
     * Passed unchanged to the per-char step as its third argument.
     */
    private var key = 0L

    @JvmField
    val encodedBytes = byteArrayOf()

    @JvmField
    val seed = 149

    /**
     * Counters updated mod 128. Only init tests a parity to choose a branch; the parities computed
     * elsewhere are not read.
     */
    private var cipherCounter = 0
    private var cipherStep = 1
    private var serializerCounter = 0
    private var serializerStep = 1

    init {
        clear()
        // serializerCounter is 0 here, so next is 29, which is odd; the branch is skipped and
        // serializerStep becomes 29.
        val next = serializerCounter + 29
        serializerStep = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    private fun deserialize(): KSerializer<Any> {
        val zero = 2 % 2
        val offset = TextUtils.indexOf("", "", 0, 0)
        // Passed as the fourth argument to the per-char step.
        val shift = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        // Packed position 0 has group 0, so length is 58.
        val length = ExpandableListView.getPackedPositionGroup(0L) + 58
        val result = arrayOfNulls<Any>(1)
        // Fills result[0] with the decoded serial name.
        action(offset, shift, length, result)
        val serialName = (result[0] as String).intern()
        val unknown = HomeInsuranceStatus.Unknown
        val annotations = arrayOf<Annotation>()
        val serializer = getGroupName<Any>(serialName, unknown, annotations)
        val next = serializerStep + 5
        serializerCounter = next % 128
        val parity = next % 2
        return serializer
    }

    override fun invoke(): Any {
        val zero = 2 % 2
        val next = serializerStep + 49
        serializerCounter = next % 128
        val parity = next % 2
        val serializer = deserialize()
        val after = serializerCounter + 53
        serializerStep = after % 128
        val afterParity = after % 2
        return serializer
    }

    // Decodes each char through reflectively loaded helpers keyed by the position and the stored key
    private fun action(offset: Int, shift: Char, length: Int, result: Array<Any?>) {
        // state.index drives both loops. It is not incremented here but passed with state to a
        // reflected method, and the loop relies on that call to move to the next position.
        val zero = 2 % 2
        val state = IndexState()
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val next = cipherCounter + 121
            cipherStep = next % 128
            val parity = next % 2
            // Captured before the reflected calls, so decoded is written at the position this pass
            // started with, even if state.index moves.
            val position = state.index
            // chars must hold at least offset + length entries.
            val encodedChar = chars[offset + state.index]
            val expanded: Long
            try {
                // First step: the char code goes in and a long comes back.
                val arguments = arrayOf<Any?>(encodedChar.code)
                var method: Any? = ReflectionCache.methodCache.get(-1244818083)
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = ReflectionCache.loadClass((if (complex > 0.0f) 1
                        else if (complex == 0.0f) 0 else -1) + 748,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                        (android.os.Process.myTid() shr 22).toChar()) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    event(first.toInt(), second, (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(-1244818083, method)
                }
                expanded = (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val counter = state.index.toLong()
            val currentKey = key
            val decodedValue: Long
            try {
                // Arguments in order: the expanded value, the position, the stored key and the
                // shift code. The long result is stored at position.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = shift.code
                arguments[2] = currentKey
                arguments[1] = counter
                arguments[0] = expanded
                var method: Any? = ReflectionCache.methodCache.get(1943598029)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass((if (degrees > 0.0) 1
                        else if (degrees == 0.0) 0 else -1) + 1934,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28,
                        (5141 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1943598029, method)
                }
                decodedValue = (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            decoded[position] = decodedValue
            try {
                val arguments = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methodCache.get(-1550322844)
                if (method == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val first = 675 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    val second = 3 - View.combineMeasuredStates(0, 0)
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(first, second,
                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()) as Class<*>
                    val start: Byte = 0
                    val step = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    event(start.toInt(), step, (-step).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1550322844, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val loopStep = cipherCounter + 111
            cipherStep = loopStep % 128
            val loopParity = loopStep % 2
        }
        // Second pass: each long is narrowed through Int to Char, keeping the low 16 bits. For
        // example, 65601L becomes char code 65.
        val text = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val next = cipherCounter + 61
            cipherStep = next % 128
            val parity = next % 2
            text[state.index] = decoded[state.index].toInt().toChar()
            try {
                val arguments = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methodCache.get(-1550322844)
                if (method == null) {
                    // Same cache id as in the first loop, so this lookup runs only if the first
                    // loop never stored the method.
                    val type = ReflectionCache.loadClass(674 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()) as Class<*>
                    val start: Byte = 0
                    val step = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    event(start.toInt(), step, (-step).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1550322844, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        result[0] = String(text)
    }

    private fun event(size: Int, start: Byte, offset: Byte, result: Array<Any?>) {
        // The first byte is start * 3 + 67, and each following byte subtracts the encodedBytes
        // entry at the next position, starting after offset + 4.
        var value = start * 3 + 67
        var position = offset + 4
        val source = encodedBytes
        val last = size * 2
        // The array holds size * 2 + 1 bytes. With size 0, as both calls here pass, the name is a
        // single byte.
        val bytes = ByteArray(last + 1)
        var index = 0
        if (source == null) {
            value = position + -last
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // one char per byte, high byte zero
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            index++
            value += -source[position]
        }
    }

    internal fun clear() {
        // Sets the fixed key and the chars input. init calls this before any deserialize.
        key = -1469390700086963839L
        chars = charArrayOf()
    }
}
