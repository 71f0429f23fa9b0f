/*
 * Supplies a KSerializer for HomeInsuranceStatus.Expired whose serial name is computed at run
 * time. invoke steps two counters and calls buildDescriptor. buildDescriptor runs decryptString on
 * an empty byte buffer and a shift, interns the resulting name, and wraps it with the Expired
 * instance in an InstanceSerializer. decryptString remaps the key table through a reflectively
 * resolved Int-to-Char method, fetches an offset through a second reflective method, then takes
 * one of three decoding paths chosen by primaryFlag and reverseFlag. initKeys must run before any
 * decode; the init block ensures this on first access.
 */
package it.prima.domain.home.insurance

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer

import support.AbstractLambda
import support.DecodeState
import support.InstanceSerializer
import support.Invokable
import support.ReflectionCache

internal object ExpiredDescriptorProvider : AbstractLambda(0), Invokable {

    @JvmField
    val encodedBytes = byteArrayOf()

    @JvmField
    val encodedSeed: Int = 73

    /**
     * indexA and indexB are stepped only inside decryptString; every update takes step % 128, so
     * each stays in 0..127.
     */
    private var indexA = 0
    private var indexB = 1
    /**
     * counterA and counterB are stepped by init, invoke and buildDescriptor, also modulo 128.
     */
    private var counterA = 0
    private var counterB = 1
    /**
     * primaryFlag is tested before reverseFlag, so reverseFlag only takes effect when primaryFlag
     * is false.
     */
    private var primaryFlag = false
    private var reverseFlag = false
    /**
     * A null keyChars skips the remapping step, and the raw table is then indexed directly.
     */
    private var keyChars: CharArray? = null
    /**
     * offsetKey is passed through a reflective Int method, and the result is subtracted from every
     * decoded char.
     */
    private var offsetKey = 0

    init {
        // initKeys sets the flags, table and offset that decryptString reads, so it must come
        // first.
        initKeys()
        val step = counterB + 17
        counterA = step % 128
        val unusedParity = step % 2
    }

    private fun buildDescriptor(): KSerializer<Any> {
        val unusedMod = 2 % 2
        val buffer = byteArrayOf()
        // getJumpTapTimeout returns a millisecond value far below 2^16, so the shift yields 0 and
        // shiftAmount is 127.
        val shiftAmount = 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val results = arrayOfNulls<Any>(1)
        // altData and indices are passed as null. This works only because primaryFlag routes
        // decoding to the data path, where the !! assertions on the other two arguments are never
        // reached.
        decryptString(buffer, null, shiftAmount, null, results)
        // Interning makes repeated calls return the canonical String instance for equal names.
        val name = (results[0] as String).intern()
        val expired = HomeInsuranceStatus.Expired
        val annotations = arrayOf<Annotation>()
        val serializer: KSerializer<Any> = InstanceSerializer(name, expired, annotations)
        val step = counterA + 49
        counterB = step % 128
        val unusedParity = step % 2
        return serializer
    }

    override fun invoke(): Any {
        val unusedMod = 2 % 2
        val step = counterB + 95
        counterA = step % 128
        val unusedParity = step % 2
        // Nothing is cached here, so each invoke decodes the name again and builds a new
        // serializer.
        val serializer = buildDescriptor()
        val nextStep = counterA + 3
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            val unused = 22 / 0
        }
        return serializer
    }

    // Decodes an obfuscated string into results[0], resolving its helper methods reflectively.
    private fun decryptString(
        data: ByteArray,
        altData: CharArray?,
        shift: Int,
        indices: IntArray?,
        results: Array<Any?>
    ) {
        val unusedMod = 2 % 2
        // DecodeState carries length and index; the reflective helper receives this same object as
        // both arguments and advances index.
        val state = DecodeState()
        var table = keyChars
        // Each table char is replaced by the char returned from the reflective Int method.
        // keyChars itself is never overwritten, so this remapping repeats on every call.
        if (table != null) {
            val length = table.size
            val converted = CharArray(length)
            var position = 0
            while (position < length) {
                val step = indexA + 5
                indexB = step % 128
                if (step % 2 == 0) {
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up once and stored in methodCache under a fixed
                        // key. Both branches use the same key, so whichever branch runs first
                        // fills the cache for the other.
                        var method = ReflectionCache.methodCache[-1415014066]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val classId = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 717
                            val classGroup = 2 - TextUtils.indexOf("", '0', 0, 0)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cls = ReflectionCache.resolveClass(
                                classId,
                                classGroup,
                                (25429 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), nameHolder)
                            // The method is invoked with a null receiver, so it must be static and
                            // take a primitive int.
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1415014066] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original. Failures that have no cause
                        // are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    converted[position] = charValue
                    continue
                }
                val c = table[position]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methodCache[-1415014066]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            717 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (25428 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1415014066] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[position] = charValue
                // This is the only place position advances.
                position++
            }
            // The remapped copy is used for every lookup below.
            table = converted
        }
        val offset = offsetKey
        // The offset is computed once per call and applied to every output char.
        val offsetValue = try {
            val args = arrayOf<Any?>(offset)
            var method = ReflectionCache.methodCache[207104026]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    2580 - MotionEvent.axisFromString(""),
                    34 - TextUtils.indexOf("", '0', 0, 0),
                    (MotionEvent.axisFromString("") + 1).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[207104026] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The data path reads bytes back to front. With a size of 3, output[0] comes from data[2],
        // output[1] from data[1] and output[2] from data[0].
        if (primaryFlag) {
            val step = indexA + 47
            indexB = step % 128
            val output: CharArray
            if (step % 2 == 0) {
                state.length = data.size
                output = CharArray(state.length)
            } else {
                state.length = data.size
                output = CharArray(state.length)
            }
            state.index = 0
            while (state.index < state.length) {
                // A signed byte plus shift gives the table index. With shift 127, a byte of -5
                // reads table[122], and offsetValue is then subtracted from that char's code.
                output[state.index] = (table!![data[state.length - 1 - state.index] + shift].code - offsetValue).toChar()
                // The resolved helper advances state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The loop depends on this helper to advance state.index; it is cached under
                    // its own key.
                    var method = ReflectionCache.methodCache[-869451159]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            1322 - TextUtils.indexOf("", '0', 0, 0),
                            KeyEvent.getDeadChar(0, 0) + 61,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-869451159] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // All of output is filled before it becomes the result.
            results[0] = String(output)
            return
        }
        // The reverse path reads altData back to front and subtracts shift from each char code to
        // get the table index.
        if (reverseFlag) {
            val step = indexB + 53
            indexA = step % 128
            val unusedParity = step % 2
            state.length = altData!!.size
            val output = CharArray(state.length)
            state.index = 0
            val nextStep = indexA + 59
            indexB = nextStep % 128
            val unusedNextParity = nextStep % 2
            while (state.index < state.length) {
                output[state.index] = (table!![altData[state.length - 1 - state.index].code - shift].code - offsetValue).toChar()
                // The resolved helper advances state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-869451159]
                    if (method == null) {
                        val classId = 1323 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.resolveClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 61,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-869451159] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            results[0] = String(output)
            return
        }
        // This fallback path requires a non-null indices array. It reads indices back to front and
        // subtracts shift from each entry.
        state.length = indices!!.size
        val output = CharArray(state.length)
        state.index = 0
        val step = indexA + 53
        indexB = step % 128
        val unusedParity = step % 2
        while (state.index < state.length) {
            output[state.index] = (table!![indices[state.length - 1 - state.index] - shift].code - offsetValue).toChar()
            // Unlike the other paths, this loop advances the index itself without the reflective
            // helper.
            state.index++
        }
        results[0] = String(output)
    }

    // Builds a short name from encodedBytes into results[0].
    private fun buildName(first: Short, offsetBase: Int, start: Short, results: Array<Any?>) {
        // The call site passes first 0, offsetBase -1 and start 0. This gives position 3 and an
        // initial value of 0 * 4 + 120 = 120.
        var position = offsetBase + 4
        var value = start * 4 + 120
        val doubled = first * 2
        val source = encodedBytes
        // Output length is 1 - 2 * first, so first 0 gives a single byte and last 0.
        val output = ByteArray(1 - doubled)
        val last = 0 - doubled
        var count = 0
        if (source == null) {
            value = position + -last
        }
        while (true) {
            // Each pass stores the current value, then checks for the end. With last 0 it returns
            // after one byte, before source is ever read.
            output[count] = value.toByte()
            position++
            if (count == last) {
                // The String(bytes, hibyte) constructor builds each char from high byte 0 and the
                // byte's low 8 bits.
                results[0] = java.lang.String(output, 0).toString()
                return
            }
            // For longer names, each following byte is the previous value minus the next source
            // byte.
            val b = source[position]
            count++
            value += -b
        }
    }

    /**
     * Calling initKeys again resets the same values; no shown code ever clears primaryFlag.
     */
    internal fun initKeys() {
        primaryFlag = true
        keyChars = charArrayOf()
        offsetKey = 2037784361
        reverseFlag = true
    }
}
