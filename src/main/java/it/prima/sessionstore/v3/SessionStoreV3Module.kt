/*
 * Supplies a SharedPreferences instance whose file name is not held as a literal but rebuilt at
 * run time by decryptString from the key fields, the cipher table and arguments computed from
 * platform calls. The init block runs buildString first, so the keys and table that decryptString
 * reads are set before provideSharedPreferences can run. decryptString finds helper methods by
 * reflection and caches each Method in ReflectionCache under an integer key. decodeName builds the
 * names passed to getMethod at every lookup except the one cached under 678906780. The counters
 * decodeStepA/B and stateLow/High are shared module state, each updated modulo 128.
 */
package it.prima.sessionstore.v3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.DecodeState
import support.PreferencesFactory
import support.ProvidedSingleton
import support.ReflectionCache
import support.StoreOption
import java.lang.reflect.Method

object SessionStoreV3Module {
    const val seedValue: Int = 222

    /**
     * Zero-length step table for decodeName; with the counts its callers pass, decodeName returns
     * before indexing it.
     */
    @kotlin.jvm.JvmField
    val emptyBytes: ByteArray = byteArrayOf()

    /**
     * Cipher table for decryptString; null until buildString sets it to an empty array during
     * init, and while it is non-null decryptString takes its byte paths instead of cipherShorts.
     */
    @JvmField
    private var cipherBytes: ByteArray? = null

    /**
     * Passed to the reflected appender in decryptString; like keyOne and keyTwo, it is assigned
     * only by buildString.
     */
    private var keyThree: Int = 0

    private var keyOne: Int = 0

    private var keyTwo: Int = 0

    /**
     * Read by decryptString only when cipherBytes is null; nothing in this module assigns it.
     */
    private var cipherShorts: ShortArray? = null

    /**
     * Each decryptString step adds a constant to one counter and stores the sum modulo 128 in the
     * other, so both stay within 0..127.
     */
    private var decodeStepA: Int = 0

    private var decodeStepB: Int = 1

    /**
     * stateHigh is only read: init and provideSharedPreferences add a constant to it and keep the
     * sum modulo 128 in stateLow.
     */
    private var stateLow: Int = 0

    private var stateHigh = 1

    /**
     * buildString must run first so the keys and cipher table exist before
     * provideSharedPreferences calls decryptString.
     */
    init {
        buildString()
        // With stateHigh at 1, step is 110, which is even, so stateLow becomes 110 and the throw
        // is not reached.
        val step = stateHigh + 109
        stateLow = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes the preferences file name, then builds the store through PreferencesFactory with
     * mode 1 and a fresh StoreOption.
     */
    @ProvidedSingleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Arguments for decoding the preferences file name
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Sign of the elapsed CPU time minus 23: -22 when positive, -23 at zero, -24 if negative.
        val keySeed = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 23
        val maxVolume = AudioTrack.getMaxVolume()
        // -51 minus the sign of the maximum volume, for example -52 when that volume is positive.
        val delta = (-51 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()
        // lastIndexOf on an empty string finds nothing and returns -1, so offset is 1252586131.
        val offset = 1252586130 - TextUtils.lastIndexOf("", '0', 0)
        // A packed position of 0 has the group type 0, so mask is 0 and the XOR in decryptString's
        // loop leaves values unchanged.
        val mask = ExpandableListView.getPackedPositionType(0L).toByte()
        // Color.alpha(0) is 0, so salt is -813029834.
        val salt = Color.alpha(0) - 813029834
        val nameOut = arrayOfNulls<Any>(1)
        // decryptString writes its result into nameOut[0] instead of returning it; intern then
        // yields the canonical instance of that name.
        decryptString(keySeed, delta, offset, mask, salt, nameOut)
        val name = (nameOut[0] as String).intern()
        val builder = PreferencesFactory.Builder(context, name, 0.toByte()).applyContext(context)
        // mode and option go on the builder's config after applyContext and before build, so build
        // sees both.
        builder.config.mode = 1
        val option = StoreOption()
        builder.config.option = option
        val preferences = builder.build()
        // stateHigh is still 1, so step is 2, stateLow becomes 2 and the even check lets the
        // preferences be returned.
        val step = stateHigh + 1
        stateLow = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return preferences
    }

    @JvmStatic
    private fun decryptString(keySeedInline: Int, pos2: Short, length: Int, mask: Byte, mulSalt: Int, ret: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        val keyTwoValue = keyTwo
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
        // catch rethrows the cause to surface the original error.
        var intValue: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = keyTwoValue
            args[0] = keySeedInline
            // The class and Method are resolved once and stored under a fixed key, so later calls
            // skip loadClass and getMethod.
            var cached = ReflectionCache.methods.get(578795264)
            if (cached == null) {
                val classIndex = 855 - Color.blue(0)
                val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 57
                val minVolume = AudioTrack.getMinVolume()
                val cls = ReflectionCache.loadClass(classIndex, classLength,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5610).toChar()) as Class<*>
                val nameSeed: Byte = 0
                val nameOffset: Byte = nameSeed
                val nameOut = arrayOfNulls<Any>(1)
                // Seed 0 with count 0 makes decodeName return a one-character name.
                decodeName(nameSeed.toShort(), nameOffset, nameOffset, nameOut)
                cached = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(578795264, cached)
            }
            (cached as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val keyed: Int
        // keyed is 1 when the count must come from the table and 0 when the returned value is the
        // count itself.
        if (intValue == -1) {
            val step = decodeStepB + 49
            decodeStepA = step % 128
            keyed = 1
        } else {
            keyed = 0
        }
        if (keyed != 0) {
            val step = decodeStepA + 35
            decodeStepB = step % 128
            // Each byte of cipherBytes goes through a reflected one-int method into a new array;
            // the parity of the counter picks which of the two lookup blocks runs.
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var idx = 0
                while (idx < size) {
                    val loopStep = decodeStepB + 55
                    decodeStepA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val value = bytes[idx]
                        val byteValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var cached = ReflectionCache.methods.get(-928288708)
                            if (cached == null) {
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8)
                                        + 964, 3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>
                                val nameSeed: Byte = 1
                                val nameOffset = (nameSeed - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nameOffset, nameOffset, nameOut)
                                cached = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-928288708, cached)
                            }
                            (cached as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[idx] = byteValue
                        continue
                    }
                    val value = bytes[idx]
                    val byteValue = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var cached = ReflectionCache.methods.get(-928288708)
                        if (cached == null) {
                            val classIndex = 964 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.loadClass(classIndex, classLength,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>
                            val nameSeed: Byte = 1
                            val nameOffset = (nameSeed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameOffset, nameOffset, nameOut)
                            cached = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-928288708, cached)
                        }
                        (cached as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[idx] = byteValue
                    idx++
                }
                bytes = decoded
            }
            // bytes is null only when cipherBytes is null, which selects the cipherShorts branch.
            if (bytes != null) {
                val keyStep = decodeStepA + 79
                decodeStepB = keyStep % 128
                val cipher = cipherBytes
                val keyOneValue = keyOne
                // The same cached two-int method, now given length and keyOne, yields the table
                // position of the count.
                val cipherIndex: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyOneValue
                    args[0] = length
                    var cached = ReflectionCache.methods.get(578795264)
                    if (cached == null) {
                        val cls = ReflectionCache.loadClass(855
                                - (ViewConfiguration.getWindowTouchSlop() shr 8), Color.rgb(0, 0, 0) + 16777273,
                                (5609 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameOffset, nameOffset, nameOut)
                        cached = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(578795264, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The entry is XORed with the 64-bit constant and narrowed to a byte, keyTwo XORed
                // the same way is added, and the sum is narrowed again, so the count lies in
                // -128..127.
                intValue = ((cipher!![cipherIndex].toLong() xor 0x2cc1d48673f48156L).toInt().toByte()
                        + (keyTwo.toLong() xor 0x2cc1d48673f48156L).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the count is read from cipherShorts at length plus the
                // decoded keyOne and narrowed to a short.
                intValue = ((cipherShorts!![length
                        + (keyOne.toLong() xor 0x2cc1d48673f48156L).toInt()].toLong() xor 0x2cc1d48673f48156L).toInt().toShort()
                        + (keyTwo.toLong() xor 0x2cc1d48673f48156L).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding, and ret[0] gets an empty string.
        if (intValue > 0) {
            // start is length + count - 2 plus the decoded keyOne; in the keyed case one is added
            // when the step is odd, e.g. decodeStepA 10 gives step 123 and extra 1.
            val start = length + intValue - 2 + (keyOne.toLong() xor 0x2cc1d48673f48156L).toInt()
            val extra: Int
            if (keyed != 0) {
                val step = decodeStepA + 113
                decodeStepB = step % 128
                extra = if (step % 2 == 0) 0 else 1
            } else {
                val step = decodeStepA + 3
                decodeStepB = step % 128
                extra = 0
            }
            state.index = start + extra
            val keyThreeValue = keyThree
            // The reflected four-argument method gets state, mulSalt, keyThree and the builder;
            // its result is cast to StringBuilder and state.current is appended to it.
            val appended: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = keyThreeValue
                args[1] = mulSalt
                args[0] = state
                var cached = ReflectionCache.methods.get(678906780)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 1245,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 29, Color.alpha(0).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(678906780, cached)
                }
                (cached as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            // Whether this XORed copy is non-null sets useBytes, which makes the loop read
            // cipherBytes rather than cipherShorts.
            var plainBytes = cipherBytes
            if (plainBytes != null) {
                val size = plainBytes.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    decoded[k] = (plainBytes[k].toLong() xor 0x2cc1d48673f48156L).toInt().toByte()
                }
                plainBytes = decoded
            }
            val useBytes = if (plainBytes != null) 1 else 0
            // count starts at 1 because one character is already in the builder, so the loop adds
            // intValue - 1 more.
            state.count = 1
            val step = decodeStepA + 75
            decodeStepB = step % 128
            // Each character is derived from the previous one and the next table entry
            while (state.count < intValue) {
                if (useBytes != 1) {
                    // Entries are read from state.index downward, one per character.
                    val entry = (cipherShorts!![state.index--].toLong() xor 0x2cc1d48673f48156L).toInt().toShort()
                    state.current = (state.previous.code + ((entry + pos2).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val entry = (cipherBytes!![state.index--].toLong() xor 0x2cc1d48673f48156L).toInt().toByte()
                    // Previous code plus ((entry + pos2) narrowed, XOR mask): previous 97, entry
                    // 5, pos2 -52 and mask 0 give 97 + (-47) = 50.
                    state.current = (state.previous.code + ((entry + pos2).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        ret[0] = builder.toString()
    }

    @JvmStatic
    private fun decodeName(seed: Short, offset: Byte, count: Byte, ret: Array<Any?>) {
        val table = emptyBytes
        var value = seed * 4 + 117
        var index = 4 - offset * 2
        val last = count * 3
        val result = ByteArray(last + 1)
        var pos = -1
        if (table == null) {
            value += index
            index++
            pos = -1
        }
        while (true) {
            pos++
            result[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes one character with a zero high byte
                ret[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value = table[index] + value
            index++
        }
    }

    @JvmStatic
    private fun buildString() {
        keyThree = 1132551013
        keyOne = -962360261
        keyTwo = 1945403715
        cipherBytes = byteArrayOf()
    }
}
