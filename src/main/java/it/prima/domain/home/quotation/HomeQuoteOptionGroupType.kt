/*
 * Wraps one String as a value type whose kotlinx.serialization serializer reads and writes it as a
 * bare inline string. The private constructor is reached only through box, which deserialize calls
 * on the string obtained from decodeInline and checkValue; serialize goes the other way through
 * unbox and encodeInline. equals, hashCode and toString pass the raw string to static helpers in
 * the companion. The serial descriptor's names and the text around toString output are produced at
 * run time by two string-decoding routines, which find helper methods by reflection and keep them
 * in ReflectionCache under fixed integer keys. The serializer object and the companion each keep
 * private counters that most methods advance modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.prima.domain.home.quotation

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlineClassDescriptor
import shared.CaesarState
import shared.PairCipherState
import shared.ReflectionCache
import shared.SerializableType
import shared.SerializerDefaults
import shared.SerializerHolder
import shared.ValueSerializer

@SerializableType
class HomeQuoteOptionGroupType private constructor(@JvmField val value: String) {

    /**
     * Returns the wrapped string; serialize and valueEquals read the other side's value through
     * this method.
     */
    fun unbox(): String {
        val base = 2 % 2
        val next = callCounter + 71
        callToggle = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Equality is defined on the wrapped string alone: valueEquals rejects anything that is not
     * this type and otherwise compares the two strings with String equality.
     */
    override fun equals(other: Any?): Boolean {
        val base = 2 % 2
        val next = callCounter + 31
        callToggle = next % 128
        if (next % 2 != 0) {
            valueEquals(value, other)
            throw NullPointerException()
        }
        val result = valueEquals(value, other)
        val after = callToggle + 91
        callCounter = after % 128
        val afterParity = after % 2
        return result
    }

    /**
     * Hashes only the wrapped string through valueHashCode, so two instances that valueEquals
     * treats as equal also share a hash code.
     */
    override fun hashCode(): Int {
        val base = 2 % 2
        val next = callToggle + 7
        callCounter = next % 128
        if (next % 2 == 0) {
            valueHashCode(value)
            throw NullPointerException()
        }
        return valueHashCode(value)
    }

    /**
     * The returned text is the wrapped string with a prefix and a suffix that valueToString
     * decodes on every call, so each call rebuilds both pieces.
     */
    override fun toString(): String {
        val base = 2 % 2
        val next = callCounter + 5
        callToggle = next % 128
        val parity = next % 2
        val text = valueToString(value)
        val after = callCounter + 27
        callToggle = after % 128
        val afterParity = after % 2
        return text
    }

    /**
     * Serializer singleton for the wrapper; it builds its descriptor once in init and hands the
     * same instance to encodeInline and decodeInline.
     */
    object `$serializer` : ValueSerializer<HomeQuoteOptionGroupType> {
        /**
         * Stays null until initTable runs; decodeString maps it through the reflective helper only
         * when it is non-null.
         */
        private var cipherTable: CharArray? = null
        /**
         * Grid key read by decodeString, which turns it into the grid width used to compute
         * row-major table indexes.
         */
        private var encodedGridSize = '\u0000'

        /**
         * Byte offsets that decodeMethodName adds to its running value after the first byte has
         * been written.
         */
        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameSeed = 78
        /**
         * decodeCounter and decodeToggle are advanced only inside decodeString; each update takes
         * the result modulo 128, so they stay in 0..127.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        /**
         * Call counters shared by the public serializer methods; each write is reduced modulo 128.
         */
        private var callCounter = 0
        private var callToggle = 1
        /**
         * Assigned exactly once, in init, and returned unchanged by the descriptor getter.
         */
        private val inlineDescriptor: InlineClassDescriptor

        /**
         * initTable has to run first, because decodeString reads cipherTable and encodedGridSize;
         * without it the table pass is skipped and the grid key is the null character.
         */
        init {
            initTable()
            val nameChars = charArrayOf()
            val nameLength = 55 - TextUtils.getTrimmedLength("")
            val nameKey = (TextUtils.indexOf("", "", 0) + 18).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameChars, nameLength, nameKey, nameOut)
            // The decoded text is interned and becomes the serial name of the inline descriptor.
            val serialName = (nameOut[0] as String).intern()
            // This serializer object is passed to the descriptor so that the descriptor can ask it
            // for the element serializers.
            val inlineClassDescriptor = InlineClassDescriptor(serialName, this)
            val elementChars = charArrayOf()
            val elementLength = TextUtils.indexOf("", '0', 0) + 6
            val realtime = SystemClock.elapsedRealtime()
            // The sign term is 1 whenever elapsedRealtime is positive, which gives a key of 99 in
            // that case.
            val elementKey = ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 98).toByte()
            val elementOut = arrayOfNulls<Any>(1)
            decodeString(elementChars, elementLength, elementKey, elementOut)
            // Adds the single non-optional element, which matches the one String child returned by
            // childSerializers.
            inlineClassDescriptor.addElement((elementOut[0] as String).intern(), false)
            inlineDescriptor = inlineClassDescriptor
            val next = callCounter + 125
            callToggle = next % 128
            val parity = next % 2
        }

        /**
         * Both branches return the same one-element array holding the text serializer, so the
         * descriptor always has exactly one String child.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val base = 2 % 2
            val next = callCounter + 79
            callToggle = next % 128
            return if (next % 2 == 0) {
                arrayOf<KSerializer<*>>(SerializerHolder.TextSerializer.INSTANCE)
            } else {
                arrayOf<KSerializer<*>>(SerializerHolder.TextSerializer.INSTANCE)
            }
        }

        /**
         * Reads the raw string through deserializeValue and only then wraps it with box, so every
         * decoded instance goes through the companion factory.
         */
        override fun deserialize(decoder: Decoder): HomeQuoteOptionGroupType {
            val base = 2 % 2
            val next = callToggle + 59
            callCounter = next % 128
            val parity = next % 2
            val type = HomeQuoteOptionGroupType.box(deserializeValue(decoder))
            val after = callToggle + 19
            callCounter = after % 128
            val afterParity = after % 2
            return type
        }

        /**
         * decodeInline(descriptor) yields a decoder positioned on the inline value, and
         * decodeString reads it; checkValue does not inspect the string and returns it as passed.
         */
        fun deserializeValue(decoder: Decoder): String {
            val base = 2 % 2
            val next = callToggle + 117
            callCounter = next % 128
            val parity = next % 2
            val value = HomeQuoteOptionGroupType.checkValue(decoder.decodeInline(descriptor).decodeString())
            val after = callToggle + 103
            callCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Returns the descriptor cached in init rather than building a new one, so repeated encode
         * and decode calls share a single instance.
         */
        override val descriptor: SerialDescriptor
            get() {
                val base = 2 % 2
                val next = callToggle + 37
                var counter = next % 128
                callCounter = counter
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                val result = inlineDescriptor
                counter += 111
                callToggle = counter % 128
                val parity = counter % 2
                return result
            }

        /**
         * Unwraps the instance and delegates to serializeValue, which writes only the inner string
         * with no wrapper structure.
         */
        override fun serialize(encoder: Encoder, value: HomeQuoteOptionGroupType) {
            val base = 2 % 2
            val next = callCounter + 7
            callToggle = next % 128
            val parity = next % 2
            serializeValue(encoder, value.unbox())
            val after = callCounter + 23
            callToggle = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * encodeInline uses the same descriptor as deserializeValue, so encoding and decoding
         * agree on the shape of the value.
         */
        fun serializeValue(encoder: Encoder, value: String) {
            val base = 2 % 2
            val next = callCounter + 51
            callToggle = next % 128
            val parity = next % 2
            val inlineEncoder = encoder.encodeInline(descriptor)
            // If encodeInline gives null, the string is skipped without any error being raised.
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value)
            }
            val after = callToggle + 93
            callCounter = after % 128
            val afterParity = after % 2
        }

        /**
         * The type has no type parameters, so the shared empty serializer array is returned.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            val base = 2 % 2
            val next = callToggle + 51
            callCounter = next % 128
            val parity = next % 2
            val serializers = SerializerDefaults.EMPTY_SERIALIZERS
            val after = callCounter + 103
            callToggle = after % 128
            val afterParity = after % 2
            return serializers
        }

        // Decodes an obfuscated string with a pair substitution over the cipher table.
        private fun decodeString(chars: CharArray, length: Int, key: Byte, out: Array<Any?>) {
            // Stages run in this order: map the table through a reflective helper, obtain the grid
            // width, undo pairs against the table, then XOR every char with 0x359a; the output
            // goes into out[0].
            val base = 2 % 2
            val state = PairCipherState()
            var table = cipherTable
            // Builds a new decoded table one char at a time and leaves cipherTable itself
            // unchanged, so later calls start again from the stored table.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var position = 0
                while (position < size) {
                    val encoded = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The helper method is resolved once, stored under this key and reused by
                        // later calls; the grid-size lookup below reads the same key.
                        var method = ReflectionCache.methods[-985785338]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 940,
                                3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all three arguments zero, decodeMethodName writes one byte and
                            // stops before reading methodNameBytes.
                            decodeMethodName(zero.toInt(), same.toInt(), same.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-985785338] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // when present and the caller sees the helper's own exception; with no
                        // cause the original throwable is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[position] = charValue
                    position++
                    val step = decodeToggle + 9
                    decodeCounter = step % 128
                    val stepParity = step % 2
                }
                table = decodedTable
            }
            // The grid width is an index multiplier below: with width 5, row 1 and column 3 give
            // table index 8.
            val gridKey = encodedGridSize
            val gridSize = try {
                val args = arrayOf<Any?>(gridKey.code)
                var method = ReflectionCache.methods[-985785338]
                if (method == null) {
                    val realtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.loadClass(
                        941 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                        3 - KeyEvent.normalizeMetaState(0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val same: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), same.toInt(), same.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-985785338] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves one char with no partner: for length 7, pairLength becomes 6
            // and chars[6] is shifted back by key on its own.
            if (length % 2 != 0) {
                val step = decodeToggle + 89
                decodeCounter = step % 128
                val stepParity = step % 2
                pairLength = length - 1
                decoded[pairLength] = (chars[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            // Pairs are read two at a time from index 0; a pair of equal chars only has key
            // subtracted from each char, with no table lookup.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflective helper receives the shared state object and the grid
                        // width, and its integer result is compared with state.secondColumn to
                        // choose one of three cases.
                        val positionCode = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridSize.code
                            args[10] = state
                            args[9] = state
                            args[8] = gridSize.code
                            args[7] = state
                            args[6] = state
                            args[5] = gridSize.code
                            args[4] = state
                            args[3] = state
                            args[2] = gridSize.code
                            args[1] = state
                            args[0] = state
                            // Cached under its own key, separate from the per-char helper above.
                            var method = ReflectionCache.methods[1514339146]
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1174,
                                    36 - ExpandableListView.getPackedPositionType(0L),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                                ) as Class<*>)
                                    .getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                ReflectionCache.methods[1514339146] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the result matches secondColumn, a second reflective helper
                        // supplies the first index, and the second index is computed from state as
                        // row times width plus column.
                        if (positionCode == state.secondColumn) {
                            val step = decodeCounter + 7
                            decodeToggle = step % 128
                            val stepParity = step % 2
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridSize.code
                                args[8] = state
                                args[7] = gridSize.code
                                args[6] = gridSize.code
                                args[5] = state
                                args[4] = state
                                args[3] = gridSize.code
                                args[2] = gridSize.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods[-2102591347]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.indexOf("", '0') + 1899,
                                        TextUtils.lastIndexOf("", '0') + 19,
                                        (7152 - View.getDefaultSize(0, 0)).toChar()
                                    ) as Class<*>)
                                        .getMethod(
                                            "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    ReflectionCache.methods[-2102591347] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding gridSize before subtracting 1 keeps the value non-negative,
                            // so the % never yields -1.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by two because each iteration has written both chars of
                    // the pair.
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                // The XOR pass covers the full length, including the unpaired last char of an
                // odd-length input.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            val text = String(decoded)
            val step = decodeToggle + 51
            decodeCounter = step % 128
            val stepParity = step % 2
            out[0] = text
        }

        /**
         * Sets the two fields that decodeString reads; init calls it before the first decode.
         */
        private fun initTable() {
            cipherTable = charArrayOf()
            encodedGridSize = ';'
        }

        // Builds the reflective method name from the seed bytes.
        private fun decodeMethodName(seed: Int, offset: Int, size: Short, out: Array<Any?>) {
            // The running value starts at seed * 2 + 113, the output length is 1 - size * 4, and
            // index starts at 4 - offset * 3; with all arguments zero this gives length 1 and
            // index 4.
            var index = 4 - offset * 3
            val length = 1 - size * 4
            val source = methodNameBytes
            var current = seed * 2 + 113
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                current = index + current
                index++
                written = 0
            } else {
                written = 0
            }
            // Each pass writes the current value as a byte, stops once length bytes have been
            // written, and otherwise adds the next source byte to the running value.
            while (true) {
                val nextWritten = written + 1
                bytes[written] = current.toByte()
                if (nextWritten == length) {
                    // Each byte is masked with 0xff before it becomes a char, so bytes above 127
                    // map to chars 128..255 rather than to negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                current += source[index]
                index++
                written = nextWritten
            }
        }
    }

    /**
     * Holds the factory, the helpers that the instance methods use, and the key for the
     * companion's string decoder.
     */
    companion object {
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var callCounter = 1
        /**
         * Set by initKeys and passed as the second argument of the per-char reflective helper in
         * decodeString.
         */
        private var cipherKey = 0
        private var callToggle = 0

        /**
         * initKeys runs first so that cipherKey is set before valueToString can call decodeString.
         */
        init {
            initKeys()
            val next = callCounter + 55
            callToggle = next % 128
            val parity = next % 2
        }

        /**
         * Returns the single serializer object, so every caller shares its cached descriptor.
         */
        fun serializer(): KSerializer<HomeQuoteOptionGroupType> {
            return `$serializer`
        }

        // Decodes an obfuscated string with a shifting cipher, then rotates and reverses it.
        private fun decodeString(
            offset: Int,
            length: Int,
            chars: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // Each char is shifted by offset and passed with cipherKey through a reflective
            // helper; the result can then be rotated and reversed, and the final string goes into
            // out[0].
            val base = 2 % 2
            val state = CaesarState()
            var decoded = CharArray(length)
            state.index = 0
            val next = decodeCounter + 9
            decodeToggle = next % 128
            val parity = next % 2
            // The loop body never changes state.index, so leaving the loop depends on the
            // reflective call made with the state object.
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = decoded[position]
                val key = cipherKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Resolved once under this key and reused by every later char and every later
                    // call.
                    var method = ReflectionCache.methods[574051871]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classId = 2205 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val classLength = TextUtils.getCapsMode("", 0, 0) + 30
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classId,
                            classLength,
                            (18817 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[574051871] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                try {
                    // Receives the shared state object as both arguments; this is the only call in
                    // the loop that can move state.index forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[172583466]
                    if (method == null) {
                        val classId = 2415 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val classLength = TextUtils.indexOf("", "") + 18
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classId,
                            classLength,
                            ((if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[172583466] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                val step = decodeCounter + 53
                decodeToggle = step % 128
                val stepParity = step % 2
                state.rotation = rotation
                // Copying into a separate array first means the two arraycopy calls read from
                // unchanged data, even though they write over decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Writes the chars into a new array in reverse order and replaces decoded with it; the
            // index advance again depends on the reflective call that receives state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Shares the cache key with the call in the first loop, so whichever call
                        // runs first resolves the method and the other reuses it.
                        var method = ReflectionCache.methods[172583466]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 2416,
                                18 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[172583466] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                decoded = reversed
            }
            val text = String(decoded)
            val step = decodeToggle + 63
            decodeCounter = step % 128
            val stepParity = step % 2
            out[0] = text
        }

        /**
         * Called by deserializeValue on each decoded string; the body never looks at the string's
         * content and returns the same reference it was given.
         */
        @JvmStatic
        fun checkValue(value: String): String {
            val base = 2 % 2
            val next = callToggle + 85
            callCounter = next % 128
            val parity = next % 2
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = callToggle + 81
            callCounter = after % 128
            if (after % 2 == 0) {
                val crash = 65 / 0
            }
            return value
        }

        /**
         * Anything that is not this type compares unequal; for a match the strings are compared by
         * value through unbox.
         */
        private fun valueEquals(value: String, other: Any?): Boolean {
            val base = 2 % 2
            val next = callCounter + 39
            callToggle = next % 128
            if (next % 2 != 0) {
                val isType = other is HomeQuoteOptionGroupType
                val crash = 94 / 0
                if (!isType) {
                    return false
                }
            } else if (other !is HomeQuoteOptionGroupType) {
                return false
            }
            if (value != (other as HomeQuoteOptionGroupType).unbox()) {
                val after = callToggle + 105
                callCounter = after % 128
                val afterParity = after % 2
                return false
            }
            return true
        }

        /**
         * Returns String.hashCode of the raw value, so the result matches the wrapped string's own
         * hash code.
         */
        @JvmStatic
        fun valueHashCode(value: String): Int {
            val base = 2 % 2
            val next = callToggle + 71
            callCounter = next % 128
            val parity = next % 2
            val hash = value.hashCode()
            val after = callCounter + 69
            callToggle = after % 128
            val afterParity = after % 2
            return hash
        }

        /**
         * Compares two raw strings by value, with no boxing.
         */
        @JvmStatic
        fun valuesEqual(first: String, second: String): Boolean {
            val base = 2 % 2
            val next = callToggle + 61
            callCounter = next % 128
            val parity = next % 2
            val equal = first == second
            val after = callCounter + 65
            callToggle = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return equal
        }

        /**
         * The only place that calls the private constructor; deserialize routes every decoded
         * string through here.
         */
        @JvmStatic
        fun box(value: String): HomeQuoteOptionGroupType {
            val base = 2 % 2
            val type = HomeQuoteOptionGroupType(value)
            val next = callCounter + 83
            callToggle = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return type
        }

        /**
         * Builds prefix + value + suffix, decoding both pieces with reverse set to true on every
         * call.
         */
        @JvmStatic
        fun valueToString(value: String): String {
            val base = 2 % 2
            val builder = StringBuilder()
            val prefixOffset = TextUtils.indexOf("", '0', 0) + 241
            val prefixLength = 30 - MotionEvent.axisFromString("")
            val prefixChars = charArrayOf()
            val origin = PointF.length(0.0f, 0.0f)
            // PointF.length(0f, 0f) is 0, so the sign term is 0 and the prefix rotation is 3.
            val prefixRotation = (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1) + 3
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(prefixOffset, prefixLength, prefixChars, prefixRotation, true, prefixOut)
            val withPrefix = builder.append((prefixOut[0] as String).intern()).append(value)
            val suffixOffset = 180 - TextUtils.getTrimmedLength("")
            val friction = ViewConfiguration.getScrollFriction()
            // Scroll friction is positive on a standard configuration, which makes the suffix
            // length 1.
            val suffixLength = if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
            val suffixChars = charArrayOf('\u0000')
            // Packed position 0 has type 0, so the rotation is 1; on a one-char suffix, rotating
            // and reversing leave the char where it is.
            val suffixRotation = ExpandableListView.getPackedPositionType(0L) + 1
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(suffixOffset, suffixLength, suffixChars, suffixRotation, true, suffixOut)
            val text = withPrefix.append((suffixOut[0] as String).intern()).toString()
            val next = callCounter + 31
            callToggle = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Sets the key that companion decodeString passes to its reflective helper; the
         * companion's init calls it before anything else.
         */
        private fun initKeys() {
            cipherKey = 2111773558
        }
    }
}
