package it.prima.domain.motor.save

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
import kotlinx.serialization.KSerializer
import support.CipherState
import support.LazyFactory
import support.LazyMode
import support.LazyValue
import support.ReflectionCache
import support.SerialType
import support.SingletonSerializer

@SerialType
sealed class SaveAction {

    companion object {
        private var keyCharFirst: Char = '\u0000'
        private var keyCharSecond: Char = '\u0000'
        private var keyCharThird: Char = '\u0000'
        private var keyCounter: Int = 0
        private val cachedSerializerDelegate: LazyValue<KSerializer<Any>>
    }

    @SerialType
    object Pay : SaveAction() {
        private var keySchedule: IntArray? = null
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 17
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateValue: Int = 0
        private var stateSeed: Int = 1
        private val cachedSerializerDelegate: LazyValue<KSerializer<Any>>

        init {
            initKey()
            cachedSerializerDelegate = LazyFactory.create(LazyMode.PUBLICATION) {
                val i2 = 2 % 2
                val i3 = stateSeed + 33
                stateValue = i3 % 128
                val i4 = i3 % 2
                val serializer = createSerializer()
                val i5 = stateSeed + 95
                stateValue = i5 % 128
                val i6 = i5 % 2
                serializer
            }
            val i = stateValue + 119
            stateSeed = i % 128
            if (i % 2 == 0) {
                val i1 = 55 / 0
            }
        }

        private fun createSerializer(): KSerializer<Any> {
            val i = 2 % 2
            val nameLength = 41 - TextUtils.indexOf("", "", 0, 0)
            val encoded = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decryptString(nameLength, encoded, decoded)
            val serialName = (decoded[0] as String).intern()
            val annotations = emptyArray<Annotation>()
            @Suppress("UNCHECKED_CAST")
            val serializer = SingletonSerializer(serialName, Pay, annotations) as KSerializer<Any>
            val i2 = stateSeed + 55
            stateValue = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return serializer
        }

        private fun getCachedSerializer(): KSerializer<Any> {
            val i = 2 % 2
            val i1 = stateSeed + 109
            stateValue = i1 % 128
            val i2 = i1 % 2
            val serializer = cachedSerializerDelegate.resolve()
            if (i2 != 0) {
                val i3 = 42 / 0
            }
            return serializer
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Pay> {
            val i = 2 % 2
            val i1 = stateSeed + 45
            stateValue = i1 % 128
            val serializer: KSerializer<Any>
            if (i1 % 2 != 0) {
                serializer = getCachedSerializer()
                val i2 = 97 / 0
            } else {
                serializer = getCachedSerializer()
            }
            val i2 = stateValue + 21
            stateSeed = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 33 / 0
            }
            return serializer as KSerializer<Pay>
        }

        private fun initKey() {
            keySchedule = IntArray(0)
        }

        private fun decodeName(sizeSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            val source: ByteArray = encodedData
            var index = indexSeed * 2 + 4
            var value = 111 - valueSeed
            val scaled = sizeSeed * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0

            if (source == null) {
                value += last
                index++
            }

            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[index]
                index++
            }
        }

        // Block cipher over pairs of 32-bit halves: 16 rounds plus two final round keys,
        // with some steps resolved through reflection.
        private fun decryptString(length: Int, encoded: IntArray, result: Array<Any?>) {
            val i1 = 2 % 2
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)

            var keyCopy: IntArray? = keySchedule
            if (keyCopy != null) {
                val count = keyCopy.size
                val transformed = IntArray(count)
                for (index in 0 until count) {
                    val i3 = counterA + 47
                    counterB = i3 % 128
                    val i4 = i3 % 2
                    val keyValue = keyCopy[index]
                    val transformedValue: Int
                    try {
                        val args = arrayOf<Any?>(keyValue)
                        var method: Any? = ReflectionCache.methodCache.get(877173356)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                (if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1) + 19,
                                (android.os.Process.myPid() shr 22).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 177
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(877173356, method)
                        }
                        transformedValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = transformedValue
                }
                keyCopy = transformed
            }

            val keyLength = keyCopy!!.size
            val roundKeys = IntArray(keyLength)
            var source: IntArray? = keySchedule
            if (source != null) {
                val count = source.size
                val transformed = IntArray(count)
                var index = 0
                while (index < count) {
                    val i3 = counterA + 65
                    counterB = i3 % 128
                    if (i3 % 2 == 0) {
                        val keyValue = source[index]
                        val transformedValue: Int
                        try {
                            val args = arrayOf<Any?>(keyValue)
                            var method: Any? = ReflectionCache.methodCache.get(877173356)
                            if (method == null) {
                                val classId = 19 - Gravity.getAbsoluteGravity(0, 0)
                                val classKey = KeyEvent.normalizeMetaState(0).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classId, classKey,
                                    (if (complexToFraction > 0.0f) 1
                                    else if (complexToFraction == 0.0f) 0 else -1) + 177
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(877173356, method)
                            }
                            transformedValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = transformedValue
                        index = index shr 1
                    } else {
                        val keyValue = source[index]
                        val transformedValue: Int
                        try {
                            val args = arrayOf<Any?>(keyValue)
                            var method: Any? = ReflectionCache.methodCache.get(877173356)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    19 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    Color.red(0).toChar(),
                                    177 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(877173356, method)
                            }
                            transformedValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = transformedValue
                        index++
                    }
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength)

            state.index = 0
            while (state.index < encoded.size) {
                val i2 = counterB + 117
                counterA = i2 % 128
                val i3 = i2 % 2
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                CipherState.shuffleKeys(roundKeys)

                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-1102823758)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                12 - View.MeasureSpec.getMode(0),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 663
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1102823758, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftHalf = state.left
                val rightHalf = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()

                CipherState.shuffleKeys(roundKeys)

                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-627045900)
                    if (method == null) {
                        val classId = TextUtils.getOffsetBefore("", 0) + 9
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId,
                            (37667 - (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", "", 0) + 1364
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-627045900, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output, 0, length)
        }
    }
}
