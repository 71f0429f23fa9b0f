/*
 * Supplies, through a no-argument function object, a kotlinx.serialization serializer for the
 * RoadAssistanceGeoTrackingStatus.Unknown object. invoke hands off to createSerializer, which gets
 * a serial name from decodeString and passes that name, the Unknown instance and an empty
 * annotation array to SingletonSerializer. decodeString rebuilds a string from the companion's
 * encodedChars table in stages. First, each char may be mapped through a method found by
 * reflection and cached in ReflectionCache.methodCache. Then a slice is copied out and optionally
 * remapped, rotated, reversed and shifted. The char table and all counters live in the companion,
 * so every call shares them, and the static initializer must fill encodedChars before any decoding
 * runs.
 */
package it.prima.domain.motor.roadassistance.model

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import o.BaseLambda
import o.IndexHolder
import o.NoArgFunction
import o.ReflectionCache
import o.SingletonSerializer

/**
 * Built only by the companion initializer, which stores the one instance in INSTANCE; the internal
 * constructor keeps code outside this module from making more.
 */
internal class UnknownSerializerProvider internal constructor() : BaseLambda<Any>(0), NoArgFunction<Any> {

    /**
     * Builds a new serializer on every call and caches nothing here, so each invocation repeats
     * the string decoding.
     */
    override fun invoke(): Any {
        val zero = 2 % 2
        // Example: with callParity at its initial 1, next is 66, so callCount becomes 66; the
        // modulo keeps both counters within 0..127.
        val next = callParity + 65
        callCount = next % 128
        val parity = next % 2
        val serializer = createSerializer()
        val after = callCount + 63
        callParity = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return serializer
    }

    companion object {
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        @JvmField
        val decoderSeed: Int = 148

        /**
         * The decode counters steer branches in decodeString: the parity of their sum picks the
         * start index of the char mapping and the branch taken in the shift loop.
         */
        private var decodeStepCount = 0
        private var decodeStepParity = 1
        /**
         * These two counters are only read and written by each other and never reach the returned
         * serializer.
         */
        private var callCount = 0
        private var callParity = 1

        /**
         * Null until initEncodedChars runs; decodeString maps the table only when it is non-null.
         */
        private var encodedChars: CharArray? = null

        @JvmField
        val INSTANCE: UnknownSerializerProvider

        /**
         * encodedChars is set before INSTANCE is built, so the table already exists by the time
         * any caller can reach invoke.
         */
        init {
            initEncodedChars()
            INSTANCE = UnknownSerializerProvider()
            val next = callCount + 51
            callParity = next % 128
            val parity = next % 2
        }

        @JvmStatic
        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        /**
         * Decodes the name with reverse set to true, then interns it so that equal names share one
         * String instance.
         */
        private fun createSerializer(): KSerializer<Any> {
            val zero = 2 % 2
            val key = run {
                val intArray = intArrayOf()
                val byteArray = byteArrayOf()
                val tempArray = arrayOfNulls<Any>(1)
                decodeString(intArray, byteArray, true, tempArray)
                (tempArray[0] as String).intern()
            }
            val annotations = arrayOf<Annotation>()
            // The decoded name goes in as the first argument, alongside the Unknown object and an
            // empty annotation array.
            val serializer = SingletonSerializer<Any>(key, RoadAssistanceGeoTrackingStatus.Unknown, annotations)
            val next = callParity + 39
            callCount = next % 128
            val parity = next % 2
            return serializer
        }

        // Decodes a string from the encoded char table; params hold offset, length, shift and rotation.
        // The result is written to out[0].
        private fun decodeString(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // The stages below always run in this order: char mapping, slice copy, flag-driven
            // remap, rotation, reversal and shift. Changing the order changes the output.
            val zero = 2 % 2
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val step = decodeStepCount + 111
                decodeStepParity = step % 128
                val count: Int
                val decoded: CharArray
                var index: Int
                if (step % 2 == 0) {
                    count = source.size
                    decoded = CharArray(count)
                    index = 1
                } else {
                    count = source.size
                    decoded = CharArray(count)
                    index = 0
                }
                while (index < count) {
                    val encoded = source[index]
                    // Each char code goes to a static method that takes one int. The Method is
                    // looked up once and cached under a fixed key, so later chars skip the
                    // reflective lookup.
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = ReflectionCache.methodCache.get(1104830340)
                        if (method == null) {
                            val classId = 2616 - TextUtils.indexOf("", "")
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                classId,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 2656).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1104830340, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                    index++
                }
                source = decoded
            }
            // Copies length chars starting at offset. offset plus length must fit inside source,
            // or arraycopy throws IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // When flags is null, the remap stage is skipped entirely and the copied slice passes
            // through unchanged.
            if (flags != null) {
                val step = decodeStepCount + 123
                decodeStepParity = step % 128
                val parity = step % 2
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(-135766429)
                            if (method == null) {
                                val classId = 3034 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val nameLength = 25 - Gravity.getAbsoluteGravity(0, 0)
                                val friction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    nameLength,
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-135766429, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = charValue
                        val next = decodeStepParity + 123
                        decodeStepCount = next % 128
                        val nextParity = next % 2
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(1609002779)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 967,
                                    3 - View.MeasureSpec.getMode(0),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                // The method name comes from decodeName with all seeds zero
                                // instead of a literal.
                                decodeName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                                method = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1609002779, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = charValue
                    }
                    // Carries the char just produced into the next position's call, which chains
                    // the outputs.
                    previous = result[holder.index]
                    // Nothing else in this loop advances holder.index, so the loop ends only if
                    // this reflective call, which receives holder in both arguments, moves the
                    // index forward.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.methodCache.get(777667244)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1245 - (android.os.Process.myTid() shr 22),
                                TextUtils.getTrimmedLength("") + 29,
                                TextUtils.getOffsetBefore("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(777667244, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val next = decodeStepParity + 79
                    decodeStepCount = next % 128
                    if (next % 2 != 0) {
                        val unused = 2 / 4
                    }
                }
                chars = result
            }
            // Rotates left by rotation places. Example: length 5 and rotation 2 give split 3, so
            // copy[0..1] land at 3..4 and copy[2..4] land at 0..2, turning "abcde" into "cdeab". A
            // rotation larger than length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Mirrors the chars, so "abc" becomes "cba". holder.index is reused as the loop
            // counter because it was reset to 0 just above.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                    val step = decodeStepCount + 45
                    decodeStepParity = step % 128
                    val parity = step % 2
                }
                chars = reversed
            }
            // On an odd step, params[2] is subtracted from each char code and the index advances.
            // Example: code 100 with shift 3 becomes 97.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val step = decodeStepCount + 95
                    decodeStepParity = step % 128
                    val nextIndex: Int
                    if (step % 2 == 0) {
                        chars[holder.index] = (chars[holder.index].code + params[5]).toChar()
                        nextIndex = holder.index
                    } else {
                        chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                        nextIndex = holder.index + 1
                    }
                    holder.index = nextIndex
                }
            }
            // Stores the result in out[0]; callers cast it back to String.
            out[0] = String(chars)
        }

        // Builds a method name from keyBytes; the result is written to out[0].
        private fun decodeName(lengthSeed: Short, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // With all seeds zero, index starts at 3, value at 104 and length at 1.
            var index = 3 - indexSeed * 4
            var value = valueSeed * 4 + 104
            val length = 1 - lengthSeed * 4
            val source = keyBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = -index + length
            } else {
                position = 0
            }
            // Each pass writes the current value as a byte and returns once position reaches
            // length. Otherwise it pre-increments index, reads keyBytes[index] and subtracts that
            // byte from value. With length 1 the first pass returns, so keyBytes is never read.
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // This String constructor takes each byte as the low eight bits of a char and
                    // uses 0 as the high byte, so no charset is involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source[index]
                position = next
                value = -b + value
            }
        }
    }
}
