/*
 * Writes a RevokeKeyPair as named fields. The head goes through an adapter built from
 * ThreadStatsTaskRunner. The payload goes through a nested adapter built from
 * ChoreographyFrameQueue, and only when it is an OptionalValue.Extra. The tail goes through the
 * default adapter. Every field name comes from decode, which turns a char array into a string of a
 * given length and reads the key chars set by initKeys, plus static methods found by reflection
 * and cached in MethodCache.
 */
package o

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object SupportMessageHandler : ValueAdapter {
    /**
     * These are paired step counters. Each update takes one counter plus a constant and stores the
     * result modulo 128 in its partner, so both stay within 0..127.
     */
    private var decodeToggle = 0
    private var decodeState = 1
    /**
     * Key chars read by decode on every round. They are zero until initKeys runs.
     */
    private var secondMixKey = '\u0000'
    private var secondShiftKey = '\u0000'
    private var firstMixKey = '\u0000'
    private var firstShiftKey = '\u0000'
    private var flowState = 1
    private var flowToggle = 0

    /**
     * The keys have to be set here, before any write can reach decode, because decode reads them
     * in every round.
     */
    init {
        initKeys()
        val step = flowState + 61
        flowToggle = step % 128
        val stepParity = step % 2
    }

    override fun write(writer: Dismiss, context: AdapterContext, value: Any) {
        val parity = 2 % 2
        val step = flowState + 103
        flowToggle = step % 128
        val stepParity = step % 2
        // The cast means any value other than a RevokeKeyPair fails with ClassCastException before
        // anything is written.
        writeKeyPair(writer, context, value as RevokeKeyPair)
        val next = flowState + 65
        flowToggle = next % 128
        if (next % 2 != 0) {
            val trap = 89 / 0
        }
    }

    override fun read(reader: ValueReader, context: AdapterContext): Any {
        val parity = 2 % 2
        val step = flowState + 23
        flowToggle = step % 128
        if (step % 2 != 0) {
            readKeyPair(reader, context)
            throw NullPointerException()
        }
        return readKeyPair(reader, context)
    }

    private fun readKeyPair(reader: ValueReader, context: AdapterContext): RevokeKeyPair {
        val parity = 2 % 2
        val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 34
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(length, encoded, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    private fun writeKeyPair(writer: Dismiss, context: AdapterContext, keyPair: RevokeKeyPair) {
        val parity = 2 % 2
        val headNameLength = 6 - TextUtils.lastIndexOf("", '0', 0, 0)
        val headEncoded = charArrayOf()
        val headOut = arrayOfNulls<Any>(1)
        decode(headNameLength, headEncoded, headOut)
        // Each field is written as a name followed by its value. The name string comes from decode
        // and is interned, so repeated writes reuse one instance.
        writer.writeName((headOut[0] as String).intern())
        // The head is always written, using the writer that Adapters returns for the wrapped
        // ThreadStatsTaskRunner.
        Adapters.writerFor(Adapters.wrap(ThreadStatsTaskRunner)).write(writer, context, keyPair.head())
        // When the payload is anything other than OptionalValue.Extra, both its name and its value
        // are left out, so the output has two fields instead of three.
        if (keyPair.payload() is OptionalValue.Extra) {
            val step = flowToggle + 63
            flowState = step % 128
            val stepParity = step % 2
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val payloadNameLength = 30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val payloadEncoded = charArrayOf()
            val payloadOut = arrayOfNulls<Any>(1)
            decode(payloadNameLength, payloadEncoded, payloadOut)
            writer.writeName((payloadOut[0] as String).intern())
            // The payload is cast again because payload() is a method call, and the earlier
            // is-check does not smart-cast its result.
            Adapters.nestedWriterFor(Adapters.wrapNested(ChoreographyFrameQueue))
                .write(writer, context, keyPair.payload() as OptionalValue.Extra)
            val next = flowState + 25
            flowToggle = next % 128
            val nextParity = next % 2
        }
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val tailNameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 3
        val tailEncoded = charArrayOf()
        val tailOut = arrayOfNulls<Any>(1)
        decode(tailNameLength, tailEncoded, tailOut)
        writer.writeName((tailOut[0] as String).intern())
        // The tail is always written last, with the default adapter, after the head and any
        // payload.
        Adapters.defaultAdapter.write(writer, context, keyPair.tail())
    }

    // Decodes pairs of chars through 16 rounds of reflectively loaded mixing steps.
    private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
        val parity = 2 % 2
        val cursor = DecodeCursor()
        // The output is the same size as the input. On empty input the loop is skipped and the
        // string is built from an empty array.
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val block = CharArray(2)
        // encoded must have even length, because each block reads the chars at cursor.index and
        // cursor.index + 1.
        while (cursor.index < encoded.size) {
            val outerStep = decodeState + 101
            decodeToggle = outerStep % 128
            val outerParity = outerStep % 2
            block[0] = encoded[cursor.index]
            block[1] = encoded[cursor.index + 1]
            val innerStep = decodeToggle + 3
            decodeState = innerStep % 128
            val innerParity = innerStep % 2
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, going negative
            // as an Int. It is 17721 after round 1 and -22782 after round 2, and it ends at
            // -589824.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val roundStep = decodeToggle + 53
                decodeState = roundStep % 128
                val roundParity = roundStep % 2
                val right = block[1].code
                val left = block[0].code
                // leftMix adds sum to the left char code, then xors that with the left code
                // shifted left by 4 plus a key. The key is firstMixKey xored with the 64-bit
                // constant and cut to its low 16 bits by toInt and then toChar.
                val leftMix = (left + sum) xor
                    ((left shl 4) + (firstMixKey.code.toLong() xor 0xa271ffcf9bf6ca78uL.toLong()).toInt().toChar().code)
                val leftShift = left ushr 5
                val leftKey = firstShiftKey
                // The new right char comes from a static method that takes four ints: the old
                // right code, leftMix, the left code shifted right by 5, and firstShiftKey. Its
                // Char result replaces block[1].
                val mixedRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = leftKey.code
                    args[2] = leftShift
                    args[1] = leftMix
                    args[0] = right
                    // The method is looked up once and then cached under a fixed key. The second
                    // half-round uses the same key, so whichever lookup runs first fills the cache
                    // for both halves.
                    var method = MethodCache.methods.get(1357368004)
                    if (method == null) {
                        val classId = TextUtils.getOffsetBefore("", 0) + 3309
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.resolveClass(
                            classId,
                            35 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (13847 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(1357368004, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the callee's own error. A failure with no
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                block[1] = mixedRight
                // block[1] already holds the new right char, but block[0] is still the old left
                // char at this point.
                val nextLeft = block[0].code
                // This half mirrors the first with the roles swapped. It mixes the new right char
                // using secondMixKey and secondShiftKey to produce the new left char.
                val rightMix = (mixedRight.code + sum) xor
                    ((mixedRight.code shl 4) + (secondMixKey.code.toLong() xor 0xa271ffcf9bf6ca78uL.toLong()).toInt().toChar().code)
                val rightShift = mixedRight.code ushr 5
                val rightKey = secondShiftKey
                val mixedLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = rightKey.code
                    args[2] = rightShift
                    args[1] = rightMix
                    args[0] = nextLeft
                    var method = MethodCache.methods.get(1357368004)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            MotionEvent.axisFromString("") + 3310,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 35,
                            (13847 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(1357368004, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = mixedLeft
                // sum changes only after both halves, so both halves of a round use the same
                // value.
                sum -= 40503
                round++
                val endStep = decodeState + 19
                decodeToggle = endStep % 128
                val endParity = endStep % 2
            }
            // Both chars of the finished block are stored at the same positions they were read
            // from.
            decoded[cursor.index] = block[0]
            decoded[cursor.index + 1] = block[1]
            try {
                // cursor is passed as both arguments. Nothing else in the loop changes
                // cursor.index after it is zeroed, so the loop ends only if this call moves the
                // index forward.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodCache.methods.get(297029814)
                if (method == null) {
                    method = (MethodCache.resolveClass(
                        ExpandableListView.getPackedPositionChild(0L) + 3479,
                        TextUtils.lastIndexOf("", '0', 0) + 27,
                        (33251 - Drawable.resolveOpacity(0, 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(297029814, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val doneStep = decodeState + 89
            decodeToggle = doneStep % 128
            val doneParity = doneStep % 2
        }
        // Only the first length chars become the string, so length must lie between 0 and
        // encoded.size, or the String constructor throws IndexOutOfBoundsException.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Assigns the two mix keys used in the xor terms and the two shift keys passed to the
     * reflective method. Every call sets the same literal values.
     */
    internal fun initKeys() {
        secondMixKey = '\u224b'
        secondShiftKey = '\u383b'
        firstMixKey = '\ud54d'
        firstShiftKey = '\ued1a'
    }
}
