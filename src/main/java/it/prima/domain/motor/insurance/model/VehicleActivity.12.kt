/*
 * Models a sealed family of vehicle activity kinds with kotlinx.serialization support:
 * TransportAndLogistics has its own serializer object, and WholesaleAndRetail holds a nullable raw
 * string plus helpers for writing it and turning char arrays into strings. The serializer object
 * builds its SerialDescriptor once, in its initializer. It sets its cipher key, builds the serial
 * name and the element name with decodeString, and keeps the descriptor in descriptorValue for
 * every later call. Encoding opens a structure on that descriptor, lets writeSelf write the value
 * element, then closes it. Decoding reads element indexes until -1, takes element 0 as a string
 * and passes a presence mask to the constructor. The string helpers find their reflective methods
 * once and keep them in MethodCache under fixed integer keys.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoding.CharCipherState
import decoding.MethodCache
import decoding.RotationState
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

/**
 * Root of the sealed hierarchy; each subclass below extends it through a no-argument super() call.
 */
@getLineForVertical
sealed class VehicleActivity {

    companion object {
        private var cipherKey = 0
        private val cipherBytes = byteArrayOf()
        private var cipherRound = 0
        private var cipherParity = 0
        private var flowCounter = 0
        private var flowParity = 0

        /**
         * The cast checks only the raw KSerializer type at runtime; the VehicleActivity type
         * argument is unchecked, so a mismatched element type would only fail later, where a value
         * is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<VehicleActivity> =
            serializerLazy().onActivityResized() as KSerializer<VehicleActivity>
    }

    @getLineForVertical
    class TransportAndLogistics : VehicleActivity {

        /**
         * Serializer for TransportAndLogistics. descriptorValue is final once init finishes, and
         * deserialize, serialize and the descriptor getter all read it, so every call shares one
         * descriptor instance.
         */
        @getRingtone
        object TransportAndLogisticsSerializer : getCapsMode<TransportAndLogistics> {
            /**
             * Holds the Long key that decodeString both xors into its unpack seed and passes to
             * the per-char reflective method; it stays 0 until initCipherKey runs.
             */
            private var cipherKey = 0L
            private val nameBytes = byteArrayOf()
            private val nameSeed: Int
            private var cipherRound = 0
            private var cipherParity = 0
            private var flowCounter = 0
            private var flowParity = 0
            private val descriptorValue: SerialDescriptor

            init {
                nameSeed = 83
                cipherRound = 0
                cipherParity = 1
                flowCounter = 0
                flowParity = 1
                // Must come before the first decodeString call, because decodeString reads
                // cipherKey; with the key still 0 both names would be built from a different seed.
                initCipherKey()
                // The salt comes from a platform call and is passed to CharCipherState.unpack
                // together with the empty source array.
                val serialNameSalt = (android.os.Process.getThreadPriority(0) + 20) shr 6
                val serialNameChars = charArrayOf()
                val serialNameOut = arrayOfNulls<Any>(1)
                decodeString(serialNameSalt, serialNameChars, serialNameOut)
                // Interning gives the serial name the same String instance as any equal interned
                // literal, so identity comparisons of names also hold.
                val serialName = (serialNameOut[0] as String).intern()
                val mode: getCapsMode<TransportAndLogistics> = this
                // The descriptor builder receives the name, this serializer as the mode, and 1; it
                // returns an object to which the element is then added.
                val generatedDescriptor = bottom(serialName, mode, 1)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // The salt is 1 minus the sign of the thread CPU time. For example, a time of 250
                // ms has sign 1, giving salt 0; a time of exactly 0 gives salt 1.
                val elementNameSalt = 1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val elementNameChars = charArrayOf()
                val elementNameOut = arrayOfNulls<Any>(1)
                decodeString(elementNameSalt, elementNameChars, elementNameOut)
                // Registers the one element of the descriptor, named by the second decoded string,
                // with false as its flag; deserializeValue accepts only index 0, which matches
                // this single element.
                generatedDescriptor.extraCallbackWithResult((elementNameOut[0] as String).intern(), false)
                // Stored once here; no later code reassigns it.
                descriptorValue = generatedDescriptor as SerialDescriptor
                val next = flowParity + 25
                flowCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Returns one child serializer, getOriginal.INSTANCE, for the one element registered
             * in init; the array length must match the element count of the descriptor.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                val zero = 2 % 2
                val next = flowParity + 43
                flowCounter = next % 128
                val nextParity = next % 2
                val serializers = arrayOf<KSerializer<*>>(getOriginal.INSTANCE)
                val after = flowParity + 1
                flowCounter = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return serializers
            }

            /**
             * Decodes the structure by asking the composite decoder for element indexes. Index -1
             * ends the loop. Index 0 reads the string into rawValue and sets seen to 1. Any other
             * index is passed to getCursorPath, and whatever it returns is thrown. After the loop
             * the structure is closed and the constructor receives seen as a presence mask, so
             * input that never names element 0 yields seen 0 and a null rawValue.
             */
            fun deserializeValue(decoder: Decoder): TransportAndLogistics {
                val zero = 2 % 2
                val serialDescriptor = descriptorValue
                // The structure must be opened with the same descriptor that later reads and the
                // final close use.
                val start = decoder.beginStructure(serialDescriptor)
                var rawValue: String? = null
                var reading = 1
                var seen = 0
                while (reading != 0) {
                    val next = flowCounter + 29
                    flowParity = next % 128
                    val index: Int
                    if (next % 2 == 0) {
                        index = start.extraCallback(serialDescriptor)
                        val crash = 99 / 0
                        if (index == -1) {
                            reading = 0
                            continue
                        }
                    } else {
                        index = start.extraCallback(serialDescriptor)
                        if (index == -1) {
                            reading = 0
                            continue
                        }
                    }
                    // Only element 0 exists, so any other index from the decoder is treated as
                    // unknown input.
                    if (index != 0) {
                        throw getCursorPath(index)
                    }
                    // Reads element 0 as a string; a repeated index 0 simply overwrites the
                    // earlier value, and seen stays 1.
                    rawValue = start.onRelationshipValidationResult(serialDescriptor, 0)
                    seen = 1
                }
                // Closes the structure before the object is built, so a failure in the constructor
                // happens after the decoder has finished with this structure.
                start.ICustomTabsCallback(serialDescriptor)
                // With seen 0 the constructor sees bit 0 clear and calls lineEnd.onActivityLayout
                // before it stores the null value.
                val logistics = TransportAndLogistics(seen, rawValue)
                val last = flowCounter + 41
                flowParity = last % 128
                if (last % 2 == 0) {
                    throw NullPointerException()
                }
                return logistics
            }

            /**
             * Delegates all reading to deserializeValue, which owns the descriptor and the element
             * loop.
             */
            override fun deserialize(decoder: Decoder): TransportAndLogistics {
                val zero = 2 % 2
                val next = flowCounter + 81
                flowParity = next % 128
                if (next % 2 == 0) {
                    deserializeValue(decoder)
                    throw NullPointerException()
                }
                return deserializeValue(decoder)
            }

            /**
             * Opens a structure on the shared descriptor, hands the value and the structure
             * encoder to TransportAndLogistics.writeSelf, then closes the structure with the same
             * descriptor.
             */
            fun serializeValue(encoder: Encoder, value: TransportAndLogistics) {
                val zero = 2 % 2
                val next = flowParity + 101
                flowCounter = next % 128
                if (next % 2 == 0) {
                    val serialDescriptor = descriptorValue
                    val down = encoder.beginStructure(serialDescriptor)
                    TransportAndLogistics.writeSelf(value, down, serialDescriptor)
                    down.onActivityResized(serialDescriptor)
                    return
                }
                val serialDescriptor = descriptorValue
                val down = encoder.beginStructure(serialDescriptor)
                TransportAndLogistics.writeSelf(value, down, serialDescriptor)
                down.onActivityResized(serialDescriptor)
                throw NullPointerException()
            }

            /**
             * The kotlinx entry point for encoding; the structure work is done in serializeValue.
             */
            override fun serialize(encoder: Encoder, value: TransportAndLogistics) {
                val zero = 2 % 2
                val next = flowParity + 75
                flowCounter = next % 128
                val nextParity = next % 2
                serializeValue(encoder, value)
                if (nextParity != 0) {
                    throw NullPointerException()
                }
                val after = flowParity + 69
                flowCounter = after % 128
                val afterParity = after % 2
            }

            // Decodes the encrypted chars into a string stored in out[0].
            private fun decodeString(salt: Int, chars: CharArray, out: Array<Any?>) {
                val zero = 2 % 2
                val state = CharCipherState()
                val decoded = CharCipherState.unpack(cipherKey xor 0x40350521d3805114L, chars, salt)
                state.index = 4
                // The body never increments state.index itself; the reflective call that takes
                // state twice must advance it, or the loop does not end.
                while (state.index < decoded.size) {
                    val next = cipherRound + 89
                    cipherParity = next % 128
                    val nextParity = next % 2
                    state.offset = state.index - 4
                    val position = state.index
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = cipherKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = offset
                        args[0] = mixed
                        // The Method is found by reflection only on the first pass and then reused
                        // from MethodCache under the same key, so later chars skip the class and
                        // method lookup.
                        var method: Any? = MethodCache.methods.get(959784240)
                        if (method == null) {
                            method = (MethodCache.loadClass(KeyEvent.getDeadChar(0, 0) + 18,
                                (android.os.Process.myPid() shr 22).toChar(),
                                1384 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType)
                            MethodCache.methods.put(959784240, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Writes back in place, so later positions still xor against the unchanged
                    // first four key entries.
                    decoded[position] = charValue
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.methods.get(-441255968)
                        if (method == null) {
                            val nameLength = 11 - TextUtils.indexOf("", '0')
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val target = MethodCache.loadClass(nameLength,
                                (10025 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 563) as Class<*>
                            val zeroByte = 0.toByte()
                            val minusOne = (zeroByte - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // The byte arguments are 0, -1 and 0, so decodeName makes a one-byte
                            // name starting at position 3.
                            decodeName(zeroByte, minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                            method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-441255968, method)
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
                // Skips the four key entries at the front; the rest is the decoded text.
                val result = String(decoded, 4, decoded.size - 4)
                val next = cipherRound + 63
                cipherParity = next % 128
                if (next % 2 == 0) {
                    val crash = 45 / 0
                    out[0] = result
                    return
                }
                out[0] = result
            }

            /**
             * Returns the type parameter serializers taken from clearMetaKeyState.extraCallback;
             * the counter updates around it do not change the returned array.
             */
            override fun typeParametersSerializers(): Array<KSerializer<*>> {
                val zero = 2 % 2
                val next = flowCounter + 83
                flowParity = next % 128
                val nextParity = next % 2
                val serializers = clearMetaKeyState.extraCallback
                val after = flowParity + 93
                flowCounter = after % 128
                val afterParity = after % 2
                return serializers
            }

            /**
             * Called from the initializer before any decoding; it is internal, so calling it again
             * from the module resets the key to the same constant.
             */
            internal fun initCipherKey() {
                cipherKey = 8048304790253621448L
            }

            /**
             * Returns the descriptor built in init; since descriptorValue is final after
             * construction, every caller gets the same instance.
             */
            override val descriptor: SerialDescriptor
                get() {
                    val zero = 2 % 2
                    val next = flowCounter + 39
                    val counter = next % 128
                    flowParity = counter
                    val nextParity = next % 2
                    val serialDescriptor = descriptorValue
                    val after = counter + 59
                    flowCounter = after % 128
                    val afterParity = after % 2
                    return serialDescriptor
                }

            // Builds a reflective method name from the name table into out[0].
            private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
                val length = first * 4 + 1
                var position = second + 4
                val source = nameBytes
                var current = third * 3 + 120
                val result = ByteArray(length)
                var index: Int
                if (source == null) {
                    index = 0
                    current = position + length
                } else {
                    index = 0
                }
                while (true) {
                    val nextIndex = index + 1
                    // Converting to Byte keeps only the low 8 bits of the running sum, so the
                    // value wraps around instead of overflowing.
                    result[index] = current.toByte()
                    position++
                    if (nextIndex == length) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val step = source[position]
                    index = nextIndex
                    current = step + current
                }
            }
        }

        companion object {
            private var firstKeyChar = '\u0000'
            private var secondKeyChar = '\u0000'
            private var thirdKeyChar = '\u0000'
            private var fourthKeyChar = '\u0000'
            private var cipherCounter = 0

            /**
             * Returns the object serializer itself, so every caller gets the same instance and
             * shares its descriptor and counters.
             */
            fun serializer(): KSerializer<TransportAndLogistics> = TransportAndLogisticsSerializer
        }
    }

    @getLineForVertical
    class WholesaleAndRetail : VehicleActivity {

        companion object {
            private var cipherKey = 0
            private val nameBytes = byteArrayOf()
            private val nameSeed: Int
            private var cipherRound = 0
            private var cipherParity = 0
            private var flowCounter = 0
            private var flowParity = 0

            /**
             * Sets the Int cipher key through initCipherKey before any call to decodeChars can use
             * it.
             */
            init {
                nameSeed = 165
                cipherRound = 0
                cipherParity = 1
                flowCounter = 0
                flowParity = 1
                initCipherKey()
                val next = flowCounter + 107
                flowParity = next % 128
                val nextParity = next % 2
            }

            fun serializer(): KSerializer<WholesaleAndRetail> = WholesaleAndRetailSerializer

            /**
             * Writes only rawValue into the structure encoder under the given descriptor; the
             * caller must already have opened the structure and must close it afterwards.
             */
            @JvmStatic
            fun writeSelf(self: WholesaleAndRetail, output: moveDown, serialDescriptor: SerialDescriptor) {
                val zero = 2 % 2
                val next = flowCounter + 81
                flowParity = next % 128
                val nextParity = next % 2
                val activity: VehicleActivity = self
                output.ICustomTabsCallback(serialDescriptor, if (nextParity == 0) 1 else 0, self.rawValue)
            }

            // Decodes the shifted chars into a string stored in out[0].
            private fun decodeChars(length: Int, shift: Int, chars: CharArray, reverse: Boolean, rotation: Int,
                    out: Array<Any?>) {
                val zero = 2 % 2
                val state = RotationState()
                var decoded = CharArray(length)
                state.index = 0
                // As in decodeString, state.index is advanced only by the reflective call that
                // takes state twice.
                while (state.index < length) {
                    val next = cipherRound + 5
                    cipherParity = next % 128
                    val nextParity = next % 2
                    state.current = chars[state.index]
                    // Adding shift can go past the Char range; toChar keeps only the low 16 bits,
                    // so the code wraps.
                    decoded[state.index] = (shift + state.current.code).toChar()
                    val position = state.index
                    val encoded = decoded[position]
                    val key = cipherKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = encoded.code
                        // Looked up once and then reused under this key; the (Int, Int) signature
                        // must match the boxed Int arguments placed in args.
                        var method: Any? = MethodCache.methods.get(1723171636)
                        if (method == null) {
                            method = (MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 16,
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                2760 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1723171636, method)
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
                        val args = arrayOf<Any?>(state, state)
                        // This key is shared with the reversal loop below; whichever loop runs
                        // first does the lookup, and the other then reuses the cached Method.
                        var method: Any? = MethodCache.methods.get(954577151)
                        if (method == null) {
                            val nameLength = 20 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val firstChar = TextUtils.getTrimmedLength("").toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val target = MethodCache.loadClass(nameLength, firstChar,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 229) as Class<*>
                            val zeroByte = 0.toByte()
                            val sameByte = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            // All three arguments are zero, so decodeMethodName is asked for a
                            // name derived from a zero start, the same request the reversal loop
                            // makes.
                            decodeMethodName(zeroByte.toShort(), sameByte, sameByte.toShort(), nameOut)
                            method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(954577151, method)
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
                if (rotation > 0) {
                    val next = cipherParity + 53
                    cipherRound = next % 128
                    val nextParity = next % 2
                    // Copies the whole array first, because the two arraycopy calls write into
                    // decoded while reading from the copy; copying in place would overwrite chars
                    // that are still needed.
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    // Moves the first rotation chars to the end of the array.
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    // Moves the remaining length - rotation chars to the front, which completes
                    // the left rotation.
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // Fills reversed from the end of decoded, so index 0 receives the last
                        // char.
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodCache.methods.get(954577151)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val target = MethodCache.loadClass(21 - (if (degrees > 0.0) 1
                                        else if (degrees == 0.0) 0 else -1),
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                    229 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>
                                val zeroByte = 0.toByte()
                                val sameByte = zeroByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zeroByte.toShort(), sameByte, sameByte.toShort(), nameOut)
                                method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(954577151, method)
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
                    // The reversed array replaces decoded only after it is full, so the loop above
                    // always reads from the unreversed order.
                    decoded = reversed
                }
                out[0] = String(decoded)
            }

            internal fun initCipherKey() {
                cipherKey = 2089206621
            }
        }

        /**
         * Returns the backing field unchanged; the counter updates around the read do not affect
         * the returned value.
         */
        override val rawValue: String?
            get() {
                val zero = 2 % 2
                val counter = flowCounter
                val next = counter + 31
                flowParity = next % 128
                val nextParity = next % 2
                val rawValue = field
                val after = counter + 83
                flowParity = after % 128
                val afterParity = after % 2
                return rawValue
            }

        /**
         * The constructor used by deserialization. seen is a bitmask of the elements that were
         * read. When bit 0 is clear it calls lineEnd.onActivityLayout with the mask, the required
         * mask 1 and the serializer descriptor, then stores the value. For example, seen 1 skips
         * the call, and seen 0 makes it before rawValue is stored as null.
         */
        constructor(seen: Int, rawValue: String?) : super() {
            if (1 != (seen and 1)) {
                val next = flowCounter + 61
                flowParity = next % 128
                val nextParity = next % 2
                lineEnd.onActivityLayout(seen, 1, WholesaleAndRetailSerializer.descriptor)
                val zero = 2 % 2
            }
            this.rawValue = rawValue
        }

        /**
         * The direct constructor takes a non-null string and stores it without the presence check.
         */
        constructor(rawValue: String) : super() {
            this.rawValue = rawValue
        }
    }
}
