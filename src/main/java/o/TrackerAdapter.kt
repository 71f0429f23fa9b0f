/*
 * Adapts a Tracker for writing. write emits three named fields: two optional objects and a string.
 * Each field name is produced at run time by decode instead of held as a literal. read never
 * returns a Tracker; it builds a message with decode, and every path ends in an exception. decode
 * turns a char array into a string: it offsets each char, passes it with decodeKey through a
 * static routine found by reflection, then may rotate and reverse the result. The call counters
 * are advanced on every entry and exit, and their parity decides the NullPointerException checks.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object TrackerAdapter : ResponseAdapter {
    // Counters feeding the parity checks below.
    private var decodeCounter = 0
    private var decodeBranch = 1
    /**
     * This key is passed to the per-char routine in decode, and it is set by initDecodeKey during
     * initialization.
     */
    private var decodeKey = 0
    /**
     * callCounter always ends odd and callBranch always ends even, because every update adds an
     * odd constant to the other one and mod 128 keeps parity.
     */
    private var callCounter = 1
    private var callBranch = 0

    init {
        // This must run first, so decodeKey is set before any decode call.
        initDecodeKey()
        val step = callCounter + 93
        callBranch = step % 128
        // step is 1 + 93 = 94, which is even, so initialization leaves callBranch at 94 and does
        // not throw.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun write(
        reporter: Reporter,
        context: AdapterContext,
        value: Any
    ) {
        // First call: before = 94 + 97 = 191, so callCounter = 63, and after = 63 + 27 = 90. The
        // counter invariant keeps after even, so the throw below is not reached.
        val before = callBranch + 97
        callCounter = before % 128
        // value must be a Tracker, or the cast throws ClassCastException.
        writeFields(reporter, context, value as Tracker)
        val after = callCounter + 27
        callBranch = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun read(
        reader: TokenReader,
        context: AdapterContext
    ): Tracker {
        val before = callBranch + 9
        callCounter = before % 128
        // Each decode argument comes from platform calls instead of a literal.
        val shift = 33 - View.resolveSize(0, 0)
        val scale = TypedValue.complexToFloat(0)
        val length = (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 34
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset = 193 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        // decode hands back its string through this one-element array.
        val message = arrayOfNulls<Any>(1)
        decode(true, shift, length, charArrayOf(), offset, message)
        throw IllegalStateException((message[0] as String).intern())
    }

    private fun writeFields(reporter: Reporter, context: AdapterContext, value: Tracker) {
        val before = callCounter + 9
        callBranch = before % 128
        val firstName = arrayOfNulls<Any>(1)
        // chars must hold at least length entries, or decode fails on its first read.
        decode(
            true,
            7 - Color.argb(0, 0, 0, 0),
            View.MeasureSpec.getMode(0) + 10,
            charArrayOf(),
            203 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            firstName
        )
        // Each field is written as a name, then its value, in a fixed order of three.
        reporter.writeName((firstName[0] as String).intern())
        Adapters.optional(Adapters.objectAdapter(PrimaryInputAdapter))
            .writeValue(reporter, context, value.primaryInput())
        val secondName = arrayOfNulls<Any>(1)
        decode(
            true,
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 3,
            6 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            charArrayOf(),
            205 - TextUtils.indexOf("", '0', 0, 0),
            secondName
        )
        reporter.writeName((secondName[0] as String).intern())
        Adapters.optional(Adapters.objectAdapter(SecondaryInputAdapter))
            .writeValue(reporter, context, value.secondaryInput())
        val thirdName = arrayOfNulls<Any>(1)
        decode(
            true,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
            MotionEvent.axisFromString("") + 5,
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 205,
            thirdName
        )
        reporter.writeName((thirdName[0] as String).intern())
        // The third value comes from Tracker.dispatch with the tracker and its identity hash, and
        // it must be a String or the cast fails.
        Adapters.stringAdapter.write(
            reporter,
            context,
            Tracker.dispatch(arrayOf<Any?>(value), -1951086064, 1951086064, System.identityHashCode(value)) as String
        )
        // writeFields changes only callBranch, so write's parity check still sees the callCounter
        // set on entry.
        val after = callCounter + 55
        callBranch = after % 128
    }

    // Rebuilds an obfuscated string: offsets each char, maps it through a reflectively loaded
    // routine, then optionally rotates and reverses the result.
    private fun decode(reverse: Boolean, shift: Int, length: Int, chars: CharArray, offset: Int, out: Array<Any?>) {
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val tick = decodeCounter + 49
            decodeBranch = tick % 128
            state.current = chars[state.index]
            // Each char is first shifted by offset; for example, offset 10 turns 'A' (65) into 75.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val encoded = result[position]
            val key = decodeKey
            val decoded = try {
                // The routine is resolved by reflection only when reflectionCache has no entry
                // under this key, and it is stored there afterwards.
                var mapper = ContactCounterpartThankYouActivity.reflectionCache.get(458231033)
                if (mapper == null) {
                    mapper = (ContactCounterpartThankYouActivity.resolveClass(
                        (android.os.Process.myPid() shr 22) + 2665,
                        KeyEvent.normalizeMetaState(0) + 30,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.reflectionCache.put(458231033, mapper)
                }
                (mapper as Method).invoke(null, encoded.code, key) as Char
            } catch (e: Throwable) {
                // This unwraps InvocationTargetException, so callers see the routine's own
                // exception. Other errors are rethrown unchanged.
                throw e.cause ?: e
            }
            result[position] = decoded
            // The loop body never increments state.index itself, so the loop ends only if this
            // call moves it forward.
            try {
                var advance = ContactCounterpartThankYouActivity.reflectionCache.get(-476659930)
                if (advance == null) {
                    advance = (ContactCounterpartThankYouActivity.resolveClass(
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 5469,
                        35 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.reflectionCache.put(-476659930, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The rotation moves the first shift chars to the end. With length 5, shift 2 and "abcde",
        // the result is "cdeab". shift must not exceed length, or arraycopy throws.
        if (shift > 0) {
            val tick = decodeCounter + 93
            decodeBranch = tick % 128
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Reversal runs after the rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            val tick = decodeCounter + 41
            decodeBranch = tick % 128
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    // This shares the cache key used in the first loop, so this resolve runs only
                    // if that entry is still missing.
                    var advance = ContactCounterpartThankYouActivity.reflectionCache.get(-476659930)
                    if (advance == null) {
                        advance = (ContactCounterpartThankYouActivity.resolveClass(
                            TextUtils.getTrimmedLength("") + 5470,
                            35 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.reflectionCache.put(-476659930, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        // The caller casts this entry to String and interns it.
        out[0] = String(result)
    }

    /**
     * Assigns the fixed key used by every call to the per-char routine, and is invoked from the
     * initializer.
     */
    internal fun initDecodeKey() {
        decodeKey = -2065595253
    }
}
