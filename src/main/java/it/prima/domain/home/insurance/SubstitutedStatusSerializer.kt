/*
 * Provides the serializer object for HomeInsuranceStatus.Substituted. invoke returns what
 * deserialize builds. deserialize asks action to turn an int array into the serial name, interns
 * it, and hands it with the Substituted value and an empty annotation array to getGroupName.
 * action runs a Feistel-style loop over pairs of ints, using round keys taken from the keys field
 * after each word passes through a static method found by reflection. Reflected methods are cached
 * in ReflectionCache.methodCache under fixed integer ids, and event builds their names from
 * encodedBytes. The init block must call loadKeys before action reads keys.
 */
package it.prima.domain.home.insurance

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import decryption.FeistelState
import decryption.ReflectionCache
import kotlinx.serialization.KSerializer
import o.createTextClassificationSession
import o.getChronology
import o.getGroupName
import java.lang.reflect.Method

internal object SubstitutedStatusSerializer : getChronology(0), createTextClassificationSession {

    /**
     * Packed key words that action unpacks through a reflected int-to-int method before use.
     * loadKeys sets this during init.
     */
    private var keys: IntArray? = null

    /**
     * Signed byte deltas that event adds, one per byte after the first, to build reflected method
     * names.
     */
    @JvmField
    val encodedBytes = byteArrayOf()

    /**
     * Only its low two bits are read, as event's first argument when naming the per-block step
     * method.
     */
    @JvmField
    val seed = 117

    /**
     * Two counter pairs, each updated mod 128. Their parity picks a branch in init, in invoke and
     * in the key-unpacking loop, but no counter feeds the returned serializer.
     */
    private var cipherCounter = 0
    private var cipherStep = 1
    private var serializerCounter = 0
    private var serializerStep = 1

    init {
        // Runs first so that keys is set before any call to action.
        loadKeys()
        val next = serializerStep + 43
        serializerCounter = next % 128
        // With serializerStep at 1, next is 44, which is even, so the branch is skipped and
        // serializerCounter becomes 44.
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    private fun deserialize(): KSerializer<Any> {
        val zero = 2 % 2
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Gives 62, 63 or 64, depending on how thread CPU time compares with -1. For example, a
        // time of 5 gives 1 in the conditional and a length of 62. The result is the number of
        // chars kept from the decrypted buffer.
        val length = 63 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val encrypted = intArrayOf()
        val result = arrayOfNulls<Any>(1)
        action(length, encrypted, result)
        val serialName = (result[0] as String).intern()
        val substituted = HomeInsuranceStatus.Substituted
        val annotations = arrayOf<Annotation>()
        // The serial name, the Substituted value and no annotations go to getGroupName, and its
        // result is returned.
        val serializer = getGroupName<Any>(serialName, substituted, annotations)
        val next = serializerStep + 77
        serializerCounter = next % 128
        val parity = next % 2
        return serializer
    }

    override fun invoke(): Any {
        val zero = 2 % 2
        val next = serializerCounter + 85
        serializerStep = next % 128
        // On the first call after init, serializerCounter is 44, so next is 129, which is odd, and
        // this branch is skipped. deserialize then sets serializerCounter to 78, so after is 153,
        // which is odd, and the serializer is returned.
        if (next % 2 == 0) {
            deserialize()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val serializer = deserialize()
        val after = serializerCounter + 75
        serializerStep = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return serializer
    }

    // 16-round Feistel decryption of the encrypted blocks; key words are unpacked through reflectively loaded helpers
    private fun action(length: Int, encrypted: IntArray, result: Array<Any?>) {
        val zero = 2 % 2
        // state carries index, left and right between this loop and the reflected round and step
        // methods, which receive it as arguments.
        val state = FeistelState()
        val block = CharArray(4)
        // Two chars per input int, because each int holds two 16-bit halves.
        val plain = CharArray(encrypted.size * 2)
        // First pass: each key word is replaced by the result of the cached reflected method. Both
        // branches below call the same method under the same cache id.
        var decodedKeys = keys
        if (decodedKeys != null) {
            val count = decodedKeys.size
            val unpacked = IntArray(count)
            var index = 0
            while (index < count) {
                val next = cipherStep + 41
                cipherCounter = next % 128
                // On the first call cipherStep is still 1, so next is 42, which is even, and this
                // branch is skipped. Only later calls, after the block loop has changed
                // cipherStep, can enter it.
                if (next % 2 != 0) {
                    val value = decodedKeys[index]
                    val unpackedValue: Int
                    try {
                        val arguments = arrayOf<Any?>(value)
                        // Cache lookup by fixed id. On a miss, the declaring class comes from
                        // ReflectionCache.loadClass, event supplies the method name, and the
                        // method is stored for later calls.
                        var method: Any? = ReflectionCache.methodCache.get(-805249891)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(150 - KeyEvent.normalizeMetaState(0),
                                TextUtils.lastIndexOf("", '0') + 24,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            event(first.toInt(), second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-805249891, method)
                        }
                        unpackedValue = (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unpacked[index] = unpackedValue
                    index %= 1
                    continue
                }
                val value = decodedKeys[index]
                val unpackedValue: Int
                try {
                    val arguments = arrayOf<Any?>(value)
                    var method: Any? = ReflectionCache.methodCache.get(-805249891)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(149 - TextUtils.lastIndexOf("", '0', 0, 0),
                            23 - Gravity.getAbsoluteGravity(0, 0),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        event(first.toInt(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-805249891, method)
                    }
                    unpackedValue = (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                unpacked[index] = unpackedValue
                index++
            }
            decodedKeys = unpacked
        }
        // The round key array is sized from the unpacked keys. The rounds read indices 0 to 17, so
        // at least 18 words are needed.
        val keyCount = decodedKeys!!.size
        val roundKeys = IntArray(keyCount)
        // keys is unpacked a second time through the same cached method, and that result is what
        // gets copied into roundKeys.
        var sourceKeys = keys
        if (sourceKeys != null) {
            val count = sourceKeys.size
            val unpacked = IntArray(count)
            for (index in 0 until count) {
                val value = sourceKeys[index]
                val unpackedValue: Int
                try {
                    val arguments = arrayOf<Any?>(value)
                    var method: Any? = ReflectionCache.methodCache.get(-805249891)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(151
                                - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            23 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0).toChar()) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        event(first.toInt(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-805249891, method)
                    }
                    unpackedValue = (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                unpacked[index] = unpackedValue
            }
            sourceKeys = unpacked
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
        state.index = 0
        val next = cipherStep + 27
        cipherCounter = next % 128
        if (next % 2 != 0) {
            val unused = 3 / 4
        }
        // Each pass consumes two ints, so encrypted.size must be even. state.index is not advanced
        // in this loop; the loop depends on the reflected method called with state at the end of
        // the body to move it.
        while (state.index < encrypted.size) {
            // Splits each int into high and low 16-bit chars and rebuilds left and right from
            // them. For example, 0x00030004 gives chars 3 and 4, and left = (3 shl 16) + 4 =
            // 196612.
            block[0] = (encrypted[state.index] shr 16).toChar()
            block[1] = encrypted[state.index].toChar()
            block[2] = (encrypted[state.index + 1] shr 16).toChar()
            block[3] = encrypted[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Applied to roundKeys once before the rounds and once after each block, so every
            // block starts from the same key order.
            FeistelState.reverse(roundKeys)
            val step = cipherCounter + 89
            cipherStep = step % 128
            val parity = step % 2
            var round = 0
            // Each round XORs left with its round key, mixes it with FeistelState.round, and gets
            // the new right from a reflected four-argument method. The old right then becomes the
            // new left.
            while (round < 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = FeistelState.round(state.left)
                val newRight: Int
                try {
                    val arguments = arrayOfNulls<Any>(4)
                    arguments[3] = state
                    arguments[2] = state
                    arguments[1] = mixed
                    arguments[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1517138169)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(2813 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1517138169, method)
                    }
                    newRight = (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                state.left = state.right
                state.right = newRight
                round++
                val roundStep = cipherCounter + 107
                cipherStep = roundStep % 128
                val roundParity = roundStep % 2
            }
            // Cancels the final round's half exchange, then XORs in keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val finalLeft = state.left
            val finalRight = state.right
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.reverse(roundKeys)
            // Writes four chars starting at index * 2, which matches two input ints per block.
            plain[state.index * 2] = block[0]
            plain[state.index * 2 + 1] = block[1]
            plain[state.index * 2 + 2] = block[2]
            plain[state.index * 2 + 3] = block[3]
            try {
                val arguments = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methodCache.get(643597360)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass((if (degrees > 0.0) 1
                        else if (degrees == 0.0) 0 else -1) + 458, View.getDefaultSize(0, 0) + 8,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()) as Class<*>
                    // 117 and 3 is 1, and second becomes 0, so this name is built from different
                    // arguments than the all-zero calls above.
                    val first = (seed and 3).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    event(first.toInt(), second, second.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(643597360, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Keeps the first length chars. String throws if length exceeds plain.size, so encrypted
        // must hold at least 32 ints.
        result[0] = String(plain, 0, length)
    }

    private fun event(base: Int, start: Byte, size: Short, result: Array<Any?>) {
        // The first byte is base * 4 + 103, and each following byte adds the encodedBytes entry at
        // position, starting at 4 - start * 3.
        var position = 4 - start * 3
        var value = base * 4 + 103
        val source = encodedBytes
        val scaled = size * 4
        // The array holds 1 - size * 4 bytes. With size 0, as every call here passes, it holds one
        // byte and the loop returns after writing it.
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index = -1
        if (source == null) {
            value = position + value
            position++
            index = -1
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            // Stops once index reaches last, so every slot of bytes is filled exactly once.
            if (index == last) {
                // one char per byte, high byte zero
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += source[position]
            position++
        }
    }

    /**
     * Replaces keys with a new array. Called from init before any decryption.
     */
    internal fun loadKeys() {
        keys = intArrayOf()
    }
}
