/*
 * Stores three Optional2<String> values fixed at construction and gives them destructuring,
 * equality, hashing and a labelled text form. toString gets four label strings from decode, which
 * transforms pairs of chars through 16 mixing rounds. The mixing methods are found by reflection
 * and cached in DynamicClassLoader.methodCache. hashCode goes through the static invokeHashCode,
 * which hands the instance to computeHashCode. The companion counters are shared by all instances,
 * and every member rewrites them on each call.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Holds three optional string values. The labels used by [toString] are decoded at runtime.
 */
class OptionalStringTriple private constructor(
    private val first: Optional2<String>,
    private val second: Optional2<String>,
    private val third: Optional2<String>
) {
    /**
     * The public no-argument constructor sets all three values to Optional2.Absent, and the
     * private primary constructor is the only other way to build an instance.
     */
    constructor() : this(Optional2.Absent, Optional2.Absent, Optional2.Absent) {
        var counter = branchSeed + 41
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        counter = branchSeed + 79
        branchCounter = counter % 128
        counter = branchSeed + 61
        branchCounter = counter % 128
    }

    /**
     * The component functions let callers write val (a, b, c) = triple, returning first, second
     * and third in that order, and each one also moves the shared counters.
     */
    public operator fun component1(): Optional2<String> {
        val seed = branchCounter
        val entry = seed + 95
        branchSeed = entry % 128
        val value = first
        val exit = seed + 27
        branchSeed = exit % 128
        return value
    }

    public operator fun component2(): Optional2<String> {
        val seed = branchSeed
        val entry = seed + 121
        branchCounter = entry % 128
        val value = second
        val exit = seed + 71
        branchCounter = exit % 128
        return value
    }

    public operator fun component3(): Optional2<String> {
        val entry = branchCounter + 43
        branchSeed = entry % 128
        val value = third
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Builds prefix, first, label, second, label, third, suffix in that order. Each label comes
     * back through a one-slot array because decode reports its result only by writing out[0].
     */
    override fun toString(): String {
        val prefixLength = 24 - ExpandableListView.getPackedPositionChild(0L)
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixLength, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val minVolume = AudioTrack.getMinVolume()
        val secondLabelLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val secondLabel = arrayOfNulls<Any>(1)
        decode(secondLabelLength, charArrayOf(), secondLabel)
        val builder1 = builder.append((secondLabel[0] as String).intern()).append(second)
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val thirdLabelLength = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 13
        val thirdLabel = arrayOfNulls<Any>(1)
        decode(thirdLabelLength, charArrayOf(), thirdLabel)
        val builder2 = builder1.append((thirdLabel[0] as String).intern()).append(third)
        val suffixLength = 1 - TextUtils.getOffsetAfter("", 0)
        val suffix = arrayOfNulls<Any>(1)
        // This is the only call here that passes chars to decode. The other three pass empty
        // arrays, so decode's pair loop does not run for them.
        decode(suffixLength, charArrayOf('\uc986', '\u5abe'), suffix)
        val text = builder2.append((suffix[0] as String).intern()).toString()
        val counter = branchSeed + 101
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The identity hash is passed along, but computeHashCode reads only the three fields, so
     * triples that are equal by equals get the same hash.
     */
    override fun hashCode(): Int {
        return invokeHashCode(arrayOf<Any?>(this), -438076017, 438076017, System.identityHashCode(this)) as Int
    }

    /**
     * Checks identity first, then type, then compares first, second and third in that order using
     * Optional2 equality, and stops at the first field that differs.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = branchCounter + 61
            branchSeed = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is OptionalStringTriple) {
            return false
        }
        if (first != other.first) {
            val counter = branchCounter + 99
            branchSeed = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            val counter = branchCounter + 49
            branchSeed = counter % 128
            return false
        }
        return true
    }

    public companion object {
        // Counters that drive the branch checks in the members above.
        private var branchCounter = 1
        private var branchSeed = 0
        private var decodeCounter = 0
        private var decodeSeed = 1

        /**
         * The two KEY constants are xored with KEY_MASK and cut to their low 16 bits to form the
         * round keys, while the two ARG constants go unchanged as the last argument of the
         * reflective calls.
         */
        private const val ROUND_KEY_LEFT = '\u5708'
        private const val ROUND_ARG_LEFT = '\u9aeb'
        private const val ROUND_KEY_RIGHT = '\ucf75'
        private const val ROUND_ARG_RIGHT = '\u0155'

        // 0xa271ffcf9bf6ca78 as a signed long
        private const val KEY_MASK = -0x5d8e003064093588L

        @JvmStatic
        public fun invokeHashCode(args: Array<Any?>, opcode: Int, operand: Int, identity: Int): Any {
            return computeHashCode(args)
        }

        /**
         * Uses the usual 31-based combination, for example field hashes 1, 2 and 3 give (1 * 31 +
         * 2) * 31 + 3 = 1026.
         */
        private fun computeHashCode(args: Array<Any?>): Any {
            val triple = args[0] as OptionalStringTriple
            val entry = branchSeed + 19
            branchCounter = entry % 128
            val hash = (triple.first.hashCode() * 31 + triple.second.hashCode()) * 31 + triple.third.hashCode()
            val exit = branchCounter + 3
            branchSeed = exit % 128
            return hash
        }

        // Decodes pairs of chars, running 16 rounds per pair through reflectively loaded mixing functions.
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // Works on data two chars at a time, so data.size has to be even, because index + 1 is
            // read for every pair.
            val state = CipherState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            val entry = decodeSeed + 11
            decodeCounter = entry % 128
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each round, giving 17721
                // after round one and -589824 after all sixteen, without overflowing Int.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeCounter + 35
                    decodeSeed = step % 128
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed as (left + sum) xor ((left shl 4) + round key), and
                    // the shifted value left ushr 5 goes with it as a separate argument.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (ROUND_KEY_LEFT.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, ROUND_ARG_LEFT.code)
                        // Both halves of a round look up the same cache key, so once either half
                        // has loaded the method, every later call skips the class lookup.
                        var method = DynamicClassLoader.methodCache.get(1357368004)
                        if (method == null) {
                            method = (DynamicClassLoader.loadClass(
                                Color.green(0) + 3309,
                                34 - TextUtils.indexOf("", '0', 0, 0),
                                (Gravity.getAbsoluteGravity(0, 0) + 13847).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache.put(1357368004, method)
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown inside the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original failure.
                        throw e.cause ?: e
                    }
                    // Each round first replaces block[1] using block[0], then replaces block[0]
                    // using the new block[1], so the two steps depend on this order.
                    block[1] = newRight
                    val original = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (ROUND_KEY_RIGHT.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(original.code, mixedRight, shiftedRight, ROUND_ARG_RIGHT.code)
                        var method = DynamicClassLoader.methodCache.get(1357368004)
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 3309
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (DynamicClassLoader.loadClass(
                                classId,
                                36 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                (13847 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache.put(1357368004, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is written to result only after all 16 rounds, at the same positions it
                // was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    // Nothing else in the loop changes state.index, so the outer loop depends on
                    // this call, which receives the state object as both arguments, to move to the
                    // next pair.
                    val args = arrayOf<Any?>(state, state)
                    var method = DynamicClassLoader.methodCache.get(297029814)
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (DynamicClassLoader.loadClass(
                            3478 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                            26 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (33251 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClassLoader.methodCache.put(297029814, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(result, 0, length) keeps only the first length decoded chars, so length has
            // to lie between 0 and data.size, or the String constructor throws.
            out[0] = String(result, 0, length)
        }
    }
}
