/*
 * Supplies a kotlinx.serialization KSerializer for HomeInsuranceStatus.Issued through a
 * no-argument function object. invoke calls createDescriptor, which gets a name string from
 * decodeString and wraps it in a PluginDescriptor with no child serializers. decodeString builds
 * round keys from encodedInts through a static int-to-int method looked up by reflection. It then
 * runs each pair of packed ints through a 16-round Feistel network and writes four chars per
 * block. Reflected Method objects are cached in ReflectionCache.methodCache under fixed int keys,
 * so each lookup is resolved once and reused. The four counters are shared state that every call
 * updates.
 */
package it.prima.domain.home.insurance

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import runtime.DecodeState
import runtime.PluginDescriptor
import runtime.ReflectionCache

/**
 * Extends Lambda with arity 0 and implements Function0, so the singleton can be passed wherever a
 * () -> KSerializer<Any> is expected.
 */
internal object HomeInsuranceStatusIssued2 : Lambda<KSerializer<Any>>(0), Function0<KSerializer<Any>> {
    /**
     * decodeString reads these as the source of its round keys, and their count sets the subkeys
     * length. Because each block reads subkeys[16] and subkeys[17], any decode needs at least 18
     * entries.
     */
    private var encodedInts: IntArray = IntArray(0)
    @JvmField
    val encodedBytes: ByteArray = ByteArray(0)
    const val stringKey: Int = 46
    // Opaque counters that drive the control flow
    private var sequenceA: Int = 1
    /**
     * stateB starts odd and only ever gets odd values: it becomes 95 in init and (even stateA +
     * 47) % 128 in invoke. stateA only gets even values.
     */
    private var stateB: Int = 1
    private var sequenceB: Int = 0
    private var stateA: Int = 0
    /**
     * Runs after the field initializers, so stateA is 0. That gives step = 95, stateB = 95, and an
     * odd step, so the check passes.
     */
    init {
        initEncodedInts()
        val step = stateA + 95
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun createDescriptor(): KSerializer<Any> {
        val keys = IntArray(0)
        val strings = arrayOfNulls<Any>(1)
        // The decoded text comes back through the one-slot strings array. The first argument sets
        // how many decoded chars are kept.
        decodeString(56 - MotionEvent.axisFromString(""), keys, strings)
        // intern makes equal names share one String instance. The descriptor pairs that name with
        // the Issued value and an empty array.
        return PluginDescriptor<Any>((strings[0] as String).intern() ,HomeInsuranceStatus.Issued,emptyArray()).also {
            // stateB is odd here, so step is even. For example, 95 + 63 = 158 gives stateA = 30.
            val step = stateB + 63
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    override fun invoke(): KSerializer<Any> {
        // odd stateB + 77 is even, so stateA stays even. The later (stateA + 47) % 128 keeps
        // stateB odd for the next call.
        stateA = (stateB + 77) % 128
        val serializer = createDescriptor()
        stateB = (stateA + 47) % 128
        return serializer
    }

    // Decrypts the packed int pairs into a string of the given length
    private fun decodeString(length: Int, encodedShorts: IntArray, decodedStrings: Array<Any?>): Unit {
        // Holds the decode position and the two 32-bit halves, and is shared with the reflected
        // helpers that read and change it.
        val decodeState = DecodeState()
        // Each input int yields two 16-bit chars, so the output has twice as many slots as inputs.
        val encodedString = CharArray(encodedShorts.size * 2)
        val charArray = CharArray(4)
        // Each key entry is encodedInts[index] passed through the cached reflected static method
        // that takes one int.
        var subkeys = IntArray(encodedInts.size).also { array ->
            var index = 0
            while (index < array.size) {
                val step = sequenceB + 25
                sequenceA = step % 128
                if (step % 2 == 0) {
                    array[index] = try {
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass,
                        // the method is resolved by a name from decodeText and then stored. Every
                        // later iteration reuses the stored method.
                        var method = ReflectionCache.methodCache.get(-805249891)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                150 - KeyEvent.getMaxKeyCode().shr(16), 23 - TextUtils.indexOf("", ""),
                                Color.argb(0, 0, 0, 0).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    decodeText(0.toShort(),0.toShort(),(1 + 0).toByte() ),
                                    Int::class.java
                                )
                            ReflectionCache.methodCache.put(-805249891, method)
                        }
                        (method as Method).invoke(null, encodedInts[index]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    index = index shl 1
                    continue
                }
                array[index] = try {
                    var method = ReflectionCache.methodCache.get(-805249891)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            150 - Color.argb(0, 0, 0, 0),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 23,
                            ViewConfiguration.getEdgeSlop().shr(16).toChar()
                        ) as Class<*>)
                            .getMethod(
                                decodeText(0.toShort(),0.toShort(),(1 + 0).toByte() ),
                                Int::class.java
                            )
                        ReflectionCache.methodCache.put(-805249891, method)
                    }
                    (method as Method).invoke(null, encodedInts[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
        }
        // This pass maps encodedInts again rather than the first pass's output. arraycopy then
        // writes the result over subkeys.
        val decodedInts = IntArray(subkeys.size).also { array ->
            for (index in 0 until array.size) {
                sequenceA = (sequenceB + 101) % 128
                array[index] = try {
                    var method = ReflectionCache.methodCache.get(-805249891)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            150 - ViewConfiguration.getTapTimeout().shr(16), 23 - TextUtils.getCapsMode("", 0, 0),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                        ) as Class<*>)
                            .getMethod(
                                decodeText(0.toShort(),0.toShort(),(1 + 0).toByte() ),
                                Int::class.java
                            )
                        ReflectionCache.methodCache.put(-805249891, method)
                    }
                    (method as Method).invoke(null, encodedInts[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceA = (sequenceB + 37) % 128
            }
        }
        System.arraycopy(decodedInts, 0, subkeys, 0, subkeys.size)
        decodeState.index = 0
        // Each block reads entries index and index + 1, so encodedShorts must hold whole pairs.
        while (decodeState.index < encodedShorts.size) {
            sequenceB = (sequenceA + 47) % 128
            // Splitting into high and low chars and then recombining rebuilds the same 32 bits.
            // For example, 0x00010002 becomes 0x0001 and 0x0002, and then left = 0x00010002.
            charArray[0] = (encodedShorts[decodeState.index] shr 16).toChar()
            charArray[1] = encodedShorts[decodeState.index].toChar()
            charArray[2] = (encodedShorts[decodeState.index + 1] shr 16).toChar()
            charArray[3] = encodedShorts[decodeState.index + 1].toChar()
            decodeState.left = (charArray[0].code shl 16) + charArray[1].code
            decodeState.right = (charArray[2].code shl 16) + charArray[3].code
            // DecodeState.expandKey receives the shared subkeys array before and after each block.
            DecodeState.expandKey(subkeys)
            var j = 0
            // Each of the 16 rounds XORs left with subkeys[j], substitutes it, combines the result
            // through the reflected four-argument method and then swaps the halves.
            while (j < 16) {
                sequenceA = (sequenceB + 15) % 128
                decodeState.left = decodeState.left xor subkeys[j]
                val substituted = DecodeState.substitute(decodeState.left)
                val result = try {
                    var method = ReflectionCache.methodCache.get(-1517138169)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            2813 - ViewConfiguration.getScrollDefaultDelay().shr(16),
                            11 + KeyEvent.normalizeMetaState(0),
                            Color.green(0).toChar()
                        ) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                        ReflectionCache.methodCache.put(-1517138169, method)
                    }
                    (method as Method).invoke(
                        null,
                        decodeState,
                        substituted,
                        decodeState,
                        decodeState
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeState.left = decodeState.right
                decodeState.right = result
                j++
            }
            // Undoes the final round's swap, then XORs both halves with the last two subkeys.
            val i2 = decodeState.left
            decodeState.left = decodeState.right
            decodeState.right = i2
            decodeState.right = decodeState.right xor subkeys[16]
            decodeState.left = decodeState.left xor subkeys[17]
            // ushr avoids sign extension, and toChar keeps only the low 16 bits of each half.
            charArray[0] = (decodeState.left ushr 16).toChar()
            charArray[1] = decodeState.left.toChar()
            charArray[2] = (decodeState.right ushr 16).toChar()
            charArray[3] = decodeState.right.toChar()
            DecodeState.expandKey(subkeys)
            // The block at position index writes chars index*2 through index*2+3.
            encodedString[decodeState.index*2]= charArray[0]
            encodedString[decodeState.index*2+1]= charArray[1]
            encodedString[decodeState.index*2+2]= charArray[2]
            encodedString[decodeState.index*2+3]= charArray[3]
            // Advances the decode position
            try {
                // Nothing else in the loop changes decodeState.index. The loop ends only once this
                // reflected call moves it to or past encodedShorts.size.
                var method = ReflectionCache.methodCache.get(643597360)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        458 - TextUtils.getCapsMode("", 0, 0),
                        9 + ImageFormat.getBitsPerPixel(0),
                        View.resolveSizeAndState(0, 0, 0).toChar()
                    ) as Class<*>)
                        .getMethod(
                            decodeText(
                                0.toShort(),
                                0.toShort(),
                                0.toByte()
                            ),
                            Any::class.java,
                            Any::class.java
                        )
                    ReflectionCache.methodCache.put(643597360, method)
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            sequenceA = (sequenceB + 29) % 128
        }
        // length must not exceed twice encodedShorts.size, or the String constructor throws.
        decodedStrings[0] = String(encodedString, 0, length)
    }

    /**
     * Called from init, so encodedInts is set before any decode.
     */
    internal fun initEncodedInts() {
        encodedInts = IntArray(0)
    }
    private fun decodeText(
        firstShort: Short,
        secondShort: Short,
        encodingKey: Byte
    ): String {
        // The output has firstShort * 4 + 1 bytes, so firstShort = 2 gives 9 bytes. Reading starts
        // at encodedBytes[4 + secondShort * 2], and the first byte is 107 - encodingKey * 4.
        var offset = 4 + secondShort * 2
        val base = firstShort * 4
        var n = 107 - encodingKey * 4
        var pos = 0
        val result = ByteArray(base + 1)
        while (true) {
            result[pos] = n.toByte()
            if (pos == base) {
                // This constructor takes a high byte of 0, so each char equals its byte read as
                // unsigned, from 0 to 255.
                return java.lang.String(
                    result,
                    0
                ) as String
            }
            pos++
            n += -encodedBytes[offset]
            offset++
        }
    }
}
