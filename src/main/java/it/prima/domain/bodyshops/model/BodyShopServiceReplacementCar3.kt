/*
 * Supplies the ReplacementCar serializer as a zero-argument function. invoke calls
 * createSerializer, which decodes a serial name and wraps the singleton in an ObjectSerializer
 * with no annotations. ReplacementCar passes instance to its Lazy, so the build is kept after the
 * first successful value. The companion's first init block runs initKeys before instance is
 * created, so key and alphabet are ready for decode. decode fills a LongArray through reflective
 * calls that are cached in ClassRegistry.methodCache by id, then narrows each value to a char.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.prima.domain.bodyshops.model

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

import runtime.ClassRegistry
import runtime.LongCursor

/**
 * Extending Lambda with arity 0 and implementing the function type lets this object be passed
 * wherever a () -> KSerializer<Any> is expected, as lazy requires.
 */
internal class BodyShopServiceReplacementCar3 : Lambda<KSerializer<Any>>(0), () -> KSerializer<Any> {

    /**
     * Each call builds a new serializer. The calling Lazy is what limits this to a single kept
     * result.
     */
    override fun invoke(): KSerializer<Any> {
        val step = counter + 83
        counterNext = step % 128
        if (step % 2 == 0) {
            createSerializer()
            throw NullPointerException()
        }
        val serializer = createSerializer()
        val nextStep = counter + 89
        counterNext = nextStep % 128
        return serializer
    }

    /**
     * Kotlin runs companion initializers in textual order: initKeys, then instance, then the
     * counter step.
     */
    companion object {
        /**
         * Passed unchanged to the second reflective call for every index, next to the index and
         * the mask.
         */
        private var key = 0L
        /**
         * Source chars for decode. It has to hold at least start + length entries for the indices
         * that decode reads.
         */
        private var alphabet: CharArray? = null
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()
        @JvmField
        val methodNameSeed: Int = 114
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        // Opaque counters that steer the never-taken branches.
        private var counter = 0
        private var counterNext = 1

        /**
         * Must stay above instance so the keys are set before any code can reach decode through
         * the new instance.
         */
        init {
            initKeys()
        }

        /**
         * The shared function object that ReplacementCar passes to lazy.
         */
        @JvmField
        val instance = BodyShopServiceReplacementCar3()

        init {
            val step = counter + 25
            counterNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Decodes the serial name and then builds an ObjectSerializer around the singleton. The
         * start, mask and length come from platform calls: resolveSizeAndState(0, 0, 0) and
         * argb(0, 0, 0, 0) both return 0.
         */
        private fun createSerializer(): KSerializer<Any> {
            val start = View.resolveSizeAndState(0, 0, 0)
            val mask = Color.argb(0, 0, 0, 0).toChar()
            // Any key repeat timeout below 65536 ms shifts down to 0, giving a length of 62.
            val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62
            val nameOut = arrayOfNulls<Any>(1)
            decode(start, mask, length, nameOut)
            val serialName = (nameOut[0] as String).intern()
            val car = BodyShopService.ReplacementCar
            val annotations = arrayOf<Annotation>()
            // ObjectSerializer writes the object as an empty structure and returns this same
            // instance when decoding, so identity checks on ReplacementCar still hold after a
            // round trip.
            val serializer = ObjectSerializer<Any>(serialName, car, annotations)
            val step = counterNext + 65
            counter = step % 128
            if (step % 2 != 0) {
                val crash = 72 / 0
            }
            return serializer
        }

        // Rebuilds an obfuscated string into out[0] with help of reflectively loaded methods.
        private fun decode(start: Int, mask: Char, length: Int, out: Array<Any?>) {
            // The first pass fills values: for each index, a char from alphabet becomes a Long
            // through one reflective call, which a second call combines with the index, key and
            // mask. The second pass keeps the low 16 bits of each Long as a char.
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.index = 0
            val step = decodeCounterNext + 59
            decodeCounter = step % 128
            // Neither branch changes cursor.index directly. Each ends with a reflective call that
            // receives cursor, and the loop's progress depends on that call.
            while (cursor.index < length) {
                val loopStep = decodeCounter + 7
                decodeCounterNext = loopStep % 128
                if (loopStep % 2 == 0) {
                    val position = cursor.index
                    val source = alphabet!![start % cursor.index]
                    val encoded = try {
                        var method: Any? = ClassRegistry.methodCache.get(-1244818083)
                        if (method == null) {
                            val owner = ClassRegistry.loadClass(
                                KeyEvent.keyCodeFromString("") + 748,
                                View.getDefaultSize(0, 0) + 3,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>
                            val valueSeed: Byte = 1
                            val otherSeed = (valueSeed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(valueSeed, otherSeed.toShort(), otherSeed.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache.put(-1244818083, method)
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val index = cursor.index.toLong()
                    val currentKey = key
                    val decoded = try {
                        var method: Any? = ClassRegistry.methodCache.get(1943598029)
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                1934 - TextUtils.indexOf("", "", 0),
                                Color.green(0) + 28,
                                (5141 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassRegistry.methodCache.put(1943598029, method)
                        }
                        (method as Method).invoke(null, encoded, index, currentKey, mask.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[position] = decoded
                    try {
                        var method: Any? = ClassRegistry.methodCache.get(-1550322844)
                        if (method == null) {
                            val classOffset = TextUtils.getCapsMode("", 0, 0) + 674
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ClassRegistry.loadClass(
                                classOffset,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed, nameSeed.toShort(), nameSeed.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ClassRegistry.methodCache.put(-1550322844, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                val position = cursor.index
                // Reads alphabet at start + index. With start 0 and length 62, as createSerializer
                // passes them, alphabet needs at least 62 chars.
                val source = alphabet!![start + cursor.index]
                val encoded = try {
                    var method: Any? = ClassRegistry.methodCache.get(-1244818083)
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 749,
                            View.MeasureSpec.getSize(0) + 3,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val valueSeed: Byte = 1
                        val otherSeed = (valueSeed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(valueSeed, otherSeed.toShort(), otherSeed.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1244818083, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The index is widened to Long to fit the second call's signature, which takes
                // three longs and an int.
                val index = cursor.index.toLong()
                val currentKey = key
                val decoded = try {
                    var method: Any? = ClassRegistry.methodCache.get(1943598029)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1934,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28,
                            (5141 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(1943598029, method)
                    }
                    (method as Method).invoke(null, encoded, index, currentKey, mask.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stored at the position captured before the cursor call, so a change to
                // cursor.index cannot move the write.
                values[position] = decoded
                // This call gets cursor twice, once as each of its two Object parameters.
                try {
                    var method: Any? = ClassRegistry.methodCache.get(-1550322844)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ClassRegistry.loadClass(
                            674 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            3 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSeed.toShort(), nameSeed.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-1550322844, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass runs after every value exists, so no char is produced from a partly
            // filled array.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val loopStep = decodeCounterNext + 5
                decodeCounter = loopStep % 128
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the
                // char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = ClassRegistry.methodCache.get(-1550322844)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val owner = ClassRegistry.loadClass(
                            675 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSeed.toShort(), nameSeed.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-1550322844, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextStep = decodeCounter + 85
                decodeCounterNext = nextStep % 128
            }
            val text = String(chars)
            val endStep = decodeCounterNext + 37
            decodeCounter = endStep % 128
            if (endStep % 2 != 0) {
                val crash = 81 / 0
                out[0] = text
                return
            }
            // The whole decoded text goes into the caller's one-slot array, which createSerializer
            // then reads and interns.
            out[0] = text
        }

        // Builds the name of a reflectively called method into out[0].
        private fun decodeMethodName(valueSeed: Byte, offsetSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            // The result holds 1 - 2 * lengthSeed bytes, and the loop stops at index -2 *
            // lengthSeed. Every call here passes lengthSeed 0, so the name is one byte, 70 - 3 *
            // valueSeed, and the table is not read.
            var position = 4 - offsetSeed * 2
            var value = 70 - valueSeed * 3
            val bytes = methodNameBytes
            val doubled = lengthSeed * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (bytes == null) {
                value = position + value
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes[position]
                position++
            }
        }

        /**
         * Sets the key used by decode and the alphabet read by decode, before instance is created.
         */
        internal fun initKeys() {
            key = -2778469191896586756L
            alphabet = charArrayOf()
        }
    }
}
