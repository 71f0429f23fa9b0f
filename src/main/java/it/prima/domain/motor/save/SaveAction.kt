/*
 * Builds the kotlinx.serialization serializer for a sealed family of save actions, and recovers
 * its serial names at run time instead of storing them as literals. A caller uses
 * SaveAction.serializer(), which reads a lazily built SealedClassSerializer. Building it calls
 * decodeString once for each object subclass and once for the base name. decodeString reaches
 * helper methods through reflection and caches each Method in ReflectionCache under an integer
 * key. Pay repeats this setup for its own singleton serializer, using its own decoder,
 * decryptString. The init blocks set the key chars and the key schedule before anything can build
 * a serializer.
 */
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
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.widget.ExpandableListView
import support.CipherState
import support.LazyFactory
import support.LazyMode
import support.LazyValue
import support.ReflectionCache as SupportReflectionCache
import support.SerialType
import support.SingletonSerializer

/**
 * Only the subclasses listed in createSerializer are known to the polymorphic serializer, so a new
 * action must be added there with its serializer at the matching index.
 */
sealed class SaveAction {

    private constructor()

    protected constructor(marker: Byte)

    /**
     * The companion holds state that all decoding shares: the key chars read by decodeString, the
     * byte table read by decodeBytes, and counters that are rewritten modulo 128 on each pass.
     */
    companion object {
        private const val keyLength = 81
        private var keyCharFirst: Char = '\u0000'
        private var keyCharSecond: Char = '\u0000'
        private var keyCharThird: Char = '\u0000'
        private var keyCounter: Int = 0
        // Delta table that decodeBytes walks from its start position; each entry is subtracted
        // from the running value.
        private val encodedBytes = byteArrayOf()
        private var counterA = 0
        private var counterB = 1
        private var flowCounter = 0
        private var flowCounterMod = 1
        private var keyCharA = '\u0000'
        private var keyCharB = '\u0000'
        private var keyCharC = '\u0000'
        private var keyCharD = '\u0000'
        // This block runs after the key char declarations above have been set to zero, so the
        // values initKeys writes are the ones that stay. If this block moved above those
        // declarations, their initializers would reset the keys.
        init {
            initKeys()
        }

        // In PUBLICATION mode, several first callers may each run createSerializer at once, but
        // only the first finished result is stored and returned from then on.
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
            // Worked example: lengthSeed -2 gives count -8, a 9-byte buffer and last index 8. The
            // loop writes index 0, then reads eight deltas starting at positionSeed*4+4. So
            // lengthSeed must be zero or negative for the buffer size to be positive.
            val count = lengthSeed * 4
            // The first byte is valueSeed*4+65. Each later byte is the previous value minus the
            // next table entry, cut to 8 bits by toByte.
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
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so
                    // no byte is dropped or merged.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source[position]
                position++
                value = -delta + value
            }
        }

        // Fills the four key chars used by the mixing steps in decodeString; it is called from the
        // first companion init block.
        private fun initKeys() {
            keyCharB = 37947.toChar()
            keyCharD = 2763.toChar()
            keyCharA = 7199.toChar()
            keyCharC = 57288.toChar()
        }

        // Decodes an encoded string constant of the given length into out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor's index marks the start of the current pair of encoded chars. The loop
            // condition reads it, and the reflective call at the end of each pair receives it.
            val keys = DecodeCursor()
            val codes = CharArray(encoded.size)
            keys.index = 0
            val charInputs = CharArray(2)
            while (keys.index < encoded.size) {
                val pick = counterB + 41
                counterA = pick % 128
                // An even sum takes the next two chars as the left and right halves; an odd sum
                // feeds the same char into both.
                if (pick % 2 != 0) {
                    charInputs[0] = encoded[keys.index]
                    charInputs[1] = encoded[keys.index]
                } else {
                    charInputs[0] = encoded[keys.index]
                    charInputs[1] = encoded[keys.index + 1]
                }
                // The round value starts at 58224 and drops by 40503 on each step, so after 16
                // steps it reaches -589824 without overflowing Int.
                var round = 58224
                var step = 0
                while (step < 16) {
                    val stepCheck = counterB + 49
                    counterA = stepCheck % 128
                    val right = charInputs[1]
                    val left = charInputs[0]
                    // The left half is mixed with the round value and with keyCharA, whose code is
                    // XORed with a fixed Long and cut to 16 bits by toChar. The cached method
                    // receives this result, left shifted right by 5, and keyCharC, and returns the
                    // new right half.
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
                        // The Method is looked up and cached under this key the first time; later
                        // steps reuse it without loading the class or resolving the name again.
                        var method: Any? = ReflectionCache.methods.get(-453233891)
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                TextUtils.indexOf("", "").toChar(), 891 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            // decodeBytes builds the method name, which getMethod then resolves
                            // with four int parameters.
                            decodeBytes(zero.toShort(), zero, zero.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.java,
                                Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-453233891, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause gives callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                    charInputs[1] = newRight
                    val previousLeft = charInputs[0]
                    // The second half-step mirrors the first: the new right half is mixed with the
                    // round value and keyCharB, then passed with keyCharD to the same method to
                    // give the new left half.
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
                        // Both half-steps use the same cache key, so once either lookup has run,
                        // both reuse one Method.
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
                // The pair is written back at the positions it was read from, so the codes buffer
                // keeps the input's layout and length.
                codes[keys.index] = charInputs[0]
                codes[keys.index + 1] = charInputs[1]
                try {
                    // Nothing else in the loop changes keys.index, so this call on the cursor is
                    // what moves it past the pair and lets the while loop end.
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
            // Only the first length chars are kept. length must not exceed the encoded array's
            // size, or the String constructor throws.
            out[0] = String(codes, 0, length)
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SaveAction> {
            return cachedSerializer().value as KSerializer<SaveAction>
        }

        // Returns the Lazy holder rather than its value; reading value runs createSerializer on
        // first access.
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
            // The subclasses array and the serializers array below are matched by position, so
            // both must keep the same order and the same length of eight.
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
            // The sign of the maximum volume picks -1, 0 or 1, which is added to 41; a positive
            // maximum gives a name length of 42.
            val maxVolume = AudioTrack.getMaxVolume()
            val bookLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41
            val bookName = arrayOfNulls<Any>(1)
            decodeString(bookLength, charArrayOf(), bookName)
            // Interning makes equal serial names share one String instance.
            val bookSerialName = (bookName[0] as String).intern()
            // Each object gets an ObjectSerializer built from its decoded serial name and its
            // singleton instance, while the data classes reuse their generated serializers.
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
            // Color.argb with all components zero is 0, so this name length is 50.
            val authorizeLength = Color.argb(0, 0, 0, 0) + 50
            val authorizeName = arrayOfNulls<Any>(1)
            decodeString(authorizeLength, charArrayOf(), authorizeName)
            val authorizeSerialName = (authorizeName[0] as String).intern()
            serializers[6] = ObjectSerializer(authorizeSerialName, PreAuthorize, arrayOf<Annotation>())
            serializers[7] = UploadDocuments.`$serializer`
            // The touch slop, shifted right by 8, is subtracted from 37 to give the base name
            // length; any slop under 256 leaves 37.
            val baseLength = 37 - (ViewConfiguration.getTouchSlop() shr 8)
            val baseName = arrayOfNulls<Any>(1)
            decodeString(baseLength, charArrayOf(), baseName)
            val baseSerialName = (baseName[0] as String).intern()
            // The serializer writes each action tagged with its concrete subclass's serial name
            // and uses that tag to pick the subclass when decoding.
            val serializer = SealedClassSerializer(
                baseSerialName, baseClass, subclasses,
                serializers as Array<KSerializer<out SaveAction>>, arrayOf<Annotation>()
            ) as KSerializer<Any>
            val next = flowCounterMod + 103
            flowCounter = next % 128
            return serializer
        }
    }

    /**
     * Carries the allowed window of effective dates. Both ends are encoded through
     * ZonedDateTimeSerializer and are private, so code outside the class cannot read them
     * directly.
     */
    @Serializable
    internal data class ChangeEffectiveDate(
        @Serializable(with = ZonedDateTimeSerializer::class)
        private val firstAllowedEffectiveDate: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        private val lastAllowedEffectiveDate: ZonedDateTime
    ) : SaveAction() {

        /**
         * Combines the two dates as first*31 + last, which keeps it consistent with equals, since
         * equals compares the same two fields.
         */
        override fun hashCode(): Int {
            return firstAllowedEffectiveDate.hashCode() * 31 + lastAllowedEffectiveDate.hashCode()
        }

        /**
         * ZonedDateTime equality compares local date-time, offset and zone, so the same instant
         * expressed in two zones counts as different.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is ChangeEffectiveDate)
                return false
            if (firstAllowedEffectiveDate != other.firstAllowedEffectiveDate)
                return false
            if (lastAllowedEffectiveDate != other.lastAllowedEffectiveDate)
                return false
            return true
        }
    }

    /**
     * Lists the documents still required; it is encoded through its generated serializer,
     * registered at index 7 of the sealed serializer.
     */
    @Serializable
    data class UploadDocuments(
        val requiredDocuments: List<SaveRequiredDocument>
    ) : SaveAction()

    /**
     * A singleton action whose serializer is built lazily as a SingletonSerializer, with a serial
     * name that decryptString decodes using this object's key schedule.
     */
    @SerialType
    object Pay : SaveAction() {
        /**
         * Starts null and is set by initKey during init; decryptString reads it twice to derive
         * its round keys.
         */
        private var keySchedule: IntArray? = null
        /**
         * Delta table read by decodeName; each entry is added to the running byte value.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 17
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateValue: Int = 0
        private var stateSeed: Int = 1
        private val cachedSerializerDelegate: LazyValue<KSerializer<Any>>

        init {
            // initKey runs first, so keySchedule is set before anything can reach createSerializer
            // through the delegate created next.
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
            // The decoded name is interned and becomes the serial name written for this object.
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

        /**
         * Resolves the shared delegate, so every caller gets the serializer that createSerializer
         * built.
         */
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
            // Worked example: sizeSeed -1 gives scaled -3, a 4-byte buffer and last index 3. The
            // first byte is 111-valueSeed, and each of the next three adds a table entry, starting
            // at indexSeed*2+4.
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

            // First pass: each key word goes through the cached single-int method to fill a new
            // array, so keySchedule itself is left unchanged here.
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
                        var method: Any? = SupportReflectionCache.methodCache.get(877173356)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            // The class is loaded with ids built from platform calls. The Method
                            // is cached under 877173356, the key both passes share, so it is
                            // resolved only once.
                            val type = SupportReflectionCache.loadClass(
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
                            SupportReflectionCache.methodCache.put(877173356, method)
                        }
                        // invoke takes the Int boxed and returns a boxed Int, which the cast
                        // unboxes.
                        transformedValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = transformedValue
                }
                keyCopy = transformed
            }

            // The round key buffer is sized from the first pass's copy and then filled by a second
            // transform of keySchedule. The rounds and the final XORs read indices 0 through 17,
            // so at least 18 keys are needed.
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
                            var method: Any? = SupportReflectionCache.methodCache.get(877173356)
                            if (method == null) {
                                val classId = 19 - Gravity.getAbsoluteGravity(0, 0)
                                val classKey = KeyEvent.normalizeMetaState(0).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = SupportReflectionCache.loadClass(
                                    classId, classKey,
                                    (if (complexToFraction > 0.0f) 1
                                    else if (complexToFraction == 0.0f) 0 else -1) + 177
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                SupportReflectionCache.methodCache.put(877173356, method)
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
                            var method: Any? = SupportReflectionCache.methodCache.get(877173356)
                            if (method == null) {
                                val type = SupportReflectionCache.loadClass(
                                    19 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    Color.red(0).toChar(),
                                    177 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                SupportReflectionCache.methodCache.put(877173356, method)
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
            // Copies keyLength words from the second pass into roundKeys; source must hold at
            // least that many words, or arraycopy throws.
            System.arraycopy(source, 0, roundKeys, 0, keyLength)

            state.index = 0
            while (state.index < encoded.size) {
                val i2 = counterB + 117
                counterA = i2 % 128
                val i3 = i2 % 2
                // Each int is split into high and low 16-bit chars and rejoined with shl 16 and +,
                // which restores the same 32 bits because the low char is unsigned. For
                // 0x00020003, block[0] is 2, block[1] is 3, and left becomes 2*65536+3. encoded is
                // read in pairs, so its size must be even.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                // shuffleKeys is called on the same roundKeys array once before the rounds and
                // once after them, and that array is shared by every block.
                CipherState.shuffleKeys(roundKeys)

                // Each round XORs the left half with that round's key and mixes it. The cached
                // four-argument method then produces the next right half, and the old right half
                // moves to the left.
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
                        var method: Any? = SupportReflectionCache.methodCache.get(-1102823758)
                        if (method == null) {
                            val type = SupportReflectionCache.loadClass(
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
                            SupportReflectionCache.methodCache.put(-1102823758, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // The swap reverses the halves exchanged by the last round. The two remaining
                // keys, 16 and 17, are then XORed into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftHalf = state.left
                val rightHalf = state.right
                // ushr keeps the high half unsigned, and toChar on the full int keeps only the low
                // 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()

                CipherState.shuffleKeys(roundKeys)

                // Each pair of ints yields four chars at twice the pair's index: a pair starting
                // at index 2 fills output[4] through output[7].
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                try {
                    // As in decodeString, this call on the state is the only step that can advance
                    // state.index, which is what ends the loop.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = SupportReflectionCache.methodCache.get(-627045900)
                    if (method == null) {
                        val classId = TextUtils.getOffsetBefore("", 0) + 9
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (SupportReflectionCache.loadClass(
                            classId,
                            (37667 - (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", "", 0) + 1364
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SupportReflectionCache.methodCache.put(-627045900, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars of the output, which holds twice as many chars as
            // encoded has ints.
            result[0] = String(output, 0, length)
        }
    }
}
