/*
 * Holds one immutable set of eleven configuration values and exposes them through getters that
 * also advance two shared counters. Each getter reads the counters, writes updated values back
 * modulo 128, and throws if a parity check fails, so whether a read succeeds depends on which
 * accessors ran before it. Two getters route through dispatch, which picks a private reader by the
 * sum of two constants. toString joins each field with a text segment produced by the reflective
 * decoders, whose target methods are looked up once and kept in DecoderRegistry.methodCache.
 * equals and hashCode compare all eleven fields.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.time.LocalDate

/**
 * The constructor is private, so instances come only from code inside this class; the three
 * provider parameters default to Provider.Empty when omitted.
 */
class ConfigRecord private constructor(
    name: String,
    label: String,
    labelProvider: Provider<String> = Provider.Empty,
    dateProvider: Provider<LocalDate> = Provider.Empty,
    extraProvider: Provider<Extra> = Provider.Empty,
    code: String,
    token: String,
    message: String,
    startDate: LocalDate,
    endDate: LocalDate,
    policy: Policy,
) {
    /**
     * Each constructor argument is copied into a private backing field; the public getters,
     * toString, equals and hashCode all read these fields rather than the parameters.
     */
    private val _name: String = name
    private val _label: String = label
    private val _labelProvider: Provider<String> = labelProvider
    private val _dateProvider: Provider<LocalDate> = dateProvider
    private val _extraProvider: Provider<Extra> = extraProvider
    private val _code: String = code
    private val _token: String = token
    private val _message: String = message
    private val _startDate: LocalDate = startDate
    private val _endDate: LocalDate = endDate
    private val _policy: Policy = policy

    // Each accessor advances the shared counters; the parity checks throw on the wrong phase.
    val name: String
        get() {
            // The counter is read once before any write, so both updates below start from the same
            // accessTock value and the second write to accessTick replaces the first.
            val tock = accessTock
            accessTick = (tock + 45) % 128
            val value = _name
            val check = tock + 77
            accessTick = check % 128
            // Throws when accessTock was even; for example accessTock 1 gives 78, which is even,
            // so the value is returned and accessTick becomes 78.
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val label: String
        get() {
            // Odd plus 117 is even, so this returns only when accessTock is odd and throws
            // otherwise.
            val check = accessTock + 117
            accessTick = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return _label
        }

    /**
     * Calls dispatch with constants that sum to 1 (1081911893 + -1081911892), which selects
     * labelProviderOf.
     */
    @Suppress("UNCHECKED_CAST")
    val labelProvider: Provider<String>
        get() = dispatch(arrayOf<Any?>(this), 1081911893, -1081911892, System.identityHashCode(this)) as Provider<String>

    val dateProvider: Provider<LocalDate>
        get() {
            // Unlike the other direct getters, this one has no parity check and never throws; it
            // only leaves accessTick at (accessTock + 25) % 128.
            val tock = accessTock
            accessTick = (tock + 67) % 128
            val value = _dateProvider
            accessTick = (tock + 25) % 128
            return value
        }

    val extraProvider: Provider<Extra>
        get() {
            // Returns only when accessTock is odd, because 91 plus an odd number is even.
            val check = accessTock + 91
            accessTick = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return _extraProvider
        }

    val code: String
        get() {
            // This getter updates both counters in a chain: accessTick 0 gives accessTock 45, then
            // 45 + 51 = 96 stores accessTick 96 and, being even, returns normally.
            val step = accessTick + 45
            val tock = step % 128
            accessTock = tock
            val value = _code
            val check = tock + 51
            accessTick = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    /**
     * The two constants sum to 0, which is not 1, so dispatch routes this read to tokenOf.
     */
    val token: String
        get() = dispatch(arrayOf<Any?>(this), -1628202180, 1628202180, System.identityHashCode(this)) as String

    val message: String
        get() {
            // Here the check runs on accessTick and writes accessTock; the read fails when
            // accessTick is odd, since an odd tick plus 105 is even.
            val tick = accessTick
            accessTock = (tick + 117) % 128
            val value = _message
            val check = tick + 105
            accessTock = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val startDate: LocalDate
        get() {
            // Fails when accessTick is odd: for example tick 2 gives 75, which is odd, so the date
            // is returned and accessTock becomes 75.
            val tick = accessTick
            accessTock = (tick + 55) % 128
            val value = _startDate
            val check = tick + 73
            accessTock = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val endDate: LocalDate
        get() {
            // Uses the same rule as startDate with different offsets, so it also fails when
            // accessTick is odd.
            val tick = accessTick
            accessTock = (tick + 85) % 128
            val value = _endDate
            val check = tick + 77
            accessTock = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val policy: Policy
        get() {
            // The parity is taken from the unreduced sum, which gives the same parity as the
            // stored value; accessTick 0 gives 77, odd, so the policy is returned.
            val step = accessTick + 77
            accessTock = step % 128
            val parity = step % 2
            val value = _policy
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    override fun toString(): String {
        // A single-slot array receives each decoded segment, and every decode call overwrites slot
        // 0 before it is read.
        val out = arrayOfNulls<Any>(1)
        val text = buildString {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of a platform value is folded to -1, 0 or 1 and added to a fixed key, so
            // the key passed to decodeChars can differ by one depending on that value.
            decodeChars((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 49936, charArrayOf(), out)
            append((out[0] as String).intern())
            // Decoded segments and field values alternate in declaration order, from _name through
            // _policy, ending with one more decoded segment.
            append(_name)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeChars(13763 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf(), out)
            append((out[0] as String).intern())
            append(_label)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            decodeChars((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 16318, charArrayOf(), out)
            append((out[0] as String).intern())
            append(_labelProvider)
            decodeChars(TextUtils.indexOf("", '0', 0, 0) + 58100, charArrayOf(), out)
            append((out[0] as String).intern())
            append(_dateProvider)
            // decodeShuffled reads four entries from params, so these calls depend on params
            // holding offset, length, shift and rotation.
            decodeShuffled(false, byteArrayOf(), intArrayOf(), out)
            append((out[0] as String).intern())
            append(_extraProvider)
            decodeShuffled(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0), intArrayOf(), out)
            append((out[0] as String).intern())
            append(_code)
            decodeChars(2917 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), out)
            append((out[0] as String).intern())
            append(_token)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            decodeChars(45972 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1), charArrayOf(), out)
            append((out[0] as String).intern())
            append(_message)
            decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29917, charArrayOf(), out)
            append((out[0] as String).intern())
            append(_startDate)
            decodeShuffled(false, byteArrayOf(), intArrayOf(), out)
            append((out[0] as String).intern())
            append(_endDate)
            decodeShuffled(true, byteArrayOf(), intArrayOf(), out)
            append((out[0] as String).intern())
            append(_policy)
            decodeChars(Color.argb(0, 0, 0, 0) + 60373, charArrayOf('\u2c3c'), out)
            append((out[0] as String).intern())
        }
        // The counter check runs after the text is fully built, so a failing check throws and
        // discards the result.
        val check = accessTock + 29
        accessTick = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        // Mixes all eleven fields with the usual multiply-by-31 polynomial in declaration order;
        // Int overflow simply wraps.
        val step = accessTock + 79
        accessTick = step % 128
        var result = _name.hashCode()
        result = 31 * result + _label.hashCode()
        result = 31 * result + _labelProvider.hashCode()
        result = 31 * result + _dateProvider.hashCode()
        result = 31 * result + _extraProvider.hashCode()
        result = 31 * result + _code.hashCode()
        result = 31 * result + _token.hashCode()
        result = 31 * result + _message.hashCode()
        result = 31 * result + _startDate.hashCode()
        result = 31 * result + _endDate.hashCode()
        result = 31 * result + _policy.hashCode()
        // accessTick is written twice in this method, and only this final write, based on
        // accessTock + 1, remains.
        val next = accessTock + 1
        accessTick = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks fields in declaration order and returns false at the first mismatch; only the
        // _name, _extraProvider, _code and _endDate mismatches also update a counter before
        // returning.
        if (this === other) return true
        if (other !is ConfigRecord) return false
        if (_name != other._name) {
            accessTick = (accessTock + 113) % 128
            return false
        }
        if (_label != other._label) return false
        if (_labelProvider != other._labelProvider) return false
        if (_dateProvider != other._dateProvider) return false
        if (_extraProvider != other._extraProvider) {
            accessTock = (accessTick + 105) % 128
            return false
        }
        if (_code != other._code) {
            accessTick = (accessTock + 47) % 128
            return false
        }
        if (_token != other._token) return false
        if (_message != other._message) return false
        if (_startDate != other._startDate) return false
        if (_endDate != other._endDate) {
            accessTick = (accessTock + 89) % 128
            return false
        }
        // Policy is compared by reference, while every other field uses equals.
        return _policy === other._policy
    }

    companion object {
        /**
         * Bytes subtracted in turn by buildName to produce each character of a reflective method
         * name after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * decoderTick and decoderTock are updated only by the two decoders and never read by the
         * getters, which share accessTick and accessTock instead.
         */
        private var decoderTick = 0
        private var decoderTock = 1
        private var accessTick = 0
        private var accessTock = 1
        /**
         * Combined with a fixed 64-bit constant in decodeChars to form one XOR mask applied to
         * every decoded value.
         */
        private val decodeKey = 7091156149028491949L
        /**
         * Input characters for decodeShuffled; when non-null they are mapped one by one through a
         * reflective method before a slice is copied out.
         */
        private val sourceChars: CharArray? = charArrayOf()

        // The bitwise expression reduces to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // A sum of 1 selects labelProviderOf and any other sum selects tokenOf, so salt has no
            // effect on the choice.
            return if (first * 628 + second * 628 + (second or salt or first.inv()) * -627 +
                ((second.inv() or salt).inv() or first) * -627 +
                ((first or salt).inv() or (second or salt.inv()).inv()) * 627 != 1
            ) tokenOf(args) else labelProviderOf(args)
        }

        private fun labelProviderOf(args: Array<Any?>): Any? {
            // Throws ClassCastException unless args[0] is a ConfigRecord.
            val record = args[0] as ConfigRecord
            // Fails when accessTick is odd, since odd plus 3 is even; on success accessTick
            // becomes one more than the stored accessTock, modulo 128.
            val step = accessTick + 3
            var tock = step % 128
            accessTock = tock
            val parity = step % 2
            val value = record._labelProvider
            if (parity == 0) {
                throw NullPointerException()
            }
            tock++
            accessTick = tock % 128
            return value
        }

        private fun tokenOf(args: Array<Any?>): Any? {
            val record = args[0] as ConfigRecord
            // Returns only when accessTock is odd; the second write to accessTick replaces the
            // first.
            val tock = accessTock
            accessTick = (tock + 103) % 128
            val value = record._token
            val check = tock + 57
            accessTick = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // The state object carries the key and the loop index, and the reflected methods
            // receive it, so the loops below depend on them to move state.index forward.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Neither loop increments state.index itself; each pass ends only because the
            // advancing method invoked below changes it, and an empty chars array skips both
            // loops.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // The reflected method is called with the character code and the state passed
                    // twice, and must return a Long.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is resolved on first use and then reused from the cache by the
                    // same integer key.
                    var method = DecoderRegistry.methodCache.get(-159215931)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            android.os.Process.getGidForName("") + 2894,
                            KeyEvent.keyCodeFromString("") + 19,
                            (View.combineMeasuredStates(0, 0) + 53548).toChar(),
                        ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-159215931, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method, so the underlying cause is
                    // rethrown when one exists, otherwise the caught error itself.
                    throw e.cause ?: e
                }
                // Each result is XORed with the same mask, so the values stored here are
                // independent of one another apart from shared state.
                values[position] = value xor (decodeKey xor 0xf3b0d145a82bbeb8uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This is the advancing call that moves state.index; the second loop uses the
                    // same cache key for it.
                    var method = DecoderRegistry.methodCache.get(822150362)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            46 - TextUtils.getTrimmedLength(""),
                            android.os.Process.getGidForName("") + 36,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoderTock = (decoderTick + 111) % 128
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each Long survive, since toInt and then toChar truncate
                // the value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderRegistry.methodCache.get(822150362)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "", 0, 0) + 46
                        val second = 35 - TextUtils.getTrimmedLength("")
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecoderRegistry.loadClass(
                            first,
                            second,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoderTock = (decoderTick + 13) % 128
            }
            // The decoded text is returned through out[0] instead of a return value.
            out[0] = String(result)
        }

        private fun decodeShuffled(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = CharShuffleState()
            // params must have at least four entries: offset, length, shift and rotation, in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = sourceChars
            if (source != null) {
                val step = decoderTock + 111
                decoderTick = step % 128
                val size = source.size
                val mapped = CharArray(size)
                // Every character of sourceChars is mapped on each call, so the mapped array is
                // rebuilt every time this method runs.
                for (i in 0 until size) {
                    val c = source[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = DecoderRegistry.methodCache.get(469054353)
                        if (method == null) {
                            val decoderClass = DecoderRegistry.loadClass(
                                2036 - TextUtils.indexOf("", "", 0, 0),
                                Gravity.getAbsoluteGravity(0, 0) + 38,
                                (15396 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (-first).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // With first -1 and second 1 the count is 0, so buildName produces a
                            // one-character name and reads nothing from nameBytes.
                            buildName(first.toShort(), second, (second - 1).toByte().toInt(), nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Int::class.java)
                            DecoderRegistry.methodCache.put(469054353, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset, so offset + length must not exceed the
            // source size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val step = decoderTick + 85
                decoderTock = step % 128
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // A flag of 1 routes the character through one reflected method and any other
                    // flag through another; both take the current code and the previous decoded
                    // code.
                    if (flags[state.index] == 1.toByte()) {
                        val flagStep = decoderTock + 109
                        decoderTick = flagStep % 128
                        val position = state.index
                        val current = chars[state.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = DecoderRegistry.methodCache.get(-580188422)
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(
                                    KeyEvent.normalizeMetaState(0) + 4622,
                                    17 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                DecoderRegistry.methodCache.put(-580188422, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = DecoderRegistry.methodCache.get(-1348730312)
                            if (method == null) {
                                val first = Color.argb(0, 0, 0, 0) + 5174
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (DecoderRegistry.loadClass(
                                    first,
                                    26 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (60141 - View.combineMeasuredStates(0, 0)).toChar(),
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                DecoderRegistry.methodCache.put(-1348730312, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // previous takes the output just written, not the input character, before the
                    // advancing call moves state.index.
                    previous = decoded[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DecoderRegistry.methodCache.get(-843453234)
                        if (method == null) {
                            val decoderClass = DecoderRegistry.loadClass(
                                1733 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20,
                                (Color.green(0) + 36038).toChar(),
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Here second is 0, so the count is 0 and the name is again a single
                            // character.
                            buildName(first.toShort(), second, second.toInt(), nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-843453234, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Later steps work on the decoded chain rather than the copied slice.
                chars = decoded
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab",
            // because chars from position 2 move to the front and the first two go to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // rotation must not exceed length, or split is negative and arraycopy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes characters in reverse order into a new array, so "abc" becomes "cba".
            if (reverse) {
                val step = decoderTick + 115
                decoderTock = step % 128
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    decoderTock = (decoderTick + 9) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    next = state.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from each character, starting at index 1 when decoderTick + 45
            // is even and at index 0 otherwise, so the first character is sometimes left
            // unshifted.
            if (shift > 0) {
                val step = decoderTick + 45
                decoderTock = step % 128
                if (step % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        private fun buildName(seed: Short, start: Byte, count: Int, out: Array<Any?>) {
            // The first output byte is this starting value; each later byte subtracts the next
            // entry of nameBytes from the previous value.
            var value = start * 51 + 66
            // The output holds count * 3 + 1 bytes, so a count of 0 yields exactly one byte.
            val size = count * 3 + 1
            val source = nameBytes
            // position is incremented before each read, so the first byte read from nameBytes is
            // at seed + 5.
            var position = seed + 4
            val result = ByteArray(size)
            var index: Int
            // A null source lowers the starting value by the output size, although the loop still
            // reads source for every byte after the first.
            if (source == null) {
                value += -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                // The loop ends right after storing the last byte, so the final subtraction is
                // never performed and nameBytes is read size - 1 times.
                if (next == size) {
                    // Bytes become chars with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[position]
                index = next
            }
        }
    }
}
