/*
 * Defines a sealed vehicle-activity hierarchy whose cases each carry one nullable string, read and
 * written through kotlinx.serialization. The serializer for Other builds its descriptor once, in
 * its init block. It names the type and its single element with strings that decodeChars assembles
 * at runtime, calling helper methods that it finds reflectively and caches in ReflectionCache.
 * Decoding walks the element indices from the structure decoder and records seen fields in a bit
 * mask, and the mask and value go to a constructor that reports missing fields. Encoding opens a
 * structure, hands the field writes to a writeSelf helper, then closes it. Most members also
 * advance shared counter pairs whose parity decides whether a branch throws.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import support.DecodeCursor
import support.GeneratedDescriptor
import support.GeneratedTypeSerializer
import support.MissingFields
import support.ReflectionCache
import support.SerializableType
import support.SerializerArrays
import support.SerializerMarker
import support.StructureDecoder
import support.StructureEncoder
import support.TextSerializer
import support.UnknownElementException

@SerializableType
public sealed abstract class VehicleActivity {

    public companion object {
        private var tableKey: Int = 0
        private val byteTable: ByteArray = byteArrayOf()
        private var decodeStep: Int = 0
        private var decodeToggle: Int = 0
        private var flowCounter: Int = 0
        private var flowToggle: Int = 0

        /**
         * Resolves the cached serializer and casts it, unchecked, to the sealed base type.
         */
        public fun serializer(): KSerializer<VehicleActivity> {
            return cachedSerializer().resolve() as KSerializer<VehicleActivity>
        }
    }

    @SerializableType
    public class Other : VehicleActivity {

        @SerializerMarker
        public object `$serializer` : GeneratedTypeSerializer<VehicleActivity.Other> {
            /**
             * Set by loadTables and passed as the third argument of the per-character helper in
             * decodeChars, so it must be assigned before any name is built.
             */
            private var decodeKey: Long = 0L
            /**
             * lateinit, so reading it before loadTables runs throws
             * UninitializedPropertyAccessException; decodeChars indexes it from offset to offset +
             * length - 1.
             */
            private lateinit var charTable: CharArray
            private val byteTable: ByteArray = byteArrayOf()
            private val byteSeed: Int
            private var decodeStep: Int = 0
            private var decodeToggle: Int = 0

            // Counter pair that only steers the opaque branches below.
            private var flowCounter: Int = 0
            private var flowToggle: Int = 0
            /**
             * Built once in init and shared by the descriptor getter, deserializeOther and
             * serializeOther, so all three see the same instance.
             */
            private val serialDescriptor: SerialDescriptor

            init {
                byteSeed = 182
                decodeStep = 0
                decodeToggle = 1
                flowCounter = 0
                flowToggle = 1
                // Must run before the decodeChars calls below, because they read charTable and
                // decodeKey.
                loadTables()
                // A process id is far below 2^22, so shifting right by 22 gives 0 (for example,
                // 12345 shr 22 = 0).
                val nameOffset = android.os.Process.myPid() shr 22
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The realtime clock counts up from boot and is positive, so its sign is 1 and the
                // length works out to 59.
                val nameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58
                // Touch slop is a few dozen pixels, so shr 8 gives 0 and the key is char 29946.
                val nameKey = (29946 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(nameOffset, nameLength, nameKey, nameOut)
                // The decoded text comes back through the one-slot out array and is interned
                // before it becomes the descriptor's serial name.
                val serialName = (nameOut[0] as String).intern()
                // The final argument declares one element, which matches the single addElement
                // call and the single entry from childSerializers.
                val generated = GeneratedDescriptor(serialName, this, 1)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Scroll friction is positive, so the sign term is 1 and the offset is 59.
                val elementOffset = 60 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val elementLength = android.os.Process.getGidForName("") + 9
                val uptimeMillis = SystemClock.uptimeMillis()
                // Uptime is positive, so the sign is 1 and the key is char 0.
                val elementKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                val elementOut = arrayOfNulls<Any>(1)
                decodeChars(elementOffset, elementLength, elementKey, elementOut)
                generated.addElement((elementOut[0] as String).intern(), false)
                serialDescriptor = generated as SerialDescriptor
                // flowToggle is still 1 here, because decodeChars only touches decodeStep and
                // decodeToggle. So exit is 32, which is even: the throw is skipped and flowCounter
                // becomes 32.
                val exit = flowToggle + 31
                flowCounter = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Returns one TextSerializer, matching element 0, the only element the descriptor
             * holds.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                val step = flowCounter + 5
                flowToggle = step % 128
                val serializers = arrayOf<KSerializer<*>>(TextSerializer)
                val exit = flowCounter + 51
                flowToggle = exit % 128
                if (exit % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return serializers
            }

            /**
             * Reads fields in whatever order the decoder reports them. Bit 0 of index marks that
             * element 0 arrived. If it never arrives, the mask stays 0 and value stays null, and
             * the constructor is left to report the gap. A repeated element 0 overwrites the
             * earlier value and leaves the bit set.
             */
            public fun deserializeOther(p0: Decoder): VehicleActivity.Other {
                val descriptor: SerialDescriptor = serialDescriptor
                val decodeStringElement: StructureDecoder = p0.beginStructure(descriptor)
                var reading: Int = 1
                var index: Int = 0
                var value: String? = null
                // reading xor 1 is 0 only while reading is 1, so the loop runs until index -1 sets
                // it to 0.
                while (reading xor 1 == 0) {
                    val step = flowToggle + 49
                    flowCounter = step % 128
                    val decodeElementIndex: Int = decodeStringElement.nextIndex(descriptor)
                    when (decodeElementIndex) {
                        -1 -> {
                            val done = flowToggle + 41
                            flowCounter = done % 128
                            reading = 0
                        }

                        0 -> {
                            value = decodeStringElement.readString(descriptor, 0)
                            val next = flowCounter + 115
                            flowToggle = next % 128
                            index = index or 1
                        }

                        else -> {
                            // Any index other than 0 or -1 has no matching element in the
                            // descriptor, so decoding stops with an exception.
                            throw UnknownElementException(decodeElementIndex)
                        }
                    }
                }
                // Closes the structure only after the loop, so a thrown UnknownElementException
                // leaves it unfinished.
                decodeStringElement.finish(descriptor)
                // Passes the seen-mask and the possibly null value to the two-argument constructor
                // instead of the public one, so missing-field checks happen there.
                return VehicleActivity.Other(index, value)
            }

            /**
             * Delegates to deserializeOther. The counter parity is checked only after the object
             * is built.
             */
            override fun deserialize(decoder: Decoder): VehicleActivity.Other {
                val step = flowToggle + 87
                flowCounter = step % 128
                val other = deserializeOther(decoder)
                val exit = flowToggle + 99
                flowCounter = exit % 128
                if (exit % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return other
            }

            override val descriptor: SerialDescriptor
                get() {
                    val step = flowToggle + 59
                    flowCounter = step % 128
                    val descriptor = serialDescriptor
                    val exit = flowCounter + 15
                    flowToggle = exit % 128
                    if (exit % 2 == 0) {
                        throw NullPointerException()
                    }
                    return descriptor
                }

            /**
             * The parity of step is tested only after output.finish, so the whole structure has
             * already been written when that branch throws.
             */
            public fun serializeOther(p0: Encoder, p1: VehicleActivity.Other) {
                val step = flowToggle + 101
                flowCounter = step % 128
                val descriptor: SerialDescriptor = serialDescriptor
                val output: StructureEncoder = p0.beginStructure(descriptor)
                // Field writing is handed to writeSelf between beginStructure and finish, and the
                // order must stay that way for the encoder.
                VehicleActivity.Other.writeSelf(p1, output, descriptor)
                output.finish(descriptor)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val exit = flowCounter + 9
                flowToggle = exit % 128
                if (exit % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * parity is taken from step before serializeOther runs and is checked afterwards.
             */
            override fun serialize(encoder: Encoder, value: VehicleActivity.Other) {
                val step = flowToggle + 89
                flowCounter = step % 128
                val parity = step % 2
                serializeOther(encoder, value)
                if (parity != 0) {
                    throw NullPointerException()
                }
                val exit = flowToggle + 31
                flowCounter = exit % 128
                if (exit % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            // Builds a string of `length` chars from charTable at `offset`, each one run through
            // reflectively loaded helper methods together with `key` and decodeKey.
            private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
                // The cursor is shared with the reflective advance helper below. Neither loop
                // increments position itself, so each pass depends on that call to move it
                // forward.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = decodeStep + 109
                    decodeToggle = step % 128
                    val index = cursor.position
                    // offset + length must stay within charTable, or this read throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = charTable[offset + cursor.position]
                    val longValue: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each helper Method is looked up once under a fixed integer key and
                        // reused on later characters and calls.
                        var method: Any? = ReflectionCache.methods.get(445397742)
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the
                            // class id passed is 15.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15,
                                (-16714238 - Color.rgb(0, 0, 0)).toChar(),
                                547 - Color.blue(0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            // All three seeds are zero, so decodeBytes builds a one-character
                            // method name.
                            decodeBytes(seed.toShort(), seedCopy.toShort(), seedCopy.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methods.put(445397742, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception, so the cause is rethrown
                        // when present to surface the real failure.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position: Long = cursor.position.toLong()
                    val keyValue: Long = decodeKey
                    val decoded: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        // Arguments go in the order encoded value, position, decodeKey, key code,
                        // matching the parameter types looked up below.
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = position
                        args[0] = longValue
                        var method: Any? = ReflectionCache.methods.get(1461847665)
                        if (method == null) {
                            // The degrees term is again 0, giving class id 33, and lastIndexOf on
                            // an empty string is -1, giving 2080.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                2079 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods.put(1461847665, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // index was captured before the advance call, so the decoded value lands at
                    // the position it was read from.
                    values[index] = decoded
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(-112960273)
                        if (method == null) {
                            // lastIndexOf on an empty string is -1, giving 9; PointF.length(0, 0)
                            // is 0, giving char 0; makeMeasureSpec(0, 0) is 0, giving 2200.
                            val classId = TextUtils.lastIndexOf("", '0') + 10
                            val length0 = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classId,
                                (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1).toChar(),
                                2200 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-112960273, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val next = decodeToggle + 49
                    decodeStep = next % 128
                }
                val chars = CharArray(length)
                cursor.position = 0
                val step = decodeStep + 93
                decodeToggle = step % 128
                while (cursor.position < length) {
                    val next = decodeToggle + 37
                    decodeStep = next % 128
                    // Only the low 16 bits of each decoded long survive the conversion to a char.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(-112960273)
                        if (method == null) {
                            // This lookup shares its cache key with the first loop's advance call
                            // and computes the same arguments: resolveOpacity(0, 0) returns 0 (so
                            // 9), the tap timeout is under 65536 ms (so char 0), and uptime is
                            // positive (so 2200). Whichever lookup runs first, the cached method
                            // is the same.
                            val classId = 9 - Drawable.resolveOpacity(0, 0)
                            val classKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                classId,
                                classKey,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2199
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-112960273, method)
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
                // The result goes back through the caller's one-element array.
                out[0] = String(chars)
            }

            /**
             * Other has no type parameters, so both paths yield the shared empty serializer array.
             */
            override fun typeParametersSerializers(): Array<KSerializer<*>> {
                val step = flowCounter + 89
                flowToggle = step % 128
                if (step % 2 == 0) {
                    val serializers: Array<KSerializer<*>> = SerializerArrays.emptySerializers
                    throw NullPointerException()
                }
                return SerializerArrays.emptySerializers
            }

            /**
             * Fills the decoding inputs that init needs before it builds any name.
             */
            internal fun loadTables() {
                charTable = charArrayOf()
                decodeKey = 915303757745121665L
            }

            // Builds a string from byteTable, starting from seeds for its size, first value and index.
            private fun decodeBytes(sizeSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
                // index starts at 3 - 2 * indexSeed, size at 1 - 3 * sizeSeed and value at 2 *
                // valueSeed + 67. With the zero seeds from decodeChars, size is 1, so the loop
                // stores one byte and returns before it reads byteTable.
                var index = 3 - indexSeed * 2
                val size = 1 - sizeSeed * 3
                var value = valueSeed * 2 + 67
                val table = byteTable
                val bytes = ByteArray(size)
                var position: Int
                if (table == null) {
                    value = size + value
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    index++
                    if (next == size) {
                        // The hibyte String constructor with 0 maps each byte to the char with the
                        // same low 8 bits.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Each later byte is the previous value plus a table delta, with index
                    // advancing one entry per byte.
                    value += table[index]
                    position = next
                }
            }
        }

        public companion object {
            private var decodeFlag: Boolean = false
            private var shuffleFlag: Boolean = false
            private var flowCounter: Int = 0
            private lateinit var charTable: CharArray
            private var flowToggle: Int = 0
            private var tableKey: Int = 0

            /**
             * Returns the singleton serializer object directly, so no lookup or reflection is
             * involved.
             */
            public fun serializer(): KSerializer<VehicleActivity.Other> {
                return `$serializer`
            }
        }
    }

    @SerializableType
    public class RepresentativeOfCommerce : VehicleActivity {

        /**
         * Reads the backing field and returns it unchanged; only the counter bookkeeping varies
         * between calls.
         */
        override val rawValue: String?
            get() {
                var counter = flowCounter
                val step = counter + 121
                flowToggle = step % 128
                val value: String? = field
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                counter += 95
                flowToggle = counter % 128
                return value
            }

        /**
         * Used on the deserialization path. Bit 0 of seenMask shows that rawValue was present.
         * When it is clear, MissingFields.report is called, with its second argument chosen by
         * counter parity. rawValue is still assigned afterwards, possibly as null.
         */
        public constructor(seenMask: Int, rawValue: String?) : super(0.toByte()) {
            if (1 != (seenMask and 1)) {
                val step = flowCounter + 27
                flowToggle = step % 128
                if (step % 2 == 0) {
                    MissingFields.report(seenMask, 0, `$serializer`.descriptor)
                } else {
                    MissingFields.report(seenMask, 1, `$serializer`.descriptor)
                }
            }
            this.rawValue = rawValue
        }

        /**
         * The public constructor needs a non-null value and skips the mask check.
         */
        public constructor(rawValue: String) : super() {
            this.rawValue = rawValue
        }

        public companion object {
            private var tableKey: Char = '\u0000'
            private lateinit var charTable: CharArray
            private val byteTable: ByteArray = byteArrayOf()
            private val byteSeed: Int
            private var decodeStep: Int = 0
            private var decodeToggle: Int = 0
            private var flowCounter: Int = 0
            private var flowToggle: Int = 0

            init {
                byteSeed = 125
                decodeStep = 0
                decodeToggle = 1
                flowCounter = 0
                flowToggle = 1
                loadTables()
                // flowCounter is 0 here, so step is 111, which is odd: the throw is skipped and
                // flowToggle becomes 111.
                val step = flowCounter + 111
                flowToggle = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            /**
             * Writes rawValue as element 0 of the given descriptor, passing it on even when it is
             * null.
             */
            @JvmStatic
            public fun writeSelf(
                p0: RepresentativeOfCommerce,
                p1: StructureEncoder,
                p2: SerialDescriptor
            ) {
                val step = flowCounter + 95
                flowToggle = step % 128
                val value: String? = p0.rawValue
                p1.writeString(p2, 0, value)
                val exit = flowToggle + 101
                flowCounter = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
            }

            public fun serializer(): KSerializer<VehicleActivity.RepresentativeOfCommerce> {
                return `$serializer`
            }
        }
    }
}
