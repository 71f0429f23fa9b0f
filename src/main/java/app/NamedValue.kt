/*
 * Resolves a string to one of three fixed NamedValue singletons, or wraps it in an OtherValue when
 * none matches, and exposes the wrapped string through value(). fromValue first switches on the
 * string's hashCode and only then compares against a string produced by decodeLookup, so a hash
 * match alone never selects a singleton. Each singleton's string is built when the object is first
 * touched, by text() on its private cipher object, whose init block fills the key fields that
 * decode reads. Every decoder resolves some of its steps as static methods through
 * ContactCounterpartThankYouActivity.loadClass and keeps each Method in
 * ContactCounterpartThankYouActivity.methodCache under a fixed int id. Counter and marker pairs
 * are advanced modulo 128 on each call, and their parity picks between branches.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Arrays

/**
 * The constructor is private, so only classes nested in this body can extend it; the subtypes here
 * are FirstValue, SecondValue, ThirdValue and OtherValue, and each passes exactly one string that
 * is held in an immutable field.
 */
sealed class NamedValue
private constructor(private val value: String) {
    // The super-constructor argument is evaluated before the init block, so FirstValueCipher is
    // initialized (running its initKeys) and text() has produced the string before the parity
    // check below runs.
    object FirstValue : NamedValue(FirstValueCipher.text()) {
        init {
            // FirstValueCipher.initMarker starts at 1 and is only read in the shown code, so step
            // is 110, initCounter becomes 110, and the even step skips the throw.
            val step = FirstValueCipher.initMarker + 109
            FirstValueCipher.initCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    // Same pattern as FirstValue: SecondValueCipher's init has filled its table before text()
    // builds the string passed to the constructor.
    object SecondValue : NamedValue(SecondValueCipher.text()) {
        init {
            // With initCounter at its starting 0, step is 41 and initMarker becomes 41; this init
            // block has no parity check.
            val step = SecondValueCipher.initCounter + 41
            SecondValueCipher.initMarker = step % 128
        }
    }

    // ThirdValueCipher's init runs initKeys before text() is called, so the length, index and step
    // keys are in place when decode reads them.
    object ThirdValue : NamedValue(ThirdValueCipher.text()) {
        init {
            // initMarker starts at 1 and is not assigned elsewhere in the shown code, so step is
            // 58, initCounter becomes 58, and the even value skips the throw.
            val step = ThirdValueCipher.initMarker + 57
            ThirdValueCipher.initCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    // Created by fromValue for any string that does not resolve to one of the three singletons;
    // the singletons keep the default identity equality, while two OtherValue instances are equal
    // when their strings are equal.
    class OtherValue(s: String) : NamedValue(s) {
        /**
         * marker starts at 1 and is never assigned in this class, so step is 114 and next is 78;
         * both are even, so neither throw is reached and counter ends at 78.
         */
        override fun equals(other: Any?): Boolean {
            val step = marker + 113
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Any argument that is not an OtherValue, including null and the singletons, gives
            // false, so an OtherValue never equals FirstValue even when both wrap the same text.
            if (other !is OtherValue) {
                return false
            }
            // Compares the wrapped strings by content through value(), which also advances the
            // shared valueCounter/valueMarker pair.
            val same = value() == other.value()
            val next = marker + 77
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return same
        }

        /**
         * Hashes only the wrapped string, which keeps it consistent with equals; because marker
         * stays 1, counter is set to 18 and then 100.
         */
        override fun hashCode(): Int {
            val step = marker + 17
            counter = step % 128
            val hash = value().hashCode()
            val next = marker + 99
            counter = next % 128
            return hash
        }

        /**
         * Builds the display text as a decoded prefix, then the wrapped value, then a decoded
         * suffix; each piece comes from decode through a one-slot out array and is interned.
         */
        override fun toString(): String {
            val text = value()
            // For any key code below 65536 the right shift by 16 gives 0, so prefixLength is 10,
            // the number of decoded chars kept for the prefix.
            val prefixLength = (KeyEvent.getMaxKeyCode() shr 16) + 10
            val prefixChars = charArrayOf()
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixLength, prefixChars, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(text)
            // For any repeat delay below 65536 the shift term is 0, so suffixLength is 1 and only
            // the first char of the decoded pair is kept.
            val suffixLength = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val suffixChars = charArrayOf('\ua473', '\u3767')
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixLength, suffixChars, suffixOut)
            val result = builder.append((suffixOut[0] as String).intern()).toString()
            // marker is 1, so step is 34 and even; counter is set to 34 and the built string is
            // returned.
            val step = marker + 33
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Holds the key and addend chars that decode mixes into every round, and the counter pairs
         * that every member of OtherValue advances.
         */
        companion object {
            private var cipherCounter = 0
            private var cipherMarker = 1
            private var counter = 0
            private var firstAddend = '\ufc2e'
            private var secondKey = '\u56f7'
            private var firstKey = '\u5159'
            private var secondAddend = '\u65de'
            private var marker = 1

            // Decodes pairs of chars in 16 rounds; each half-round is resolved reflectively.
            private fun decode(length: Int, input: CharArray, out: Array<Any?>) {
                // cursor.index is the position of the current pair; nothing in this method
                // increments it, so the reflective call at the end of each pass (cache id
                // 297029814) is what must move it forward for the loop to end.
                val cursor = ViewStateItemCompanion()
                // output has the same size as input; input is read two chars at a time, so an odd
                // length would read past the end on the last pair.
                val output = CharArray(input.size)
                cursor.index = 0
                val pair = CharArray(2)
                while (cursor.index < input.size) {
                    // cipherCounter and cipherMarker form a mod-128 pair: each outer pass sets
                    // cipherMarker from cipherCounter, and each round sets cipherCounter from
                    // cipherMarker.
                    val step = cipherCounter + 69
                    cipherMarker = step % 128
                    pair[0] = input[cursor.index]
                    pair[1] = input[cursor.index + 1]
                    // sum starts at 58224 and drops by 40503 after every round, so the rounds see
                    // 58224, 17721, -22782 and so on, and it ends at -589824 after 16 rounds.
                    var sum = 58224
                    var round = 0
                    // Each round has two half-steps: the first rewrites pair[1] from pair[0], the
                    // second rewrites pair[0] from the just-updated pair[1], so the order of the
                    // two assignments matters.
                    while (round < 16) {
                        val turn = cipherMarker + 121
                        cipherCounter = turn % 128
                        val low = pair[1]
                        val high = pair[0]
                        // The addend is xored with a 64-bit constant, truncated to Int and then to
                        // Char, so only its low 16 bits enter the shifted term; the sum is added
                        // to the unshifted char.
                        val mixed = (high.code + sum) xor
                                ((high.code shl 4) + (firstAddend.code.toLong() xor -0x5d8e003064093588L).toInt().toChar().code)
                        // Unsigned shift of the high char's code, passed to the reflective step
                        // together with the mixed term, the low char and the key char.
                        val shifted = high.code ushr 5
                        val key = firstKey
                        val updatedLow = try {
                            // The cache is checked under id 1357368004; on a miss a class is
                            // loaded through loadClass with three derived arguments, a static
                            // four-int method is resolved on it and stored, so later rounds reuse
                            // the same Method.
                            var method = ContactCounterpartThankYouActivity.methodCache.get(1357368004)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    3308 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (Process.myTid() shr 22) + 35,
                                    (13847 - Color.argb(0, 0, 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ContactCounterpartThankYouActivity.methodCache.put(1357368004, method)
                            }
                            (method as Method).invoke(null, low.code, mixed, shifted, key.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // original exception, and a throwable without a cause is rethrown as
                            // it is.
                            throw e.cause ?: e
                        }
                        // Stored before mixedLow is computed, because the second half-step mixes
                        // the updated low char rather than the old one.
                        pair[1] = updatedLow
                        val other = pair[0]
                        val mixedLow = (updatedLow.code + sum) xor
                                ((updatedLow.code shl 4) + (secondAddend.code.toLong() xor -0x5d8e003064093588L).toInt().toChar().code)
                        val shiftedLow = updatedLow.code ushr 5
                        val otherKey = secondKey
                        val updatedHigh = try {
                            // Uses the same cache id as the first half-step, so the loadClass
                            // arguments built in this block are only evaluated on a cache miss.
                            var method = ContactCounterpartThankYouActivity.methodCache.get(1357368004)
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is opaque black, -16777216 as an Int, so
                                // classId works out to 3309.
                                val classId = -16773907 - Color.rgb(0, 0, 0)
                                // The packed group position is reduced to its sign (-1, 0 or 1)
                                // before being added to 35.
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    classId,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 35,
                                    (13847 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ContactCounterpartThankYouActivity.methodCache.put(1357368004, method)
                            }
                            (method as Method).invoke(null, other.code, mixedLow, shiftedLow, otherKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = updatedHigh
                        sum -= 40503
                        round++
                    }
                    // After the 16 rounds the pair is written back to the same two positions it
                    // was read from, so output keeps input's layout.
                    output[cursor.index] = pair[0]
                    output[cursor.index + 1] = pair[1]
                    try {
                        // Cache id 297029814 resolves a static two-Object method that receives the
                        // cursor twice; it runs once per pair, after the pair is stored.
                        var method = ContactCounterpartThankYouActivity.methodCache.get(297029814)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                3478 - TextUtils.getOffsetAfter("", 0),
                                26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (33251 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(297029814, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept; length must not exceed input.size, or the
                // String constructor throws StringIndexOutOfBoundsException.
                out[0] = String(output, 0, length)
            }
        }
    }

    // Returns the wrapped string unchanged and advances the two companion counters; starting from
    // 0, the first call sets valueMarker to 45 and valueCounter to 126.
    fun value(): String {
        val step = valueCounter + 45
        valueMarker = step % 128
        val result = value
        val next = valueMarker + 81
        valueCounter = next % 128
        return result
    }

    // Key material and decoder for the text of FirstValue.
    private object FirstValueCipher {
        /**
         * counter and marker form a mod-128 pair that decode advances; marker's value decides
         * which formula the byte loop uses.
         */
        var counter = 0
        var marker = 1
        /**
         * key is passed through a reflective call to produce adjust, the amount applied to every
         * looked-up table char.
         */
        var key = 0
        /**
         * readBytes is checked before readChars, so when both are true, as initKeys sets them,
         * decode takes the byte path and returns from it.
         */
        var readChars = false
        var readBytes = false
        /**
         * Source table that decode indexes into; decode works on a decoded copy made per call and
         * leaves this field as it is.
         */
        var table: CharArray? = null
        var initMarker = 1
        var initCounter = 0

        /**
         * Runs when the object is first accessed, which happens in FirstValue's super-constructor
         * argument, so the keys are set before text() reads them.
         */
        init {
            initKeys()
        }

        fun initKeys() {
            table = charArrayOf()
            key = -258049620
            readChars = true
            readBytes = true
        }

        /**
         * Passes the bytes, an offset and null int and char arrays to decode; the null arrays are
         * not dereferenced, because readBytes sends decode down the byte path, which returns.
         */
        fun text(): String {
            val bytes = byteArrayOf()
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            // The packed child position is reduced to its sign (-1, 0 or 1) and added to 128,
            // giving an offset of 127, 128 or 129.
            val offset = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 128
            val out = arrayOfNulls<Any>(1)
            decode(bytes, offset, null, null, out)
            return (out[0] as String).intern()
        }

        fun decode(bytes: ByteArray, offset: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            // cursor.length and cursor.index hold the loop bounds in the byte and char paths; in
            // both, only the reflective call at the end of a pass changes cursor.index.
            val cursor = ViewStateItemserializer()
            var source = table
            // Each table char is replaced, in a new array, by the result of a reflective
            // single-int call (cache id -1997638931); the local source then points at that copy.
            if (source != null) {
                val size = source.size
                val copy = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val decoded = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-1997638931)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                ((Process.getThreadPriority(0) + 20) shr 6) + 288,
                                ExpandableListView.getPackedPositionChild(0L) + 36,
                                (TextUtils.lastIndexOf("", '0') + 32477).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1997638931, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = decoded
                }
                source = copy
            }
            // adjust is derived from key once per call through cache id -1345918418 and then
            // applied to every char looked up in source.
            val seed = key
            val adjust = try {
                var method = ContactCounterpartThankYouActivity.methodCache.get(-1345918418)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 3472,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 6,
                        (52887 - Color.alpha(0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(-1345918418, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: output has one char per input byte, and the loop ends by writing the
            // string and returning, so the later paths are skipped.
            if (readBytes) {
                // On the first call counter is 0, so marker becomes 67; marker is not changed
                // inside the loop, so turn is 174 on every pass, which is even and selects the
                // subtraction branch each time.
                val step = counter + 67
                marker = step % 128
                cursor.length = bytes.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(output)
                        return
                    }
                    val turn = marker + 107
                    counter = turn % 128
                    // Odd turn: the index into source is built with right shifts, and the char
                    // found is divided by adjust instead of having adjust subtracted.
                    if (turn % 2 != 0) {
                        output[cursor.index] =
                            (source!![bytes[(cursor.length - 1) shr cursor.index].toInt() shr offset].code / adjust).toChar()
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                            if (method == null) {
                                val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2732
                                val count = 64 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    classId,
                                    count,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads bytes from the end, so output[0] comes from the last byte: each
                        // byte plus offset indexes source, and adjust is subtracted from the char
                        // found there; with 3 bytes, output[0] uses bytes[2] and output[2] uses
                        // bytes[0].
                        output[cursor.index] =
                            (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - adjust).toChar()
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    2732 - TextUtils.getOffsetBefore("", 0),
                                    64 - TextUtils.getTrimmedLength(""),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }
            // Char path, reached only when readBytes is false; chars must be non-null, output is
            // again filled in reverse input order, and offset is subtracted from each char code
            // before the table lookup.
            if (readChars) {
                val step = marker + 15
                counter = step % 128
                cursor.length = chars!!.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    output[cursor.index] =
                        (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - adjust).toChar()
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                TextUtils.indexOf("", '0') + 2733,
                                Color.red(0) + 64,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = marker + 115
                    counter = next % 128
                }
                out[0] = String(output)
                return
            }
            // Int path, used when both flags are false; ints must be non-null, and unlike the
            // other paths this loop increments cursor.index itself.
            cursor.length = ints!!.size
            val output = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = marker + 7
                counter = step % 128
                output[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index] - offset].code - adjust).toChar()
                cursor.index++
                val next = marker + 85
                counter = next % 128
            }
            out[0] = String(output)
        }
    }

    // Key material and block decoder for the text of SecondValue.
    private object SecondValueCipher {
        /**
         * Round-key table for decode; decode builds decoded copies of it on every call and does
         * not write back to it.
         */
        var table: IntArray? = null
        /**
         * Bytes that methodName would subtract to build further name bytes; with the length seed
         * of 0 used in every call here, methodName returns before reading them.
         */
        private val nameBytes = byteArrayOf()
        /**
         * counter is only read in this object, so it stays 0 and every parity check derived from
         * it resolves the same way on every call.
         */
        var counter = 0
        var marker = 1
        /**
         * initCounter and initMarker are used only by SecondValue's init block.
         */
        var initCounter = 0
        var initMarker = 1

        /**
         * Fills table before any other member runs; SecondValue's super-constructor argument is
         * the first access.
         */
        init {
            initKeys()
        }

        fun initKeys() {
            table = intArrayOf()
        }

        /**
         * Decodes an int array and keeps length chars of the result, which is then interned.
         */
        fun text(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and length is
            // 8.
            val length = 8 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val ints = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(length, ints, out)
            return (out[0] as String).intern()
        }

        fun decode(length: Int, input: IntArray, out: Array<Any?>) {
            // block carries the index and the left and right 32-bit halves that decode and the
            // reflective calls share.
            val block = CymeLioProductTypeViewModelModule()
            val chars = CharArray(4)
            // Each input int yields two chars, its high and low 16 bits, so output is twice the
            // input size.
            val output = CharArray(input.size * 2)
            var keys = table
            if (keys != null) {
                // counter is 0, so step is 51 and the odd branch runs; both branches allocate the
                // same array, so the choice does not change the result.
                val step = counter + 51
                marker = step % 128
                val count: Int
                val copy: IntArray
                if (step % 2 == 0) {
                    count = keys.size
                    copy = IntArray(count)
                } else {
                    count = keys.size
                    copy = IntArray(count)
                }
                for (i in 0 until count) {
                    val item = keys[i]
                    val decoded = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                        if (method == null) {
                            val type = ContactCounterpartThankYouActivity.loadClass(
                                902 - (Process.myTid() shr 22),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 68,
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>
                            // seed 0 and nextSeed -1 go to methodName; with a length seed of 0 it
                            // yields a one-byte name whose value is base*4 + 97, here with base 0.
                            val seed: Byte = 0
                            val nextSeed = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(seed.toInt(), nextSeed.toInt(), (nextSeed + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                        }
                        (method as Method).invoke(null, item) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = decoded
                }
                keys = copy
            }
            // keys is used only for its size; the round keys themselves come from a second decoded
            // copy of table made below.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var original = table
            if (original != null) {
                val originalSize = original.size
                val copy = IntArray(originalSize)
                for (i in 0 until originalSize) {
                    val item = original[i]
                    val decoded = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 902
                            val count = 68 - KeyEvent.getDeadChar(0, 0)
                            val complex = TypedValue.complexToFloat(0)
                            val type = ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                count,
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val nextSeed = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(seed.toInt(), nextSeed.toInt(), (nextSeed + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                        }
                        (method as Method).invoke(null, item) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = decoded
                }
                original = copy
            }
            // Copies the first size entries of the decoded table into roundKeys; decode reads
            // roundKeys[0] through roundKeys[17], so the table needs at least 18 entries.
            System.arraycopy(original, 0, roundKeys, 0, size)
            block.index = 0
            // Treats two input ints as one 64-bit block; block.index is changed only by the
            // reflective call at the end of each pass.
            while (block.index < input.size) {
                val step = counter + 29
                marker = step % 128
                // Splits the two ints into four 16-bit chars and reassembles them as left and
                // right, which reproduces the original int values.
                chars[0] = (input[block.index] shr 16).toChar()
                chars[1] = input[block.index].toChar()
                chars[2] = (input[block.index + 1] shr 16).toChar()
                chars[3] = input[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // flipKeys is applied to roundKeys once before the rounds and once after them,
                // around every block.
                CymeLioProductTypeViewModelModule.flipKeys(roundKeys)
                var round = 0
                // counter stays 0, so turn is 39 on every round; the odd value skips the first
                // branch, and all 16 rounds run through the lower path with round++.
                while (round < 16) {
                    val turn = counter + 39
                    marker = turn % 128
                    // Even turn: one round runs and then round grows by 18, which ends the loop
                    // after that single round.
                    if (turn % 2 == 0) {
                        block.left = block.left xor roundKeys[round]
                        val mixed = CymeLioProductTypeViewModelModule.roundValue(block.left)
                        val result = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                            if (method == null) {
                                val classId = 3684 - TextUtils.getTrimmedLength("")
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    classId,
                                    22 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (31746 - TextUtils.getOffsetBefore("", 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ContactCounterpartThankYouActivity.methodCache.put(-391261169, method)
                            }
                            (method as Method).invoke(null, block, mixed, block, block) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block.left = block.right
                        block.right = result
                        round += 18
                        continue
                    }
                    // Each round xors left with the round key, mixes it through roundValue and the
                    // reflective call (cache id -391261169), then moves the old right into left
                    // and the call's result into right.
                    block.left = block.left xor roundKeys[round]
                    val mixed = CymeLioProductTypeViewModelModule.roundValue(block.left)
                    val result = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                3683 - TextUtils.lastIndexOf("", '0', 0, 0),
                                22 - Color.red(0),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 31746).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ContactCounterpartThankYouActivity.methodCache.put(-391261169, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                    round++
                }
                // Undoes the exchange made by the last round, then xors in the two final keys,
                // roundKeys[16] into right and roundKeys[17] into left.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                // Splits the halves back into four chars with unsigned shifts, so the high chars
                // carry no extended sign bits.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CymeLioProductTypeViewModelModule.flipKeys(roundKeys)
                // Output is written at block.index * 2, so each block of two input ints fills four
                // output chars; this lines up with input when block.index advances by 2 per block.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                try {
                    // Cache id -409550686 resolves a two-Object static method that is called with
                    // block twice; its name comes from methodName with base 1.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-409550686)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ContactCounterpartThankYouActivity.loadClass(
                            1790 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            15 - View.combineMeasuredStates(0, 0),
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val nextSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(seed.toInt(), nextSeed.toInt(), (-nextSeed).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-409550686, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars of output; text() passes 8.
            out[0] = String(output, 0, length)
        }

        /**
         * Builds a name as bytes: result has 1 - 3*lengthSeed bytes, the first is base*4 + 97, and
         * each further byte subtracts the next nameBytes entry; every call here passes lengthSeed
         * 0, so result has one byte and the loop returns on its first pass.
         */
        private fun methodName(lengthSeed: Int, offsetSeed: Int, base: Short, out: Array<Any?>) {
            val scaled = lengthSeed * 3
            var position = offsetSeed + 4
            val source = nameBytes
            var value = base * 4 + 97
            val result = ByteArray(1 - scaled)
            val end = 0 - scaled
            var index = 0
            if (source == null) {
                value = position + -end
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == end) {
                    // The hibyte String constructor maps each byte to a char with high byte 0, so
                    // bytes become chars 0 to 255 without any charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += -source[position]
            }
        }
    }

    // Key material and decoder for the text of ThirdValue.
    private object ThirdValueCipher {
        /**
         * counter and marker are updated mod 128 as decode runs and pick the copy branch when
         * table is decoded.
         */
        var counter = 0
        var marker = 1
        /**
         * lengthKey, indexKey and stepKey feed the length, the start position and the step into
         * decode; initKeys sets them on first access.
         */
        var lengthKey = 0
        var indexKey = 0
        /**
         * table holds the bytes decode walks backwards; each is xored with a 64-bit constant
         * truncated to a byte before use.
         */
        var table: ByteArray? = null
        var stepKey = 0
        /**
         * shorts is read in place of table on the branches where table is null.
         */
        var shorts: ShortArray? = null
        var initMarker = 1
        var initCounter = 0

        init {
            initKeys()
        }

        fun initKeys() {
            indexKey = 942681622
            lengthKey = -2043221711
            stepKey = -2056766736
            table = byteArrayOf()
        }

        /**
         * Derives decode's five arguments from platform values and constants, then interns the
         * decoded string.
         */
        fun text(): String {
            // For any fade duration below 65536 the shift term is 0, so start is -56546187 and
            // shift, computed the same way below, is 0.
            val start = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 56546187
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val xorKey = (-72 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toByte()
            val shift = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so check is -19.
            val check = TextUtils.indexOf("", '0') - 18
            val offset = 1106852036 + ExpandableListView.getPackedPositionType(0L)
            val out = arrayOfNulls<Any>(1)
            decode(start, xorKey, shift, check, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * Writes an empty string when the derived length is 0 or negative; otherwise emits length
         * chars, the first from a reflective call and each later one built from the char before
         * it.
         */
        fun decode(start: Int, xorKey: Byte, shift: Short, check: Int, offset: Int, out: Array<Any?>) {
            val item = ViewStateItem()
            val builder = StringBuilder()
            val key = lengthKey
            // Cache id 2109930607 maps check and lengthKey to the length; a result of -1 means the
            // length must instead be read from table or shorts.
            var length = try {
                var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        Color.rgb(0, 0, 0) + 16779698,
                        27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (TextUtils.indexOf("", '0') + 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                }
                (method as Method).invoke(null, check, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable also adds 1 to the start position computed below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = table
                if (bytes != null) {
                    val step = counter + 81
                    marker = step % 128
                    val count: Int
                    val copy: ByteArray
                    if (step % 2 == 0) {
                        count = bytes.size
                        copy = ByteArray(count)
                    } else {
                        count = bytes.size
                        copy = ByteArray(count)
                    }
                    // Each table byte is replaced, in a new array, by the result of a reflective
                    // single-int call; the field itself is left as it is.
                    for (i in 0 until count) {
                        val b = bytes[i]
                        val decoded = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    TextUtils.indexOf("", '0', 0, 0) + 259,
                                    30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (26707 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                            }
                            (method as Method).invoke(null, b.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = decoded
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val raw = table
                    val index = indexKey
                    // The position comes from the same cache id as the length call, this time with
                    // offset and indexKey as arguments.
                    val position = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                        if (method == null) {
                            val classId = (Process.myTid() shr 22) + 2482
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 26,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, offset, index) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at position, xored with the constant and truncated, plus the xored
                    // lengthKey, is narrowed back to a signed byte, so a length read this way lies
                    // in -128..127.
                    length = ((raw!![position].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte() +
                            (lengthKey.toLong() xor -0x6e5ec83879c916d6L).toInt()).toByte().toInt()
                } else {
                    length = ((shorts!![offset + (indexKey.toLong() xor -0x6e5ec83879c916d6L).toInt()].toLong() xor
                            -0x6e5ec83879c916d6L).toInt().toShort() +
                            (lengthKey.toLong() xor -0x6e5ec83879c916d6L).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips all decoding, and out receives the empty builder's text.
            if (length > 0) {
                // position starts at offset + length - 2 plus the xored indexKey, one further
                // along when the length came from the table, because the loop walks backwards with
                // position--.
                item.position = offset + length - 2 + (indexKey.toLong() xor -0x6e5ec83879c916d6L).toInt() +
                        (if (fromTable != 1) 0 else 1)
                val step = stepKey
                // Cache id -179246529 receives item, start, stepKey and builder; its result is
                // cast to StringBuilder and item.current is appended to it as the first char.
                val appended = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2665,
                            KeyEvent.normalizeMetaState(0) + 30,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                    }
                    (method as Method).invoke(null, item, start, step, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(item.current)
                // previous seeds the chain: every later char is previous plus a byte-derived
                // delta.
                item.previous = item.current
                var bytes = table
                if (bytes != null) {
                    val first = counter + 51
                    marker = first % 128
                    val count = bytes.size
                    val copy = ByteArray(count)
                    val second = marker + 33
                    counter = second % 128
                    for (i in 0 until count) {
                        copy[i] = (bytes[i].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                    }
                    bytes = copy
                }
                // hasBytes is 1 when table is non-null, which makes the loop read table bytes
                // rather than shorts.
                val hasBytes = if (bytes != null) 1 else 0
                // count starts at 1 because one char is already appended, so the loop adds length
                // - 1 more; with length 3, two passes run and the result has 3 chars.
                item.count = 1
                while (item.count < length) {
                    if (hasBytes != 0) {
                        // Reads at position and then decrements it; shift is added to the unmasked
                        // byte, the sum is truncated to a byte and xored with xorKey, and that
                        // delta is added to the previous char.
                        val b = (table!![item.position--].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                        item.current = (item.previous.code + ((b + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s = (shorts!![item.position--].toLong() xor -0x6e5ec83879c916d6L).toInt().toShort()
                        item.current = (item.previous.code + ((s + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                        val inner = marker + 97
                        counter = inner % 128
                    }
                    builder.append(item.current)
                    item.previous = item.current
                    item.count++
                    val next = marker + 35
                    counter = next % 128
                }
            }
            out[0] = builder.toString()
        }
    }

    companion object {
        /**
         * textKeyChar, textKeyInt and textKeyLong hold defaults until initKeys sets them;
         * decodeText folds all three into every output char, so initKeys must run before it.
         */
        private var textKeyChar = '\u0000'
        private var textKeyInt = 0
        private var textKeyLong = 0L
        /**
         * Bytes textMethodName would add to build further name bytes; with the seeds used in this
         * file it returns before reading them.
         */
        private val textNameBytes = byteArrayOf()
        private val textNameBase = 4
        /**
         * textCounter/textMarker, valueCounter/valueMarker, lookupCounter/lookupMarker and
         * matchCounter/matchMarker are mod-128 pairs advanced by decodeText, value, decodeLookup
         * and fromValue respectively.
         */
        private var textCounter = 0
        private var textMarker = 1
        private var valueCounter = 0
        private var valueMarker = 1
        private val lookupNameBytes = byteArrayOf()
        private var lookupCounter = 0
        private var lookupMarker = 1
        private var matchCounter = 0
        private var matchMarker = 1
        /**
         * lookupKey is xored with a constant for the seed given to CharDecodeState.prepare and
         * passed unchanged to the per-char reflective step.
         */
        private var lookupKey = 7821227813916563147L

        /**
         * Runs after the companion properties above are initialized: keys are set, four strings
         * are decoded, and the first three plus the fourth go into a StringListKey.
         */
        init {
            // Must come before the decodeText calls, since each of them reads the text key fields.
            initKeys()
            val firstOut = arrayOfNulls<Any>(1)
            decodeText(
                charArrayOf(),
                TextUtils.getTrimmedLength(""),
                View.combineMeasuredStates(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                firstOut
            )
            val first = (firstOut[0] as String).intern()
            val secondOut = arrayOfNulls<Any>(1)
            decodeText(
                charArrayOf(),
                ViewConfiguration.getPressedStateDuration() shr 16,
                Drawable.resolveOpacity(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                secondOut
            )
            val second = (secondOut[0] as String).intern()
            val thirdOut = arrayOfNulls<Any>(1)
            decodeText(
                charArrayOf(),
                (Process.getThreadPriority(0) + 20) shr 6,
                TextUtils.getCapsMode("", 0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                thirdOut
            )
            val third = (thirdOut[0] as String).intern()
            // The first three decoded strings, in order, form the list; Arrays.asList gives a
            // fixed-size List backed by this array.
            val names = arrayOf(first, second, third)
            val keyOut = arrayOfNulls<Any>(1)
            decodeText(
                charArrayOf(),
                ViewConfiguration.getLongPressTimeout() shr 16,
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                charArrayOf(),
                charArrayOf(),
                keyOut
            )
            val key = (keyOut[0] as String).intern()
            val list = Arrays.asList(*names)
            // Constructs a StringListKey from the fourth decoded string and the list; the instance
            // is not kept in this block.
            StringListKey(key, list)
        }

        /**
         * Switches on the string's hash first and only then confirms with a full comparison
         * against a decoded string, so a string that only shares a hash still ends up as an
         * OtherValue.
         */
        fun fromValue(value: String): NamedValue {
            val hash = value.hashCode()
            // -1518285366 leads to the FirstValue check, 703609696 to the ThirdValue check and
            // 872886460 to the SecondValue check; any other hash goes straight to OtherValue.
            if (hash != -1518285366) {
                // matchMarker starts at 1, so on the first call step is 62 and matchCounter
                // becomes 62.
                val step = matchMarker + 61
                var turn = step % 128
                matchCounter = turn
                if (hash != 703609696) {
                    if (hash == 872886460) {
                        // With turn at 62, adding 97 gives 159, which is odd, so the first call
                        // takes the else branch and matchMarker becomes 31.
                        turn += 97
                        matchMarker = turn % 128
                        if (turn % 2 == 0) {
                            val offset = -1 ushr TextUtils.lastIndexOf("", 'E', 1, 0)
                            val chars = charArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            decodeLookup(offset, chars, out)
                            if (value == (out[0] as String).intern()) {
                                val result: NamedValue = SecondValue
                                val next = matchCounter + 11
                                matchMarker = next % 128
                                return result
                            }
                        } else {
                            val offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val chars = charArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            decodeLookup(offset, chars, out)
                            if (value == (out[0] as String).intern()) {
                                val result: NamedValue = SecondValue
                                val next = matchCounter + 11
                                matchMarker = next % 128
                                return result
                            }
                        }
                    }
                } else {
                    // Color.blue(0) is 0, so decodeLookup gets offset 0.
                    val offset = Color.blue(0)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeLookup(offset, chars, out)
                    if (value == (out[0] as String).intern()) {
                        // ThirdValue is returned without touching the match counters, unlike the
                        // other two matches.
                        return ThirdValue
                    }
                }
            } else {
                // 0 quarter-seconds converts to 0.0 degrees, so the sign-derived offset is 0.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val offset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeLookup(offset, chars, out)
                if (value == (out[0] as String).intern()) {
                    val result: NamedValue = FirstValue
                    val next = matchCounter + 59
                    matchMarker = next % 128
                    return result
                }
            }
            // Reached for unknown hashes and for hash matches whose strings differ; a new
            // OtherValue is created on every such call.
            return OtherValue(value)
        }

        /**
         * Sets the three text keys that decodeText folds into each output char; the init block
         * calls it before any decodeText call.
         */
        internal fun initKeys() {
            textKeyLong = 4099636029501575150L
            textKeyInt = 2127925230
            textKeyChar = '\u1c59'
        }

        // Decodes a string whose per-char steps are resolved reflectively and cached by id.
        private fun decodeText(
            table: CharArray,
            shift: Int,
            seed: Char,
            input: CharArray,
            keys: CharArray,
            out: Array<Any?>
        ) {
            // state carries index and result across the reflective calls; the loop bounds on
            // state.index, which this method increments at the end of each pass.
            val state = CymeLioVehicleSelectionFragment()
            val keySize = keys.size
            // keys and table are copied into new arrays first, so the caller's arrays are not
            // modified; the copies are then updated per char.
            val keyCopy = CharArray(keySize)
            val tableSize = table.size
            val tableCopy = CharArray(tableSize)
            System.arraycopy(keys, 0, keyCopy, 0, keySize)
            System.arraycopy(table, 0, tableCopy, 0, tableSize)
            // Needs keys of at least 4 chars, since index % 4 reads positions 0 to 3, and a table
            // of at least 3 chars, since index 2 is shifted.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            val step = textCounter + 49
            textMarker = step % 128
            while (state.index < length) {
                val turn = textCounter + 61
                textMarker = turn % 128
                // position and target each come from a one-Object static method that receives
                // state; their names are built by textMethodName with bases 1 and 0.
                val position = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-629028244)
                    if (method == null) {
                        val classId = TextUtils.getOffsetAfter("", 0) + 2105
                        val count = 39 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            count,
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 19399).toChar()
                        ) as Class<*>
                        // textNameBase is 4, so nameSeed is 0 and the length and offset seeds
                        // passed on are 0.
                        val nameSeed = (textNameBase - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        textMethodName(nameSeed.toShort(), nameSeed.toShort(), (nameSeed + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-629028244, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val target = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(1516651771)
                    if (method == null) {
                        val classId = 2074 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            32 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val nameSeed = (textNameBase - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        textMethodName(nameSeed.toShort(), nameSeed.toShort(), nameSeed.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(1516651771, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyTerm is the key char at index % 4 times 32718, passed with the table char at
                // position to a three-argument reflective step on state.
                val keyTerm = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[position]
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(174490018)
                    if (method == null) {
                        val classId = Process.getGidForName("") + 3249
                        val count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            count,
                            (17809 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(174490018, method)
                    }
                    (method as Method).invoke(null, state, keyTerm, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mix call returns a char that replaces tableCopy[target], so later chars see
                // the updated table.
                val mixTerm = keyCopy[target].code * 32718
                val mixChar = tableCopy[position]
                val decoded = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1977254841)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            (Process.myPid() shr 22) + 5139,
                            16 - KeyEvent.normalizeMetaState(0),
                            (ExpandableListView.getPackedPositionGroup(0L) + 23699).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(-1977254841, method)
                    }
                    (method as Method).invoke(null, mixTerm, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[target] = decoded
                // state.result is read after the calls above and becomes the key char at target,
                // which the output line then xors with the input char.
                keyCopy[target] = state.result
                val index = state.index
                val inputChar = input[state.index]
                // The output char is keyCopy[target] xor the input char xor a constant folded from
                // the three text keys, each xored with the same 64-bit constant and narrowed; only
                // the low 16 bits survive the final toChar.
                output[index] = ((keyCopy[target].code xor inputChar.code).toLong() xor
                        (textKeyLong xor 0x38e4d53f7ed58feeL) xor
                        (textKeyInt.toLong() xor 0x38e4d53f7ed58feeL).toInt().toLong() xor
                        (textKeyChar.code.toLong() xor 0x38e4d53f7ed58feeL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val text = String(output)
            // textCounter is set once after the loop, from textMarker as the last pass left it.
            val end = textMarker + 63
            textCounter = end % 128
            out[0] = text
        }

        /**
         * Like methodName but adding bytes: result has 1 - 4*lengthSeed bytes and the first is 114
         * - base; both callers pass lengthSeed 0, so the name is a single byte, 113 for base 1 and
         * 114 for base 0, and source is not read.
         */
        private fun textMethodName(lengthSeed: Short, offsetSeed: Short, base: Int, out: Array<Any?>) {
            var value = 114 - base
            val scaled = lengthSeed * 4
            val source = textNameBytes
            var position = offsetSeed * 3 + 4
            val result = ByteArray(1 - scaled)
            val end = 0 - scaled
            var index = -1
            if (source == null) {
                value = end + position
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == end) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source[position]
                position++
                value += b
            }
        }

        // Decodes a lookup string; chars before index 4 only seed the decoding.
        private fun decodeLookup(offset: Int, input: CharArray, out: Array<Any?>) {
            // state.index starts at 4 because the first four chars of the prepared array act as a
            // rolling key: each later char is xored with chars[index % 4] before the reflective
            // step.
            val state = CharDecodeState()
            // prepare receives lookupKey xored with a constant, the input and offset; the array it
            // returns is decoded in place.
            val chars = CharDecodeState.prepare(lookupKey xor 0x3c9826d0cda61da1L, input, offset)
            state.index = 4
            while (state.index < chars.size) {
                val step = lookupCounter + 3
                lookupMarker = step % 128
                // offset is the output position, index minus 4, and is passed as the second long
                // to the step.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val shifted = state.offset.toLong()
                val key = lookupKey
                val decoded = try {
                    // Cache id -671386084 resolves a three-long static method whose name
                    // lookupMethodName builds; the char it returns overwrites chars[position].
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-671386084)
                    if (method == null) {
                        val classId = 1037 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val count = 47 - TextUtils.indexOf("", "", 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            count,
                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        lookupMethodName(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(-671386084, method)
                    }
                    (method as Method).invoke(null, mixed, shifted, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes only at index 4 or later, so the key chars at 0 to 3 keep their values
                // for the whole loop.
                chars[position] = decoded
                try {
                    // Nothing else in the loop changes state.index, so this two-Object call on
                    // state must advance it for the loop to end.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-2093695551)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2665,
                            TextUtils.indexOf("", "") + 30,
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-2093695551, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = lookupCounter + 31
                lookupMarker = next % 128
            }
            // Drops the four key chars; chars must have at least 4 entries, or the count is
            // negative and the String constructor throws.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a name of lengthSeed*3 + 1 bytes starting at base*2 + 104 and subtracting
         * lookupNameBytes entries; with all seeds 0, as passed here, it returns a single byte of
         * value 104 without reading lookupNameBytes.
         */
        private fun lookupMethodName(lengthSeed: Int, offsetSeed: Short, base: Int, out: Array<Any?>) {
            val end = lengthSeed * 3
            val source = lookupNameBytes
            var value = base * 2 + 104
            var position = offsetSeed * 2 + 4
            val result = ByteArray(end + 1)
            var index: Int
            if (source == null) {
                val start = position
                index = 0
                position++
                value += -start
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == end) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val b = source[position]
                position++
                value += -b
            }
        }
    }
}
