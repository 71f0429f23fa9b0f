/*
 * Writes a Payload as five keyed entries and never reads one back. For each entry writeValue
 * decodes a key string with decode and writes it with writer.onActivityResized. It then writes the
 * matching part: first to fourth through o4d.onMessageChannelReady, and last a NestedValue built
 * from the whole payload through NestedValueAdapter. Reading ends in an IllegalStateException
 * carrying a decoded message. All counters are plain vars on the object, changed by every call
 * without locking.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object StringDecoder : o7<Payload> {
    /**
     * counterA and counterB are set in turn inside decode, each from the other plus a constant
     * modulo 128, so after their first update both stay in 0..127.
     */
    private var counterA = 0
    private var counterB = 1
    private var flowCounter = 0
    /**
     * decodeKey is the second argument of the per-char method in decode; it is set by
     * initDecodeKey during object initialization.
     */
    private var decodeKey = 0
    private var flowState: Int = 1

    /**
     * Runs after the field initializers, so flowCounter is still 0 here and flowState ends up as
     * 105 % 128 = 105.
     */
    init {
        flowState = 1
        initDecodeKey()
        val next = flowCounter + 105
        flowState = next % 128
        next % 2
    }

    @JvmStatic
    internal fun initDecodeKey() {
        decodeKey = -2065595275
    }

    /**
     * Writing is delegated to writeValue; flowState is recomputed from flowCounter before and
     * after, each time as a sum modulo 128.
     */
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Payload) {
        val next = flowCounter + 63
        flowState = next % 128
        val parity = next % 2
        writeValue(writer, context, value)
        if (parity == 0) {
            val unreachable = 26 / 0
        }
        val after = flowCounter + 33
        flowState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to readValue, so reading a Payload ends in the IllegalStateException thrown there.
     */
    override fun extraCallback(reader: raa, context: p6c): Payload {
        val next = flowState + 51
        flowCounter = next % 128
        next % 2
        val result = readValue(reader, context)
        val after = flowState + 43
        flowCounter = after % 128
        after % 2
        return result
    }

    // This type can only be written, reading it always fails.
    private fun readValue(reader: raa, context: p6c): Payload {
        // The message is decoded without reversal and interned, so every failure carries the same
        // string instance.
        val rotation = TextUtils.indexOf("", '0', 0, 0) + 35
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = 34 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val base = 259 - TextUtils.getOffsetBefore("", 0)
        val out = arrayOfNulls<Any>(1)
        decode(false, rotation, length, charArrayOf(), base, out)
        val s = (out[0] as String).intern()
        throw IllegalStateException(s)
    }

    private fun writeValue(writer: dismiss, context: p6c, value: Payload) {
        val next = flowCounter + 91
        flowState = next % 128
        next % 2
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val rotation1 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 9
        val length1 = 10 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val base1 = 267 - ExpandableListView.getPackedPositionType(0L)
        // decode returns nothing and stores its String in slot 0 of this one-element array, which
        // is read back and interned as the key.
        val key1 = arrayOfNulls<Any>(1)
        decode(true, rotation1, length1, charArrayOf(), base1, key1)
        writer.onActivityResized((key1[0] as String).intern())
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.first)

        val rotation2 = -TextUtils.lastIndexOf("", '0', 0)
        val length2 = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val base2 = 262 - Drawable.resolveOpacity(0, 0)
        val key2 = arrayOfNulls<Any>(1)
        decode(true, rotation2, length2, charArrayOf(), base2, key2)
        writer.onActivityResized((key2[0] as String).intern())
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.second)

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val rotation3 = globalActionKeyTimeout.compareTo(0L) + 8
        val length3 = 11 - TextUtils.getTrimmedLength("")
        val base3 = 263 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
        val key3 = arrayOfNulls<Any>(1)
        decode(true, rotation3, length3, charArrayOf(), base3, key3)
        writer.onActivityResized((key3[0] as String).intern())
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.third)

        val maxVolume = AudioTrack.getMaxVolume()
        val rotation4 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
        val length4 = TextUtils.indexOf("", '0') + 10
        val base4 = 269 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
        val key4 = arrayOfNulls<Any>(1)
        decode(true, rotation4, length4, charArrayOf(), base4, key4)
        writer.onActivityResized((key4[0] as String).intern())
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.fourth)

        val rotation5 = android.os.Process.getGidForName("") + 5
        val length5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8
        val base5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 269
        val key5 = arrayOfNulls<Any>(1)
        decode(false, rotation5, length5, charArrayOf(), base5, key5)
        writer.onActivityResized((key5[0] as String).intern())
        // This last entry is not a field of value: Payload.dispatch receives the whole payload
        // plus its identity hash, and its result must be a NestedValue or the cast throws
        // ClassCastException.
        NestedValueAdapter.writeValue(
            writer,
            context,
            Payload.dispatch(arrayOf<Any?>(value), 1774911279, -1774911279, System.identityHashCode(value)) as NestedValue
        )
        val after = flowState + 9
        flowCounter = after % 128
        after % 2
    }

    // Decodes an encoded string and stores the result in out[0].
    private fun decode(reverse: Boolean, rotation: Int, length: Int, chars: CharArray, base: Int, out: Array<Any?>) {
        // DecodeState holds the loop position, the current input char and the rotation offset, and
        // the same instance is passed twice to the second reflective call in each iteration.
        val state = DecodeState()
        var decoded = CharArray(length)
        state.index = 0
        // Nothing in this loop body increments state.index directly; the loop advances only if the
        // reflectively invoked method, which receives state, moves it forward.
        while (state.index < length) {
            val step = counterB + 115
            counterA = step % 128
            step % 2
            state.current = chars[state.index]
            // Each output char starts as base plus the input char code, then is replaced by the
            // Char the cached method returns for that code and decodeKey.
            decoded[state.index] = (base + state.current.code).toChar()
            val position = state.index
            val encoded = decoded[position]
            val key = decodeKey
            val charValue: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = encoded.code
                // The method is resolved through resolveClass and getMethod only on a cache miss
                // and then stored under the same key, so later chars and later calls reuse it.
                var method = ContactCounterpartThankYouActivity.methodCache.get(458231033)
                if (method == null) {
                    val classId = KeyEvent.getDeadChar(0, 0) + 2665
                    val classLength = 29 - KeyEvent.getModifierMetaStateMask().toByte()
                    val classKey = (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                    method = (ContactCounterpartThankYouActivity.resolveClass(classId, classLength, classKey) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(458231033, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException; rethrowing the cause hands the original exception to
                // the caller.
                throw e.cause ?: e
            }
            decoded[position] = charValue
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        5470 - TextUtils.getCapsMode("", 0, 0),
                        Color.blue(0) + 35,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    // The reversal loop below uses the same cache key, so whichever path resolves
                    // first fills the entry for both.
                    ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation: the first rotation chars move to the end, e.g. with length 5
        // and rotation 2, abcde becomes cdeab. rotation must not exceed length, or
        // System.arraycopy throws IndexOutOfBoundsException.
        if (rotation > 0) {
            val shift = counterA + 73
            counterB = shift % 128
            shift % 2
            state.offset = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.offset, state.offset)
            System.arraycopy(copy, state.offset, decoded, 0, length - state.offset)
            val shifted = counterB + 125
            counterA = shifted % 128
            shifted % 2
        }
        // Reversal runs after rotation, so with both applied the example above ends as baedc.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            // As in the first loop, state.index moves forward only through the reflective call.
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                    if (method == null) {
                        val classId = -16771746 - Color.rgb(0, 0, 0)
                        val classLength = 35 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val classKey = (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar()
                        method = (ContactCounterpartThankYouActivity.resolveClass(classId, classLength, classKey) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val flip = counterA + 81
            counterB = flip % 128
            if (flip % 2 == 0) {
                2 % 3
            }
            decoded = reversed
        }
        out[0] = String(decoded)
    }
}
