package it.prima.domain.motor.insurance.model

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import support.CharCipher
import support.CipherState
import support.ElementChecks
import support.GeneratedDescriptor
import support.PluginSerializer
import support.ReflectionCache
import support.SerialModel
import support.SerializerDefaults
import support.StructureDecoder
import support.StructureEncoder
import support.SynthesizedSerializer
import support.TextSerializer
import support.UnknownElementException

/**
 * Sealed root of the activity kinds; the shown subclasses are Handcraft and MaintenanceTechnician,
 * each with its own serializer and its own companion state, while the root companion hands out a
 * serializer for the whole hierarchy.
 */
@SerialModel
public sealed class VehicleActivity {

    @SerialModel
    public class Handcraft : VehicleActivity {

        /**
         * Serializer for Handcraft as a structure with a single string element at index 0.
         * deserialize goes through decodeHandcraft, and serialize goes through encodeHandcraft and
         * then Handcraft.writeHandcraft. All of them share the one descriptor built in init, so
         * that descriptor has to exist before any of them runs.
         */
        @SynthesizedSerializer
        public object Serializer : PluginSerializer<Handcraft> {
            /**
             * Key for decodeChars. It stays 0 until initSerializerKey runs, so init has to call
             * that method before either decodeChars call.
             */
            private var cipherKey: Long = 0L
            private val cipherBytes: ByteArray = byteArrayOf()
            private val cipherBase: Int

            // Counters that only steer the control flow of the methods below.
            private var decodeTick: Int
            private var decodeTock: Int
            private var flowTick: Int
            private var flowTock: Int
            /**
             * Built once in init with a serial name and one element. The descriptor getter,
             * decodeHandcraft and encodeHandcraft all use this same instance, so element indexes
             * are the same when reading and writing.
             */
            private val serialDescriptor: SerialDescriptor

            init {
                cipherBase = 212
                decodeTick = 0
                decodeTock = 1
                flowTick = 0
                flowTock = 1
                // The key has to be in place before the serial name and the element name are
                // decoded below, because decodeChars mixes cipherKey into every character.
                initSerializerKey()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The sign of the fraction is turned into -1, 0 or 1, and that value is passed to
                // decodeChars as the seed for the serial name.
                val nameSeed = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                val nameChars = charArrayOf()
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(nameSeed, nameChars, nameOut)
                val serialName = (nameOut[0] as String).intern()
                // The last argument is 1, which matches the one element added just below and the
                // one entry that childSerializers returns.
                val generatedDescriptor = GeneratedDescriptor(serialName, this, 1)
                val elementSeed = ViewConfiguration.getTouchSlop() shr 8
                val elementChars = charArrayOf()
                val elementOut = arrayOfNulls<Any>(1)
                decodeChars(elementSeed, elementChars, elementOut)
                // The element is added with false as its flag. The name is interned, like the
                // serial name, so equal names share one String instance.
                generatedDescriptor.addElement((elementOut[0] as String).intern(), false)
                serialDescriptor = generatedDescriptor as SerialDescriptor
                // Each method moves the shared counters forward as (counter + constant) % 128,
                // which keeps them in the range 0..127.
                val step = flowTick + 103
                flowTock = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Returns one serializer per element in descriptor order. There is a single string
             * element, so the array holds TextSerializer.INSTANCE alone, at index 0.
             */
            public override fun childSerializers(): Array<KSerializer<*>> {
                val zero = 2 % 2
                val step = flowTock + 9
                flowTick = step % 128
                val parity = step % 2
                val serializers = arrayOf<KSerializer<*>>(TextSerializer.INSTANCE)
                val nextStep = flowTock + 7
                flowTick = nextStep % 128
                if (nextStep % 2 != 0) {
                    throw NullPointerException()
                }
                return serializers
            }

            /**
             * Reads a Handcraft field by field. It opens the structure, asks for element indexes
             * until -1 comes back, and reads element 0 as a string. Any other index throws
             * UnknownElementException. After closing the structure it builds the object from the
             * bitmask of seen fields and the value that was read.
             */
            public fun decodeHandcraft(decoder: Decoder): Handcraft {
                val zero = 2 % 2
                val step = flowTock + 101
                flowTick = step % 128
                val parity = step % 2
                val descriptor = serialDescriptor
                val start: StructureDecoder = decoder.beginStructure(descriptor)
                var rawValue: String? = null
                var reading = 1
                var seenFields = 0
                // reading is 1 while the loop runs: 1 xor 1 = 0, which is not 1, so the loop goes
                // on. After reading is set to 0, 0 xor 1 = 1 and the loop ends.
                while ((reading xor 1) != 1) {
                    val index = start.decodeElementIndex(descriptor)
                    // An index of -1 means the decoder has no more elements. Every other index is
                    // either handled or rejected.
                    if (index != -1) {
                        if (index != 0) {
                            throw UnknownElementException(index)
                        }
                        rawValue = start.decodeStringElement(descriptor, 0)
                        // Bit 0 of the mask records that element 0 was present. If the element
                        // appears again, rawValue is overwritten and the mask stays 1.
                        seenFields = 1
                        continue
                    }
                    reading = 0
                }
                // endStructure is called only after the loop has drained all elements, and with
                // the same descriptor that beginStructure received.
                start.endStructure(descriptor)
                // If the input has no element, this becomes Handcraft(0, null), and it is the
                // seen-mask constructor that must deal with the missing field.
                val handcraft = Handcraft(seenFields, rawValue)
                val nextStep = flowTick + 81
                flowTock = nextStep % 128
                if (nextStep % 2 == 0) {
                    val trap = 7 / 0
                }
                return handcraft
            }

            /**
             * Entry point for the serialization framework. It only passes the decoder on to
             * decodeHandcraft.
             */
            public override fun deserialize(decoder: Decoder): Handcraft {
                val zero = 2 % 2
                val step = flowTock + 43
                flowTick = step % 128
                val parity = step % 2
                val handcraft = decodeHandcraft(decoder)
                if (parity != 0) {
                    val trap = 28 / 0
                }
                return handcraft
            }

            /**
             * Writes a Handcraft. The steps must run in this order: open the structure, let
             * writeHandcraft emit the fields, then close the structure with the same descriptor.
             */
            public fun encodeHandcraft(encoder: Encoder, value: Handcraft) {
                val zero = 2 % 2
                val step = flowTock + 97
                flowTick = step % 128
                val parity = step % 2
                val descriptor = serialDescriptor
                val output: StructureEncoder = encoder.beginStructure(descriptor)
                Handcraft.writeHandcraft(value, output, descriptor)
                output.endStructure(descriptor)
                val nextStep = flowTock + 61
                flowTick = nextStep % 128
                if (nextStep % 2 != 0) {
                    val trap = 28 / 0
                }
            }

            /**
             * Entry point for the serialization framework. It only passes the encoder and value on
             * to encodeHandcraft.
             */
            public override fun serialize(encoder: Encoder, value: Handcraft) {
                val zero = 2 % 2
                val step = flowTick + 13
                flowTock = step % 128
                val parity = step % 2
                encodeHandcraft(encoder, value)
                if (parity == 0) {
                    val trap = 24 / 0
                }
            }

            // Decodes an encrypted string; the helper methods are loaded reflectively and cached.
            private fun decodeChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
                val zero = 2 % 2
                val cipher = CharCipher()
                // The encoded characters are expanded using the seed and the key mixed with a
                // constant. The first four expanded characters act as a prefix: decoding starts at
                // position 4, and the prefix is left out of the result.
                val chars = CharCipher.expand(cipherKey xor 0x40350521d3805114L, encoded, seed)
                cipher.position = 4
                val step = decodeTick + 85
                decodeTock = step % 128
                if (step % 2 == 0) {
                    val trap = 3 / 4
                }
                // For each position from 4 onward, the current character is XORed with prefix
                // character position % 4. That value, the offset (position - 4) and the key go to
                // a static method loaded by reflection, and the returned Char replaces the slot.
                // For example, position 6 uses prefix character 2 and offset 2.
                while (cipher.position < chars.size) {
                    val loopStep = decodeTick + 23
                    decodeTock = loopStep % 128
                    val loopParity = loopStep % 2
                    cipher.offset = cipher.position - 4
                    val slot = cipher.position
                    val mixed = (chars[cipher.position].code xor chars[cipher.position % 4].code).toLong()
                    val offset = cipher.offset.toLong()
                    val currentKey = cipherKey
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = currentKey
                        args[1] = offset
                        args[0] = mixed
                        // Resolved methods are cached in ReflectionCache.methods under a fixed
                        // integer id. Only the first call loads the class and looks up the method;
                        // every later call reuses the cached Method.
                        var method: Any? = ReflectionCache.methods.get(959784240)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                18 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                1384 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                            ReflectionCache.methods.put(959784240, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The second reflective call gets the cipher object twice. Nothing else in the
                    // loop changes cipher.position, so that call is what moves the loop forward.
                    chars[slot] = decoded
                    try {
                        val args = arrayOf<Any?>(cipher, cipher)
                        var method: Any? = ReflectionCache.methods.get(-441255968)
                        if (method == null) {
                            val classSize = TextUtils.indexOf("", '0', 0, 0) + 13
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classSize,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 10025).toChar(),
                                562 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>
                            val low: Byte = 0
                            val high: Byte = low
                            val nameOut = arrayOfNulls<Any>(1)
                            // The method name for the second call is rebuilt from cipherBytes by
                            // decodeMethodName, with start 0, seed 0 and offset -1.
                            decodeMethodName(low.toInt(), high.toInt(), (high - 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-441255968, method)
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
                // The four-character prefix is dropped. For example, 9 expanded characters give a
                // 5-character string made from indexes 4 to 8.
                out[0] = String(chars, 4, chars.size - 4)
            }

            /**
             * Handcraft has no type parameters, so the result is the shared empty serializer
             * array.
             */
            public override fun typeParametersSerializers(): Array<KSerializer<*>> {
                val zero = 2 % 2
                val step = flowTock + 39
                flowTick = step % 128
                if (step % 2 != 0) {
                    val serializers = SerializerDefaults.EMPTY_SERIALIZERS
                    throw NullPointerException()
                }
                return SerializerDefaults.EMPTY_SERIALIZERS
            }

            /**
             * Sets the key that decodeChars reads. Init calls this before anything is decoded.
             */
            private fun initSerializerKey() {
                cipherKey = 6591233661407624280L
            }

            /**
             * Returns the descriptor built once in init, so callers always get the same instance.
             */
            public override val descriptor: SerialDescriptor
                get() {
                    val zero = 2 % 2
                    val step = flowTick + 35
                    flowTock = step % 128
                    val parity = step % 2
                    val descriptor = serialDescriptor
                    if (parity == 0) {
                        val trap = 80 / 0
                    }
                    return descriptor
                }

            /**
             * Fills a byte array of size 1 - 4*start. The first byte is seed*4 + 120, and each
             * later byte is the previous value minus the next table byte, read from index offset +
             * 5 onward. It stops once position reaches -4*start. With start 0, the value
             * decodeChars passes, the array has one byte and the method returns after the first
             * write. The bytes are read as ISO-8859-1.
             */
            private fun decodeMethodName(start: Int, seed: Int, offset: Byte, out: Array<Any?>) {
                var index = offset + 4
                val count = start * 4
                var value = seed * 4 + 120
                val table = cipherBytes
                val bytes = ByteArray(1 - count)
                val last = 0 - count
                var position: Int
                if (table == null) {
                    value = -value + last
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    index++
                    value = -table[index] + value
                }
            }
        }

        public companion object {
            private var charTable: CharArray? = null
            private var tableFlag: Boolean = false
            private var tableKey: Int = 0
            private var tableSwitch: Boolean = false
            private var tableShift: Int = 0
            private var tableRound: Int = 0

            /**
             * Returns the single Serializer object, so every caller shares its descriptor and
             * counters.
             */
            public fun serializer(): KSerializer<Handcraft> = Serializer
        }
    }

    /**
     * Activity that holds one nullable raw string. One constructor takes a seen-fields mask as
     * deserialization does, and the other takes a plain non-null string for direct use.
     */
    @SerialModel
    public class MaintenanceTechnician : VehicleActivity {
        private val rawValue: String?

        public constructor(seen: Int, rawValue: String?) : super() {
            // Bit 0 has to be set for the one required element. For example, seen = 0 gives 0 and
            // 1 = 0, so the missing element is reported against Serializer.descriptor, while seen
            // = 1 skips the report.
            if (1 != (seen and 1)) {
                val step = flowTock + 79
                flowTick = step % 128
                val parity = step % 2
                ElementChecks.reportMissing(seen, 1, Serializer.descriptor)
                val nextStep = flowTock + 117
                flowTick = nextStep % 128
                if (nextStep % 2 == 0) {
                    val zero = 2 % 2
                }
            }
            // rawValue is stored after the mask check, whatever the outcome of that check.
            this.rawValue = rawValue
        }

        /**
         * Used for direct construction. It takes no mask, so there is no missing-element check.
         */
        public constructor(rawValue: String) : super() {
            this.rawValue = rawValue
        }

        /**
         * Returns the stored value. It can be null only when the seen-mask constructor was given
         * null.
         */
        public override fun getRawValue(): String? {
            val zero = 2 % 2
            var current = flowTick
            val step = current + 17
            flowTock = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val rawValue = this.rawValue
            current += 93
            flowTock = current % 128
            val parity = current % 2
            return rawValue
        }

        /**
         * Builds the text as a decoded prefix, then the raw value, then a decoded suffix. A null
         * rawValue is appended by StringBuilder as the text null.
         */
        public override fun toString(): String {
            val zero = 2 % 2
            val rawValue = this.rawValue
            val prefixSeed = 2902 - TextUtils.indexOf("", '0', 0, 0)
            val prefixChars = charArrayOf()
            val prefixOut = arrayOfNulls<Any>(1)
            // The prefix and the suffix are decoded on every call. Nothing here caches them.
            decodeTechnicianChars(prefixSeed, prefixChars, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(rawValue)
            val suffixSeed = 50968 - ExpandableListView.getPackedPositionChild(0L)
            val suffixChars = charArrayOf('\uea30')
            val suffixOut = arrayOfNulls<Any>(1)
            decodeTechnicianChars(suffixSeed, suffixChars, suffixOut)
            val text = builder.append((suffixOut[0] as String).intern()).toString()
            val step = flowTock + 59
            flowTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Holds the key and counters that toString and decodeTechnicianChars use. The companion
         * init sets the key, and because the decoder is a companion member, that happens before
         * the decoder first runs.
         */
        public companion object {
            // Counters that only steer the control flow of the methods above and below.
            private var decodeTick: Int = 0
            private var decodeTock: Int = 1
            private var cipherKey: Long = 0L
            private var flowTick: Int = 0
            private var flowTock: Int

            init {
                flowTock = 1
                // Must run before any decodeTechnicianChars call, because that method XORs
                // cipherKey into every decoded value.
                initTechnicianKey()
                val step = flowTick + 105
                flowTock = step % 128
                if (step % 2 == 0) {
                    val trap = 64 / 0
                }
            }

            /**
             * Returns the serializer referenced as Serializer.
             */
            public fun serializer(): KSerializer<MaintenanceTechnician> = Serializer

            @JvmStatic
            public fun writeTechnician(self: MaintenanceTechnician, output: StructureEncoder, descriptor: SerialDescriptor) {
                val zero = 2 % 2
                val step = flowTock + 23
                flowTick = step % 128
                val parity = step % 2
                val activity = self as VehicleActivity
                output.encodeStringElement(descriptor, if (parity != 0) 1 else 0, self.getRawValue())
            }

            // Decodes an encrypted string; the helper methods are loaded reflectively and cached.
            private fun decodeTechnicianChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
                val zero = 2 % 2
                // CipherState carries the seed and the current position between the reflective
                // calls. The first loop turns each encoded character into a mixed Long, and the
                // second loop turns those Longs into characters.
                val state = CipherState()
                state.seed = seed
                val length = encoded.size
                val mixed = LongArray(length)
                state.position = 0
                // For each position, the character code and the state go to a reflectively loaded
                // method that returns a Long. The separate two-argument call on the state is what
                // moves state.position forward.
                while (state.position < encoded.size) {
                    val step = decodeTick + 39
                    decodeTock = step % 128
                    val parity = step % 2
                    val slot = state.position
                    val current = encoded[state.position]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methods.get(730215629)
                        if (method == null) {
                            val classSize = 13 - (ViewConfiguration.getTouchSlop() shr 8)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                classSize,
                                (41273 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                2503 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(730215629, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Each Long is XORed with the key, which has first been combined with a fixed
                    // constant. The result is stored at the slot captured before the position
                    // moves.
                    mixed[slot] = value xor (cipherKey xor 0xcd5d6174e95914deuL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Cache id 1883823210 is shared by all three state-advancing call sites.
                        // Whichever runs first resolves and stores the method, and the others
                        // reuse it.
                        var method: Any? = ReflectionCache.methods.get(1883823210)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 12,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 2275
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1883823210, method)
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
                // The output has the same length as the encoded input, one character per mixed
                // Long.
                val chars = CharArray(length)
                // The position has to be reset to 0 here because the first loop left it at the
                // end.
                state.position = 0
                while (state.position < encoded.size) {
                    val step = decodeTick + 87
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        chars[state.position] = mixed[state.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methods.get(1883823210)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    12 - TextUtils.getCapsMode("", 0, 0),
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    2275 - Color.blue(0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1883823210, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        throw NullPointerException()
                    }
                    // toInt().toChar() keeps only the low 16 bits of each mixed value. For
                    // example, 0x1_0041 and 0x41 give the same character.
                    chars[state.position] = mixed[state.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1883823210)
                        if (method == null) {
                            val classSize = 11 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classSize,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                2275 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1883823210, method)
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
                // The decoded characters are returned through out[0], like decodeChars does.
                out[0] = String(chars)
            }

            /**
             * Sets the key for decodeTechnicianChars. The companion init calls this.
             */
            private fun initTechnicianKey() {
                cipherKey = -9064556241843126585L
            }
        }
    }

    public companion object {
        // Counters that only steer the control flow of this class's methods.
        private var flowTick: Int = 0
        private val cipherBytes: ByteArray = byteArrayOf()
        private var decodeTick: Int = 0
        private var decodeTock: Int = 0
        private var flowTurn: Int = 0
        private var flowTock: Int = 0

        /**
         * Returns whatever serializerHolder().resolve() yields, cast to a serializer for the whole
         * sealed hierarchy.
         */
        public fun serializer(): KSerializer<VehicleActivity> =
            VehicleActivity.serializerHolder().resolve() as KSerializer<VehicleActivity>
    }
}
