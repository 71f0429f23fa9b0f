/*
 * Holds four boolean flags fixed at construction and exposes them through componentN operators, so
 * an instance can be destructured as (first, second, third, fourth). The equals method sends the
 * comparison through the companion's dispatch, which checks the flags in order. The hashCode
 * method folds per-flag hashes from a helper method that is loaded by reflection and cached in
 * ReflectionCache.methodCache. The toString method joins decoded label fragments with the flag
 * values. Every member also advances the companion counters stateLow and stateHigh, which all
 * instances share.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

public class ApnOverride {
    /**
     * The flags never change after construction. Both equals and hashCode walk them in the same
     * order, first through fourth.
     */
    private val first : Boolean
    private val second : Boolean
    private val third : Boolean
    private val fourth : Boolean

    /**
     * This constructor is called only by the public no-arg constructor below, which passes true
     * for all four flags.
     */
    private constructor(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // All four flags default to enabled
    constructor() : this(true, true, true, true)

    /**
     * Besides returning first, this advances the shared counters. For example, from the initial
     * stateLow 1, stateHigh becomes (1 + 87) % 128 = 88, and then stateLow becomes (88 + 121) %
     * 128 = 81.
     */
    public operator fun component1(): Boolean {
        var i: Int = 2 % 2
        var j: Int = o.ApnOverride.stateLow
        i = j + 87
        o.ApnOverride.stateHigh = i % 128
        j = i % 2

        val boolean = this.first
        i = o.ApnOverride.stateHigh + 121
        o.ApnOverride.stateLow = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return boolean
    }

    /**
     * Returns second. Along the way it sets stateLow to (stateHigh + 3) % 128 and keeps that
     * value's parity in j.
     */
    public operator fun component2(): Boolean {
        var i: Int = 2 % 2
        var j: Int = o.ApnOverride.stateHigh
        i = j + 3
        o.ApnOverride.stateLow = i % 128
        j = i % 2

        val boolean = this.second
        if (j == 0) {
            val x = 50 / 0
        }
        return boolean
    }

    /**
     * Returns third. It moves the counters in both directions, first stateLow from stateHigh and
     * then stateHigh from the new stateLow.
     */
    public operator fun component3(): Boolean {
        var i: Int = 2 % 2
        var j: Int = o.ApnOverride.stateHigh
        i = j + 17
        o.ApnOverride.stateLow = i % 128
        j = i % 2

        val boolean = this.third
        i = o.ApnOverride.stateLow + 113
        o.ApnOverride.stateHigh = i % 128
        if (i % 2 != 0) {
            val x = 73 / 0
        }
        return boolean
    }

    /**
     * Returns fourth. Both counter updates write stateLow, each time from the current stateHigh.
     */
    public operator fun component4(): Boolean {
        var i: Int = 2 % 2
        var j: Int = o.ApnOverride.stateHigh
        i = j + 77
        o.ApnOverride.stateLow = i % 128
        j = i % 2

        val boolean = this.fourth
        i = o.ApnOverride.stateHigh + 119
        o.ApnOverride.stateLow = i % 128
        if (i % 2 == 0) {
            val x = 91 / 0
        }
        return boolean
    }

    /**
     * Builds the text as five decoded fragments with first, second, third and fourth placed
     * between them in that order. Each fragment is decoded with its own key, made from an Android
     * call result plus a constant. Calling intern() makes repeated calls share one String instance
     * per fragment.
     */
    public override fun toString(): String {
        var i: Int = 2 % 2
        val result = o.ApnOverride.decodeString(TextUtils.getOffsetAfter("", 0) + 48073, charArrayOf('\u2566', '\u9e84', '\u52ce', '\u1604', '\uca63', '\u8fb7', '\u43f5', '\u0714', '\ufb0c', '\ubf50',
                '\u7097', '\u34e5', '\ue830', '\uac5e', '\u61b9', '\u2581', '\u99de', '\u5d18', '\u116d', '\ucaeb',
                '\u8ef5', '\u4226', '\u062f', '\ufa49', '\ubf84', '\u73e0', '\u3711', '\ueb6b', '\uacbd', '\u6089',
                '\u24c3', '\u980d', '\u5c4d', '\u11af', '\ud5fb', '\u8931', '\u4d00', '\u0140', '\ufa9a', '\ube8a')).intern() + first +
            o.ApnOverride.decodeString(View.resolveSizeAndState(0, 0, 0) + 3989, charArrayOf('\u2504', '\u2a9d', '\u3a6b', '\u0be4', '\u1b39', '\u68af', '\u7832', '\u486e', '\u59f3',
                '\ua970', '\ube88', '\u8e0e', '\u9fa1', '\uefcd', '\uff66', '\uccd6', '\udc16', '\u2dac', '\u3d30',
                '\u0d4b', '\u12e9', '\u6275', '\u73db')).intern() + second +
            o.ApnOverride.decodeString(TextUtils.getTrimmedLength("") + 17657, charArrayOf('\u2504', '\u61f1', '\uacb3', '\uebb0', '\u369e', '\u7d90', '\ub898', '\uc795', '\u0285',
                '\u499a', '\u94fa', '\ud3cf', '\u1eeb', '\ua5e6', '\ue0d3', '\u2fd1', '\u6afd', '\ub1cf', '\ufccb',
                '\u3b31', '\u4630', '\u8d20', '\uc82a', '\u174a')).intern() + third +
            o.ApnOverride.decodeString(10993 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf('\u2504', '\u0ff9', '\u70a3', '\ua588', '\u8ebe', '\uf3f8', '\u24fa', '\u09cd', '\u72d9',
                '\ua71e', '\u882c', '\ufd30', '\u260b', '\u0b7b', '\u7c68', '\ua152', '\u8a5b', '\uff5d', '\u21b3',
                '\u0aa4', '\u7f92', '\ua0ab', '\u95ff', '\ufee6', '\u23dc', '\u14d4', '\u7920', '\ua226', '\u9731',
                '\uf80b', '\u2d77', '\u1665', '\u7b64', '\uac5c', '\u914e', '\ufbe6')).intern() + fourth +
            o.ApnOverride.decodeString(TextUtils.indexOf("", '0', 0) + 812, charArrayOf('\u2501')).intern()
        // The counter update runs after the string is built, so it has no effect on the returned
        // text.
        i = o.ApnOverride.stateLow + 113
        o.ApnOverride.stateHigh = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Uses the usual 31-multiplier fold, ((h1 * 31 + h2) * 31 + h3) * 31 + h4. Each hN comes from
     * the static extraCallbackWithResult(boolean) method. For example, if every flag hashed to the
     * same value h, the result would be h * (29791 + 961 + 31 + 1) = h * 30784.
     */
    public override fun hashCode(): Int {
        var i: Int = 2 % 2
        var j: Int = o.ApnOverride.stateLow
        i = j + 107
        o.ApnOverride.stateHigh = i % 128
        j = i % 2

        val z = this.first
        val firstHash: Int = try {
            // All four lookups share cache key 180614218. Only the first call that finds the cache
            // empty loads the class and resolves the method, and later calls reuse the cached
            // Method.
            var method: Any? = ReflectionCache.methodCache.get(180614218)
            if (method == null) {
                val classKey = android.os.Process.getGidForName("") + 4975
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The class key, name length and char handed to loadClass are each a constant
                // adjusted by a platform call's result. The same arithmetic pattern appears in the
                // other three lookups.
                method = (ReflectionCache.loadClass(classKey,
                        22 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (TextUtils.lastIndexOf("", '0', 0) + 44953).toChar()) as Class<*>)
                        .getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                ReflectionCache.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, z) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and an exception with no cause
            // is rethrown unchanged.
            throw e.cause ?: e
        }
        j = firstHash * 31
        val z2 = this.second
        val secondHash: Int = try {
            var method: Any? = ReflectionCache.methodCache.get(180614218)
            if (method == null) {
                method = (ReflectionCache.loadClass(4974 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 21,
                        (View.resolveSizeAndState(0, 0, 0) + 44952).toChar()) as Class<*>)
                        .getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                ReflectionCache.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, z2) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The running value is multiplied by 31 after each term except the last, so earlier flags
        // carry larger weights.
        j = (j + secondHash) * 31
        val z3 = this.third
        val thirdHash: Int = try {
            var method: Any? = ReflectionCache.methodCache.get(180614218)
            if (method == null) {
                val classKey = ExpandableListView.getPackedPositionChild(0L) + 4975
                val nameLength = 20 - TextUtils.indexOf("", '0')
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(classKey, nameLength,
                        (44953 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                        .getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                ReflectionCache.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, z3) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        j = (j + thirdHash) * 31
        val z4 = this.fourth
        val fourthHash: Int = try {
            var method: Any? = ReflectionCache.methodCache.get(180614218)
            if (method == null) {
                method = (ReflectionCache.loadClass(4974 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        KeyEvent.keyCodeFromString("") + 21,
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 44952).toChar()) as Class<*>)
                        .getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                ReflectionCache.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, z4) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The fourth term is added without a final multiply, which matches the standard fold.
        j = j + fourthHash
        i = o.ApnOverride.stateHigh + 51
        o.ApnOverride.stateLow = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return j
    }

    /**
     * Packs this and the other object into an array for dispatch. Of the three integer arguments,
     * compareOverrides reads none.
     */
    public override fun equals(o: Any?): Boolean {
        return dispatch(arrayOf<Any?>(this, o), 2102904077, -2102904077, System.identityHashCode(this)) as Boolean
    }

    companion object {
        /**
         * The decodeString loops read dispatchIndex and write dispatchCursor, each step taken
         * modulo 128.
         */
        private var dispatchIndex: Int = 0
        private var dispatchCursor: Int = 1
        /**
         * This is XORed with a fixed 64-bit constant to form the mask that decodeString applies to
         * every mixed value.
         */
        private var xorKey: Long = 117012302545918864L
        /**
         * Every member advances these two counters by adding a constant and reducing modulo 128.
         * Starting from 1 and 0, they stay in the range 0..127.
         */
        private var stateLow: Int = 1
        private var stateHigh: Int = 0

        // Entry point used by equals(); the extra integer arguments are not used
        @JvmStatic
        fun dispatch(args: Array<Any?>, salt: Int, negatedSalt: Int, identity: Int): Any {
            return o.ApnOverride.Companion.compareOverrides(args)
        }

        /**
         * args[0] must be an ApnOverride, because the cast fails otherwise. args[1] may be
         * anything, including null.
         */
        private fun compareOverrides(args: Array<Any?>): Any {
            var i: Int = 2 % 2
            val a: ApnOverride = args[0] as ApnOverride
            val b: Any? = args[1]
            // The same reference short-circuits to true without reading any flags.
            if (a === b) {
                return true
            } else {
                // Null fails the is check, so equals(null) returns false.
                val isOverride: Boolean = b is ApnOverride
                if (!isOverride) {
                    i = o.ApnOverride.stateHigh + 61
                    o.ApnOverride.stateLow = i % 128
                    i % 2
                    return false
                } else if (a.first != (b as ApnOverride).first) {
                    i = o.ApnOverride.stateLow + 29
                    o.ApnOverride.stateHigh = i % 128
                    if (i % 2 != 0) {
                        return true
                    } else {
                        return false
                    }
                } else if (a.second != b.second) {
                    return false
                } else if (a.third != b.third) {
                    return false
                } else {
                    // The result is true only when all four flags agree.
                    return if (a.fourth == b.fourth) true else false
                }
            }
        }

        // Decodes an encoded label; each character is mixed through reflectively loaded helpers
        private fun decodeString(key: Int, chars: CharArray): String {
            // Works in two passes over the same DecodeState. The first pass mixes each input char
            // into a masked Long, and the second turns each Long back into a char.
            var i: Int = 2 % 2
            val state: DecodeState = DecodeState()
            state.key = key
            val length: Int = chars.size
            // One slot per input char. When chars is empty, neither loop runs and the result has
            // length zero.
            val values: LongArray = LongArray(length)
            state.index = 0

            // The loop body never increments state.index itself. The loop finishes only because
            // helper method "o", called at the end of each pass, moves the shared state forward.
            while (state.index < chars.size) {
                var step: Int = o.ApnOverride.dispatchIndex + 11
                o.ApnOverride.dispatchCursor = step % 128
                step = step % 2
                // The index is saved before the helpers run, because they receive state and can
                // change state.index before the store below.
                val position: Int = state.index
                val c: Char = chars[state.index]
                val mixed: Long = try {
                    // Method "n" takes the char code and the state twice and returns a Long. It is
                    // resolved once and cached under key -159215931.
                    var method: Any? = ReflectionCache.methodCache.get(-159215931)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2893,
                                19 - TextUtils.getTrimmedLength(""),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 53548).toChar()) as Class<*>)
                                .getMethod("n", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-159215931, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is rebuilt from xorKey for each char, so changing xorKey changes how
                // every later string decodes.
                values[position] = mixed xor (o.ApnOverride.xorKey xor 0xf3b0d145a82bbeb8UL.toLong())
                try {
                    // Method "o" is cached under key 822150362. Both passes resolve and reuse that
                    // same entry.
                    var method: Any? = ReflectionCache.methodCache.get(822150362)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val classKey = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45
                        val nameLength = 35 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(classKey, nameLength,
                                (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("o", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The output has the same length as the input, so each masked value yields exactly one
            // char.
            val decoded: CharArray = CharArray(length)
            state.index = 0
            // Like the first pass, this loop depends on helper "o" to advance state.index.
            while (state.index < chars.size) {
                val step: Int = o.ApnOverride.dispatchIndex + 5
                o.ApnOverride.dispatchCursor = step % 128
                if (step % 2 == 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(822150362)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(classKey,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 35,
                                    KeyEvent.keyCodeFromString("").toChar()) as Class<*>)
                                    .getMethod("o", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(822150362, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Converting with toInt().toChar() keeps only the low 16 bits. For example, a
                // value of 0x10041 becomes 0x0041.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(822150362)
                    if (method == null) {
                        // This lookup fills the shared 822150362 cache entry only if the first
                        // pass has not already filled it.
                        method = (ReflectionCache.loadClass(45 - android.os.Process.getGidForName(""),
                                MotionEvent.axisFromString("") + 36,
                                View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>)
                                .getMethod("o", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result is built from the whole decoded array in index order.
            return String(decoded)
        }
    }
}
