/*
 * Models a sealed license value with two singleton variants, No and Unknown, and a Year variant
 * that carries one int, along with the kotlinx serializers that read and write them; the base
 * serializer is built from the variants' own serializers. Each companion or object sets its key
 * fields at the top of its init block, before anything that decodes, because serial names and text
 * are decoded at runtime from char tables using those keys. The decoders pass chars through static
 * methods looked up by reflection on classes from HiddenClassLoader, and keep each Method in
 * HiddenClassLoader.methodCache under an int key for reuse. Most decode loops leave advancing
 * their cursor to another reflected call. Year.Serializer builds a one-element descriptor, and its
 * deserialize passes a bitmask of the elements it read into Year's two-argument constructor.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import o.bottom
import o.canSelectArbitrarily
import o.clearMetaKeyState
import o.getCapsMode
import o.getCursorPath
import o.getDateFormat
import o.getLineForVertical
import o.getRingtone
import o.getTotalRxBytes
import o.isHeadTrackerAvailable
import o.isRtlCharAt
import o.lineEnd
import o.moveDown
import o.openDefaultRingtoneUri
import o.removeOnHeadTrackerAvailableListener
import obfuscation.HiddenClassLoader
import obfuscation.KeyedCursor
import obfuscation.LongCursor
import obfuscation.PairCursor
import obfuscation.ReverseCursor
import obfuscation.ShiftCursor

@getLineForVertical
sealed class License {

    /**
     * No-argument constructor used by the No and Unknown objects and by Year's single-argument
     * constructor; it is private, so only classes nested in License can reach it.
     */
    private constructor()

    /**
     * The marker byte is never read; Year's (seen, year) constructor reaches the superclass
     * through this overload by passing 0.
     */
    protected constructor(@Suppress("UNUSED_PARAMETER") marker: Byte)

    companion object {
        // Four key halves read by decodeBlockString in every round; initKeys assigns them at the
        // start of init, so no decoding may run before that.
        private var secondKeyLow = '\u0000'
        private var firstKeyLow = '\u0000'
        private var secondKeyHigh = '\u0000'
        private var firstKeyHigh = '\u0000'
        // Source of the per-step deltas that decodeBlockMethodName subtracts when a method name is
        // longer than one byte.
        private val methodNameBytes = byteArrayOf()
        private val nameSeed = 114

        // Counters only steer the opaque branches; their values carry no data.
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        // Holder returned by serializerDelegate and unwrapped by serializer() through
        // onActivityResized; it is assigned in init, so any caller reaching the companion sees it
        // set.
        private val cachedSerializerDelegate: openDefaultRingtoneUri<KSerializer<Any>>

        init {
            // The keys come first because createSerializer decodes every serial name with them,
            // and the block below calls createSerializer.
            initKeys()
            // The block builds the polymorphic serializer through createSerializer and returns it;
            // when the block runs is up to isHeadTrackerAvailable.extraCallbackWithResult with the
            // PUBLICATION mode.
            cachedSerializerDelegate = isHeadTrackerAvailable.extraCallbackWithResult(removeOnHeadTrackerAvailableListener.PUBLICATION) {
                val zero = 2 % 2
                val entryStep = flowCounter + 15
                flowCounterAlt = entryStep % 128
                val entryParity = entryStep % 2
                val serializer = createSerializer()
                val exitStep = flowCounter + 5
                flowCounterAlt = exitStep % 128
                val exitParity = exitStep % 2
                serializer
            }
            val step = flowCounterAlt + 25
            flowCounter = step % 128
            val parity = step % 2
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<License> {
            // Unwraps the shared holder and narrows KSerializer<Any> to KSerializer<License>; the
            // cast is unchecked, so it holds only because createSerializer builds the serializer
            // for License.
            return serializerDelegate().onActivityResized() as KSerializer<License>
        }

        // JvmStatic also exposes this as a static method of License for Java callers.
        @JvmStatic
        fun serializerDelegate(): openDefaultRingtoneUri<KSerializer<Any>> {
            val zero = 2 % 2
            val step = flowCounter + 47
            var counter = step % 128
            flowCounterAlt = counter
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Every caller receives the same holder object, so the serializer inside it is shared.
            val delegate = cachedSerializerDelegate
            counter += 71
            flowCounter = counter % 128
            val parity = counter % 2
            return delegate
        }

        @Suppress("UNCHECKED_CAST")
        private fun createSerializer(): KSerializer<Any> {
            val zero = 2 % 2
            // The base class and each subclass class go through
            // getTotalRxBytes.ICustomTabsCallback the same way before being handed to isRtlCharAt.
            val baseClass = getTotalRxBytes.ICustomTabsCallback(License::class.java)
            val subclasses = arrayOf(
                getTotalRxBytes.ICustomTabsCallback(No::class.java),
                getTotalRxBytes.ICustomTabsCallback(Unknown::class.java),
                getTotalRxBytes.ICustomTabsCallback(Year::class.java)
            )
            // Slot i holds the serializer for subclasses[i], in the order No, Unknown, Year; when
            // adding a variant, extend both arrays in the same order so the pairs stay aligned.
            val serializers = arrayOfNulls<KSerializer<*>>(3)
            val noNameLength = View.resolveSizeAndState(0, 0, 0) + 48
            val noNameChars = charArrayOf()
            val noNameOut = arrayOfNulls<Any>(1)
            // Each name is decoded into a one-slot out array, then cast and interned; the length
            // argument sets how many decoded chars form the name.
            decodeBlockString(noNameLength, noNameChars, noNameOut)
            val noName = (noNameOut[0] as String).intern()
            val no = No
            val noAnnotations = arrayOf<Annotation>()
            // No and Unknown are objects, so each gets its serializer from canSelectArbitrarily
            // with its decoded name, the singleton instance and an empty annotation array.
            serializers[0] = canSelectArbitrarily(noName, no, noAnnotations)
            val unknownNameLength = 52 - KeyEvent.getModifierMetaStateMask().toByte()
            val unknownNameChars = charArrayOf()
            val unknownNameOut = arrayOfNulls<Any>(1)
            decodeBlockString(unknownNameLength, unknownNameChars, unknownNameOut)
            val unknownName = (unknownNameOut[0] as String).intern()
            val unknown = Unknown
            val unknownAnnotations = arrayOf<Annotation>()
            serializers[1] = canSelectArbitrarily(unknownName, unknown, unknownAnnotations)
            // Year carries data, so its Serializer object is used directly rather than one built
            // here.
            serializers[2] = Year.Serializer
            val licenseNameLength = KeyEvent.getModifierMetaStateMask().toByte() + 46
            val licenseNameChars = charArrayOf()
            val licenseNameOut = arrayOfNulls<Any>(1)
            decodeBlockString(licenseNameLength, licenseNameChars, licenseNameOut)
            val licenseName = (licenseNameOut[0] as String).intern()
            val baseAnnotations = arrayOf<Annotation>()
            // isRtlCharAt combines the base name, the base class and the two parallel arrays into
            // one serializer for License; the cast widens it to KSerializer<Any> to fit the
            // holder's type.
            val serializer = isRtlCharAt<License>(licenseName, baseClass, subclasses, serializers, baseAnnotations) as KSerializer<Any>
            val exitStep = flowCounter + 37
            flowCounterAlt = exitStep % 128
            val exitParity = exitStep % 2
            return serializer
        }

        // Decrypts the encoded chars pairwise through 16 rounds of methods resolved at runtime.
        private fun decodeBlockString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // The cursor's position is the index of the first char of the current pair.
            val cursor = PairCursor()
            // decoded has the same size as the input; at the end out[0] takes only its first
            // length chars.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            // block[0] and block[1] hold the current pair, and every round rewrites them in place.
            val block = CharArray(2)
            val entryStep = decodeCounterAlt + 39
            decodeCounter = entryStep % 128
            val entryParity = entryStep % 2
            // A pair is read as encoded[p] and encoded[p + 1], so the input is processed two chars
            // at a time, and an odd size would read past the end on the last pair.
            while (cursor.position < encoded.size) {
                val pairStep = decodeCounter + 17
                decodeCounterAlt = pairStep % 128
                var round: Int
                if (pairStep % 2 == 0) {
                    block[1] = encoded[cursor.position]
                    block[1] = encoded[cursor.position % 0]
                    round = 1
                } else {
                    block[0] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 after each round, so round r uses 58224 -
                // 40503 * r: the second round uses 17721, the third -22782, and the sixteenth
                // -549321.
                var sum = 58224
                while (round < 16) {
                    val roundStep = decodeCounter + 105
                    decodeCounterAlt = roundStep % 128
                    val roundParity = roundStep % 2
                    val high = block[1]
                    val low = block[0]
                    // The first half-round mixes the low half as (low + sum) xor ((low shl 4) +
                    // the low 16 bits of firstKeyLow xor a fixed long). It then passes high, that
                    // mix, low ushr 5 and firstKeyHigh to a static four-int method, whose Char
                    // result becomes the new block[1].
                    val firstMix = (low.code + sum) xor
                            ((low.code shl 4) + (firstKeyLow.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                    val firstShift = low.code ushr 5
                    val firstKey = firstKeyHigh
                    val firstResult: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = high.code
                        // The Method is looked up only when the cache lacks key -453233891, and
                        // both half-rounds share that key, so whichever loadClass call runs first
                        // supplies the class that every later call uses.
                        var method: Any? = HiddenClassLoader.methodCache.get(-453233891)
                        if (method == null) {
                            val classLength = 43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = HiddenClassLoader.loadClass(
                                classLength,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                890 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            // The method name is built from bytes; with a count of 0,
                            // decodeBlockMethodName produces a one-byte name.
                            decodeBlockMethodName(zeroByte, sameByte, sameByte, nameOut)
                            // getMethod asks for four Int parameters to match the four boxed ints
                            // in args, and invoke(null, ...) requires the method to be static.
                            method = loaded.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            HiddenClassLoader.methodCache.put(-453233891, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception; failures without a cause, such as lookup errors, are rethrown
                        // as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // block[1] is written before the second half-round because secondMix is
                    // derived from firstResult, the new high half, not from the old one.
                    block[1] = firstResult
                    val second = block[0]
                    val secondMix = (firstResult.code + sum) xor
                            ((firstResult.code shl 4) + (secondKeyLow.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondKey = secondKeyHigh
                    val secondResult: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = second.code
                        var method: Any? = HiddenClassLoader.methodCache.get(-453233891)
                        if (method == null) {
                            val loaded = HiddenClassLoader.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                891 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(zeroByte, sameByte, sameByte, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            HiddenClassLoader.methodCache.put(-453233891, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = secondResult
                    // The sum steps down only after both halves of the pair have been updated for
                    // this round.
                    sum -= 40503
                    round++
                }
                // The finished pair is written back to the same two positions it was read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // The cursor is passed as both arguments. Nothing else in the outer loop
                    // changes cursor.position, so the loop ends only if this call moves it
                    // forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = HiddenClassLoader.methodCache.get(638487856)
                    if (method == null) {
                        method = (HiddenClassLoader.loadClass(
                            12 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (20420 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            KeyEvent.keyCodeFromString("") + 51
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(638487856, method)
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
            // String(char[], int, int) throws if length exceeds decoded.size, so every caller's
            // length must fit within the decoded pairs.
            out[0] = String(decoded, 0, length)
        }

        // Assigns the four key chars read by decodeBlockString; the companion's init calls this
        // before building the serializer holder.
        private fun initKeys() {
            secondKeyLow = '\u9be4'
            secondKeyHigh = '\u3b62'
            firstKeyLow = '\u6d5e'
            firstKeyHigh = '\u3ba4'
        }

        // Builds a method name as ISO-8859-1 bytes. The first byte is seed * 2 + 65, and each
        // later byte is the previous value minus the next methodNameBytes entry, read from index 4
        // - offset * 4 upward. The name has count * 4 + 1 bytes: count 0 gives one byte and reads
        // no source entries, while count 1 with offset 0 gives five bytes and reads indices 4 to
        // 7.
        private fun decodeBlockMethodName(count: Byte, offset: Byte, seed: Byte, out: Array<Any?>) {
            val length = count * 4 + 1
            val source: ByteArray? = methodNameBytes
            var value = seed * 2 + 65
            var index = 3 - offset * 4
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                written = 0
                value = -index + length
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // toByte keeps the low 8 bits, so a running value outside -128..127 wraps;
                // ISO-8859-1 then maps each byte to exactly one char.
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                written = next
                value = -delta + value
            }
        }
    }

    @getLineForVertical
    object No : License() {
        /**
         * Long passed as the third argument of the mixing method in decodeTableString; initTable
         * sets it.
         */
        private var tableKey = 0L
        /**
         * Encoded chars that decodeTableString reads from offset onward. It is null until
         * initTable runs, and it is read with !!.
         */
        private var table: CharArray? = null
        private val methodNameBytes = byteArrayOf()
        private val nameSeed = 127
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        private val cachedSerializerDelegate: openDefaultRingtoneUri<KSerializer<Any>>

        init {
            // initTable must come first: decodeTableString dereferences table with !!, which would
            // throw on the null default.
            initTable()
            // The holder's block produces No's serializer through createSerializer, and
            // cachedSerializer reads it back through onActivityResized.
            cachedSerializerDelegate = isHeadTrackerAvailable.extraCallbackWithResult(removeOnHeadTrackerAvailableListener.PUBLICATION) {
                val zero = 2 % 2
                val entryStep = flowCounterAlt + 71
                flowCounter = entryStep % 128
                if (entryStep % 2 != 0) {
                    createSerializer()
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                val serializer = createSerializer()
                val exitStep = flowCounter + 121
                flowCounterAlt = exitStep % 128
                if (exitStep % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                serializer
            }
            val step = flowCounterAlt + 25
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun createSerializer(): KSerializer<Any> {
            val zero = 2 % 2
            // Offset and length come from sign tests on clock readings. A positive uptime gives an
            // offset of 1 - 1 = 0, and a thread CPU time of 0 or more is above -1, which gives a
            // length of 49 - 1 = 48.
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
            val key = Drawable.resolveOpacity(0, 0).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val length = 49 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeTableString(offset, key, length, out)
            val serialName = (out[0] as String).intern()
            val instance = No
            val annotations = arrayOf<Annotation>()
            // canSelectArbitrarily builds the serializer from the decoded name, the No instance
            // and no annotations; the cast widens it for the holder.
            val serializer = canSelectArbitrarily(serialName, instance, annotations) as KSerializer<Any>
            val exitStep = flowCounterAlt + 19
            flowCounter = exitStep % 128
            val exitParity = exitStep % 2
            return serializer
        }

        /**
         * Reads the serializer from the holder built in init; serializer() calls this and narrows
         * the result.
         */
        private fun cachedSerializer(): KSerializer<Any> {
            val zero = 2 % 2
            val entryStep = flowCounterAlt + 41
            flowCounter = entryStep % 128
            val serializer: KSerializer<Any>
            if (entryStep % 2 != 0) {
                serializer = cachedSerializerDelegate.onActivityResized()
                val trap = 28 / 0
            } else {
                serializer = cachedSerializerDelegate.onActivityResized()
            }
            val exitStep = flowCounterAlt + 67
            flowCounter = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
            return serializer
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<No> {
            val zero = 2 % 2
            val step = flowCounter + 121
            flowCounterAlt = step % 128
            if (step % 2 == 0) {
                cachedSerializer()
                throw NullPointerException()
            }
            // The unchecked cast to KSerializer<No> holds because the holder's block built the
            // serializer around the No object.
            return cachedSerializer() as KSerializer<No>
        }

        // Maps each table char through a runtime-resolved method, then mixes it with the key.
        private fun decodeTableString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // The cursor holds the current index, and both loops below rely on the reflected call
            // at their end to move it.
            val cursor = LongCursor()
            // values keeps one Long per output char until the second loop narrows them.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads table[offset + p], so the table must hold at least offset + length chars;
                // for example, an offset of 0 and a length of 48 need 48 entries.
                val encodedChar = table!![offset + cursor.position]
                // First stage: the char code goes to a static method that takes one Int and
                // returns a Long, resolved under key 445397742.
                val looked: Long = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    var method: Any? = HiddenClassLoader.methodCache.get(445397742)
                    if (method == null) {
                        val loaded = HiddenClassLoader.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 16,
                            (TextUtils.indexOf("", "", 0, 0) + 62978).toChar(),
                            547 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val minusOne: Byte = -1
                        val zeroByte = (minusOne + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The arguments -1, 0 and 0 start decodeTableMethodName's index at 3 and
                        // give a count of 0, which means a one-byte name.
                        decodeTableMethodName(minusOne.toInt(), zeroByte.toInt(), zeroByte, nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Int::class.java)
                        HiddenClassLoader.methodCache.put(445397742, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.position.toLong()
                val currentKey = tableKey
                // Second stage: mixes the first-stage value with the position, tableKey and the
                // key char. The order of args matches the (Long, Long, Long, Int) signature
                // requested below, so changing one means changing both.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = position
                    args[0] = looked
                    var method: Any? = HiddenClassLoader.methodCache.get(1461847665)
                    if (method == null) {
                        method = (HiddenClassLoader.loadClass(
                            33 - (ViewConfiguration.getScrollBarSize() shr 8),
                            KeyEvent.keyCodeFromString("").toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 2081
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        HiddenClassLoader.methodCache.put(1461847665, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The slot index was captured before the cursor moves, so each result lands at its
                // own position even though the advancing call comes later.
                values[index] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Both loops advance through key -112960273: the first loop stores the Method,
                    // so the second loop's loadClass arguments are used only if the cache was
                    // empty when it started.
                    var method: Any? = HiddenClassLoader.methodCache.get(-112960273)
                    if (method == null) {
                        val classLength = KeyEvent.normalizeMetaState(0) + 9
                        val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (HiddenClassLoader.loadClass(
                            classLength,
                            classKey,
                            2201 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-112960273, method)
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
            val chars = CharArray(length)
            // The cursor is reset so the second pass walks the same indices from 0.
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeCounterAlt + 57
                decodeCounter = step % 128
                val parity = step % 2
                // toInt().toChar() keeps the low 16 bits of each Long; for example, 0x12345
                // becomes char code 0x2345.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = HiddenClassLoader.methodCache.get(-112960273)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (HiddenClassLoader.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 8,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2200
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-112960273, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val exitStep = decodeCounter + 75
                decodeCounterAlt = exitStep % 128
                val exitParity = exitStep % 2
            }
            out[0] = String(chars)
        }

        /**
         * Sets the char table and the Long key; init calls this first.
         */
        private fun initTable() {
            table = charArrayOf()
            tableKey = 5387536439306347556L
        }

        /**
         * Uses the same scheme as the other name builders, with its own constants. The first byte
         * is 67 - offset * 2, the name has count * 4 + 1 bytes, and deltas come from
         * methodNameBytes starting at index start + 5, so a start of -1 would read index 4 first.
         */
        private fun decodeTableMethodName(start: Int, offset: Int, count: Byte, out: Array<Any?>) {
            var index = start + 4
            var value = 67 - offset * 2
            val source: ByteArray? = methodNameBytes
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                value = index + -length
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                index++
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte; the index was
                // already advanced at the top of the loop.
                value += -source!![index]
                written = next
            }
        }
    }

    @getLineForVertical
    object Unknown : License() {
        /**
         * Encoded chars that are mapped through a reflected method before any index is applied;
         * when table is null, the mapping step is skipped.
         */
        private var table: CharArray? = null
        /**
         * Picks the index array that decodeIndexedString reads. Byte indices win when both flags
         * are set, and int indices are used only when neither flag is set.
         */
        private var useByteIndices = false
        /**
         * Turned by a reflected Int -> Int method into the value that is subtracted from every
         * decoded char.
         */
        private var tableKey = 0
        private var useCharIndices = false
        private val methodNameBytes = byteArrayOf()
        private val nameSeed = 127
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        private val cachedSerializerDelegate: openDefaultRingtoneUri<KSerializer<Any>>

        init {
            // initTable must run before createSerializer. With the defaults, both flags are false,
            // and decodeIndexedString would take the int path on the null array it is given, which
            // throws.
            initTable()
            cachedSerializerDelegate = isHeadTrackerAvailable.extraCallbackWithResult(removeOnHeadTrackerAvailableListener.PUBLICATION) {
                val zero = 2 % 2
                val entryStep = flowCounterAlt + 27
                flowCounter = entryStep % 128
                val entryParity = entryStep % 2
                val serializer = createSerializer()
                val exitStep = flowCounter + 7
                flowCounterAlt = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                serializer
            }
            val step = flowCounterAlt + 71
            flowCounter = step % 128
            val parity = step % 2
        }

        @Suppress("UNCHECKED_CAST")
        private fun createSerializer(): KSerializer<Any> {
            val zero = 2 % 2
            // Byte indices are shifted by this offset; with an offset of 127, a byte entry of -27
            // selects table slot 100.
            val offset = TextUtils.getOffsetAfter("", 0) + 127
            val indices = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            // Only byte indices are supplied, so this call depends on initTable having set
            // useByteIndices; the char and int arrays are null.
            decodeIndexedString(offset, indices, null, null, out)
            val serialName = (out[0] as String).intern()
            val instance = Unknown
            val annotations = arrayOf<Annotation>()
            val serializer = canSelectArbitrarily(serialName, instance, annotations) as KSerializer<Any>
            val exitStep = flowCounterAlt + 119
            flowCounter = exitStep % 128
            val exitParity = exitStep % 2
            return serializer
        }

        private fun cachedSerializer(): KSerializer<Any> {
            val zero = 2 % 2
            val step = flowCounterAlt + 15
            flowCounter = step % 128
            val parity = step % 2
            // Reads the serializer from the holder built in init; serializer() narrows it to
            // KSerializer<Unknown>.
            val serializer = cachedSerializerDelegate.onActivityResized()
            if (parity != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return serializer
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Unknown> {
            val zero = 2 % 2
            val step = flowCounter + 49
            flowCounterAlt = step % 128
            val parity = step % 2
            val serializer = cachedSerializer()
            if (parity == 0) {
                val trap = 74 / 0
            }
            return serializer as KSerializer<Unknown>
        }

        // Maps the table through a runtime-resolved method, then reads it backwards through the given indices.
        private fun decodeIndexedString(
            offset: Int,
            byteIndices: ByteArray?,
            charIndices: CharArray?,
            intIndices: IntArray?,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            // ReverseCursor tracks the position and length. Output is filled front to back while
            // the index arrays are read back to front.
            val cursor = ReverseCursor()
            var source: CharArray? = table
            // When a table is present, each char is replaced by the result of a static Int -> Char
            // method. source then points at the mapped copy, and table itself is not modified.
            if (source != null) {
                val entryStep = decodeCounter + 9
                decodeCounterAlt = entryStep % 128
                val entryParity = entryStep % 2
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val encodedChar = source[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        var method: Any? = HiddenClassLoader.methodCache.get(94792520)
                        if (method == null) {
                            val classLength = 9 - ExpandableListView.getPackedPositionType(0L)
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = HiddenClassLoader.loadClass(
                                classLength,
                                (48985 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                Color.alpha(0) + 505
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val oneByte = (zeroByte + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // The name builder gets an offset of 1 here, so its first byte is 103
                            // - 3 = 100, while the offset-0 calls below start at 103; the two
                            // lookups therefore request differently named methods.
                            decodeIndexedMethodName(zeroByte.toShort(), oneByte.toShort(), (oneByte - 1).toByte(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.java)
                            HiddenClassLoader.methodCache.put(94792520, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            val key = tableKey
            // keyValue is computed once per call from tableKey and subtracted from every output
            // char.
            val keyValue: Int = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = HiddenClassLoader.methodCache.get(1348095118)
                if (method == null) {
                    val classLength = KeyEvent.getDeadChar(0, 0) + 47
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (HiddenClassLoader.loadClass(
                        classLength,
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3375
                    ) as Class<*>).getMethod("", Int::class.java)
                    HiddenClassLoader.methodCache.put(1348095118, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Index arrays are tried in a fixed order, bytes, then chars, then ints, and each path
            // returns once out[0] is written.
            if (useByteIndices) {
                cursor.length = byteIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Output position p takes the index entry at length - 1 - p, adds offset,
                    // reads that source char and subtracts keyValue. With three entries, p = 0
                    // reads entry 2 and p = 2 reads entry 0. toChar keeps the low 16 bits, so 5 -
                    // 7 becomes char code 65534.
                    decoded[cursor.position] =
                        (source!![byteIndices[cursor.length - 1 - cursor.position] + offset].code - keyValue).toChar()
                    // Nothing else in this loop changes cursor.position, so the loop ends only if
                    // this reflected call moves it forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = HiddenClassLoader.methodCache.get(-2010949903)
                        if (method == null) {
                            val classLength = Color.rgb(0, 0, 0) + 16777237
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = HiddenClassLoader.loadClass(
                                classLength,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                229 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIndexedMethodName(zeroByte.toShort(), sameByte.toShort(), sameByte, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(-2010949903, method)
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
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (source!![charIndices[cursor.length - 1 - cursor.position].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = HiddenClassLoader.methodCache.get(-2010949903)
                        if (method == null) {
                            val loaded = HiddenClassLoader.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 21,
                                KeyEvent.keyCodeFromString("").toChar(),
                                230 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIndexedMethodName(zeroByte.toShort(), sameByte.toShort(), sameByte, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(-2010949903, method)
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
                out[0] = String(decoded)
                return
            }
            // Int path: offset is subtracted as with chars, but this loop advances the cursor
            // itself with position++. The !! throws if no int array is passed while both flags are
            // false.
            cursor.length = intIndices!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (source!![intIndices[cursor.length - 1 - cursor.position] - offset].code - keyValue).toChar()
                cursor.position++
                val step = decodeCounterAlt + 109
                decodeCounter = step % 128
                val parity = step % 2
            }
            val text = String(decoded)
            val exitStep = decodeCounter + 95
            decodeCounterAlt = exitStep % 128
            if (exitStep % 2 == 0) {
                val trap = 6 / 0
                out[0] = text
                return
            }
            out[0] = text
        }

        /**
         * Sets both index flags. Since the byte test comes first, the char path runs only if
         * useByteIndices is later cleared.
         */
        private fun initTable() {
            table = charArrayOf()
            tableKey = 211507523
            useCharIndices = true
            useByteIndices = true
        }

        /**
         * The first byte is 103 - offset * 3, and the name has count * 2 + 1 bytes. Deltas come
         * from methodNameBytes from index 4 - start * 3 upward. A count of 0 gives a one-byte name
         * and reads no source entry.
         */
        private fun decodeIndexedMethodName(start: Short, offset: Short, count: Byte, out: Array<Any?>) {
            var value = 103 - offset * 3
            var index = 3 - start * 3
            val source: ByteArray? = methodNameBytes
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                written = 0
                value = index + -length
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                written = next
                value += -delta
            }
        }
    }

    @getLineForVertical
    class Year : License {
        /**
         * The only state of a Year; equals, hashCode and serialization all use this field alone.
         */
        private val year: Int

        /**
         * Used by deserialize, where seen is a bitmask of the elements read and bit 0 marks year.
         * If bit 0 is clear, lineEnd.onActivityLayout receives the mask, the expected mask 1 and
         * the descriptor before year is stored: seen 0 goes there, seen 1 skips it.
         */
        constructor(seen: Int, year: Int) : super(0.toByte()) {
            if (1 != (seen and 1)) {
                val step = flowCounter + 81
                flowCounterAlt = step % 128
                lineEnd.onActivityLayout(seen, 1, (if (step % 2 != 0) Serializer else Serializer).descriptor)
                val afterStep = flowCounter + 17
                flowCounterAlt = afterStep % 128
                if (afterStep % 2 == 0) {
                    val zero = 2 % 2
                }
            }
            this.year = year
        }

        /**
         * Direct constructor for code that already has the value; it performs no mask check.
         */
        constructor(year: Int) : super() {
            this.year = year
        }

        fun getYear(): Int {
            val zero = 2 % 2
            var counter = flowCounterAlt
            val step = counter + 25
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Returns the stored year unchanged.
            val value = this.year
            counter += 107
            flowCounter = counter % 128
            val parity = counter % 2
            return value
        }

        override fun toString(): String {
            val zero = 2 % 2
            val value = this.year
            // The prefix and suffix are decoded on every call and interned, and the year is
            // appended between them as decimal digits. combineMeasuredStates(0, 0) is 0, so the
            // prefix key is 59021, and Color.green(0) is 0, so the suffix key is 47407.
            val prefixKey = 59021 - View.combineMeasuredStates(0, 0)
            val prefixChars = charArrayOf()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeKeyedString(prefixKey, prefixChars, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(value)
            val suffixKey = 47407 - Color.green(0)
            val suffixChars = charArrayOf('\u07f1')
            val suffixOut = arrayOfNulls<Any>(1)
            decodeKeyedString(suffixKey, suffixChars, suffixOut)
            val text = builder.append((suffixOut[0] as String).intern()).toString()
            val step = flowCounterAlt + 9
            flowCounter = step % 128
            val parity = step % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val counter = flowCounterAlt
            val entryStep = counter + 33
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            // The hash is the year itself, which is consistent with equals comparing only year;
            // for example, Year(7) hashes to 7.
            val value = this.year
            val exitStep = counter + 115
            flowCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return value
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = flowCounter
            val step = current + 105
            var counter = step % 128
            flowCounterAlt = counter
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // Identity is checked first, then type, so null, No and Unknown are never equal to a
            // Year. Two Year values are equal only when their year fields match.
            if (this === other) {
                return true
            }
            if (other !is Year) {
                return false
            }
            if (this.year != other.year) {
                counter += 61
                flowCounter = counter % 128
                val parity = counter % 2
                return false
            }
            current += 89
            flowCounterAlt = current % 128
            if (current % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }

        companion object {
            private var decodeCounter = 0
            private var decodeCounterAlt = 1
            private var flowCounter = 1
            /**
             * Long that decodeKeyedString mixes into every char; initKey sets it at the start of
             * init.
             */
            private var decodeKey = 0L
            private var flowCounterAlt = 0

            init {
                initKey()
                val step = flowCounter + 83
                flowCounterAlt = step % 128
                val parity = step % 2
            }

            /**
             * Returns the Serializer object directly; the base License serializer uses the same
             * object for the Year slot.
             */
            fun serializer(): KSerializer<Year> {
                return Serializer
            }

            /**
             * Writes year as element 0 of serialDesc through the composite encoder; serialize
             * calls it between opening and closing the structure. JvmStatic makes it a static
             * method of Year for Java callers.
             */
            @JvmStatic
            fun writeSelf(self: Year, output: moveDown, serialDesc: SerialDescriptor) {
                val zero = 2 % 2
                val step = flowCounter + 99
                flowCounterAlt = step % 128
                output.extraCallbackWithResult(serialDesc, 0, self.year)
            }

            // Maps each char through a runtime-resolved method and unmasks it with the key.
            private fun decodeKeyedString(key: Int, encoded: CharArray, out: Array<Any?>) {
                val zero = 2 % 2
                val cursor = KeyedCursor()
                // cursor.key carries the caller's key into the reflected lookup method, which
                // receives the cursor twice together with each char code.
                cursor.key = key
                val size = encoded.size
                val values = LongArray(size)
                cursor.position = 0
                while (cursor.position < encoded.size) {
                    val step = decodeCounterAlt + 49
                    decodeCounter = step % 128
                    val parity = step % 2
                    val index = cursor.position
                    val encodedChar = encoded[cursor.position]
                    val looked: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = encodedChar.code
                        var method: Any? = HiddenClassLoader.methodCache.get(730215629)
                        if (method == null) {
                            method = (HiddenClassLoader.loadClass(
                                13 - TextUtils.getCapsMode("", 0, 0),
                                (41274 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 2503
                            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(730215629, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Each looked-up Long is xored with decodeKey xor a fixed constant. The same
                    // mask applies to every char, and the second pass keeps only the low 16 bits.
                    values[index] = looked xor (decodeKey xor 0xcd5d6174e95914deUL.toLong())
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // Both passes advance through key 1883823210, so only the loadClass
                        // arguments of whichever call first fills the cache are used.
                        var method: Any? = HiddenClassLoader.methodCache.get(1883823210)
                        if (method == null) {
                            method = (HiddenClassLoader.loadClass(
                                11 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                Color.blue(0) + 2275
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(1883823210, method)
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
                val decoded = CharArray(size)
                cursor.position = 0
                while (cursor.position < encoded.size) {
                    val step = decodeCounterAlt + 27
                    decodeCounter = step % 128
                    val parity = step % 2
                    // Narrowing via toInt().toChar() drops everything above 16 bits of each masked
                    // value.
                    decoded[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = HiddenClassLoader.methodCache.get(1883823210)
                        if (method == null) {
                            val classLength = TextUtils.indexOf("", "", 0) + 12
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (HiddenClassLoader.loadClass(
                                classLength,
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2275
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(1883823210, method)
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
                out[0] = String(decoded)
            }

            private fun initKey() {
                decodeKey = -7611321928329653498L
            }
        }

        /**
         * Serializer for Year's single int element. The base License serializer lists it for the
         * Year subclass, and Year.serializer() returns it.
         */
        @getRingtone
        object Serializer : getCapsMode<Year> {
            /**
             * Int key passed with every char to the reflected mapper in decodeShiftedString.
             */
            private var shiftKey = 0
            private val methodNameBytes = byteArrayOf()
            private val nameSeed = 104
            private var decodeCounter = 0
            private var decodeCounterAlt = 1
            private var flowCounter = 0
            private var flowCounterAlt = 1
            /**
             * Built once in init and returned by descriptor; deserialize and serialize open and
             * close their structures with it.
             */
            private val serialDescriptor: SerialDescriptor

            init {
                // initKey must run before decodeShiftedString, which reads shiftKey for every
                // char.
                initKey()
                val nameChars = charArrayOf()
                val complexToFloat = TypedValue.complexToFloat(0)
                // Name arguments come from platform calls on zero inputs:
                // TypedValue.complexToFloat(0) is 0.0, so the offset is 190 - 0 = 190, and
                // makeMeasureSpec(0, 0) is 0, so the length is 50.
                val nameOffset = 190 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 50
                val nameRotation = android.os.Process.getGidForName("") + 34
                val nameOut = arrayOfNulls<Any>(1)
                decodeShiftedString(nameChars, false, nameOffset, nameLength, nameRotation, nameOut)
                val serialName = (nameOut[0] as String).intern()
                val generated: getCapsMode<Year> = this
                // bottom receives the serial name, this serializer and the element count 1, so
                // exactly one element must be added below.
                val built = bottom(serialName, generated, 1)
                val elementChars = charArrayOf()
                // The element name uses the same approach: combineMeasuredStates(0, 0) is 0, which
                // gives an offset of 201, and complexToFloat(0) is 0.0, which gives a length of 0
                // + 4 = 4; the reverse flag is set for this name.
                val elementOffset = 201 - View.combineMeasuredStates(0, 0)
                val elementComplexToFloat = TypedValue.complexToFloat(0)
                val elementLength = (if (elementComplexToFloat > 0.0f) 1 else if (elementComplexToFloat == 0.0f) 0 else -1) + 4
                val uptimeMillis = SystemClock.uptimeMillis()
                val elementRotation = 5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val elementOut = arrayOfNulls<Any>(1)
                decodeShiftedString(elementChars, true, elementOffset, elementLength, elementRotation, elementOut)
                // The decoded element name is added with the false flag. As the only element, it
                // has index 0, which writeSelf and deserialize address.
                built.extraCallbackWithResult((elementOut[0] as String).intern(), false)
                serialDescriptor = built
                val step = flowCounterAlt + 89
                flowCounter = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
            }

            override fun childSerializers(): Array<KSerializer<*>> {
                val zero = 2 % 2
                val entryStep = flowCounter + 93
                flowCounterAlt = entryStep % 128
                val entryParity = entryStep % 2
                // Holds one entry per descriptor element, in element order: getDateFormat.INSTANCE
                // for element 0, the int year.
                val serializers = arrayOf<KSerializer<*>>(getDateFormat.INSTANCE)
                val exitStep = flowCounter + 45
                flowCounterAlt = exitStep % 128
                val exitParity = exitStep % 2
                return serializers
            }

            override fun deserialize(decoder: Decoder): Year {
                val zero = 2 % 2
                val desc = serialDescriptor
                // Opens the structure with serialDescriptor; composite.ICustomTabsCallback closes
                // it with the same descriptor after the loop.
                val composite = decoder.onActivityResized(desc)
                val step = flowCounter + 121
                flowCounterAlt = step % 128
                val parity = step % 2
                var reading = true
                // Bit 0 of seen is set only when element 0 arrives, and year stays 0 if it never
                // does.
                var seen = 0
                var year = 0
                while (reading) {
                    // extraCallback returns the next element index: -1 ends the loop, 0 reads the
                    // int into year, and any other index is thrown as getCursorPath(index).
                    val index = composite.extraCallback(desc)
                    if (index != -1) {
                        val loopStep = flowCounterAlt + 75
                        flowCounter = loopStep % 128
                        if (loopStep % 2 != 0) {
                            val trap = 12 / 0
                            if (index == 0) {
                                year = composite.onNavigationEvent(desc, 0)
                                seen = 1
                                continue
                            }
                        } else if (index == 0) {
                            // A repeated element 0 simply overwrites year, and seen stays 1.
                            year = composite.onNavigationEvent(desc, 0)
                            seen = 1
                            continue
                        }
                        throw getCursorPath(index)
                    }
                    reading = false
                }
                composite.ICustomTabsCallback(desc)
                // The two-argument constructor checks bit 0. Input without element 0 arrives here
                // with seen 0 and year 0 and takes its missing-element path.
                return Year(seen, year)
            }

            override fun serialize(encoder: Encoder, value: Year) {
                val zero = 2 % 2
                val step = flowCounterAlt + 93
                flowCounter = step % 128
                if (step % 2 == 0) {
                    val desc = serialDescriptor
                    val composite = encoder.ICustomTabsCallback(desc)
                    Year.writeSelf(value, composite, desc)
                    composite.onActivityResized(desc)
                    return
                }
                // Opens the structure, writes element 0 through writeSelf and closes it, using one
                // descriptor for both calls.
                val desc = serialDescriptor
                val composite = encoder.ICustomTabsCallback(desc)
                Year.writeSelf(value, composite, desc)
                composite.onActivityResized(desc)
                throw NullPointerException()
            }

            // Offsets and maps each char, then optionally rotates and reverses the result.
            private fun decodeShiftedString(
                encoded: CharArray,
                reverse: Boolean,
                offset: Int,
                length: Int,
                rotation: Int,
                out: Array<Any?>
            ) {
                val zero = 2 % 2
                // ShiftCursor carries the position, the current encoded char and, when rotating,
                // the rotation amount.
                val cursor = ShiftCursor()
                var decoded = CharArray(length)
                cursor.position = 0
                // length, not encoded.size, bounds this loop, so encoded must hold at least length
                // chars.
                while (cursor.position < length) {
                    val step = decodeCounter + 13
                    decodeCounterAlt = step % 128
                    val parity = step % 2
                    cursor.current = encoded[cursor.position]
                    // Each output char starts as offset plus the encoded char code, narrowed to 16
                    // bits; for example, an offset of 190 and code 10 give 200. The reflected
                    // (Int, Int) -> Char method then replaces it using shiftKey.
                    decoded[cursor.position] = (offset + cursor.current.code).toChar()
                    val index = cursor.position
                    val shifted = decoded[index]
                    val key = shiftKey
                    val mapped: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = shifted.code
                        var method: Any? = HiddenClassLoader.methodCache.get(1723171636)
                        if (method == null) {
                            val classLength = 15 - TextUtils.getOffsetAfter("", 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (HiddenClassLoader.loadClass(
                                classLength,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                2761 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            HiddenClassLoader.methodCache.put(1723171636, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = mapped
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // As in the other decoders, only this call moves the cursor; key 954577151
                        // is shared with the reverse pass below.
                        var method: Any? = HiddenClassLoader.methodCache.get(954577151)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val classLength = 22 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val classKey = TextUtils.getCapsMode("", 0, 0).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val loaded = HiddenClassLoader.loadClass(
                                classLength,
                                classKey,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 230
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            // All-zero arguments give decodeShiftMethodName a count of 0, so the
                            // name is its single first byte.
                            decodeShiftMethodName(zeroByte.toInt(), sameByte.toInt(), sameByte.toInt(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(954577151, method)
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
                // Rotates left by rotation places: with a length of 5 and a rotation of 2, abcde
                // becomes cdeab. rotation must not exceed length, otherwise the arraycopy
                // positions go negative and it throws.
                if (rotation > 0) {
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
                    val step = decodeCounter + 93
                    decodeCounterAlt = step % 128
                    val parity = step % 2
                }
                // Reversal fills reversed[p] from decoded[length - p - 1], so cdeab becomes baedc;
                // the rotation is applied before the reversal.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    val step = decodeCounter + 101
                    decodeCounterAlt = step % 128
                    if (step % 2 == 0) {
                        val quotient = 5 / 3
                    }
                    while (cursor.position < length) {
                        val loopStep = decodeCounterAlt + 89
                        decodeCounter = loopStep % 128
                        if (loopStep % 2 != 0) {
                            reversed[cursor.position] = decoded[length / cursor.position + 1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method: Any? = HiddenClassLoader.methodCache.get(954577151)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val loaded = HiddenClassLoader.loadClass(
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21,
                                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                        TextUtils.indexOf("", "") + 230
                                    ) as Class<*>
                                    val zeroByte: Byte = 0
                                    val sameByte: Byte = zeroByte
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeShiftMethodName(zeroByte.toInt(), sameByte.toInt(), sameByte.toInt(), nameOut)
                                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    HiddenClassLoader.methodCache.put(954577151, method)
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
                        reversed[cursor.position] = decoded[length - cursor.position - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = HiddenClassLoader.methodCache.get(954577151)
                            if (method == null) {
                                val loaded = HiddenClassLoader.loadClass(
                                    20 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    230 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val zeroByte: Byte = 0
                                val sameByte: Byte = zeroByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeShiftMethodName(zeroByte.toInt(), sameByte.toInt(), sameByte.toInt(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                HiddenClassLoader.methodCache.put(954577151, method)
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
                    // decoded now refers to the reversed copy, and that copy is what out[0]
                    // receives.
                    decoded = reversed
                }
                out[0] = String(decoded)
            }

            override fun typeParametersSerializers(): Array<KSerializer<*>> {
                val zero = 2 % 2
                val step = flowCounter + 55
                flowCounterAlt = step % 128
                if (step % 2 == 0) {
                    val serializers = clearMetaKeyState.extraCallback
                    throw NullPointerException()
                }
                // Year has no type parameters, so the shared value clearMetaKeyState.extraCallback
                // is returned.
                return clearMetaKeyState.extraCallback
            }

            /**
             * Sets the key read by decodeShiftedString; init calls this before decoding the serial
             * names.
             */
            private fun initKey() {
                shiftKey = 2089206607
            }

            override val descriptor: SerialDescriptor
                get() {
                    val zero = 2 % 2
                    val step = flowCounter + 81
                    var counter = step % 128
                    flowCounterAlt = counter
                    val result: SerialDescriptor
                    if (step % 2 == 0) {
                        result = serialDescriptor
                        val trap = 91 / 0
                    } else {
                        result = serialDescriptor
                    }
                    counter += 49
                    flowCounter = counter % 128
                    val parity = counter % 2
                    // Apart from the counters, the getter returns the descriptor built in init.
                    return result
                }

            /**
             * The first byte is seed * 2 + 117, and the name has count * 4 + 1 bytes. Each later
             * byte is the running value minus the next methodNameBytes entry, read from index 4 -
             * offset * 2 upward. A count of 0 stops after the first byte, before any source read.
             */
            private fun decodeShiftMethodName(count: Int, offset: Int, seed: Int, out: Array<Any?>) {
                val start = seed * 2 + 117
                val length = count * 4 + 1
                var accumulator = 4 - offset * 2
                val source: ByteArray? = methodNameBytes
                val bytes = ByteArray(length)
                // The labelled run block lets the one-byte case leave early and still reach the
                // string conversion at the end.
                run decode@{
                    var written: Int
                    var delta: Int
                    var index: Int
                    if (source == null) {
                        written = 0
                        delta = length
                        index = accumulator
                    } else {
                        val first = 0
                        written = first + 1
                        bytes[first] = start.toByte()
                        if (written == length) {
                            return@decode
                        }
                        delta = source[accumulator].toInt()
                        index = accumulator
                        accumulator = start
                    }
                    while (true) {
                        index++
                        val slot = written
                        accumulator += -delta
                        written = slot + 1
                        bytes[slot] = accumulator.toByte()
                        if (written == length) {
                            break
                        }
                        delta = source!![index].toInt()
                    }
                }
                out[0] = String(bytes, Charsets.ISO_8859_1)
            }
        }
    }
}
