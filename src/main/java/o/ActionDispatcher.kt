/*
 * Serializes a Scope through the o7 contract. The write entry point hands off to dispatchScope.
 * For each of five optional values that is a p8.extraCallback, it passes a decoded name to
 * request.onActivityResized, then gives the value to an o7 obtained through o4d. Finally it passes
 * one more name and hands sessionValue to the o7 that context returns. Every name comes from
 * decode, which maps chars through reflectively loaded methods kept in
 * ContactCounterpartThankYouActivity.methodCache. The read entry point always ends in an
 * IllegalStateException, and the counters and seedValue are shared object state with no locking.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object ActionDispatcher : o7<Scope> {
    // Counters stepped by the string decoder
    private var cursorA = 0
    private var cursorB = 1

    // Counters stepped around the adapter calls; flagA stays odd, so the throws below are never reached
    private var flagA = 1
    private var flagB = 0

    /**
     * Key passed as the second argument to the per-char transform in decode; it stays 0 until
     * initKeys assigns it.
     */
    private var seedValue: Int = 0

    /**
     * Runs initKeys first, so seedValue is set before any call can reach decode.
     */
    init {
        initKeys()
        // With flagA at 1 the counter is 16, so flagB becomes 16 and the parity test fails.
        val counter = flagA + 15
        flagB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    internal fun initKeys() {
        seedValue = -2065595165
    }

    /**
     * Write entry point: all serialization happens in dispatchScope; the surrounding counter lines
     * only update flagB, e.g. 1 + 61 = 62, which is even.
     */
    override fun ICustomTabsCallback(request: dismiss, context: p6c, input: Scope) {
        val counter = flagA + 61
        flagB = counter % 128
        val parity = counter % 2
        dispatchScope(request, context, input)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Read entry point; its result comes from buildScope, so a call ends in that method's
     * IllegalStateException.
     */
    override fun extraCallback(reader: raa, context: p6c): Scope {
        val counter = flagA + 47
        flagB = counter % 128
        val parity = counter % 2
        val scope = buildScope(reader, context)
        if (parity != 0) {
            35 / 0
        }
        val next = flagA + 13
        flagB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return scope
    }

    // Reading is not supported: always throws
    private fun buildScope(reader: raa, context: p6c): Scope {
        val complexToFloat = TypedValue.complexToFloat(0)
        val out = arrayOfNulls<Any>(1)
        decode(false, 25 - MotionEvent.axisFromString(""), 34 - TextUtils.getTrimmedLength(""), charArrayOf(),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 153, out)
        // decode leaves the message text in out[0]; intern returns the canonical String instance
        // for that text.
        throw IllegalStateException((out[0] as String).intern())
    }

    // Writes each present optional field under its name, then the always-present field
    private fun dispatchScope(request: dismiss, context: p6c, scope: Scope) {
        // A value that is null or of another type is skipped entirely: neither its name nor its
        // content reaches request.
        if (scope.dispatchValue() is p8.extraCallback) {
            val out = arrayOfNulls<Any>(1)
            decode(true, TextUtils.getOffsetBefore("", 0) + 6, 19 - (android.os.Process.myPid() shr 22), charArrayOf(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 155, out)
            request.onActivityResized((out[0] as String).intern())
            // The name goes first, then the value goes to the o7 derived from context's lookup of
            // Dispatch's scalar type; the unchecked cast assumes that lookup yields an o7 for
            // p8.extraCallback.
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(context.onActivityResized(Dispatch.Companion.scalarType())) as o7<p8.extraCallback>).onActivityLayout(request, context, scope.dispatchValue() as p8.extraCallback)
        }
        if (scope.actionSetAValue() is p8.extraCallback) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val out = arrayOfNulls<Any>(1)
            decode(false, TextUtils.indexOf("", '0') + 12,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 14, charArrayOf(),
                156 - View.MeasureSpec.makeMeasureSpec(0, 0), out)
            request.onActivityResized((out[0] as String).intern())
            // Same name-then-value pattern as above, but here the o7 comes from o4d.extraCallback
            // applied to the matching ActionSet object rather than from context; sets B to E
            // repeat it.
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(ActionSetA)) as o7<p8.extraCallback>).onActivityLayout(request, context, scope.actionSetAValue() as p8.extraCallback)
            val next = flagB + 47
            // Keeps flagA odd: flagB was set even on entry, so flagB + 47 is odd and stays odd
            // after mod 128.
            flagA = next % 128
        }
        if (scope.actionSetBValue() is p8.extraCallback) {
            val next = flagA + 105
            flagB = next % 128
            val length = PointF.length(0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            decode(false, TextUtils.indexOf("", "", 0, 0) + 11, 11 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                charArrayOf(), 158 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), out)
            request.onActivityResized((out[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(ActionSetB)) as o7<p8.extraCallback>).onActivityLayout(request, context, scope.actionSetBValue() as p8.extraCallback)
        }
        if (scope.actionSetCValue() is p8.extraCallback) {
            val out = arrayOfNulls<Any>(1)
            decode(true, Gravity.getAbsoluteGravity(0, 0) + 17, 28 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0) + 159, out)
            request.onActivityResized((out[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(ActionSetC)) as o7<p8.extraCallback>).onActivityLayout(request, context, scope.actionSetCValue() as p8.extraCallback)
        }
        if (scope.actionSetDValue() is p8.extraCallback) {
            val out = arrayOfNulls<Any>(1)
            decode(false, (ViewConfiguration.getTouchSlop() shr 8) + 1, 17 - ExpandableListView.getPackedPositionGroup(0L),
                charArrayOf(), 156 - ExpandableListView.getPackedPositionGroup(0L), out)
            request.onActivityResized((out[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(ActionSetD)) as o7<p8.extraCallback>).onActivityLayout(request, context, scope.actionSetDValue() as p8.extraCallback)
        }
        if (scope.actionSetEValue() is p8.extraCallback) {
            val maxVolume = AudioTrack.getMaxVolume()
            val out = arrayOfNulls<Any>(1)
            decode(true, TextUtils.getCapsMode("", 0, 0) + 11,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12, charArrayOf(),
                Drawable.resolveOpacity(0, 0) + 156, out)
            request.onActivityResized((out[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(ActionSetE)) as o7<p8.extraCallback>).onActivityLayout(request, context, scope.actionSetEValue() as p8.extraCallback)
        }
        // Runs unconditionally and last, so the session name is always the final one passed to
        // request.onActivityResized, after whichever optional names were present.
        val out = arrayOfNulls<Any>(1)
        decode(false, 11 - KeyEvent.normalizeMetaState(0), Gravity.getAbsoluteGravity(0, 0) + 11, charArrayOf(),
            158 - ExpandableListView.getPackedPositionGroup(0L), out)
        request.onActivityResized((out[0] as String).intern())
        context.onActivityResized(Session.Companion.scalarType()).ICustomTabsCallback(request, context, scope.sessionValue())
    }

    // Rebuilds an encoded string: offsets each char, passes it through a runtime-loaded transform,
    // then rotates by shift and optionally reverses the result
    private fun decode(reverse: Boolean, shift: Int, length: Int, chars: CharArray, offset: Int, out: Array<Any?>) {
        // DecodeState carries index, current char and shift; it is handed to the loaded advance
        // method, which is what moves index.
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        // No increment here: the loop ends only because the advance call at the end of each pass
        // changes state.index.
        while (state.index < length) {
            val step = cursorA + 95
            cursorB = step % 128
            state.current = chars[state.index]
            // First stage shifts each char by offset, e.g. offset 153 and char code 10 give code
            // 163; the transform's output then replaces that value.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val encoded = result[position]
            val key = seedValue
            val decoded = try {
                // Fetched from methodCache under a fixed key and loaded by reflection only on the
                // first miss, so later chars skip the lookup; it is invoked as a static method
                // with the char code and seedValue.
                var transform = ContactCounterpartThankYouActivity.methodCache.get(458231033)
                if (transform == null) {
                    transform = (ContactCounterpartThankYouActivity.loadClass(2664 - MotionEvent.axisFromString(""),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30, Color.red(0).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(458231033, transform)
                }
                (transform as Method).invoke(null, encoded.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing its cause
                // surfaces the transform's own exception, and a throwable without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
            result[position] = decoded
            // Moves state.index forward
            try {
                // The reverse loop reads this same cache key, so once either site has loaded the
                // method, both reuse that Method.
                var advance = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                if (advance == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    advance = (ContactCounterpartThankYouActivity.loadClass(
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5471,
                        36 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (-1 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(-476659930, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: for "abcde" and shift 2, "cde" moves to the front and "ab" to the
        // end, giving "cdeab". The copy is needed because source and target ranges overlap within
        // result.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Reversal writes into a fresh array, e.g. "cdeab" becomes "baedc", and again depends on
        // the advance call to move state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var advance = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advance = (ContactCounterpartThankYouActivity.loadClass(5470 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 35,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-476659930, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cursorB + 111
                cursorA = step % 128
            }
            result = reversed
        }
        // String(result) builds the output from the final char array; callers read out[0] and cast
        // it.
        out[0] = String(result)
    }

}
