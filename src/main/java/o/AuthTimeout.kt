/*
 * Holds a date, two RequestRecord providers and an Int provider as an immutable value, and exposes
 * them through getters, a text form, and field-by-field equality and hashing. The getters,
 * toString, hashCode and some paths of equals also advance two counters kept in the companion
 * object, so these calls change state shared by every instance. getCount does not read its field
 * directly; it goes through the static dispatch and countOf pair. toString builds its text from
 * five fragments made by decodeString, which turns parts of encodedChars into characters through
 * three helper methods found by reflection and cached.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.time.LocalDate

/**
 * The date is required, and the three providers default to Provider.Default. A default is
 * evaluated only for an omitted argument, so the also blocks on count and requestB change the
 * shared counters only when the caller leaves those parameters out.
 */
class AuthTimeout(
    private val date: LocalDate,
    private val requestA: Provider<RequestRecord> = Provider.Default,
    private val count: Provider<Int> = Provider.Default.also { flowCounter = (flowCounterAlt + 27) % 128 },
    private val requestB: Provider<RequestRecord> = Provider.Default.also { flowCounterAlt = (flowCounter + 93) % 128 }
) {

    fun getDate(): LocalDate {
        // The step adds a constant and % 128 keeps the counter in 0..127. For example, with
        // flowCounter 1 the step is 72 and flowCounterAlt becomes 72.
        val step = flowCounter + 71
        flowCounterAlt = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return date
    }

    fun getRequestA(): Provider<RequestRecord> {
        // The order matters here: flowCounter is written first, and the second update reads that
        // new value. With flowCounterAlt 0, flowCounter becomes 5 and then flowCounterAlt becomes
        // 52.
        val step = flowCounterAlt + 5
        flowCounter = step % 128
        val value = requestA
        val next = flowCounter + 47
        flowCounterAlt = next % 128
        return value
    }

    fun getRequestB(): Provider<RequestRecord> {
        // base is captured once, so the write on the next line is overwritten by the later write,
        // which also starts from base. The net effect is flowCounter = (base + 21) % 128.
        val base = flowCounterAlt
        flowCounter = (base + 81) % 128
        val value = requestB
        val step = base + 21
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    fun getCount(): Provider<Int> {
        // Passes itself as the only element of the argument array. dispatch ignores its three
        // integer arguments, and countOf returns the count field from args[0], which is why the
        // unchecked cast holds.
        return dispatch(arrayOf(this), 1891058941, -1891058941, System.identityHashCode(this)) as Provider<Int>
    }

    override fun toString(): String {
        val dateValue = date
        val requestAValue = requestA
        val countValue = count
        val requestBValue = requestB

        // Each of the five fragments follows the same pattern. A key char, an offset into
        // encodedChars and a length are computed from platform calls, decodeString writes the text
        // into a one-element array, and the string is interned before it is appended.
        val firstKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val firstOffset = Color.green(0)
        val firstLength = Color.rgb(0, 0, 0) + 16777246
        val first = arrayOfNulls<Any>(1)
        decodeString(firstKey, firstOffset, firstLength, first)
        // The fields are appended after the first four fragments in declaration order, and the
        // fifth fragment closes the text. intern returns the pooled instance, so repeated calls
        // share the fragment strings.
        val builder = StringBuilder((first[0] as String).intern()).append(dateValue)

        val secondKey = (TextUtils.indexOf("", '0', 0) + 26494).toChar()
        val secondOffset = 29 - TextUtils.indexOf("", '0')
        val secondLength = 14 - ExpandableListView.getPackedPositionChild(0L)
        val second = arrayOfNulls<Any>(1)
        decodeString(secondKey, secondOffset, secondLength, second)
        val builder1 = builder.append((second[0] as String).intern()).append(requestAValue)

        val thirdKey = (24404 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        val thirdOffset = 44 - TextUtils.indexOf("", '0', 0, 0)
        val thirdLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9
        val third = arrayOfNulls<Any>(1)
        decodeString(thirdKey, thirdOffset, thirdLength, third)
        val builder2 = builder1.append((third[0] as String).intern()).append(countValue)

        val fourthKey = (Process.getGidForName("") + 1).toChar()
        val fourthOffset = 53 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The timeout is reduced to its sign (-1, 0 or 1) before the constant is added; other sign
        // expressions in this file use the same form.
        val fourthLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 6
        val fourth = arrayOfNulls<Any>(1)
        decodeString(fourthKey, fourthOffset, fourthLength, fourth)
        val builder3 = builder2.append((fourth[0] as String).intern()).append(requestBValue)

        val fifthKey = (24486 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
        val fifthOffset = 60 - KeyEvent.normalizeMetaState(0)
        val fifthLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
        val fifth = arrayOfNulls<Any>(1)
        decodeString(fifthKey, fifthOffset, fifthLength, fifth)
        val text = builder3.append((fifth[0] as String).intern()).toString()

        // The counters are updated only after the whole text has been built.
        val step = flowCounterAlt + 45
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val step = flowCounter + 87
        flowCounterAlt = step % 128
        // The parity of step decides which formula applies. The even case is the usual
        // 31-multiplier combination of all four fields in the order equals compares them. For
        // example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        val result = if (step % 2 != 0) {
            (((((date.hashCode() / 42) shl requestA.hashCode()) - 107) % count.hashCode()) * 120) shl requestB.hashCode()
        } else {
            ((date.hashCode() * 31 + requestA.hashCode()) * 31 + count.hashCode()) * 31 + requestB.hashCode()
        }
        val next = flowCounter + 105
        flowCounterAlt = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns true without comparing any fields.
        if (this === other) {
            val step = flowCounterAlt + 13
            flowCounter = step % 128
            return true
        }
        // Any other type, including null, fails the is check and returns false after a counter
        // step.
        if (other !is AuthTimeout) {
            val step = flowCounter + 115
            flowCounterAlt = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // The fields are compared in declaration order with ==, which calls equals, and the first
        // mismatch returns false. Only the count mismatch and the two early exits above touch the
        // counters.
        if (date != other.date) {
            return false
        }
        if (requestA != other.requestA) {
            return false
        }
        if (count != other.count) {
            val step = flowCounter + 3
            flowCounterAlt = step % 128
            return false
        }
        if (requestB != other.requestB) {
            return false
        }
        return true
    }

    companion object {
        /**
         * These two are used only by decodeString to choose a branch for each character, and each
         * stays in 0..127.
         */
        private var sequenceCounterA: Int = 0
        private var sequenceCounterB: Int = 1
        /**
         * These two are shared by all instances and are advanced by the getters, toString,
         * hashCode, equals and countOf.
         */
        private var flowCounter: Int = 1
        private var flowCounterAlt: Int = 0
        /**
         * decodeString reads its source characters from this array by offset and index.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * decodeKey is passed unchanged as the third argument to the mixing helper for every
         * character.
         */
        private var decodeKey: Long = -7147095573913324384L

        @JvmStatic
        fun dispatch(args: Array<Any?>, salt: Int, check: Int, identity: Int): Any? {
            return countOf(args)
        }

        private fun countOf(args: Array<Any?>): Any? {
            // args[0] must be an AuthTimeout, otherwise the cast throws ClassCastException. An
            // empty array fails on the index instead.
            val timeout = args[0] as AuthTimeout
            val step = flowCounter + 121
            flowCounterAlt = step % 128
            val parity = step % 2
            val countValue = timeout.count
            if (parity != 0) {
                throw NullPointerException()
            }
            return countValue
        }

        // Decodes a string from encodedChars; the helper methods are looked up by reflection and cached.
        private fun decodeString(key: Char, offset: Int, length: Int, result: Array<Any?>) {
            // state carries the loop index for both passes. No other statement in the loops
            // changes state.index, so each pass moves forward only through the helper called with
            // (state, state).
            val state = ViewStateItemStateCompanion()
            // The first pass fills values with one Long per output character, and the second pass
            // turns those into chars.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The parity of step picks a branch. Both branches look up the same three cache
                // keys, so whichever branch runs first fills the cache for both.
                val step = sequenceCounterA + 91
                sequenceCounterB = step % 128
                if (step % 2 == 0) {
                    val position = state.index
                    val encoded = encodedChars[offset shr state.index]
                    val charValue = try {
                        // The first call for this key loads the class and finds the method, then
                        // stores it. Later calls skip reflection and only invoke the method, which
                        // turns a char code into a Long.
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(2061541057)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                2666 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 30,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(2061541057, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // original. When there is no cause, as with a failure in lookup, e itself
                        // is rethrown.
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val mixKey = decodeKey
                    // The mixing helper receives the character's Long, its position, decodeKey and
                    // the key's char code, and its result goes into the same position in values.
                    val mixed = try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(1653910299)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val minVolume = AudioTrack.getMinVolume()
                            val minVolumeAgain = AudioTrack.getMinVolume()
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                4592 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                30 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                ((if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1) + 46223).toChar()
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(1653910299, method)
                        }
                        (method as Method).invoke(null, charValue, index, mixKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-439467511)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                3987 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                TextUtils.lastIndexOf("", '0') + 24,
                                (19896 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-439467511, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]
                    val charValue = try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(2061541057)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                2665 - ExpandableListView.getPackedPositionType(0L),
                                30 - View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(2061541057, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val mixKey = decodeKey
                    val mixed = try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(1653910299)
                        if (method == null) {
                            val classId = 4592 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val length0 = PointF.length(0.0f, 0.0f)
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                30 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1),
                                (MotionEvent.axisFromString("") + 46224).toChar()
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(1653910299, method)
                        }
                        (method as Method).invoke(null, charValue, index, mixKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-439467511)
                        if (method == null) {
                            val classId = ExpandableListView.getPackedPositionChild(0L) + 3987
                            val nameLength = 23 - TextUtils.indexOf("", "")
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                nameLength,
                                (19897 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-439467511, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // sequenceCounterA is refreshed from sequenceCounterB after each character, which
                // keeps it in 0..127 for the next parity check.
                val next = sequenceCounterB + 3
                sequenceCounterA = next % 128
            }
            // Each Long is narrowed: toInt keeps the low 32 bits and toChar keeps the low 16. For
            // example, 0x10041L becomes 'A' (0x41).
            val chars = CharArray(length)
            // The index is reset because the first pass left it equal to length.
            state.index = 0
            val step = sequenceCounterB + 85
            sequenceCounterA = step % 128
            while (state.index < length) {
                val check = sequenceCounterB + 1
                sequenceCounterA = check % 128
                if (check % 2 != 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-439467511)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                3986 - (ViewConfiguration.getEdgeSlop() shr 16),
                                22 - TextUtils.indexOf("", '0', 0),
                                (19896 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-439467511, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Fills position state.index, and the helper call that follows advances the index
                // to the next character.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-439467511)
                    if (method == null) {
                        val classId = 3985 - KeyEvent.getModifierMetaStateMask().toByte()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            23 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (Color.argb(0, 0, 0, 0) + 19896).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-439467511, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is written only after every character has been converted. Callers read
            // result[0] and cast it to String.
            result[0] = String(chars)
        }
    }
}
