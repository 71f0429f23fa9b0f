@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.prima.domain.motor.save

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import runtime.DecodeCursor
import runtime.ReflectionCache
import java.lang.reflect.Method

sealed class SaveAction {

    private constructor()

    protected constructor(marker: Byte)

    companion object {
        private const val keyLength = 81
        private val encodedBytes = byteArrayOf()
        private var counterA = 0
        private var counterB = 1
        private var flowCounter = 0
        private var flowCounterMod = 1
        private var keyCharA = '\u0000'
        private var keyCharB = '\u0000'
        private var keyCharC = '\u0000'
        private var keyCharD = '\u0000'
        init {
            initKeys()
        }

        private val cachedSerializerDelegate: Lazy<KSerializer<Any>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            val before = flowCounter + 29
            flowCounterMod = before % 128
            val serializer = createSerializer()
            val after = flowCounter + 59
            flowCounterMod = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            serializer
        }

        init {
            val next = flowCounter + 93
            flowCounterMod = next % 128
        }

        // Builds a name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(positionSeed: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            val count = lengthSeed * 4
            var value = valueSeed * 4 + 65
            val source = encodedBytes
            var position = positionSeed * 4 + 4
            val decoded = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            if (source == null) {
                position++
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source[position]
                position++
                value = -delta + value
            }
        }

        private fun initKeys() {
            keyCharB = 37947.toChar()
            keyCharD = 2763.toChar()
            keyCharA = 7199.toChar()
            keyCharC = 57288.toChar()
        }

        // Decodes an encoded string constant of the given length into out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val keys = DecodeCursor()
            val codes = CharArray(encoded.size)
            keys.index = 0
            val charInputs = CharArray(2)
            while (keys.index < encoded.size) {
                val pick = counterB + 41
                counterA = pick % 128
                if (pick % 2 != 0) {
                    charInputs[0] = encoded[keys.index]
                    charInputs[1] = encoded[keys.index]
                } else {
                    charInputs[0] = encoded[keys.index]
                    charInputs[1] = encoded[keys.index + 1]
                }
                var round = 58224
                var step = 0
                while (step < 16) {
                    val stepCheck = counterB + 49
                    counterA = stepCheck % 128
                    val right = charInputs[1]
                    val left = charInputs[0]
                    val mixedLeft = (left.code + round) xor
                            ((left.code shl 4) + (keyCharA.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val saltC = keyCharC
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = saltC.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method: Any? = ReflectionCache.methods.get(-453233891)
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                TextUtils.indexOf("", "").toChar(), 891 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero, zero.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.java,
                                Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-453233891, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charInputs[1] = newRight
                    val previousLeft = charInputs[0]
                    val mixedRight = (newRight.code + round) xor
                            ((newRight.code shl 4) + (keyCharB.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val saltD = keyCharD
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = saltD.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = previousLeft.code
                        var method: Any? = ReflectionCache.methods.get(-453233891)
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43,
                                KeyEvent.keyCodeFromString("").toChar(), 891 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero, zero.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.java,
                                Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-453233891, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charInputs[0] = newLeft
                    round -= 40503
                    step++
                    val stepDone = counterB + 13
                    counterA = stepDone % 128
                }
                codes[keys.index] = charInputs[0]
                codes[keys.index + 1] = charInputs[1]
                try {
                    val args = arrayOf<Any?>(keys, keys)
                    var method: Any? = ReflectionCache.methods.get(638487856)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 12,
                            (20420 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            51 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(638487856, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(codes, 0, length)
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SaveAction> {
            return cachedSerializer().value as KSerializer<SaveAction>
        }

        @JvmStatic
        fun cachedSerializer(): Lazy<KSerializer<Any>> {
            var counter = flowCounter
            val check = counter + 61
            flowCounterMod = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            val delegate = cachedSerializerDelegate
            counter += 89
            flowCounterMod = counter % 128
            return delegate
        }

        @OptIn(InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        private fun createSerializer(): KSerializer<Any> {
            val baseClass = SaveAction::class
            val subclasses = arrayOf(
                Book::class,
                ChangeEffectiveDate::class,
                ChangeGuarantees::class,
                EditQuote::class,
                Pay::class,
                PaySubstitution::class,
                PreAuthorize::class,
                UploadDocuments::class
            )
            val serializers = arrayOfNulls<KSerializer<out SaveAction>>(8)
            val maxVolume = AudioTrack.getMaxVolume()
            val bookLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41
            val bookName = arrayOfNulls<Any>(1)
            decodeString(bookLength, charArrayOf(), bookName)
            val bookSerialName = (bookName[0] as String).intern()
            serializers[0] = ObjectSerializer(bookSerialName, Book, arrayOf<Annotation>())
            serializers[1] = ChangeEffectiveDate.`$serializer`
            val guaranteesLength = Drawable.resolveOpacity(0, 0) + 54
            val guaranteesName = arrayOfNulls<Any>(1)
            decodeString(guaranteesLength, charArrayOf(), guaranteesName)
            val guaranteesSerialName = (guaranteesName[0] as String).intern()
            serializers[2] = ObjectSerializer(guaranteesSerialName, ChangeGuarantees, arrayOf<Annotation>())
            serializers[3] = EditQuote.`$serializer`
            val minVolume = AudioTrack.getMinVolume()
            val payLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41
            val payName = arrayOfNulls<Any>(1)
            decodeString(payLength, charArrayOf(), payName)
            val paySerialName = (payName[0] as String).intern()
            serializers[4] = ObjectSerializer(paySerialName, Pay, arrayOf<Annotation>())
            val substitutionLength = View.MeasureSpec.getMode(0) + 53
            val substitutionName = arrayOfNulls<Any>(1)
            decodeString(substitutionLength, charArrayOf(), substitutionName)
            val substitutionSerialName = (substitutionName[0] as String).intern()
            serializers[5] = ObjectSerializer(substitutionSerialName, PaySubstitution, arrayOf<Annotation>())
            val authorizeLength = Color.argb(0, 0, 0, 0) + 50
            val authorizeName = arrayOfNulls<Any>(1)
            decodeString(authorizeLength, charArrayOf(), authorizeName)
            val authorizeSerialName = (authorizeName[0] as String).intern()
            serializers[6] = ObjectSerializer(authorizeSerialName, PreAuthorize, arrayOf<Annotation>())
            serializers[7] = UploadDocuments.`$serializer`
            val baseLength = 37 - (ViewConfiguration.getTouchSlop() shr 8)
            val baseName = arrayOfNulls<Any>(1)
            decodeString(baseLength, charArrayOf(), baseName)
            val baseSerialName = (baseName[0] as String).intern()
            val serializer = SealedClassSerializer(
                baseSerialName, baseClass, subclasses,
                serializers as Array<KSerializer<out SaveAction>>, arrayOf<Annotation>()
            ) as KSerializer<Any>
            val next = flowCounterMod + 103
            flowCounter = next % 128
            return serializer
        }
    }
}
