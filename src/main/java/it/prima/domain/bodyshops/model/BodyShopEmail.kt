/*
 * BodyShopEmail wraps a SecretString in an inline value class, and its toString places the email
 * between two pieces of text that the companion rebuilds on each call from encoded data. The
 * companion's decryptString and the serializer's decryptName both find helper methods through
 * ReflectionRegistry. Each resolved Method is cached under a fixed integer key, so only the first
 * lookup searches for the class and later calls reuse it. The nested serializer builds its
 * InlineClassDescriptor once, in its init block, from names recovered by decryptName, and hands
 * the wrapped value to SecretStringSerializer. Each init block runs its key setup (encodedBytes,
 * initKeys) before any decoder reads those fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.prima.domain.bodyshops.model

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.secret.SecretString
import java.lang.reflect.Method
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import support.CharDecodeState
import support.ReflectionRegistry
import support.SecretStringSerializer
import support.StringDecodeState

@Serializable(with = BodyShopEmail.`$serializer`::class)
@JvmInline
value class BodyShopEmail(val email: SecretString) {
    companion object {
        /**
         * Byte source read by decodeBytes; with base 0 the loop returns after its first write,
         * before any element is read.
         */
        private val encodedBytes3 = ByteArray(0)

        /**
         * When true, decryptString decodes from its byte-array argument and returns before
         * checking the other flags.
         */
        private var useByteIndexes = false

        /**
         * When non-null, decryptString passes each entry through a resolved Int-to-Char method to
         * build a transformed copy for that call, leaving this field unchanged.
         */
        private var charTable: CharArray? = null

        /**
         * Raw key that decryptString turns into the per-call subtraction key through a resolved
         * Int-to-Int method.
         */
        private var charKey = 0

        /**
         * Only read when useByteIndexes is false: false selects the IntArray input, true selects
         * the CharArray input.
         */
        private var useCharIndexes = false

        init {
            encodedBytes()
        }

        /**
         * Sets all four decoder fields at once; the companion's init calls it, so they are set
         * before decryptString can run.
         */
        internal fun encodedBytes() {
            useByteIndexes = true
            charTable = charArrayOf()
            charKey = 2037784551
            useCharIndexes = true
        }

        /**
         * Writes its result to k[0] rather than returning it. It selects one input array by the
         * flags and reads it from last to first, so for three inputs chars[0] comes from input[2]
         * and chars[2] from input[0]. Each input, shifted by encodedLength, indexes the table, and
         * key is subtracted from the entry's char code.
         */
        private fun decryptString(
            it: ByteArray,
            sp: CharArray?,
            encodedLength: Int,
            indexes: IntArray?,
            k: Array<Any?>,
        ) {
            // Carries index and length so the resolved helper in the byte and char branches can
            // see and move the loop position.
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val keySet = CharArray(length)
                var position = 0
                while (position < length) {
                    val value = table[position]
                    val charResult = try {
                        // On a cache miss the class is found from constants offset by the sign
                        // (-1, 0 or 1) of runtime platform values, and the method name comes from
                        // decodeBytes.
                        var method = ReflectionRegistry.methodCache.get(-1415014066)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionRegistry.findClass(
                                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 716,
                                4 - elapsedRealtimeNanos.compareTo(0L),
                                (25429 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val offset = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base, offset, (offset + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1415014066, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in an InvocationTargetException;
                        // rethrowing its cause surfaces the original error, and the wrapper itself
                        // is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    keySet[position] = charResult
                    position++
                }
                // The transformed copy is used only for the rest of this call.
                table = keySet
            }
            // Computed once per call, so every character in the loop below has the same key
            // subtracted.
            val key = try {
                var method = ReflectionRegistry.methodCache.get(207104026)
                if (method == null) {
                    method = (ReflectionRegistry.findClass(
                        2581 - TextUtils.indexOf("", "", 0, 0),
                        35 - (KeyEvent.getMaxKeyCode() shr 16),
                        View.MeasureSpec.getSize(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(207104026, method)
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndexes) {
                state.length = it.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input byte plus encodedLength gives the table index; a result outside
                    // the table throws ArrayIndexOutOfBoundsException.
                    chars[state.index] =
                        (table!![it[state.length - 1 - state.index] + encodedLength].code - key).toChar()
                    // no increment here: the state is handed to the resolved method
                    try {
                        // Nothing else in this loop body changes state.index, so the loop ends
                        // only if this invoked call advances it.
                        var method = ReflectionRegistry.methodCache.get(-869451159)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionRegistry.findClass(
                                1322 - packedPositionForChild.compareTo(0L),
                                60 - ExpandableListView.getPackedPositionChild(0L),
                                (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-869451159, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here means the IntArray and CharArray branches below run only when
                // useByteIndexes is false.
                k[0] = String(chars)
                return
            }
            if (!useCharIndexes) {
                // The !! makes a null indexes argument throw here; this branch subtracts
                // encodedLength and advances the index itself.
                state.length = indexes!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (table!![indexes[state.length - 1 - state.index] - encodedLength].code - key).toChar()
                    state.index++
                }
                k[0] = String(chars)
                return
            }
            // The char input's code, minus encodedLength, selects the table entry.
            state.length = sp!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] =
                    (table!![sp[state.length - 1 - state.index].code - encodedLength].code - key).toChar()
                // no increment here: the state is handed to the resolved method
                try {
                    // Shares cache key -869451159 with the byte branch, so whichever branch
                    // resolves it first supplies the Method for both.
                    var method = ReflectionRegistry.methodCache.get(-869451159)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionRegistry.findClass(
                            TextUtils.indexOf("", "", 0, 0) + 1323,
                            packedPositionForChild.compareTo(0L) + 62,
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-869451159, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            k[0] = String(chars)
        }

        /**
         * Builds a string by a running sum: the first byte is seed * 2 + 120, and each later byte
         * adds the next source byte. The output holds 1 - base * 4 bytes, so base 0 gives a single
         * byte. Bytes map to chars as unsigned values, 0 to 255.
         */
        private fun decodeBytes(base: Byte, offset: Byte, seed: Short, out: Array<Any?>) {
            var position = offset + 4
            val shift = base * 4
            val source = encodedBytes3
            var value = seed * 2 + 120
            val decodedBytes = ByteArray(1 - shift)
            val last = 0 - shift
            var count = -1
            if (source == null) {
                value = position + value
                count = -1
            }
            while (true) {
                count++
                decodedBytes[count] = value.toByte()
                position++
                if (count == last) {
                    // same as String(bytes, hibyte = 0)
                    out[0] = String(CharArray(decodedBytes.size) { index -> (decodedBytes[index].toInt() and 0xff).toChar() })
                    return
                }
                // Accumulates into an Int; only the low 8 bits survive the toByte in the next
                // write.
                value += source[position]
            }
        }

        /**
         * Joins a decoded prefix, the SecretString rendered by its own toString through string
         * concatenation, and a decoded suffix.
         */
        private fun formatEmail(string: SecretString): String {
            val prefixBytes = byteArrayOf()
            val prefix = arrayOfNulls<Any>(1)
            // The prefix is decoded from an empty byte array, so the byte branch's loop has
            // nothing to run.
            decryptString(prefixBytes, null, 127 - (KeyEvent.getMaxKeyCode() shr 16), null, prefix)

            // Both decoded pieces are interned, so repeated toString calls share one String
            // instance for each piece.
            return (((prefix[0] as String).intern()) + string) + (((arrayOfNulls<Any>(1)
                .apply {
                    decryptString(
                        byteArrayOf(-0x70),
                        null,
                        127 - (KeyEvent.getMaxKeyCode() shr 16),
                        null,
                        this
                    )
                })[0] as String).intern())
        }
    }

    /**
     * The email text appears only as SecretString renders it, surrounded by the companion's
     * decoded prefix and suffix.
     */
    override fun toString(): String {
        return formatEmail(email)
    }

    /**
     * Handles the class as a single inline value: the descriptor has one element, and the payload
     * goes through SecretStringSerializer.
     */
    @OptIn(InternalSerializationApi::class)
    object `$serializer` : GeneratedSerializer<BodyShopEmail> {
        /**
         * Decoded by XOR with the 64-bit constant in decryptName, then added to start to form
         * table indexes.
         */
        private var indexKey = 0

        private var shortTable: ShortArray? = null

        private var seedKey = 0

        /**
         * Its nullness chooses between byte and short tables in decryptName, and its entries,
         * XORed with the constant, supply the character deltas.
         */
        private var byteTable: ByteArray? = null

        /**
         * Passed with lengthSeed to the resolved length method, and added to the table byte when
         * the length comes from the table.
         */
        private var lengthKey = 0

        private val nameBytes = ByteArray(0)

        /**
         * A val that the init block must assign exactly once, after the names it needs are
         * decoded.
         */
        override val descriptor: SerialDescriptor

        init {
            // Runs first because decryptName reads seedKey, indexKey, lengthKey and byteTable.
            initKeys()
            val name = arrayOfNulls<Any>(1)
            decryptName(
                9 - TextUtils.getTrimmedLength(""),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 101).toShort(),
                292324202 - KeyEvent.keyCodeFromString(""),
                (TextUtils.indexOf("", "") + 102).toByte(),
                1391872493 - (android.os.Process.myPid() shr 22),
                name
            )
            // The decoded serial name and this serializer form the inline descriptor; its one
            // element is added next.
            val serialDescriptor = InlineClassDescriptor((name[0] as String).intern(), this)
            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
            val elementName = arrayOfNulls<Any>(1)
            decryptName(
                -31 - KeyEvent.getDeadChar(0, 0),
                (-97 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1)).toShort(),
                292324246 + Gravity.getAbsoluteGravity(0, 0),
                (View.resolveSizeAndState(0, 0, 0) + 6).toByte(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1391872489,
                elementName
            )
            // isOptional is false, so the element is required when decoding.
            serialDescriptor.addElement((elementName[0] as String).intern(), false)
            descriptor = serialDescriptor
        }

        internal fun initKeys() {
            seedKey = -553830614
            indexKey = -1654129216
            lengthKey = 1945403762
            byteTable = byteArrayOf()
        }

        /**
         * One child serializer, matching the descriptor's single element.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(SecretStringSerializer)
        }

        override fun deserialize(decoder: Decoder): BodyShopEmail {
            // decodeInline must use the same descriptor as encodeInline in serialize, so both
            // sides agree on the inline shape.
            return BodyShopEmail(decoder.decodeInline(descriptor).decodeSerializableValue(SecretStringSerializer))
        }

        override fun serialize(encoder: Encoder, value: BodyShopEmail) {
            // The safe call means nothing is written when encodeInline returns null.
            encoder.encodeInline(descriptor)?.encodeSerializableValue(SecretStringSerializer, value.email)
        }

        /**
         * Produces a string in out[0]. The length comes from a resolved (Int, Int) method, or from
         * a table when that method returns -1. The first character comes from a second resolved
         * method, and each later one is the previous character plus a masked table delta. A
         * non-positive length appends nothing.
         */
        private fun decryptName(
            lengthSeed: Int,
            shift: Short,
            start: Int,
            mask: Byte,
            initKey: Int,
            out: Array<Any?>,
        ) {
            val state = StringDecodeState()
            val builder = StringBuilder()
            var length = try {
                var method = ReflectionRegistry.methodCache.get(578795264)
                if (method == null) {
                    val owner = ReflectionRegistry.findClass(
                        View.combineMeasuredStates(0, 0) + 855,
                        57 - (KeyEvent.getMaxKeyCode() shr 16),
                        (KeyEvent.normalizeMetaState(0) + 5610).toChar()
                    ) as Class<*>
                    val base: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeNameBytes(base.toShort(), base.toInt(), (base + 1).toByte(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(578795264, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 is the sentinel that makes the length come from byteTable or shortTable instead
            // of the resolved method.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (position in table.indices) {
                        val value = table[position]
                        copy[position] = try {
                            var method = ReflectionRegistry.methodCache.get(-928288708)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionRegistry.findClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 964,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 3,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                ) as Class<*>
                                val base: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeNameBytes(base.toShort(), base.toInt(), base, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-928288708, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The copy lives only in this local; the length read below uses the byteTable
                    // field and applies the XOR itself.
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val index = try {
                        var method = ReflectionRegistry.methodCache.get(578795264)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                            val owner = ReflectionRegistry.findClass(
                                855 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                57 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5610).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeNameBytes(base.toShort(), base.toInt(), (base + 1).toByte(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(578795264, method)
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncation to Byte limits the length to -128..127; any value of 0 or less
                    // skips character building.
                    length = ((source!![index].toLong() xor 0x2cc1d48673f48156L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x2cc1d48673f48156L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (indexKey.toLong() xor 0x2cc1d48673f48156L).toInt()].toLong()
                        xor 0x2cc1d48673f48156L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x2cc1d48673f48156L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts from the far end of the span and state.position is decremented
                // per character, so the table is consumed backwards; the table-length case starts
                // one slot further on.
                state.position = start + length - 2 + (indexKey.toLong() xor 0x2cc1d48673f48156L).toInt() +
                    (if (fromTable != 1) 0 else 1)
                val result = try {
                    // The call returns an object cast to StringBuilder, to which state.current is
                    // appended; that first character seeds state.previous for the delta loop.
                    var method = ReflectionRegistry.methodCache.get(678906780)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionRegistry.findClass(
                            elapsedCpuTime.compareTo(0L) + 1244,
                            30 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(678906780, method)
                    }
                    (method as Method).invoke(null, state, initKey, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (position in table.indices) {
                        copy[position] = (table[position].toLong() xor 0x2cc1d48673f48156L).toInt().toByte()
                    }
                    // Only the copy's nullness matters: it sets fromBytes, and the loop reads the
                    // field directly.
                    table = copy
                }
                val fromBytes = if (table != null) 1 else 0
                // count starts at 1 to count the character already added, so the loop appends
                // length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 0) {
                        val value = (byteTable!![state.position--].toLong() xor 0x2cc1d48673f48156L).toInt().toByte()
                        // Each character depends on the one before it. For example, a previous
                        // char code of 97 with (value + shift) equal to 5 and a mask of 0 gives
                        // 102. mask.toInt() sign-extends, so a negative mask flips the high bits
                        // as well.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor 0x2cc1d48673f48156L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds base * 3 + 1 bytes, starting from 121 - seed * 4 and subtracting each next source
         * byte. The call sites pass base 0, so one byte is written. Seed is 1 for the two-Int
         * lookup and 0 for the one-Int lookup, so those two names start from different values.
         */
        private fun decodeNameBytes(base: Short, offset: Int, seed: Byte, out: Array<Any?>) {
            val length = base * 3 + 1
            var position = offset * 3 + 4
            val source = nameBytes
            var value = 121 - seed * 4
            val decodedBytes = ByteArray(length)
            var count: Int
            if (source == null) {
                value = -value + length
                position++
                count = 0
            } else {
                count = 0
            }
            while (true) {
                decodedBytes[count] = value.toByte()
                // The pre-increment stops the loop right after the length-th byte is written,
                // before source is read again.
                if (++count == length) {
                    // same as String(bytes, hibyte = 0)
                    out[0] = String(CharArray(decodedBytes.size) { index -> (decodedBytes[index].toInt() and 0xff).toChar() })
                    return
                }
                // The source byte is subtracted, mirroring the addition in decodeBytes.
                value = -source[position] + value
                position++
            }
        }
    }
}
