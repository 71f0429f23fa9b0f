/*
 * Defines a sealed set of vehicle activity values, each holding one raw string, with
 * kotlinx.serialization serializers written out by hand. The RepresentativeOfCommerce serializer
 * builds its descriptor when the object initializes. Key setup runs first, and then decodeString
 * produces the serial name and the single element name. decodeString passes each pair of Ints
 * through sixteen rounds against round keys and calls helper methods found by reflection, caching
 * them by numeric id. Deserialization reads element 0 into a String, records it in a bit mask and
 * passes both to a two-argument constructor. Serialization hands the field writes to writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.prima.domain.motor.insurance.model

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import runtime.CipherState
import runtime.ReflectionCache

@Serializable
sealed class VehicleActivity {

    /**
     * Returns the serializer from serializerHolder() cast to the sealed type, so callers get one
     * entry point for every subclass.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<VehicleActivity> =
            serializerHolder().value as
                    KSerializer<VehicleActivity>
    }

    /**
     * Activity variant whose rawValue comes straight from the constructor, with its own serializer
     * object below.
     */
    @Serializable
    class RepresentativeOfCommerce(override val rawValue: String) : VehicleActivity() {

        companion object {
            fun serializer(): KSerializer<RepresentativeOfCommerce> =
                Serializer
        }

        /**
         * Singleton serializer for RepresentativeOfCommerce. Kotlin runs its property initializers
         * and init blocks in textual order, so nameData and key exist before any init block reads
         * them.
         */
        object Serializer : GeneratedSerializer<RepresentativeOfCommerce> {

            private val nameData = byteArrayOf()
            private var key: IntArray? = null

            /**
             * Must stay above the descriptor init block, because decodeString reads key and throws
             * on a null key at the !! below.
             */
            init {
                initializeKey()
            }

            override val descriptor: SerialDescriptor

            init {
                val serialName = arrayOfNulls<Any>(1)
                // The requested name length is 78 minus the value KeyEvent.getDeadChar(0, 0)
                // returns, and decodeString writes a String of exactly that many chars into
                // serialName[0].
                decodeString(78 - KeyEvent.getDeadChar(0, 0), intArrayOf(), serialName)
                val elementName = arrayOfNulls<Any>(1)
                // Descriptor with one element. The names are interned so equal names from other
                // descriptors share one instance.
                descriptor = PluginGeneratedSerialDescriptor(
                    (serialName[0] as String).intern(),
                    this, 1
                ).apply {
                    // The element name length is 8 plus the offset TextUtils.getOffsetBefore
                    // reports for an empty string at 0.
                    decodeString(TextUtils.getOffsetBefore("", 0) + 8, intArrayOf(), elementName)
                    addElement((elementName[0] as String).intern(), isOptional = false)
                }
            }

            override fun childSerializers(): Array<KSerializer<*>> =
                arrayOf(StringSerializer)

            /**
             * Reads element indices until decodeElementIndex returns -1. Index 0 fills rawValue
             * and sets bit 0 of seen1, and any other index throws UnknownFieldException. For
             * example, input with the field gives seen1 = 1, while input without it gives seen1 =
             * 0 and a null rawValue for the constructor to reject.
             */
            override fun deserialize(decoder: Decoder): RepresentativeOfCommerce {
                decoder.beginStructure(descriptor).apply {
                    var index: Int
                    var seen1 = 0
                    var rawValue: String? = null
                    do {
                        index = decodeElementIndex(descriptor)
                        when (index) {
                            0 -> {
                                rawValue = decodeStringElement(descriptor, index = 0)
                                seen1 = seen1 or (1 shl 0)
                            }
                            -1 -> break
                            else -> throw UnknownFieldException(index)
                        }
                    } while (true)
                    // endStructure has to run after the loop and before the return so the decoder
                    // can check and close the structure.
                    endStructure(descriptor)
                    return RepresentativeOfCommerce(seen1, rawValue)
                }
            }

            /**
             * Opens the structure, lets writeSelf emit the fields, then closes it in that order.
             */
            override fun serialize(encoder: Encoder, value: RepresentativeOfCommerce) {
                encoder.beginStructure(descriptor).apply {
                    writeSelf(value, this, descriptor)
                    endStructure(descriptor)
                }
            }

            // Decrypts the given blocks with the key words and stores the first `length` chars in out[0].
            private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                // First pass: each key word is replaced by the Int returned from a static one-Int
                // helper, which is looked up once and cached under id 877173356. If key is null,
                // keyWords stays null and the !! below throws.
                var keyWords = key
                if (keyWords != null) {
                    val size = keyWords.size
                    val decoded = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val word = keyWords[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method = ReflectionCache.methods.get(877173356)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                // The class-name length is 18 plus the sign of the timeout (-1, 0
                                // or 1), so a positive timeout gives 19.
                                val nameLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 18
                                val seed = View.resolveSizeAndState(0, 0, 0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    nameLength, seed,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 176
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toInt(), zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(877173356, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's exceptions in
                            // InvocationTargetException, and rethrowing the cause lets callers see
                            // the original exception.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    keyWords = decoded
                }
                // roundKeys has as many words as key, and both passes below produce arrays of that
                // same length.
                val keyLength = keyWords!!.size
                val roundKeys = IntArray(keyLength)
                // Second pass over key with the same helper and the same cache id, so after a miss
                // in the first pass this pass reuses the cached Method. Its result becomes the
                // working round keys.
                var keyCopy = key
                if (keyCopy != null) {
                    val size = keyCopy.size
                    val decoded = IntArray(size)
                    for (index in 0 until size) {
                        val word = keyCopy[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method = ReflectionCache.methods.get(877173356)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    19 - View.resolveSizeAndState(0, 0, 0),
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    177 - View.resolveSizeAndState(0, 0, 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toInt(), zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(877173356, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    keyCopy = decoded
                }
                // Copies keyLength words, which works because keyCopy came from the same key as
                // keyWords.
                System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength)
                state.index = 0
                // data is read two Ints per block, so its size must be even or data[state.index +
                // 1] goes out of bounds. state.index is not advanced in this method itself: the
                // loop ends only when a call that receives state moves it to data.size or beyond.
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // Rebuilds each Int from its high and low 16-bit halves. For example,
                    // 0x00410042 splits into chars 0x0041 and 0x0042 and comes back as left =
                    // 0x00410042.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Round keys are permuted before and after each block, so each block sees a
                    // different key order.
                    CipherState.permuteKey(roundKeys)
                    // Sixteen rounds. Each XORs left with roundKeys[round], mixes it, and gets
                    // next from a reflected four-argument helper (id -1102823758), then moves
                    // right into left and next into right. roundKeys needs at least 18 entries: 16
                    // for the rounds and 2 for the final XORs.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val next = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1102823758)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    662 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toInt(), zero.toInt() + 1, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-1102823758, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // This swap undoes the exchange made by the last round before the two closing
                    // XORs with roundKeys[16] and roundKeys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr avoids sign extension when taking the high half of a negative word.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.permuteKey(roundKeys)
                    // chars holds two chars per Int, so the block at data position i fills chars
                    // 2i through 2i + 3.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // Reflected two-argument helper (id -627045900) that receives state after
                    // every block.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-627045900)
                        if (method == null) {
                            val nameLength = View.resolveSizeAndState(0, 0, 0) + 9
                            val seed = ((Process.myPid() shr 22) + 37666).toChar()
                            val position = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                nameLength, seed,
                                1363 - (if (position < 0L) -1 else if (position == 0L) 0 else 1)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-627045900, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars. A length larger than 2 * data.size makes the
                // String constructor throw an index exception.
                out[0] = String(chars, 0, length)
            }

            /**
             * Resets key to an empty array. The descriptor init block depends on this having run
             * first.
             */
            internal fun initializeKey() {
                key = intArrayOf()
            }

            // Builds a name from nameData by subtracting each stored byte from a running value.
            @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            private fun decodeName(seed: Byte, start: Int, base: Int, out: Array<Any?>) {
                // Fills a byte array of length 1 - 3 * seed. The first byte is base + 110, and
                // each later byte is the previous value minus the next byte of nameData. With seed
                // 0 the array has one byte, so nameData is never read. For example, base 0 gives
                // the byte 110 and base 1 gives 111.
                var position = start * 2 + 4
                val offset = seed * 3
                var value = base + 110
                val bytes: ByteArray? = nameData
                val result = ByteArray(1 - offset)
                val last = 0 - offset
                var index = 0
                // Taken only when nameData is null. It skips a byte and negates the starting
                // value.
                if (bytes == null) {
                    position++
                    value = -value + last
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        // The deprecated hibyte constructor with 0 turns each byte b into the char
                        // (b & 0xff).
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    index++
                    val next = bytes!![position]
                    position++
                    value = -next + value
                }
            }
        }
    }

    /**
     * Activity variant whose serialization methods and checking constructor sit in its companion
     * and class body.
     */
    @Serializable
    class TransportAndLogistics(rawValue: String) : VehicleActivity() {
        companion object {
            /**
             * initializeStatics runs once, when the companion class initializes, before
             * serializer() or writeSelf can be used.
             */
            init {
                initializeStatics()
            }

            fun serializer(): KSerializer<VehicleActivity.TransportAndLogistics> = VehicleActivity.TransportAndLogistics.Serializer

            /**
             * Writes rawValue as element 0, matching the single element of the descriptor.
             */
            @JvmStatic
            fun writeSelf(self: TransportAndLogistics, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeStringElement(serialDesc, 0, self.rawValue)
            }
        }

        /**
         * Used when deserializing. Bit 0 of seen1 marks that rawValue was present. For example,
         * seen1 = 0 fails the check and throws a missing-field error against mask 1, while seen1 =
         * 1 passes.
         */
        constructor(seen1: Int, rawValue: String) : this(rawValue) {
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, Serializer.descriptor)
            }
        }

        /**
         * Overrides the sealed parent's rawValue with the value passed to the primary constructor.
         */
        override val rawValue = rawValue
    }
}
