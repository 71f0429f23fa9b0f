/*
 * Holds a renewal form's state: a required date plus four optional entries, each defaulting to
 * Absent. Equality and hashing cover all five fields in declaration order, so two states match
 * only when every field matches. toString builds its text by appending each field after a label
 * from the private decodeString helper. That helper turns an encoded char array into a String
 * through reflectively resolved methods, cached by integer id. The companion's counters are shared
 * mutable state written by these members; in toString and hashCode their updates do not change the
 * returned value.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.time.LocalDate

/**
 * These constructor properties are the ones equals compares and hashCode mixes. Only date has no
 * default, so a state can be built from a date alone.
 */
data class PolicyRenewalState(
    val date: LocalDate,
    val firstEntry: Optional2<FormEntry> = Optional2.Absent,
    val secondEntry: Optional2<FormEntry> = Optional2.Absent,
    val numberEntry: Optional2<Int> = Optional2.Absent,
    val thirdEntry: Optional2<FormEntry> = Optional2.Absent
) {

    /**
     * Interleaves five decoded labels with the fields in the order date, firstEntry, secondEntry,
     * numberEntry, thirdEntry, then ends with a sixth decoded piece. Each piece comes from
     * decodeString writing into a fresh one-slot array, whose element is cast to String and
     * interned.
     */
    override fun toString(): String {
        val i = 2 % 2
        val localDate = this.date
        val optional2 = this.firstEntry
        val optional22 = this.secondEntry
        val optional23 = this.numberEntry
        val optional24 = this.thirdEntry
        val complexToFloat = TypedValue.complexToFloat(0)
        val os = arrayOfNulls<Any>(1)
        // The seed is a base plus the sign of a sampled value, so it can only be base - 1, base or
        // base + 1. complexToFloat(0) yields 0, so here the seed is 9341. The later labels repeat
        // this pattern with other platform readings.
        decodeString((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9341, charArrayOf(), os)
        val builder = StringBuilder((os[0] as String).intern()).append(localDate)
        val uptimeMillis = SystemClock.uptimeMillis()
        val os1 = arrayOfNulls<Any>(1)
        // When uptimeMillis is positive, which holds once the device has been running, the sign
        // term is 1 and the seed is 22541.
        decodeString((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 22540, charArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(optional2)
        val os2 = arrayOfNulls<Any>(1)
        // Thread priorities span -20 to 19, so priority + 20 lies in 0..39. Shifting that right by
        // 6 gives 0, which leaves the seed at 16823.
        decodeString(((Process.getThreadPriority(0) + 20) shr 6) + 16823, charArrayOf(), os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(optional22)
        val os3 = arrayOfNulls<Any>(1)
        // With both arguments 0, every branch of getDefaultSize yields 0, so the seed is 40529.
        decodeString(40529 - View.getDefaultSize(0, 0), charArrayOf(), os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(optional23)
        val os4 = arrayOfNulls<Any>(1)
        // Shifting the timeout right by 16 drops any value under 65536, which leaves the seed at
        // 64217 in that case.
        decodeString(64217 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(optional24)
        val os5 = arrayOfNulls<Any>(1)
        // Unlike the earlier labels, this call passes one encoded char, so the decoded piece is
        // one character long.
        decodeString(19289 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf('\u4182'), os5)
        val result = builder4.append((os5[0] as String).intern()).toString()
        // The counter update after the string is built does not feed into result.
        val i2 = flowCounter + 83
        flowState = i2 % 128
        val i3 = i2 % 2
        return result
    }

    /**
     * Checks identity first, then compares fields one by one in declaration order and returns
     * false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is PolicyRenewalState) {
            val i5 = flowState + 13
            flowCounter = i5 % 128
            return i5 % 2 != 0
        }
        // A date mismatch skips the whole block and reaches the final return false.
        if (this.date == other.date) {
            if (this.firstEntry != other.firstEntry) {
                return false
            }
            if (this.secondEntry == other.secondEntry) {
                if (this.numberEntry != other.numberEntry) {
                    val i5 = flowCounter + 9
                    flowState = i5 % 128
                    val i6 = i5 % 2
                    return false
                }
                if (this.thirdEntry != other.thirdEntry) {
                    val i5 = flowState + 49
                    flowCounter = i5 % 128
                    val i6 = i5 % 2
                    return false
                }
                return true
            }
            // Reached only when secondEntry differs; after the counter update, control falls to
            // the shared return false below.
            val i5 = flowCounter + 45
            flowState = i5 % 128
            val i6 = i5 % 2
        }
        return false
    }

    /**
     * Uses the usual multiply-by-31 fold over the same five fields that equals compares, so equal
     * states hash equally. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = flowState + 51
        flowCounter = i2 % 128
        val i3 = i2 % 2
        val localDate = this.date
        val optional2 = this.firstEntry
        val optional22 = this.secondEntry
        val optional23 = this.numberEntry
        val optional24 = this.thirdEntry
        // Example: with field hashes d, a, b, n, t the result is (((d*31 + a)*31 + b)*31 + n)*31 +
        // t, computed in 32-bit arithmetic.
        var result = localDate.hashCode()
        result = (result * 31) + optional2.hashCode()
        result = (result * 31) + optional22.hashCode()
        result = (result * 31) + optional23.hashCode()
        result = (result * 31) + optional24.hashCode()
        val i4 = flowState + 101
        flowCounter = i4 % 128
        val i5 = i4 % 2
        return result
    }

    companion object {
        /**
         * sequenceSlot receives the sums that decodeString tests for parity. sequenceBase is only
         * read, so with its initial 1 those sums are 76 and 78, both even.
         */
        private var sequenceSlot = 0
        private var sequenceBase = 1

        // Control-flow counters shared by the members above
        private var flowCounter = 0
        private var flowState = 1

        /**
         * decodeKey is a var, but nothing in this file reassigns it. Both key derivations in
         * decodeString read it.
         */
        private var decodeKey = 1932857785714736915L

        /**
         * keyOffset is subtracted from decodeKey in one branch of decodeString, and keyMask is
         * XORed with it in the other, before the result masks each Long.
         */
        private const val keyOffset = -886979029487599944L
        /**
         * The unsigned literal exceeds Long.MAX_VALUE, so toLong reinterprets its 64 bits as a
         * negative signed Long.
         */
        private val keyMask = 0xf3b0d145a82bbeb8uL.toLong()

        // Decodes an encoded character array into out[0]
        private fun decodeString(
            seed: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // Works in two passes over a state object whose index field serves as the loop cursor.
            // The first pass turns each char into a masked Long; the second narrows each Long back
            // to a char. Neither loop increments state.index itself. Each iteration ends with a
            // reflective call that receives state, so both loops end only if that call moves the
            // cursor forward.
            val i = 2 % 2
            val state = CymeLioVehicleSelectionViewModelModule()
            // decodeString never uses the seed directly; it reaches the reflective methods only
            // through state.
            state.seed = seed
            val length = chars.size
            // Holds the per-char results between the two passes; its size equals the input length.
            val array = LongArray(length)
            state.index = 0
            while (true) {
                // When the first pass runs out of chars, the cursor is reset to 0 before the
                // second pass starts.
                if (state.index >= chars.size) {
                    val cArr = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            // Once every slot is filled, the char array becomes the output. An
                            // empty input reaches this point at once.
                            out[0] = String(cArr)
                            return
                        }
                        // sequenceBase stays 1, so 1 + 75 = 76 is even, and control falls through
                        // to the unconditional narrowing below.
                        val i1 = sequenceBase + 75
                        sequenceSlot = i1 % 128
                        if (i1 % 2 != 0) {
                            cArr[state.index] = array[state.index].toInt().toChar()
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                                if (method == null) {
                                    val i2 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46
                                    val i3 = 35 - (ViewConfiguration.getTouchSlop() shr 8)
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (ContactCounterpartThankYouActivity.resolveClass(i2, i3,
                                        (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            val i2 = 36 / 0
                            continue
                        }
                        // toInt().toChar() keeps only the low 16 bits of each Long, so any higher
                        // bits left by the masking are dropped.
                        cArr[state.index] = array[state.index].toInt().toChar()
                        try {
                            // The method is resolved once, by class lookup and getMethod, and then
                            // cached under id 822150362, so later calls skip the lookup.
                            var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                            if (method == null) {
                                val i2 = 46 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val i3 = 34 - TextUtils.indexOf("", '0', 0, 0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ContactCounterpartThankYouActivity.resolveClass(i2, i3,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (th2: Throwable) {
                            // Reflection wraps the target's exception, so the cause is rethrown
                            // when present and the original throwable otherwise.
                            throw th2.cause ?: th2
                        }
                    }
                } else {
                    // The parity of sequenceBase + 77 picks which key derivation masks the Long.
                    // With sequenceBase at 1 the sum is 78, so the odd-sum branch is skipped.
                    val i3 = sequenceBase + 77
                    sequenceSlot = i3 % 128
                    if (i3 % 2 != 0) {
                        val i4 = state.index
                        val c = chars[state.index]
                        val longValue = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ContactCounterpartThankYouActivity.resolveClass(
                                    2893 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    ImageFormat.getBitsPerPixel(0) + 20,
                                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53548).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-159215931, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (th3: Throwable) {
                            throw th3.cause ?: th3
                        }
                        array[i4] = longValue xor (decodeKey - keyOffset)
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ContactCounterpartThankYouActivity.resolveClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 36,
                                    View.combineMeasuredStates(0, 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (th3: Throwable) {
                            throw th3.cause ?: th3
                        }
                        continue
                    }
                    // Records the slot before the reflective calls, which receive state and may
                    // move state.index. This way the result lands at the char's own position.
                    val i4 = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        // Id -159215931 caches the three-argument method that maps a char code and
                        // the state to a Long.
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.resolveClass(
                                Color.red(0) + 2893,
                                ExpandableListView.getPackedPositionChild(0L) + 20,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 53548).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-159215931, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (th4: Throwable) {
                        throw th4.cause ?: th4
                    }
                    // Each Long is XORed with decodeKey xor keyMask. Neither operand changes in
                    // this file, so the mask is the same for every char and every call.
                    array[i4] = longValue xor (decodeKey xor keyMask)
                    try {
                        // The second pass uses this same two-argument method under the same cache
                        // id, so whichever call resolves it first fills the cache for both.
                        var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.resolveClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46,
                                Color.alpha(0) + 35,
                                (TextUtils.indexOf("", '0') + 1).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th4: Throwable) {
                        throw th4.cause ?: th4
                    }
                }
            }
        }
    }
}
