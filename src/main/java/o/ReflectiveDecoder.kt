/*
 * Serializes an IconState by writing two names, each produced at run time by a block decoder, and
 * delegating the primary and secondary values to adapters resolved from the AdapterContext.
 * Deserializing through create ends in an IllegalStateException whose message comes from the same
 * decoder. The decoder builds a key schedule by passing entries of keys through a static int
 * method found by reflection, then runs each pair of encoded ints through sixteen rounds of
 * mixing. Reflective lookups are cached in DexLoader.methodCache under fixed ids, and the shared
 * counters stateA, stateB, rotorA and rotorB are updated modulo 128 throughout.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object ReflectiveDecoder : Adapter {
    private val encodedBytes = byteArrayOf()
    private val xorKey = 149
    /**
     * Key material for decodeString; null until initKeys runs from the init block, and every
     * decode reads it afresh.
     */
    private var keys: IntArray? = null
    /**
     * Counters advanced with % 128 inside decodeString; the parity of rotorB + 7 picks the branch
     * taken in the first key loop.
     */
    private var rotorA = 0
    private var rotorB = 1
    /**
     * stateA is only read in the shown code, so each tick computed from it equals its constant.
     */
    private var stateA = 0
    private var stateB = 1

    /**
     * initKeys must run first so keys is set before any decode. With stateA at 0, tick is 41, so
     * stateB becomes 41 and the odd tick skips the throw.
     */
    init {
        initKeys()
        val tick = stateA + 41
        stateB = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal fun initKeys() {
        keys = intArrayOf()
    }

    /**
     * Casts obj to IconState, so any other type raises ClassCastException before anything is
     * written.
     */
    override fun bind(viewDismisser: ViewDismisser, context: AdapterContext, obj: Any?) {
        val tick = stateA + 61
        stateB = tick % 128
        val parity = tick % 2
        dispatch(viewDismisser, context, obj as IconState)
        if (parity == 0) {
            val unused = 62 / 0
        }
    }

    /**
     * throwUnsupported throws in every case, so create never returns icon.
     */
    override fun create(reader: JsonReader3, context: AdapterContext): Any {
        val entry = stateA + 115
        stateB = entry % 128
        val icon = throwUnsupported(reader, context)
        val exit = stateA + 85
        stateB = exit % 128
        return icon
    }

    private fun throwUnsupported(reader: JsonReader3, context: AdapterContext): IconState {
        val message = arrayOfNulls<Any>(1)
        decodeString(34 - KeyEvent.getDeadChar(0, 0), intArrayOf(), message)
        // The cast assumes decodeString stored a String in message[0]; intern returns the
        // canonical instance of that text.
        throw IllegalStateException((message[0] as String).intern())
    }

    /**
     * Writes the first name, binds state.primary() with the adapter resolved for
     * PrimaryValue.type(), then does the same for the second name and state.secondary(); this
     * order fixes the order of fields in the output.
     */
    private fun dispatch(dismisser: ViewDismisser, context: AdapterContext, state: IconState) {
        val entry = stateA + 53
        stateB = entry % 128
        val firstName = arrayOfNulls<Any>(1)
        decodeString(16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), intArrayOf(), firstName)
        dismisser.writeName((firstName[0] as String).intern())
        context.resolve(PrimaryValue.type())
            .bind(dismisser, context, state.primary())
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondName = arrayOfNulls<Any>(1)
        decodeString(
            7 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            intArrayOf(-1732675661, -1131968827, 918206146, 1693390845),
            secondName
        )
        dismisser.writeName((secondName[0] as String).intern())
        context.resolve(SecondaryValue.type())
            .bind(dismisser, context, state.secondary())
        val exit = stateA + 83
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decrypts the encoded blocks with the key schedule derived from keys and stores the first len chars in result[0].
    private fun decodeString(len: Int, encoded: IntArray, result: Array<Any?>) {
        // buf carries the two 32-bit halves and the block index, and is passed to the reflected
        // round and advance methods so they can read and update it.
        val buf = CipherState()
        val tmp = CharArray(4)
        val chars = CharArray(encoded.size * 2)
        // First pass: each key is replaced by the int returned from the reflected method; the
        // resulting array's size later sets the size of derivedKeys.
        var source = keys
        if (source != null) {
            val count = source.size
            val transformed = IntArray(count)
            var i = 0
            while (i < count) {
                val step = rotorB + 7
                rotorA = step % 128
                if (step % 2 != 0) {
                    val key = source[i]
                    val value = try {
                        // The Method is looked up once and cached under a fixed id, so later calls
                        // skip class loading and name decoding.
                        var cached: Any? = DexLoader.methodCache.get(-1639422107)
                        if (cached == null) {
                            val loaded = DexLoader.loadClass(
                                901 - TextUtils.indexOf("", '0', 0),
                                68 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>
                            val seed = encodedBytes[2]
                            val next = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeText(seed, next.toInt(), next, name)
                            cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DexLoader.methodCache.put(-1639422107, cached)
                        }
                        (cached as Method).invoke(null, key) as Int
                    } catch (error: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw error.cause ?: error
                    }
                    transformed[i] = value
                    i = i ushr 1
                    continue
                }
                val key = source[i]
                val value = try {
                    var cached: Any? = DexLoader.methodCache.get(-1639422107)
                    if (cached == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val loaded = DexLoader.loadClass(
                            903 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            67 - TextUtils.indexOf("", '0', 0, 0),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val seed = encodedBytes[2]
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeText(seed, next.toInt(), next, name)
                        cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DexLoader.methodCache.put(-1639422107, cached)
                    }
                    (cached as Method).invoke(null, key) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                transformed[i] = value
                i++
            }
            source = transformed
        }
        val length = source!!.size
        val derivedKeys = IntArray(length)
        // Second pass repeats the key transform on a fresh copy of keys; these values are what get
        // copied into derivedKeys.
        var original = keys
        if (original != null) {
            val start = rotorA + 91
            rotorB = start % 128
            val originalCount: Int
            val transformed: IntArray
            var i: Int
            // An even start leaves index 0 of transformed at zero, because the loop then begins at
            // 1.
            if (start % 2 == 0) {
                originalCount = original.size
                transformed = IntArray(originalCount)
                i = 1
            } else {
                originalCount = original.size
                transformed = IntArray(originalCount)
                i = 0
            }
            while (i < originalCount) {
                val step = rotorB + 11
                rotorA = step % 128
                val key = original[i]
                val value = try {
                    var cached: Any? = DexLoader.methodCache.get(-1639422107)
                    if (cached == null) {
                        val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 902
                        val second = Color.green(0) + 68
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = DexLoader.loadClass(
                            first,
                            second,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>
                        val seed = encodedBytes[2]
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeText(seed, next.toInt(), next, name)
                        cached = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DexLoader.methodCache.put(-1639422107, cached)
                    }
                    (cached as Method).invoke(null, key) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                transformed[i] = value
                i++
            }
            original = transformed
        }
        // Copies length entries; both passes produce arrays the size of keys, so the counts match.
        System.arraycopy(original, 0, derivedKeys, 0, length)
        buf.index = 0
        // Each iteration decodes one block of two ints starting at buf.index, and the loop ends
        // once the index reaches encoded.size.
        while (true) {
            if (buf.index >= encoded.size) {
                result[0] = String(chars, 0, len)
                return
            }
            // Each int is split into its high and low 16-bit halves as chars, then rejoined into
            // left and right; for 0x00410042, tmp holds 0x0041 and 0x0042 and left becomes
            // 0x00410042 again.
            tmp[0] = (encoded[buf.index] shr 16).toChar()
            tmp[1] = encoded[buf.index].toChar()
            tmp[2] = (encoded[buf.index + 1] shr 16).toChar()
            tmp[3] = encoded[buf.index + 1].toChar()

            buf.left = (tmp[0].code shl 16) + tmp[1].code
            buf.right = (tmp[2].code shl 16) + tmp[3].code

            // Reorders the schedule before the rounds and again after; the rounds use entries 0 to
            // 15 and the final xors use 16 and 17, so derivedKeys needs at least 18 entries.
            CipherState.permuteKeys(derivedKeys)
            // Each round xors left with that round's key, passes it through roundFunction and a
            // reflected method that also receives buf, then moves right into left and the method's
            // result into right.
            for (round in 0 until 16) {
                val step = rotorB + 59
                rotorA = step % 128
                buf.left = buf.left xor derivedKeys[round]
                val mixed = CipherState.roundFunction(buf.left)
                val value = try {
                    var cached: Any? = DexLoader.methodCache.get(-391261169)
                    if (cached == null) {
                        val first = ImageFormat.getBitsPerPixel(0) + 3685
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        cached = (DexLoader.loadClass(
                            first,
                            23 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    + 31745).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        DexLoader.methodCache.put(-391261169, cached)
                    }
                    (cached as Method).invoke(null, buf, mixed, buf, buf) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                buf.left = buf.right
                buf.right = value
            }
            // Undoes the swap made by the last round before the final key xors.
            val swap = buf.left
            buf.left = buf.right
            buf.right = swap
            buf.right = buf.right xor derivedKeys[16]
            buf.left = buf.left xor derivedKeys[17]

            tmp[0] = (buf.left ushr 16).toChar()
            tmp[1] = buf.left.toChar()
            tmp[2] = (buf.right ushr 16).toChar()
            tmp[3] = buf.right.toChar()

            CipherState.permuteKeys(derivedKeys)

            // The four chars of a block land at buf.index * 2 through buf.index * 2 + 3, and the
            // string returned at the end takes the first len of them.
            chars[buf.index * 2] = tmp[0]
            chars[buf.index * 2 + 1] = tmp[1]
            chars[buf.index * 2 + 2] = tmp[2]
            chars[buf.index * 2 + 3] = tmp[3]

            // Advances buf.index through a reflectively loaded method.
            try {
                var cached: Any? = DexLoader.methodCache.get(-409550686)
                if (cached == null) {
                    val loaded = DexLoader.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 1791,
                        14 - TextUtils.indexOf("", '0'),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>
                    val seed = (encodedBytes[2] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(seed, seed.toInt(), seed, name)
                    cached = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DexLoader.methodCache.put(-409550686, cached)
                }
                (cached as Method).invoke(null, buf, buf)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // rotorB is refreshed from rotorA after every block.
            val step = rotorA + 77
            rotorB = step % 128
        }
    }

    // Builds a name from encodedBytes; every byte becomes one character.
    private fun decodeText(ctrl: Byte, start: Int, len: Byte, out: Array<Any?>) {
        // Starting byte value; for example ctrl 2 gives 101 - 8 = 93.
        var pos = 101 - ctrl * 4
        // Offset in encodedBytes where the deltas begin; len 1 starts reading at 1 * 3 + 4 = 7.
        var off = len * 3 + 4
        val source: ByteArray? = encodedBytes
        // The output has start * 3 + 1 bytes: the first is pos itself, and each later byte adds
        // the next delta from encodedBytes to the running value, truncated to a byte.
        val last = start * 3
        val bytes = ByteArray(last + 1)
        var i = 0
        if (source == null) {
            pos = last + pos
            off++
        }
        while (true) {
            bytes[i] = pos.toByte()
            if (i == last) {
                // ISO_8859_1 maps each byte value 0 to 255 to the char with the same code, giving
                // one char per byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source!![off]
            i++
            pos += delta
            off++
        }
    }
}
