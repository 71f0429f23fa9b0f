/*
 * Builds the polymorphic serializer for BodyShopService: a SealedClassSerializer that lists Pickup
 * and ReplacementCar with, in the same order, Pickup's own serializer and an ObjectSerializer for
 * the singleton. The object's serial name and the sealed base's serial name both come from decode.
 * decode takes a window out of the alphabet, can map each char using the previous output, and then
 * rotates, reverses and shifts the window. The companion sets the alphabet in initKeys before
 * instance exists, and the base class's Lazy keeps the serializer this builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.prima.domain.bodyshops.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.SealedClassSerializer

import runtime.ChainCursor
import runtime.ClassRegistry

/**
 * A zero-argument function object for lazy, built the same way as the ReplacementCar initializer.
 */
internal class BodyShopServiceSerializerInitializer : Lambda<KSerializer<Any>>(0), () -> KSerializer<Any> {

    /**
     * Builds a new SealedClassSerializer on every call. Its caller, the Lazy in BodyShopService,
     * keeps the first result.
     */
    override fun invoke(): KSerializer<Any> {
        val step = counterNext + 37
        counter = step % 128
        val serializer = createSerializer()
        val nextStep = counterNext + 5
        counter = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 34 / 0
        }
        return serializer
    }

    /**
     * Initializers run in order: initKeys, then instance, then the counter step.
     */
    companion object {
        private var alphabet: CharArray? = null
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()
        @JvmField
        val methodNameSeed: Int = 208
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        // Opaque counters that steer the never-taken branches.
        private var counter = 0
        private var counterNext = 1

        init {
            initKeys()
        }

        @JvmField
        val instance = BodyShopServiceSerializerInitializer()

        init {
            val step = counterNext + 119
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun createSerializer(): KSerializer<Any> {
            // Base class the polymorphic serializer is registered for, used to check the values it
            // encodes.
            val baseClass = BodyShopService::class
            // SealedClassSerializer pairs each subclass with the serializer at the same index, so
            // this order must match the serializers array: Pickup at 0, ReplacementCar at 1.
            val subclasses = arrayOf<KClass<out BodyShopService>>(
                BodyShopService.Pickup::class,
                BodyShopService.ReplacementCar::class
            )
            // Both slots are filled before the cast to a non-null array below, so that cast holds.
            val serializers = arrayOfNulls<KSerializer<*>>(2)
            serializers[0] = BodyShopService.Pickup.`$serializer`
            val objectNameKey = intArrayOf()
            val objectNameMask = byteArrayOf()
            val objectNameOut = arrayOfNulls<Any>(1)
            decode(objectNameKey, objectNameMask, true, objectNameOut)
            val objectName = (objectNameOut[0] as String).intern()
            val car = BodyShopService.ReplacementCar
            val annotations = arrayOf<Annotation>()
            // This ObjectSerializer is a separate instance from the one the ReplacementCar Lazy
            // builds, so the two are not the same object.
            serializers[1] = ObjectSerializer<Any>(objectName, car, annotations)
            val sealedNameKey = intArrayOf()
            val sealedNameMask = byteArrayOf()
            val sealedNameOut = arrayOfNulls<Any>(1)
            decode(sealedNameKey, sealedNameMask, true, sealedNameOut)
            val sealedName = (sealedNameOut[0] as String).intern()
            val sealedAnnotations = arrayOf<Annotation>()
            // Handles encoding and decoding of the base type by choosing the registered serializer
            // for each subclass.
            val serializer = SealedClassSerializer(
                sealedName,
                baseClass,
                subclasses,
                serializers as Array<KSerializer<*>>,
                sealedAnnotations
            )
            val step = counterNext + 95
            counter = step % 128
            return serializer as KSerializer<Any>
        }

        // Rebuilds an obfuscated string into out[0]; key holds offset, length, shift and rotation.
        private fun decode(key: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // key must hold at least four entries: offset, length, shift and rotation, in that
            // order. The text starts as alphabet[offset until offset + length] and then passes
            // through the optional per-char mapping, a left rotation, an optional reversal and a
            // downward shift, in that order.
            val cursor = ChainCursor()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            // A non-null alphabet is first mapped char by char through one reflective call, and
            // the slice below is taken from that mapped copy.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeCounterNext + 99
                    decodeCounter = step % 128
                    val source = table[position]
                    val value = try {
                        var method: Any? = ClassRegistry.methodCache.get(1104830340)
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 2616,
                                Color.red(0) + 31,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2656).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache.put(1104830340, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = value
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Throws ArrayIndexOutOfBoundsException when offset + length runs past the table, so
            // the key must describe a window inside it.
            System.arraycopy(table, offset, chars, 0, length)
            // A non-null mask must hold at least length entries. An entry of 1 selects one
            // reflective mapping and any other value selects the other.
            if (mask != null) {
                val step = decodeCounterNext + 79
                decodeCounter = step % 128
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // Both mappings take the current char and the previous output, so an early
                    // char affects every later one.
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val source = chars[cursor.index]
                        val value = try {
                            var method: Any? = ClassRegistry.methodCache.get(-135766429)
                            if (method == null) {
                                val classOffset = 3034 - TextUtils.indexOf("", "", 0)
                                val classLength = 25 - TextUtils.getOffsetBefore("", 0)
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ClassRegistry.loadClass(
                                    classOffset,
                                    classLength,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassRegistry.methodCache.put(-135766429, method)
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val source = chars[cursor.index]
                        val value = try {
                            var method: Any? = ClassRegistry.methodCache.get(1609002779)
                            if (method == null) {
                                val classOffset = 967 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val classLength = 3 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val friction = ViewConfiguration.getScrollFriction()
                                val owner = ClassRegistry.loadClass(
                                    classOffset,
                                    classLength,
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameSeed.toInt(), nameSeed.toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassRegistry.methodCache.put(1609002779, method)
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = value
                    }
                    // Records this output so the next position's mapping can use it.
                    previous = result[cursor.index]
                    // The loop never increments cursor.index itself, so progress depends on this
                    // call that receives cursor twice.
                    try {
                        var method: Any? = ClassRegistry.methodCache.get(777667244)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassRegistry.loadClass(
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1244,
                                TextUtils.getTrimmedLength("") + 29,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassRegistry.methodCache.put(777667244, method)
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
                chars = result
            }
            // Left rotation: the last length - rotation chars move to the front. For length 5 and
            // rotation 2, "abcde" becomes "cdeab". rotation must not exceed length, or the copy
            // lengths go negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the current chars into a new array, so "abc" becomes "cba". Every
            // createSerializer call passes reverse as true.
            if (reverse) {
                val step = decodeCounter + 23
                decodeCounterNext = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts key[2], the same value as shift, from every char. Shift 3 turns 'd' into
            // 'a'. A shift of 0 or less leaves the chars unchanged.
            if (shift > 0) {
                val step = decodeCounter + 29
                decodeCounterNext = step % 128
                cursor.index = 0
                while (cursor.index < length) {
                    val loopStep = decodeCounterNext + 91
                    decodeCounter = loopStep % 128
                    chars[cursor.index] = (chars[cursor.index].code - key[2]).toChar()
                    cursor.index++
                }
            }
            // The text has exactly length chars after every step, because no step changes the
            // array size.
            out[0] = String(chars)
        }

        // Builds the name of a reflectively called method into out[0].
        private fun decodeMethodName(offsetSeed: Short, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // Starts at value valueSeed * 4 + 104 and position offsetSeed * 4 + 4, then subtracts
            // each table byte for every byte after the first. The caller passes lengthSeed 0, so
            // the result is one byte and the table is not read.
            var value = valueSeed * 4 + 104
            var position = offsetSeed * 4 + 4
            val bytes = methodNameBytes
            val doubled = lengthSeed * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (bytes == null) {
                var nextPosition = position
                nextPosition++
                index = 0
                value = -position + value
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val delta = bytes[position]
                position++
                value = -delta + value
            }
        }

        /**
         * Sets the alphabet that decode slices. It runs from the companion's first init block,
         * before instance exists.
         */
        internal fun initKeys() {
            alphabet = charArrayOf()
        }
    }
}
