/*
 * Declares a sealed VehicleActivity hierarchy with two subclasses, each carrying one string, plus
 * the serialization code that writes and reads it as element 0 of a descriptor. The `$serializer`
 * object first decrypts two strings in its init block and uses them to build the descriptor that
 * all of its methods share. deserialize and serialize go through decodeIndustries and
 * encodeIndustries, which open a composite reader or writer on that descriptor, move the single
 * field and close it again. Most methods also advance a pair of counters modulo 128 and branch on
 * the parity of the sum. Decryption helpers resolve their work methods by reflection and cache
 * them in ReflectionCache.methodCache.
 */
package it.prima.domain.motor.insurance.model

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import o.bottom
import o.clearMetaKeyState
import o.getCapsMode
import o.getCursorPath
import o.getLineForVertical
import o.getOriginal
import o.getRingtone
import o.lineEnd
import o.moveDown
import runtime.BlockCipherState
import runtime.ReflectionCache
import runtime.StringCipherState

/**
 * Being sealed, its direct subclasses must be declared in the same package and module; the two
 * classes nested here are the ones in this document.
 */
@getLineForVertical
sealed class VehicleActivity {

    @getLineForVertical
    class ManufacturingIndustries : VehicleActivity {

        /**
         * A single instance holds all serializer state, so every serialize or deserialize call
         * shares the counters and the descriptor built once in init.
         */
        @getRingtone
        object `$serializer` : getCapsMode<ManufacturingIndustries> {
            /**
             * Zero until initKey runs; decryptString XORs it with a constant before calling
             * prepare, so initKey must run before the first decryption, as init does.
             */
            private var decryptionKey = 0L
            /**
             * Read only by buildMethodName as its source bytes.
             */
            private val encodedNameBytes = byteArrayOf()
            private val codeSeed: Int
            /**
             * cipherCounter and cipherToggle are advanced only inside decryptString; each new
             * value is a sum taken modulo 128.
             */
            private var cipherCounter: Int
            private var cipherToggle: Int
            /**
             * branchCounter and branchToggle are shared by the serializer methods; each call reads
             * one of them, adds a constant, stores the result modulo 128 in the other and
             * sometimes branches on the parity.
             */
            private var branchCounter: Int
            private var branchToggle: Int
            /**
             * Assigned once at the end of init from the generated object and returned unchanged by
             * the descriptor getter and the encode and decode paths.
             */
            private val serialDescriptor: SerialDescriptor

            init {
                codeSeed = 209
                cipherCounter = 0
                cipherToggle = 1
                branchCounter = 0
                branchToggle = 1
                // The key has to be set here, before either decryptString call below.
                initKey()
                val nameSeed = TextUtils.indexOf("", '0', 0) + 1
                val encodedName = charArrayOf()
                val nameHolder = arrayOfNulls<Any>(1)
                decryptString(nameSeed, encodedName, nameHolder)
                // The decrypted text is interned and becomes the serial name passed to bottom,
                // together with this object as generator and the count 1.
                val serialName = (nameHolder[0] as String).intern()
                val generator: getCapsMode<ManufacturingIndustries> = this
                val generated = bottom(serialName, generator, 1)
                val elementSeed = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val encodedElement = charArrayOf()
                val elementHolder = arrayOfNulls<Any>(1)
                decryptString(elementSeed, encodedElement, elementHolder)
                // The second decrypted string is registered on the generated object with the flag
                // false before that object is stored as the descriptor.
                generated.extraCallbackWithResult((elementHolder[0] as String).intern(), false)
                // The unchecked cast throws ClassCastException unless the object from bottom also
                // implements SerialDescriptor.
                serialDescriptor = generated as SerialDescriptor
                // Right after the counter assignments above, branchCounter is 0, so step is 67;
                // branchToggle becomes 67, and because 67 is odd no exception is thrown.
                val step = branchCounter + 67
                branchToggle = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Lists the serializer for element 0 only. For example, with branchCounter 0 the step
             * is 125, which is odd, so the else branch builds the one-element array; next is 125 +
             * 89 = 214, branchCounter becomes 86, and since 214 is even the array is returned.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                val remainder = 2 % 2
                val step = branchCounter + 125
                branchToggle = step % 128
                val serializers: Array<KSerializer<*>>
                if (step % 2 == 0) {
                    serializers = arrayOf()
                    serializers[0] = getOriginal.INSTANCE
                } else {
                    serializers = arrayOf(getOriginal.INSTANCE)
                }
                val next = branchToggle + 89
                branchCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return serializers
            }

            /**
             * Opens a composite reader on the shared descriptor and reads element indices until
             * the reader reports -1. Index 0 reads the string and marks the field as seen; any
             * other index throws. The reader is closed only after a normal loop exit, so an
             * exception from getCursorPath skips the close call. If input ends at once, seen stays
             * 0 and value null, and the constructor must handle the missing field. If index 0
             * appears twice, the later string replaces the earlier one.
             */
            private fun decodeIndustries(decoder: Decoder): ManufacturingIndustries {
                val remainder = 2 % 2
                val step = branchToggle + 75
                branchCounter = step % 128
                val parity = step % 2
                val descriptor = serialDescriptor
                val composite = decoder.onActivityResized(descriptor)
                var value: String? = null
                var reading = true
                var seen = 0
                while (reading) {
                    val loopStep = branchToggle + 125
                    branchCounter = loopStep % 128
                    val index: Int
                    if (loopStep % 2 != 0) {
                        index = composite.extraCallback(descriptor)
                        val poison = 83 / 0
                        if (index == -1) {
                            reading = false
                            continue
                        }
                    } else {
                        // An index of -1 ends the loop, and the continue then re-tests the now
                        // false flag.
                        index = composite.extraCallback(descriptor)
                        if (index == -1) {
                            reading = false
                            continue
                        }
                    }
                    // Only element 0 exists, so any other index is treated as an unknown element.
                    if (index != 0) {
                        throw getCursorPath(index)
                    }
                    value = composite.onRelationshipValidationResult(descriptor, 0)
                    seen = 1
                }
                // Called only after the loop has seen -1.
                composite.ICustomTabsCallback(descriptor)
                return ManufacturingIndustries(seen, value)
            }

            /**
             * Delegates to decodeIndustries. For example, with branchCounter 86 the step is 99,
             * which is odd, so decoding runs; next is 99 + 31 = 130, branchCounter becomes 2, and
             * since 130 is even the result is returned.
             */
            override fun deserialize(decoder: Decoder): ManufacturingIndustries {
                val remainder = 2 % 2
                val step = branchCounter + 13
                branchToggle = step % 128
                if (step % 2 == 0) {
                    decodeIndustries(decoder)
                    throw NullPointerException()
                }
                val industries = decodeIndustries(decoder)
                val next = branchToggle + 31
                branchCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return industries
            }

            /**
             * Opening the writer, letting writeSelf emit the fields, and then calling
             * onActivityResized must happen in this order, so the fields are written between the
             * open and close calls on the same descriptor.
             */
            private fun encodeIndustries(encoder: Encoder, value: ManufacturingIndustries) {
                val remainder = 2 % 2
                val step = branchCounter + 91
                branchToggle = step % 128
                val parity = step % 2
                val descriptor = serialDescriptor
                val output = encoder.ICustomTabsCallback(descriptor)
                ManufacturingIndustries.writeSelf(value, output, descriptor)
                output.onActivityResized(descriptor)
                val next = branchToggle + 31
                branchCounter = next % 128
                if (next % 2 != 0) {
                    val poison = 76 / 0
                }
            }

            /**
             * Advances the shared counters around encodeIndustries; neither parity changes the
             * outcome here.
             */
            override fun serialize(encoder: Encoder, value: ManufacturingIndustries) {
                val remainder = 2 % 2
                val step = branchCounter + 39
                branchToggle = step % 128
                val parity = step % 2
                encodeIndustries(encoder, value)
                val next = branchCounter + 81
                branchToggle = next % 128
                val nextParity = next % 2
            }

            // Decrypts the encoded chars with the class key and stores the text in result[0].
            private fun decryptString(seed: Int, encoded: CharArray, result: Array<Any?>) {
                // The first four chars of the prepared array act as a header. Each later char at
                // position p is XORed with the header char at p % 4 and decoded by a reflected
                // method, which also takes the offset p - 4 and the key. No line in this loop
                // increments state.position, so it changes only if the second reflected call,
                // which receives state, moves it.
                val remainder = 2 % 2
                val state = StringCipherState()
                val decoded = StringCipherState.prepare(decryptionKey xor 0x40350521d3805114L, encoded, seed)
                // Starting at 4 skips the header, which is dropped again when the text is built
                // below.
                state.position = 4
                while (state.position < decoded.size) {
                    val step = cipherToggle + 17
                    cipherCounter = step % 128
                    val parity = step % 2
                    state.offset = state.position - 4
                    val position = state.position
                    val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = decryptionKey
                    val decodedChar = try {
                        val args = arrayOf<Any?>(mixed, offset, key)
                        // Each reflected method is looked up once and cached under a fixed integer
                        // key; later iterations reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(959784240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(17 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1384) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(959784240, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause passes the target's own
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    // Writes at the position saved before the call, since the following reflected
                    // call receives the state object.
                    decoded[position] = decodedChar
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-441255968)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val laterUptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass((if (uptimeMillis < 0L) -1
                                    else if (uptimeMillis == 0L) 0 else 1) + 11,
                                    (10026 - (if (laterUptimeMillis < 0L) -1
                                            else if (laterUptimeMillis == 0L) 0 else 1)).toChar(),
                                    562 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                            val zeroByte = 0.toByte()
                            val sameByte = zeroByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            // Builds the name of the second reflected method; all three seeds are
                            // zero here.
                            buildMethodName(zeroByte.toShort(), sameByte, sameByte, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-441255968, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = cipherToggle + 83
                    cipherCounter = nextStep % 128
                    val nextParity = nextStep % 2
                }
                // The returned text excludes the four header chars, so prepare has to return at
                // least four chars, or the negative length makes the String constructor throw.
                val text = String(decoded, 4, decoded.size - 4)
                val endStep = cipherCounter + 21
                cipherToggle = endStep % 128
                val endParity = endStep % 2
                result[0] = text
            }

            /**
             * Returns the shared array held in clearMetaKeyState.extraCallback, not a new array.
             */
            override fun typeParametersSerializers(): Array<KSerializer<*>> {
                val remainder = 2 % 2
                val step = branchToggle + 97
                branchCounter = step % 128
                val parity = step % 2
                val serializers = clearMetaKeyState.extraCallback
                val next = branchToggle + 51
                branchCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return serializers
            }

            /**
             * Called from init; running it again writes the same value.
             */
            internal fun initKey() {
                decryptionKey = 9193966786320808024L
            }

            override val descriptor: SerialDescriptor
                get() {
                    // Both updates start from the same counter value, so the second overwrites the
                    // first: with branchCounter 2, branchToggle ends at 2 + 97 = 99.
                    val remainder = 2 % 2
                    val counter = branchCounter
                    val step = counter + 105
                    branchToggle = step % 128
                    val parity = step % 2
                    val result = serialDescriptor
                    val next = counter + 97
                    branchToggle = next % 128
                    val nextParity = next % 2
                    return result
                }

            // Rebuilds a reflective method name from the embedded byte table.
            private fun buildMethodName(offsetSeed: Short, startSeed: Byte, lengthSeed: Byte, result: Array<Any?>) {
                // index starts at offsetSeed * 4 + 4, current at startSeed * 3 + 120, and the
                // output holds lengthSeed * 3 + 1 bytes. Each step stores current as a byte and
                // then adds the next source byte to it, so each output byte is the running sum of
                // the start value and the bytes read so far. When lengthSeed is 0, lastIndex is 0,
                // so one byte is stored and the method returns before any source byte is read.
                var index = offsetSeed * 4 + 4
                var current = startSeed * 3 + 120
                val lastIndex = lengthSeed * 3
                val source = encodedNameBytes
                val bytes = ByteArray(lastIndex + 1)
                var position: Int
                if (source == null) {
                    var nextIndex = index
                    nextIndex++
                    position = 0
                    current = index + current
                    index = nextIndex
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = current.toByte()
                    if (position == lastIndex) {
                        // This deprecated constructor sets each char's high byte to the given
                        // value, 0, and its low byte to the unsigned byte, so every char falls in
                        // the range 0 to 255.
                        result[0] = java.lang.String(bytes, 0)
                        return
                    }
                    val next = source[index]
                    position++
                    index++
                    current = next + current
                }
            }
        }

        companion object {
            private lateinit var cipherTable: IntArray
            private var branchCounter = 0
            private var branchToggle = 0

            /**
             * Returns the singleton serializer object, so all callers share its state.
             */
            fun serializer(): KSerializer<ManufacturingIndustries> = `$serializer`
        }
    }


    /**
     * Holds one string, rawValue, which its companion's writeSelf emits as element 0 of a
     * descriptor.
     */
    @getLineForVertical
    class MarketsPeddler : VehicleActivity {

        companion object {
            /**
             * The four key chars are zero until initKeys runs; decipherString uses key0 and key1
             * in the first half of each round and key2 and key3 in the second.
             */
            private var key0 = '\u0000'
            private var key1 = '\u0000'
            private var key2 = '\u0000'
            private var key3 = '\u0000'
            private val methodNameBytes = byteArrayOf()
            private val nameSeed: Int
            private var cipherCounter: Int
            private var cipherToggle: Int
            private var branchCounter: Int
            private var branchToggle: Int

            init {
                nameSeed = 14
                cipherCounter = 0
                cipherToggle = 1
                branchCounter = 0
                branchToggle = 1
                // The keys are set before anything else in the companion can use them.
                initKeys()
                // With branchToggle 1 the step is 36, so branchCounter becomes 36.
                val step = branchToggle + 35
                branchCounter = step % 128
                val parity = step % 2
            }

            fun serializer(): KSerializer<MarketsPeddler> = `$serializer`

            /**
             * JvmStatic also exposes writeSelf as a static method on MarketsPeddler for Java
             * callers. It writes rawValue at element index 0, the same index decodeIndustries
             * accepts, so the reading and writing sides agree.
             */
            @JvmStatic
            fun writeSelf(self: MarketsPeddler, output: moveDown, serialDesc: SerialDescriptor) {
                val remainder = 2 % 2
                val step = branchToggle + 103
                branchCounter = step % 128
                val parity = step % 2
                output.ICustomTabsCallback(serialDesc, 0, self.rawValue)
            }

            // Block-decrypts the encoded chars two at a time (16 rounds each) and stores the first
            // [length] chars in result[0].
            private fun decipherString(length: Int, encoded: CharArray, result: Array<Any?>) {
                // Each pair of chars goes through 16 rounds. In a round, block[1] is updated from
                // block[0] using key0 and key1, and then block[0] is updated from the new block[1]
                // using key2 and key3. sum starts at 58224 and falls by 40503 each round: 58224,
                // 17721, -22782 and so on. decoded has the same length as encoded.
                val remainder = 2 % 2
                val state = BlockCipherState()
                val decoded = CharArray(encoded.size)
                state.position = 0
                val block = CharArray(2)
                while (state.position < encoded.size) {
                    val step = cipherCounter + 83
                    cipherToggle = step % 128
                    val parity = step % 2
                    var sum = 58224
                    var round: Int
                    if (parity == 0) {
                        block[0] = encoded[state.position]
                        block[0] = encoded[state.position - 1]
                        round = 1
                    } else {
                        // Reads the pair at position and position + 1, so encoded must have an
                        // even length, or the last pair reads past the end.
                        block[0] = encoded[state.position]
                        block[1] = encoded[state.position + 1]
                        round = 0
                    }
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // toInt().toChar() keeps only the low 16 bits of the key XORed with the
                        // constant, and .code turns those bits back into an Int before the
                        // addition.
                        val mixed = (left.code + sum) xor ((left.code shl 4) +
                                (key0.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val keyPart = key1
                        // The reflected method takes the other half, the mixed value, the shifted
                        // value and a key char, and returns the new char for block[1].
                        val first = try {
                            val args = arrayOf<Any?>(right.code, mixed, shifted, keyPart.code)
                            var method = ReflectionCache.methodCache.get(-453233891)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.loadClass((if (minVolume > 0.0f) 1
                                        else if (minVolume == 0.0f) 0 else -1) + 43,
                                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                                        android.os.Process.getGidForName("") + 892) as Class<*>
                                val zeroByte = 0.toByte()
                                val sameByte = zeroByte
                                val nameHolder = arrayOfNulls<Any>(1)
                                resolveMethodName(zeroByte, sameByte.toInt(), sameByte, nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-453233891, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Storing the new value first matters, because the second half mixes from
                        // this updated char.
                        block[1] = first
                        val nextLeft = block[0]
                        val nextMixed = (first.code + sum) xor ((first.code shl 4) +
                                (key2.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                        val nextShifted = first.code ushr 5
                        val nextKeyPart = key3
                        val second = try {
                            val args = arrayOf<Any?>(nextLeft.code, nextMixed, nextShifted, nextKeyPart.code)
                            var method = ReflectionCache.methodCache.get(-453233891)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 43,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                        TextUtils.indexOf("", "", 0, 0) + 891) as Class<*>
                                val zeroByte = 0.toByte()
                                val sameByte = zeroByte
                                val nameHolder = arrayOfNulls<Any>(1)
                                resolveMethodName(zeroByte, sameByte.toInt(), sameByte, nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-453233891, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = second
                        sum -= 40503
                        round++
                    }
                    // The pair is written back at the position it was read from.
                    decoded[state.position] = block[0]
                    decoded[state.position + 1] = block[1]
                    // No line in this loop advances state.position; it changes only if this
                    // reflected call, which receives state, moves it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(638487856)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 12,
                                    ((android.os.Process.myTid() shr 22) + 20421).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(638487856, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed encoded.size;
                // any chars after it are dropped.
                val text = String(decoded, 0, length)
                val endStep = cipherToggle + 91
                cipherCounter = endStep % 128
                if (endStep % 2 != 0) {
                    val poison = 14 / 0
                    result[0] = text
                    return
                }
                result[0] = text
            }

            /**
             * The assignment order does not matter, since all four keys are set before
             * decipherString reads them.
             */
            internal fun initKeys() {
                key2 = '\u6627'
                key3 = '\ue825'
                key0 = '\u6bfb'
                key1 = '\ucfc6'
            }
        }

        /**
         * Returns the stored string after a counter check. For example, with branchToggle 1 the
         * step is 70, branchCounter becomes 70, and since 70 is even the field is returned.
         */
        override val rawValue: String
            get() {
                val remainder = 2 % 2
                val step = branchToggle + 69
                branchCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return field
            }

        /**
         * Used for decoding: seen is a bit mask where bit 0 means rawValue was read. With seen 1,
         * 1 and 1 is 1 and the check is skipped. With seen 0, lineEnd.onActivityLayout gets the
         * mask, the required mask 1 and the descriptor; if that call returns, the !! below throws
         * NullPointerException for a null rawValue.
         */
        constructor(seen: Int, rawValue: String?) : super() {
            if (1 != (seen and 1)) {
                val step = branchCounter + 99
                branchToggle = step % 128
                val parity = step % 2
                lineEnd.onActivityLayout(seen, 1, `$serializer`.descriptor)
                val next = branchToggle + 49
                branchCounter = next % 128
                val nextParity = next % 2
                val remainder = 2 % 2
            }
            this.rawValue = rawValue!!
        }

        /**
         * Direct constructor with no presence check.
         */
        constructor(rawValue: String) : super() {
            this.rawValue = rawValue
        }
    }

    companion object {
        private var cipherSeed = 0
        private val nameBytes = byteArrayOf()
        private var cipherCounter = 0
        private var cipherToggle = 0
        private var branchToggle = 0
        private var branchCounter = 0

        /**
         * Builds the serializer from cachedSerializer() and casts it unchecked to
         * KSerializer<VehicleActivity>; a wrong runtime type would surface only when it is used.
         */
        fun serializer(): KSerializer<VehicleActivity> =
            VehicleActivity.cachedSerializer().onActivityResized() as KSerializer<VehicleActivity>
    }
}
