/*
 * Wraps a single String as a serializable value type and supplies the boxing, equality, hashing
 * and text helpers that operate on the raw String. The companion holds the static helpers plus a
 * block decoder that rebuilds the prefix and suffix text used by toStringImpl. The nested
 * `$serializer` object writes and reads the wrapped String through an inline descriptor that it
 * builds once in its initializer. Both the companion and the serializer keep private counters that
 * almost every method advances, and each looks up helper methods by reflection, caching them in
 * ReflectionCache.methodCache by integer id. The suppressed visibility checks let the file
 * reference the library-internal InlineClassDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.prima.domain.home.quotation

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlineClassDescriptor
import o.BlockState
import o.CharState
import o.ReflectionCache
import o.collect
import o.getScanCode
import o.`qd$a`
import o.setCustomTitle

/**
 * Holds one String; instances come only from boxImpl, because the constructor is private.
 */
@getScanCode
class HomeQuoteClusterSlug private constructor(@JvmField val value: String) {

    companion object {
        /**
         * Filled by initKeys; decodeInts dereferences it with `!!`, so initKeys must run before
         * any decodeInts call.
         */
        private var keySchedule: IntArray? = null

        /**
         * Byte table read by decodeChunk; the calls in this companion never index into it.
         */
        @JvmField
        val nameKey: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 206

        /**
         * Bookkeeping counters, kept in 0..127 because every update stores a non-negative sum mod
         * 128; only the parity of some sums is ever tested.
         */
        private var stateIndex: Int = 0
        private var stateNext: Int = 1
        private var callCount: Int = 0
        private var callIndex: Int = 1

        /**
         * Runs initKeys first so that keySchedule is set before toStringImpl can reach decodeInts.
         */
        init {
            initKeys()
            val i = callCount + 103
            callIndex = i % 128
            val i1 = i % 2
        }

        // Decodes a string packed into pairs of ints, two chars per int.
        private fun decodeInts(resultLength: Int, data: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            val r = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The key array is passed element by element through a reflectively found one-int
            // method; only the length of the mapped copy is used afterwards, as keyCount.
            var keys = keySchedule
            if (keys != null) {
                val i2 = stateNext + 19
                stateIndex = i2 % 128
                val i3 = i2 % 2
                val count = keys.size
                val decoded = IntArray(count)
                var m = 0
                while (m < count) {
                    val key = keys[m]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // The Method is resolved once per id and then reused from the cache on
                        // every later element and call.
                        var cached: Any? = ReflectionCache.methodCache.get(-805249891)
                        if (cached == null) {
                            // The class id and the other arguments to ReflectionCache.invoke are
                            // computed from platform calls, and the returned object is cast to
                            // Class.
                            val classId = 150 - (Process.myPid() shr 22)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c = ReflectionCache.invoke(
                                classId,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 23,
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChunk(b.toShort(), b1, (b1 + 1).toByte(), nameOut)
                            // The method name comes from decodeChunk, and the lookup asks for a
                            // single int parameter.
                            cached = c.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-805249891, cached)
                        }
                        // The target is invoked as static (null receiver), and its result must
                        // unbox to Int or the cast throws.
                        intValue = (cached as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        // Reflective invoke wraps the callee's exception, so the cause is rethrown
                        // to surface the original error; a throwable with no cause is rethrown
                        // unchanged.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    decoded[m] = intValue
                    ++m
                }
                keys = decoded
            }
            // The size of the mapped copy fixes the length of roundKeys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Maps keySchedule a second time with the same cached method; this copy is the one
            // loaded into roundKeys.
            var source = keySchedule
            if (source != null) {
                val i2 = stateNext + 35
                stateIndex = i2 % 128
                val i3 = i2 % 2
                val count = source.size
                val decoded = IntArray(count)
                var m = 0
                while (m < count) {
                    val key = source[m]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var cached: Any? = ReflectionCache.methodCache.get(-805249891)
                        if (cached == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val c = ReflectionCache.invoke(
                                150 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                ImageFormat.getBitsPerPixel(0) + 24,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChunk(b.toShort(), b1, (b1 + 1).toByte(), nameOut)
                            cached = c.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-805249891, cached)
                        }
                        intValue = (cached as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    decoded[m] = intValue
                    ++m
                }
                source = decoded
            }
            // Copies keyCount entries, so the second mapping must be at least as long as the
            // first; both come from the same array, so their lengths match.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            r.index = 0
            // Nothing in this method advances r.index; the loop relies on the reflective call with
            // (r, r) at the end of each pass to move it forward.
            while (r.index < data.size) {
                val i2 = stateNext + 69
                stateIndex = i2 % 128
                val i3 = i2 % 2
                // Each pass reads data[r.index] and data[r.index + 1], so data must have even
                // length; each int is split into its high and low 16 bits.
                block[0] = (data[r.index] shr 16).toChar()
                block[1] = data[r.index].toChar()
                block[2] = (data[r.index + 1] shr 16).toChar()
                block[3] = data[r.index + 1].toChar()
                // Rejoins the halves, so left equals data[r.index] again; for example, 0x00010002
                // splits into chars 0x0001 and 0x0002 and recombines to 0x00010002.
                r.left = (block[0].code shl 16) + block[1].code
                r.right = (block[2].code shl 16) + block[3].code
                // Called on the same array before the rounds and again after them, so any change
                // it makes to roundKeys brackets each block.
                BlockState.prepareKeys(roundKeys)
                var round = 0
                // Sixteen rounds in the shape of a Feistel network: left is mixed with a round
                // key, the halves trade places, and right takes the reflective round result.
                // roundKeys therefore needs at least 18 entries, because indexes 16 and 17 are
                // used after the loop.
                while (round < 16) {
                    r.left = r.left xor roundKeys[round]
                    // The mixed value of left is passed as the int argument of the round method,
                    // together with the shared BlockState.
                    val mixed = BlockState.roundValue(r.left)
                    val intValue: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = r
                        args[2] = r
                        args[1] = mixed
                        args[0] = r
                        // This method is looked up by a literal name with an (Any, Int, Any, Any)
                        // signature and cached under its own id.
                        var cached: Any? = ReflectionCache.methodCache.get(-1517138169)
                        if (cached == null) {
                            cached = (ReflectionCache.invoke(
                                2813 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16) + 11,
                                (AndroidCharacter.getMirror('0').code - 48).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1517138169, cached)
                        }
                        intValue = (cached as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    // The old right becomes the new left, and the round result becomes the new
                    // right.
                    r.left = r.right
                    r.right = intValue
                    ++round
                }
                // Undoes the final round's exchange before the last two keys are applied.
                val swap = r.left
                r.left = r.right
                r.right = swap
                // Whitening with the two keys past the round range: index 16 goes into right and
                // index 17 into left.
                r.right = r.right xor roundKeys[16]
                r.left = r.left xor roundKeys[17]
                val left = r.left
                val right = r.right
                // Unsigned shift, so the high char never carries sign bits; toChar keeps only the
                // low 16 bits.
                block[0] = (r.left ushr 16).toChar()
                block[1] = r.left.toChar()
                block[2] = (r.right ushr 16).toChar()
                block[3] = r.right.toChar()
                BlockState.prepareKeys(roundKeys)
                // Two ints produce four chars at r.index*2 onward, matching the chars size of
                // data.size*2 when r.index steps by two per block.
                chars[r.index * 2] = block[0]
                chars[r.index * 2 + 1] = block[1]
                chars[r.index * 2 + 2] = block[2]
                chars[r.index * 2 + 3] = block[3]
                // A two-argument reflective call that receives the shared state; it runs after the
                // output is written for this block.
                try {
                    val args = arrayOf<Any?>(r, r)
                    var cached: Any? = ReflectionCache.methodCache.get(643597360)
                    if (cached == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c = ReflectionCache.invoke(
                            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 457,
                            ImageFormat.getBitsPerPixel(0) + 9,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunk(b.toShort(), b1, b1, nameOut)
                        cached = c.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(643597360, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // Keeps only the first resultLength chars, so resultLength must not exceed data.size*2
            // or the String constructor throws.
            out[0] = String(chars, 0, resultLength)
        }

        /**
         * Returns its argument unchanged apart from advancing the counters; decodeValue routes
         * decoded text through it before boxing.
         */
        @JvmStatic
        fun constructorImpl(value: String): String {
            val i = 2 % 2
            val i1 = callCount + 29
            callIndex = i1 % 128
            val i2 = i1 % 2
            val i3 = callIndex + 117
            callCount = i3 % 128
            val i4 = i3 % 2
            return value
        }

        // Builds a reflective method name from nameKey.
        private fun decodeChunk(start: Short, size: Byte, base: Byte, out: Array<Any?>) {
            // index and value start from linear functions of start and base; every output byte
            // after the first is the running sum of value and successive nameKey bytes.
            var index = 3 - start * 4
            var value = 107 - base * 4
            val bytes: ByteArray? = nameKey
            // Every call in this companion passes size 0, so length is 1 and the loop returns
            // after writing the seed byte without reading nameKey.
            val length = size * 4 + 1
            val result = ByteArray(length)
            var pos: Int
            // nameKey is a non-null val, so the else branch is the one that runs here.
            if (bytes == null) {
                value = index + value
                index++
                pos = 0
            } else {
                pos = 0
            }
            // Writes the current value, then returns once next reaches length; otherwise it adds
            // the next table byte and continues.
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Only reached when length is above 1, and it needs nameKey to have more than
                // index + length - 2 entries.
                value += bytes!![index]
                index++
                pos = next
            }
        }

        /**
         * The only path that creates instances; deserialize goes through it.
         */
        @JvmStatic
        fun boxImpl(value: String): HomeQuoteClusterSlug {
            val i = 2 % 2
            val slug = HomeQuoteClusterSlug(value)
            val i1 = callIndex + 75
            callCount = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return slug
        }

        /**
         * Compares two raw values by String equality, with no boxing involved.
         */
        @JvmStatic
        fun equalsImpl0(first: String, second: String): Boolean {
            val i = 2 % 2
            val i1 = callIndex + 25
            callCount = i1 % 128
            val i2 = i1 % 2
            val equal = first == second
            val i3 = callCount + 19
            callIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return equal
        }

        /**
         * Uses the String's own hash, so equal raw values give equal hashes, which keeps it
         * consistent with equalsImpl.
         */
        @JvmStatic
        fun hashCodeImpl(value: String): Int {
            val i = 2 % 2
            val i1 = callIndex + 79
            callCount = i1 % 128
            if (i1 % 2 != 0) {
                value.hashCode()
                throw NullPointerException()
            }
            return value.hashCode()
        }

        /**
         * Builds the result as decoded prefix + raw value + decoded suffix, and interns both
         * decoded pieces.
         */
        @JvmStatic
        fun toStringImpl(value: String): String {
            val i = 2 % 2
            val builder = StringBuilder()
            // The prefix length is 27 adjusted by the sign of a platform value, so it can be 26,
            // 27 or 28.
            val minVolume = AudioTrack.getMinVolume()
            val prefixLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27
            val prefixData = intArrayOf()
            val prefixOut = arrayOfNulls<Any>(1)
            // decodeInts is given an empty data array here, so chars has length 0.
            decodeInts(prefixLength, prefixData, prefixOut)
            val withValue = builder.append((prefixOut[0] as String).intern()).append(value)
            // The suffix comes from two ints, so decodeInts yields four chars, and the length
            // taken from them depends on the platform call.
            val suffixLength = TextUtils.getCapsMode("", 0, 0) + 1
            val suffixData = intArrayOf(1688265957, -816756056)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeInts(suffixLength, suffixData, suffixOut)
            // The counter update below only changes shared state and does not affect the returned
            // string.
            val result = withValue.append((suffixOut[0] as String).intern()).toString()
            val i3 = callIndex + 79
            callCount = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 25 / 0
            }
            return result
        }

        /**
         * Replaces keySchedule with a new empty array; the companion initializer calls it first.
         */
        @JvmStatic
        internal fun initKeys() {
            keySchedule = intArrayOf()
        }

        /**
         * Returns false when other is not a HomeQuoteClusterSlug or when its unboxed value
         * differs, and true otherwise.
         */
        private fun equalsImpl(value: String, other: Any?): Boolean {
            val i = 2 % 2
            var count = callCount
            val i1 = count + 37
            callIndex = i1 % 128
            if (i1 % 2 == 0) {
                val isSlug = other is HomeQuoteClusterSlug
                throw NullPointerException()
            }
            // This check rules out null and foreign types before the cast-free use of other below.
            if (other !is HomeQuoteClusterSlug) {
                count += 33
                callIndex = count % 128
                val i2 = count % 2
                return false
            }
            // Smart-cast to HomeQuoteClusterSlug, compared through unboxImpl, which also advances
            // the counters.
            if (value != other.unboxImpl()) {
                val i2 = callIndex + 81
                callCount = i2 % 128
                val i3 = i2 % 2
                return false
            }
            return true
        }

        /**
         * Exposes the nested serializer object for callers that expect a serializer() accessor.
         */
        fun serializer(): KSerializer<HomeQuoteClusterSlug> = `$serializer`
    }

    /**
     * Returns the wrapped String and advances the companion counters.
     */
    fun unboxImpl(): String {
        val i = 2 % 2
        val i1 = callIndex + 1
        callCount = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Delegates to equalsImpl with this instance's value, so equality depends only on the wrapped
     * String.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = callIndex + 113
        callCount = i1 % 128
        if (i1 % 2 != 0) {
            equalsImpl(value, other)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val equal = equalsImpl(value, other)
        val i2 = callCount + 15
        callIndex = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 64 / 0
        }
        return equal
    }

    /**
     * Delegates to hashCodeImpl, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = callIndex + 69
        callCount = i1 % 128
        val i2 = i1 % 2
        val hash = hashCodeImpl(value)
        val i3 = callIndex + 115
        callCount = i3 % 128
        val i4 = i3 % 2
        return hash
    }

    /**
     * Formats through toStringImpl, so the text is the decoded prefix, the value and the decoded
     * suffix.
     */
    override fun toString(): String {
        val i = 2 % 2
        val i1 = callIndex + 35
        callCount = i1 % 128
        val i2 = i1 % 2
        val text = toStringImpl(value)
        if (i2 != 0) {
            val i3 = 8 / 0
        }
        return text
    }

    /**
     * Encodes the slug as its bare String through an inline descriptor, so the wrapper adds no
     * structure to the output.
     */
    object `$serializer` : collect<HomeQuoteClusterSlug> {
        /**
         * Set by initKey before the initializer decodes names; decodeChars reads it both directly
         * and XORed with a constant.
         */
        private var charKey: Long = 0L

        @JvmField
        val nameKey: ByteArray = byteArrayOf()

        /**
         * Masked in decodeChars to pick decodeChunk arguments: 171 and 5 is 1, which gives start 1
         * and step 0.
         */
        @JvmField
        val nameSeed: Int = 171

        private var stateIndex: Int = 0
        private var stateNext: Int = 1
        private var callCount: Int = 0
        private var callIndex: Int = 1

        /**
         * The backing field is assigned once in init; the getter only returns it while advancing
         * the counters.
         */
        override val descriptor: SerialDescriptor
            get() {
                val i = 2 % 2
                val i1 = callCount + 41
                var i2 = i1 % 128
                callIndex = i2
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                val result = field
                i2 += 17
                callCount = i2 % 128
                val i3 = i2 % 2
                return result
            }

        /**
         * initKey must run before decodeChars, because decodeChars reads charKey.
         */
        init {
            initKey()
            val nameLength = ViewConfiguration.getEdgeSlop() shr 16
            val nameChars = charArrayOf()
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(nameLength, nameChars, nameOut)
            val name = (nameOut[0] as String).intern()
            // The descriptor's serial name comes from decodeChars; this object is passed as the
            // generated-serializer argument.
            val inlineDescriptor = InlineClassDescriptor(name, this)
            val elementLength = ViewConfiguration.getDoubleTapTimeout() shr 16
            val elementChars = charArrayOf()
            val elementOut = arrayOfNulls<Any>(1)
            decodeChars(elementLength, elementChars, elementOut)
            // Adds one non-optional element, matching the single String that the wrapper holds.
            inlineDescriptor.addElement((elementOut[0] as String).intern(), false)
            // Assigned last, so descriptor is only read after the element has been added.
            descriptor = inlineDescriptor
            val i2 = callCount + 75
            callIndex = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Returns one child serializer for the single element.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val i = 2 % 2
            val i1 = callIndex + 119
            callCount = i1 % 128
            val i2 = i1 % 2
            val serializers = arrayOf<KSerializer<*>>(`qd$a`.INSTANCE)
            val i3 = callCount + 115
            callIndex = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return serializers
        }

        /**
         * Reads the raw String with decodeValue and boxes it through boxImpl.
         */
        override fun deserialize(decoder: Decoder): HomeQuoteClusterSlug {
            val i = 2 % 2
            val i1 = callCount + 19
            callIndex = i1 % 128
            val slug: HomeQuoteClusterSlug
            if (i1 % 2 == 0) {
                slug = HomeQuoteClusterSlug.boxImpl(decodeValue(decoder))
                val i2 = 78 / 0
            } else {
                slug = HomeQuoteClusterSlug.boxImpl(decodeValue(decoder))
            }
            return slug
        }

        /**
         * Reads one String through the decoder returned by decodeInline(descriptor), then passes
         * it through constructorImpl.
         */
        fun decodeValue(decoder: Decoder): String {
            val i = 2 % 2
            val i1 = callCount + 19
            callIndex = i1 % 128
            val i2 = i1 % 2
            val value = HomeQuoteClusterSlug.constructorImpl(decoder.decodeInline(descriptor).decodeString())
            val i3 = callIndex + 17
            callCount = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Unboxes the slug and writes the raw String through encodeValue.
         */
        override fun serialize(encoder: Encoder, value: HomeQuoteClusterSlug) {
            val i = 2 % 2
            val i1 = callCount + 61
            callIndex = i1 % 128
            val i2 = i1 % 2
            encodeValue(encoder, value.unboxImpl())
            val i3 = callCount + 123
            callIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * When encodeInline returns null, nothing is written, and only the counters change.
         */
        fun encodeValue(encoder: Encoder, value: String) {
            val i = 2 % 2
            val inlineEncoder: Encoder? = encoder.encodeInline(descriptor)
            if (inlineEncoder != null) {
                val i1 = callCount + 109
                callIndex = i1 % 128
                if (i1 % 2 == 0) {
                    inlineEncoder.encodeString(value)
                    throw NullPointerException()
                }
                inlineEncoder.encodeString(value)
            }
            val i1 = callIndex + 33
            callCount = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        /**
         * Returns the array held by setCustomTitle.startPreview as the type-parameter serializers.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            val i = 2 % 2
            val i1 = callIndex + 73
            callCount = i1 % 128
            val i2 = i1 % 2
            val serializers = setCustomTitle.startPreview
            if (i2 != 0) {
                throw NullPointerException()
            }
            return serializers
        }

        // Decodes a string from an encoded char array; the first four chars are a header.
        private fun decodeChars(offset: Int, data: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = CharState()
            // prepareChars receives charKey XORed with a constant, plus the data and offset; its
            // returned array is then rewritten in place.
            val chars = CharState.prepareChars(charKey xor 0x68776bbd7586ca61L, data, offset)
            // Starts at 4 because the first four chars serve as a header that later positions read
            // and that is dropped from the result.
            state.position = 4
            val i2 = stateIndex + 35
            stateNext = i2 % 128
            val i3 = i2 % 2
            // Nothing here increments state.position; the reflective (state, state) call at the
            // end of each pass is expected to move it.
            while (state.position < chars.size) {
                val i4 = stateIndex + 47
                stateNext = i4 % 128
                val i5 = i4 % 2
                state.offset = state.position - 4
                val pos = state.position
                // Each char is XORed with the header char at position mod 4; for example, position
                // 6 pairs with header index 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offsetValue
                    args[0] = mixed
                    // A three-long method whose result must unbox to Char; it is cached under its
                    // own id after the first lookup.
                    var cached: Any? = ReflectionCache.methodCache.get(739820014)
                    if (cached == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classId = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 328
                        val nameLength = TextUtils.indexOf("", '0', 0, 0) + 26
                        val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = ReflectionCache.invoke(
                            classId,
                            nameLength,
                            (29400 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1)).toChar()
                        ) as Class<*>
                        // With nameSeed 171, b is 1 and b1 is 0, so decodeChunk produces a
                        // one-byte name.
                        val b = (nameSeed and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunk(b.toShort(), b1, b1.toShort(), nameOut)
                        cached = c.getMethod(
                            nameOut[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        ReflectionCache.methodCache.put(739820014, cached)
                    }
                    // The returned char overwrites the same position, so later passes read the
                    // decoded value when they touch it.
                    charValue = (cached as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                chars[pos] = charValue
                // Takes the shared CharState twice; it runs after each char is stored.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var cached: Any? = ReflectionCache.methodCache.get(-1313246862)
                    if (cached == null) {
                        val classId = 985 - KeyEvent.keyCodeFromString("")
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c = ReflectionCache.invoke(
                            classId,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 3,
                            (55240 - Color.red(0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunk(b.toShort(), b1, b1.toShort(), nameOut)
                        cached = c.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313246862, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // Skips the four header chars, so an array of four or fewer chars yields an empty
            // string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from nameKey.
        private fun decodeChunk(start: Short, step: Byte, size: Short, out: Array<Any?>) {
            // index depends only on step, value only on start, and the result holds 1 - size*4
            // bytes.
            var index = 3 - step * 2
            val scaled = size * 4
            // With start 1 the seed is 122, and with start 0 it is 68; each becomes the single
            // byte when size is 0.
            var value = start * 54 + 68
            val bytes: ByteArray? = nameKey
            // Both calls in this object pass size 0, so result has one byte and last is 0.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = -1
            if (bytes == null) {
                value = index + last
            }
            // pos goes from -1 to 0 before the first write, so when last is 0 the loop returns
            // after one byte without reading nameKey.
            while (true) {
                pos++
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
            }
        }

        /**
         * Sets the long key that decodeChars uses; the serializer's initializer calls it before
         * any decoding.
         */
        @JvmStatic
        internal fun initKey() {
            charKey = -1394056501956355493L
        }
    }
}
