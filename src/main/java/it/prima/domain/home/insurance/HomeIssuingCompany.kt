/*
 * Models an issuing company as a pair of non-null strings, name and slug, with value equality, and
 * serializes it through kotlinx.serialization as a two-element structure. The nested `$serializer`
 * object builds its descriptor once in its init block. Its decodeCompany reads elements by index,
 * and writing is handed to the companion's writeSelf, which emits name as element 0 and slug as
 * element 1. Literal text for the descriptor and for toString is produced at runtime by two
 * decryptString routines. These reach helper methods through ReflectionCache and keep them in its
 * methods map. Both objects also keep counters that are updated modulo 128 on many calls.
 */
package it.prima.domain.home.insurance

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import o.collect
import o.getScanCode
import o.getTtcIndex
import o.openXmlResourceParser
import o.`qd$a`
import o.queryIntentActivities
import o.setCustomTitle
import o.setEpicenterCallback
import runtime.CipherState
import runtime.DecodeCursor
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * Both constructors set name and slug, and neither is reassigned afterwards, so equals and
 * hashCode give a stable value identity. name is private and read through getName, while slug is
 * exposed directly.
 */
@getScanCode
class HomeIssuingCompany {
    private val name: String

    @JvmField
    val slug: String

    /**
     * Constructor used by decoding. seenFields is a bit mask in which bit 1 means name was read
     * and bit 2 means slug was read. When the two low bits are not both set, the mask, the
     * required mask 3 and the descriptor go to setEpicenterCallback.GooglePayLifecycleObserver.
     * Example: only name read gives mask 1, and 1 and 3 = 1, which is not 3, so that call is made.
     */
    constructor(seenFields: Int, name: String?, slug: String?) {
        if (3 != (seenFields and 3)) {
            val step = flowSeed + 109
            flowState = step % 128
            val parity = step % 2
            setEpicenterCallback.GooglePayLifecycleObserver(seenFields, 3, `$serializer`.descriptor)
            val next = flowState + 107
            flowSeed = next % 128
            val nextParity = next % 2
            val unused = 2 % 2
        }
        // Both fields are present here, the missing-field check above throws otherwise.
        this.name = name!!
        this.slug = slug!!
    }

    /**
     * Constructor for building a company directly from known values; no presence mask is checked.
     */
    constructor(name: String, slug: String) {
        this.name = name
        this.slug = slug
    }

    /**
     * Returns the private name. The counter updates around the read touch only companion state and
     * do not affect the returned value.
     */
    fun getName(): String {
        val unused = 2 % 2
        val state = flowState
        val step = state + 5
        flowSeed = step % 128
        val parity = step % 2
        val value = this.name
        val next = state + 77
        flowSeed = next % 128
        if (next % 2 == 0) {
            val crash = 13 / 0
        }
        return value
    }

    /**
     * An identical reference returns true at once. Otherwise the other object must be a
     * HomeIssuingCompany whose name and slug both compare equal with ==, which calls
     * String.equals.
     */
    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        var seed = flowSeed
        val step = seed + 119
        flowState = step % 128
        val parity = step % 2
        if (this === other) {
            seed += 77
            flowState = seed % 128
            val sameParity = seed % 2
            return true
        }
        // null also fails this is-check, so equals(null) returns false without a separate null
        // test.
        if (other !is HomeIssuingCompany) {
            return false
        }
        if (name == other.name) {
            return slug == other.slug
        }
        return false
    }

    /**
     * Combines both fields with the usual multiplier 31, so objects that are equal by equals share
     * a hash. Example: name hash 2 and slug hash 5 give 2*31+5 = 67. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val unused = 2 % 2
        val step = flowSeed + 11
        flowState = step % 128
        val parity = step % 2
        val result = name.hashCode() * 31 + slug.hashCode()
        val next = flowSeed + 37
        flowState = next % 128
        val nextParity = next % 2
        return result
    }

    /**
     * Builds text in the order prefix, name, separator, slug, suffix. The three literal pieces
     * come from the companion's decryptString, not from constants. Each call gets an input char
     * array, a length and a shift, and each resulting string is interned before it is appended.
     */
    override fun toString(): String {
        val unused = 2 % 2
        val name = this.name
        val slug = this.slug
        val builder = StringBuilder()
        val prefixChars = charArrayOf()
        val elapsed = SystemClock.elapsedRealtime()
        val prefixLength = 25 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
        val packed = ExpandableListView.getPackedPositionForGroup(0)
        // getPackedPositionForGroup(0) returns 0, so the sign term is 0 and the prefix shift is
        // 117.
        val prefixShift = (117 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toByte()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(prefixChars, prefixLength, prefixShift, prefixOut)
        val withName = builder.append((prefixOut[0] as String).intern()).append(name)
        val separatorChars = charArrayOf()
        // The separator length is derived from the process id shifted right by 22, plus 7.
        val separatorLength = (Process.myPid() shr 22) + 7
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        val separatorShift = (20 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)).toByte()
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(separatorChars, separatorLength, separatorShift, separatorOut)
        val withSlug = withName.append((separatorOut[0] as String).intern()).append(slug)
        val suffixChars = charArrayOf('\u3610')
        // TextUtils.indexOf("", "") is 0, so the suffix length is 1, matching the single char in
        // suffixChars.
        val suffixLength = TextUtils.indexOf("", "") + 1
        // getThreadPriority returns -20..19, so priority + 20 lies in 0..39. Shifting that right
        // by 6 gives 0, which makes the suffix shift 93.
        val suffixShift = ((Process.getThreadPriority(0) + 20 shr 6) + 93).toByte()
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixChars, suffixLength, suffixShift, suffixOut)
        val text = withSlug.append((suffixOut[0] as String).intern()).toString()
        val step = flowSeed + 55
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Serializer for HomeIssuingCompany. deserialize and serialize delegate to decodeCompany and
     * encodeCompany, and descriptor returns the instance built in init. The private fields are
     * decoding settings that initCipher fills before anything is decoded.
     */
    object `$serializer` : collect<HomeIssuingCompany> {
        /**
         * Set by initCipher. A reflective call turns it into the offset that is subtracted from
         * every decoded char.
         */
        private var cipherKey = 0
        /**
         * Selects the byte-array input path of decryptString. It is checked before useCharInput,
         * so it wins when both are true.
         */
        private var useByteInput = false
        /**
         * Consulted only when useByteInput is false: true selects the char-array path and false
         * selects the int-array path.
         */
        private var useCharInput = false
        /**
         * Lookup table indexed by shifted input values. When it is non-null, every entry is first
         * mapped through a reflective helper into a per-call copy.
         */
        private var charTable: CharArray? = null

        /**
         * Source bytes walked by buildMethodName. Each byte read is subtracted from a running
         * value.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameKey: Int = 115

        /**
         * decodeState and decodeSeed are advanced inside decryptString. flowState and flowSeed are
         * advanced by the serializer methods. All four stay in 0..127.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var flowState = 0
        private var flowSeed = 1
        /**
         * Assigned once in init and returned unchanged by the descriptor getter.
         */
        private val pluginDescriptor: PluginGeneratedSerialDescriptor

        /**
         * Order matters here. initCipher runs first because decryptString reads charTable,
         * cipherKey and both input flags. Then the serial name and the two element names are
         * decoded and registered. The elements are added in the order 0, 1, which is the order
         * decodeCompany and writeSelf use.
         */
        init {
            initCipher()
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            // The packed position is 0, so the sign term is 0 and the shift is 127.
            val serialNameShift = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 127
            val serialNameOut = arrayOfNulls<Any>(1)
            decryptString(byteArrayOf(), null, serialNameShift, null, serialNameOut)
            val serialName = (serialNameOut[0] as String).intern()
            // The third argument is the element count of 2. Passing this lets the descriptor
            // obtain child serializers from this object.
            val descriptor1 = PluginGeneratedSerialDescriptor(serialName, this, 2)
            // Searching an empty string for '0' returns -1, so the shift is 126 + 1 = 127.
            val firstElementShift = 126 - TextUtils.indexOf("", '0', 0)
            val firstElementOut = arrayOfNulls<Any>(1)
            decryptString(byteArrayOf(), null, firstElementShift, null, firstElementOut)
            // false marks the element as required, and the decoding constructor checks required
            // elements through its bit mask.
            descriptor1.addElement((firstElementOut[0] as String).intern(), false)
            // indexOf("", "", 0, 0) is 0, so this shift is also 127.
            val secondElementShift = 127 - TextUtils.indexOf("", "", 0, 0)
            val secondElementOut = arrayOfNulls<Any>(1)
            decryptString(byteArrayOf(), null, secondElementShift, null, secondElementOut)
            descriptor1.addElement((secondElementOut[0] as String).intern(), false)
            pluginDescriptor = descriptor1
            val step = flowSeed + 47
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns qd$a.INSTANCE for each element, in descriptor order, so name and slug share one
         * element serializer.
         */
        @Suppress("UNCHECKED_CAST")
        override fun childSerializers(): Array<KSerializer<*>> {
            val unused = 2 % 2
            val step = flowSeed + 15
            flowState = step % 128
            val serializers: Array<KSerializer<*>?>
            if (step % 2 != 0) {
                serializers = arrayOfNulls(3)
                serializers[1] = `qd$a`.INSTANCE
                serializers[0] = serializers[1]
            } else {
                serializers = arrayOfNulls(2)
                serializers[0] = `qd$a`.INSTANCE
                serializers[1] = serializers[0]
            }
            return serializers as Array<KSerializer<*>>
        }

        /**
         * Reads the structure one element at a time. startPreview yields the next index: 0 fills
         * name, 1 fills slug and -1 ends the loop. Any other index is passed to
         * openXmlResourceParser and the result is thrown. Each read sets a bit in seenFields,
         * which lets the decoding constructor see which fields arrived. Example: input that
         * carries only slug ends with mask 2. If an index appears twice, the later value replaces
         * the earlier one.
         */
        fun decodeCompany(decoder: Decoder): HomeIssuingCompany {
            val unused = 2 % 2
            val serialDesc = descriptor
            val input: getTtcIndex = decoder.beginStructure(serialDesc)
            var name: String? = null
            var slug: String? = null
            // Loop flag. It becomes 0 only when startPreview returns -1.
            var reading = 1
            var seenFields = 0
            while (reading != 0) {
                val index = input.startPreview(serialDesc)
                if (index != -1) {
                    val step = flowState + 119
                    var next = step % 128
                    flowSeed = next
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (index != 0) {
                        next += 89
                        flowState = next % 128
                        val parity = next % 2
                        if (index != 1) {
                            throw openXmlResourceParser(index)
                        }
                        // Element 1 is read as a string and recorded as bit 2.
                        slug = input.getObbDir(serialDesc, 1)
                        seenFields = seenFields or 2
                        continue
                    }
                    // Element 0 is read as a string and recorded as bit 1.
                    name = input.getObbDir(serialDesc, 0)
                    seenFields = seenFields or 1
                    continue
                }
                reading = 0
            }
            // Calls GooglePayLifecycleObserver on input with the same descriptor once every
            // element has been consumed, before the object is built.
            input.GooglePayLifecycleObserver(serialDesc)
            return HomeIssuingCompany(seenFields, name, slug)
        }

        /**
         * Produces the company through decodeCompany; the counter update does not change the
         * decoding itself.
         */
        override fun deserialize(decoder: Decoder): HomeIssuingCompany {
            val unused = 2 % 2
            val step = flowState + 33
            flowSeed = step % 128
            val company: HomeIssuingCompany
            if (step % 2 == 0) {
                company = decodeCompany(decoder)
                val crash = 64 / 0
            } else {
                company = decodeCompany(decoder)
            }
            return company
        }

        /**
         * Every call returns the same pluginDescriptor instance built in init.
         */
        override val descriptor: SerialDescriptor
            get() {
                val unused = 2 % 2
                val step = flowState + 41
                flowSeed = step % 128
                val seed = flowSeed
                val parity = step % 2
                val result = pluginDescriptor
                val next = seed + 81
                flowState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * Opens a structure with beginStructure and lets writeSelf emit both elements. Then it
         * calls dispatchDisplayHint on the output with the same descriptor. Because this object's
         * descriptor is used, element indexes 0 and 1 match those decodeCompany reads.
         */
        fun encodeCompany(encoder: Encoder, value: HomeIssuingCompany) {
            val unused = 2 % 2
            val step = flowState + 9
            flowSeed = step % 128
            val parity = step % 2
            val serialDesc = descriptor
            val output: queryIntentActivities = encoder.beginStructure(serialDesc)
            HomeIssuingCompany.writeSelf(value, output, serialDesc)
            output.dispatchDisplayHint(serialDesc)
            val next = flowState + 23
            flowSeed = next % 128
            val nextParity = next % 2
        }

        /**
         * Writing is done entirely by encodeCompany; this method adds only counter updates.
         */
        override fun serialize(encoder: Encoder, value: HomeIssuingCompany) {
            val unused = 2 % 2
            val step = flowState + 55
            flowSeed = step % 128
            val parity = step % 2
            encodeCompany(encoder, value)
            val next = flowSeed + 73
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * HomeIssuingCompany has no type parameters, and the value returned here is
         * setCustomTitle.startPreview unchanged.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            val unused = 2 % 2
            val step = flowSeed + 107
            flowState = step % 128
            val parity = step % 2
            val serializers = setCustomTitle.startPreview
            val next = flowState + 75
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return serializers
        }

        // Decodes an encrypted string from one of the byte, code or char inputs through the char table.
        private fun decryptString(bytes: ByteArray?, chars: CharArray?, shift: Int, codes: IntArray?, out: Array<Any?>) {
            val unused = 2 % 2
            // cursor holds length and index. The byte and char loops below do not increment
            // cursor.index themselves. They pass cursor to a reflective helper, so those loops end
            // only when that call advances it.
            val cursor = DecodeCursor()
            // When charTable is set, each call builds a translated copy of it. charTable itself is
            // not modified.
            var table = charTable
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val step = decodeSeed + 61
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        val value = table[index]
                        val converted = try {
                            val args = arrayOf<Any?>(value.code)
                            // The Method is looked up by key in ReflectionCache.methods. The class
                            // load and buildMethodName run only on a cache miss, and later calls
                            // reuse the stored Method.
                            var method: Any? = ReflectionCache.methods.get(-1415014066)
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 716,
                                    TextUtils.lastIndexOf("", '0') + 4,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25428).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val methodName = arrayOfNulls<Any>(1)
                                buildMethodName(first.toShort(), second, second.toInt(), methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1415014066, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target method in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // helper's own exception, and any other failure is rethrown unchanged.
                            // Every reflective call in this file uses the same pattern.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = converted
                        index /= 0
                        continue
                    }
                    // Same mapping as the branch above, using the same cache key, so both branches
                    // share one Method.
                    val value = table[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value.code)
                        var method: Any? = ReflectionCache.methods.get(-1415014066)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                717 - (ViewConfiguration.getTapTimeout() shr 16),
                                3 - KeyEvent.normalizeMetaState(0),
                                (Color.alpha(0) + 25428).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val methodName = arrayOfNulls<Any>(1)
                            buildMethodName(first.toShort(), second, second.toInt(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1415014066, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = converted
                    index++
                }
                table = decoded
            }
            // The offset is computed once per call from cipherKey and then subtracted from every
            // output char.
            val key = cipherKey
            val offset = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methods.get(207104026)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2581,
                        34 - ImageFormat.getBitsPerPixel(0),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(207104026, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte input is read from last to first. The shift is added to each byte to index the
            // table, and the offset is subtracted from the table char. Example: with 3 bytes,
            // result[0] uses bytes[2] and result[2] uses bytes[0].
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeState + 81
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] =
                            (table!![bytes[cursor.length % 1 * cursor.index] - shift].code / offset).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-869451159)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.getDefaultSize(0, 0) + 1323,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 61,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-869451159, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        continue
                    }
                    // bytes are signed, so a byte plus shift must land inside the table bounds or
                    // the lookup throws.
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(-869451159)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1324,
                                TextUtils.indexOf("", "", 0) + 61,
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-869451159, method)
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
                out[0] = String(result)
                return
            }
            // Int-code input walks in the same reversed order, but the shift is subtracted, and
            // this loop advances cursor.index itself.
            if (!useCharInput) {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // Char input is also reversed. Each char's code minus the shift indexes the table.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val step = decodeSeed + 75
            decodeState = step % 128
            val parity = step % 2
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-869451159)
                    if (method == null) {
                        val classId = 1322 - TextUtils.indexOf("", '0', 0)
                        val nameLength = 61 - TextUtils.getOffsetAfter("", 0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            classId,
                            nameLength,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-869451159, method)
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
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes.
        private fun buildMethodName(length: Short, offset: Byte, seed: Int, out: Array<Any?>) {
            // All callers pass 0 for length, offset and seed. So index starts at 4 and size is 1,
            // and the loop writes one byte and returns before it reads nameBytes.
            var index = offset * 3 + 4
            var value = 120 - seed * 3
            val source: ByteArray? = nameBytes
            // size is 1 minus three times length. A length of 0 gives a one-byte name, and a
            // length of -1 gives 4 bytes.
            val size = 1 - length * 3
            val bytes = ByteArray(size)
            var position: Int
            // nameBytes is initialised non-null, so the else branch is taken. A null source would
            // only move the starting index and value.
            if (source == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = -index + value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    // The java.lang.String(bytes, hibyte) constructor builds each char from a
                    // byte's low 8 bits, with the high byte set to 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![index]
                index++
                position = nextPosition
                // Each following byte is the previous value minus the next source byte, truncated
                // to 8 bits when it is stored.
                value = -next + value
            }
        }

        /**
         * Sets every field decryptString reads. useByteInput is true, so the byte path is taken.
         * charTable is empty but non-null, so the table translation runs over zero entries.
         */
        private fun initCipher() {
            useByteInput = true
            charTable = charArrayOf()
            cipherKey = 2037784412
            useCharInput = true
        }
    }

    /**
     * Supplies serializer() for kotlinx.serialization lookups and writeSelf for encoding. It also
     * holds the second string decoder, which toString uses, together with that decoder's own
     * table, grid seed and counters.
     */
    companion object {
        private var charTable: CharArray? = null
        /**
         * Seed char that a reflective helper turns into the grid width. The width is used to
         * address charTable as rows and columns.
         */
        private var gridSize: Char = '\u0000'

        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameKey: Int = 100

        private var decodeState = 0
        private var decodeSeed = 1
        private var flowState = 0
        private var flowSeed = 1

        /**
         * initCipher runs before any decryptString call can read charTable or gridSize.
         */
        init {
            initCipher()
            val step = flowSeed + 115
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the single `$serializer` object, so every caller shares one instance.
         */
        fun serializer(): KSerializer<HomeIssuingCompany> {
            return `$serializer`
        }

        @JvmStatic
        fun writeSelf(self: HomeIssuingCompany, output: queryIntentActivities, serialDesc: SerialDescriptor) {
            val unused = 2 % 2
            val step = flowState + 125
            flowSeed = step % 128
            val parity = step % 2
            output.cancel(serialDesc, 0, self.name)
            output.cancel(serialDesc, 1, self.slug)
            val next = flowSeed + 21
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an encrypted string pairwise through the char table laid out as a grid.
        private fun decryptString(input: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
            val unused = 2 % 2
            // state carries the current pair position plus the row and column fields. It is passed
            // by reference to the reflective helpers.
            val state = CipherState()
            var table = charTable
            if (table != null) {
                // Translates every table entry through a reflective helper into a per-call copy,
                // as the other decoder does.
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    val value = table[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value.code)
                        var method: Any? = ReflectionCache.methods.get(-985785338)
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 941
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classId,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val methodName = arrayOfNulls<Any>(1)
                            buildMethodName(first.toShort(), second.toInt(), second, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-985785338, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = converted
                }
                table = decoded
            }
            // The width comes from gridSize through the helper cached under the same key as the
            // table translation, so both share one Method.
            val seed = gridSize
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method: Any? = ReflectionCache.methods.get(-985785338)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val classId = 940 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val nameLength = 3 - TextUtils.getCapsMode("", 0, 0)
                    val floatValue = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        classId,
                        nameLength,
                        (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val methodName = arrayOfNulls<Any>(1)
                    buildMethodName(first.toShort(), second.toInt(), second, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-985785338, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // With an odd length, the last char has no partner and is only shifted. Example:
            // length 5 gives pairEnd 4, result[4] = input[4] - shift, and pairs at 0-1 and 2-3.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length of 1 leaves pairEnd at 0, so the pair loop is skipped.
            if (pairEnd > 1) {
                val step = decodeSeed + 97
                decodeState = step % 128
                if (step % 2 != 0) {
                    state.position = 1
                } else {
                    state.position = 0
                }
                while (state.position < pairEnd) {
                    val loopStep = decodeSeed + 93
                    decodeState = loopStep % 128
                    run pair@{
                        if (loopStep % 2 != 0) {
                            state.firstChar = input[state.position]
                            state.secondChar = input[state.position]
                            if (state.firstChar == state.secondChar) {
                                result[state.position] = (state.firstChar.code - shift).toChar()
                                result[state.position + 1] = (state.secondChar.code - shift).toChar()
                                return@pair
                            }
                        } else {
                            // A pair of equal chars is only shifted and does not go through the
                            // table.
                            state.firstChar = input[state.position]
                            state.secondChar = input[state.position + 1]
                            if (state.firstChar == state.secondChar) {
                                result[state.position] = (state.firstChar.code - shift).toChar()
                                result[state.position + 1] = (state.secondChar.code - shift).toChar()
                                return@pair
                            }
                        }
                        // Returns a column that is compared with state.secondColumn. The row and
                        // column fields on state are read below but not set in this method, so
                        // they come from the helpers that receive state.
                        val pairColumn = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methods.get(1514339146)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1175,
                                    Color.rgb(0, 0, 0) + 16777252,
                                    Color.red(0).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(1514339146, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same-column case: a second helper gives the first table index, and the
                        // second char is taken from the cell at secondRow, secondColumn.
                        if (pairColumn == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.methods.get(-2102591347)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.indexOf("", '0', 0, 0) + 1899,
                                        18 - View.resolveSizeAndState(0, 0, 0),
                                        (7152 - TextUtils.indexOf("", "", 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-2102591347, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    }
                    // Also reached after return@pair, so equal pairs still advance by two.
                    state.position += 2
                }
            }
            // Every char, paired or unpaired, is finally XORed with 0x359a.
            for (index in 0 until length) {
                val step = decodeState + 19
                decodeSeed = step % 128
                val parity = step % 2
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Sets an empty but non-null table and the grid seed that decryptString reads.
         */
        private fun initCipher() {
            charTable = charArrayOf()
            gridSize = ';'
        }

        // Builds a reflective method name from nameBytes.
        private fun buildMethodName(length: Short, offset: Int, seed: Byte, out: Array<Any?>) {
            // Uses the same scheme as the `$serializer` version but with a factor of 4. size is 1
            // minus four times length, so the zero length passed by both callers gives a one-byte
            // name, written before nameBytes is read.
            var index = offset * 3 + 4
            val source: ByteArray? = nameBytes
            var value = seed * 4 + 113
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            var position = 0
            // nameBytes is initialised non-null, so this branch does not run.
            if (source == null) {
                value = index++ + -size
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next source byte, truncated to 8
                // bits when it is stored.
                val next = source!![index]
                index++
                value += -next
            }
        }
    }
}
