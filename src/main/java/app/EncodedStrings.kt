/*
 * Maps string codes to a fixed set of singleton values and wraps any other string, with every
 * known value and every lookup key rebuilt at run time from encoded data. fromCode is the entry
 * point. It switches on the input's hashCode, decodes the candidate key with decodeKey, checks
 * full equality, and returns the matching subclass INSTANCE or a new Other. Each known subclass
 * builds its text once, in its companion's static initializer: it first prepares its table or key
 * schedule, then passes the decoded, interned string to the EncodedStrings constructor. Helper
 * methods are found by reflection and cached in ContactCounterpartThankYouActivity.methodCache
 * under fixed int keys, so only the first use of each key pays for resolution. The many Counter
 * and State fields are shared mod-128 counters updated as a side effect, and several branches
 * depend on their parity.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Holds one decoded string per instance. Because the class is sealed, the eight known subclasses
 * plus Other are the complete set, so a when over EncodedStrings can be exhaustive.
 */
sealed class EncodedStrings(private val value: String) {

    /**
     * Returns the string given to the constructor, unchanged. The two writes to accessState only
     * move the shared counter and never touch the result, so reading code changes companion state
     * but is otherwise a plain getter.
     */
    val code: String
        get() {
            val counter = accessCounter
            // The first write stores (accessCounter + 73) mod 128, and the next step overwrites it
            // with (accessCounter + 35) mod 128. With accessCounter at its start value 0,
            // accessState ends as 35.
            accessState = (counter + 73) % 128
            val result = value
            accessState = (counter + 35) % 128
            return result
        }

    // Known value; its text is decoded with a block cipher from a key schedule.
    class ShortBlockValue private constructor() : EncodedStrings(run {
        /**
         * This block runs decodeValue while the constructor is being called, before the superclass
         * stores the value. keySchedule must therefore already be set when INSTANCE is built, and
         * the companion init ensures that order.
         */
        val decoded = arrayOfNulls<Any>(1)
        /**
         * The first argument is how many decoded chars are kept. The cipher writes whole 4-char
         * blocks, and the final String(output, 0, textLength) drops the rest.
         */
        decodeValue(AudioTrack.getMinVolume().compareTo(0.0f) + 7, intArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            /**
             * Round keys for decodeValue. The schedule needs at least 18 entries, because the
             * rounds read keys[0] to keys[15] and the last step reads keys[16] and keys[17]. It
             * stays null until initKeySchedule runs, and without it decodeValue fails at
             * schedule!!.
             */
            private var keySchedule: IntArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 122
            /**
             * flowCounter and flowState are side-effect counters of decodeValue. In the schedule
             * loop, the parity of flowState + 73 picks which of two copies of the transform step
             * runs.
             */
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: ShortBlockValue

            /**
             * Order matters: initKeySchedule fills keySchedule before ShortBlockValue() runs
             * decodeValue. With initCounter at 0 the sum below is 103, which is odd, so the throw
             * is skipped and class loading completes.
             */
            init {
                initKeySchedule()
                INSTANCE = ShortBlockValue()
                val flow = initCounter + 103
                initState = flow % 128
                if (flow % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Visible within the module. Calling it again replaces the array, but INSTANCE's text
             * was decoded once and does not change.
             */
            internal fun initKeySchedule() {
                keySchedule = intArrayOf()
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(textLength: Int, input: IntArray, out: Array<Any?>) {
                // module holds the two 32-bit halves and the block index. It is passed as the Any
                // arguments of the reflected calls in the round and block steps.
                val module = CymeLioProductTypeViewModelModule()
                val block = CharArray(4)
                // Each pair of ints becomes 4 chars, so output has twice as many slots as input
                // has ints; 6 ints give room for 12 chars.
                val output = CharArray(input.size * 2)
                var schedule = keySchedule
                // Every schedule entry is passed through the reflected Int to Int method cached
                // under -1639422107, which produces a transformed copy. keySchedule itself keeps
                // its original entries.
                if (schedule != null) {
                    val copy = IntArray(schedule.size)
                    var index = 0
                    while (index < schedule.size) {
                        // On the first call flowState is still 1, so flow is 74. That is even, so
                        // the lower path runs, and that is the path that advances index.
                        val flow = flowState + 73
                        flowCounter = flow % 128
                        if (flow % 2 != 0) {
                            val entry = schedule[index]
                            copy[index] = try {
                                // Cache lookup. On a miss, the class is resolved from three
                                // computed arguments, the method name is built by
                                // decodeMethodName, and the Method is stored under the same key so
                                // later entries skip resolution.
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                                if (method == null) {
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                        TextUtils.lastIndexOf("", '0', 0) + 903,
                                        packed.compareTo(0L) + 69,
                                        View.resolveSize(0, 0).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                                }
                                (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // original exception, falling back to e itself when there is no
                                // cause.
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val entry = schedule[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 903,
                                    68 - ExpandableListView.getPackedPositionType(0L),
                                    (1 - cpuTime.compareTo(0L)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    schedule = copy
                }
                // keys is sized from the transformed copy, which has the same length as
                // keySchedule.
                val keyCount = schedule!!.size
                val keys = IntArray(keyCount)
                // The schedule is transformed a second time from keySchedule, and this second copy
                // is what fills keys. The first pass only sets keyCount.
                var source = keySchedule
                if (source != null) {
                    val copy = IntArray(source.size)
                    for (index in source.indices) {
                        val entry = source[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    902 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    ImageFormat.getBitsPerPixel(0) + 69,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = copy
                }
                // keys is a separate array, so nothing swapKeys does to it during the blocks
                // reaches keySchedule or the next decode.
                System.arraycopy(source, 0, keys, 0, keyCount)
                module.index = 0
                // Each pass reads input[index] and input[index + 1]. An odd input length therefore
                // makes the last read go out of bounds.
                while (module.index < input.size) {
                    // The high and low 16 bits of each int go into separate chars. For 0x00120034,
                    // block[0] holds 0x0012 and block[1] holds 0x0034, and the next step joins
                    // them back into 0x00120034.
                    block[0] = (input[module.index] shr 16).toChar()
                    block[1] = input[module.index].toChar()
                    block[2] = (input[module.index + 1] shr 16).toChar()
                    block[3] = input[module.index + 1].toChar()
                    module.left = (block[0].code shl 16) + block[1].code
                    module.right = (block[2].code shl 16) + block[3].code
                    CymeLioProductTypeViewModelModule.swapKeys(keys)
                    // Sixteen rounds. left is xored with keys[round] and passed through mix. The
                    // reflected method under -391261169 then turns the mixed value into next, the
                    // old right becomes left, and next becomes right.
                    for (round in 0 until 16) {
                        flowState = (flowCounter + 83) % 128
                        module.left = module.left xor keys[round]
                        val mixed = CymeLioProductTypeViewModelModule.mix(module.left)
                        val next = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3684,
                                    22 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    (31746 - minVolume.compareTo(0.0f)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-391261169, method)
                            }
                            (method as Method).invoke(null, module, mixed, module, module) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.left = module.right
                        module.right = next
                    }
                    // After the last round the two halves are exchanged back. Then right is xored
                    // with keys[16] and left with keys[17].
                    val left = module.left
                    module.left = module.right
                    module.right = left
                    module.right = module.right xor keys[16]
                    module.left = module.left xor keys[17]
                    // ushr here and shr on the way in give the same char, because toChar keeps
                    // only the low 16 bits.
                    block[0] = (module.left ushr 16).toChar()
                    block[1] = module.left.toChar()
                    block[2] = (module.right ushr 16).toChar()
                    block[3] = module.right.toChar()
                    // swapKeys is called on the same keys array before and after every block, so
                    // any change it makes carries into the next block.
                    CymeLioProductTypeViewModelModule.swapKeys(keys)
                    // Chars are stored from index * 2 onward. A block read from input[2] and
                    // input[3] lands in output[4] to output[7].
                    output[module.index * 2] = block[0]
                    output[module.index * 2 + 1] = block[1]
                    output[module.index * 2 + 2] = block[2]
                    output[module.index * 2 + 3] = block[3]
                    // No line in this loop advances module.index. This call, which receives
                    // module, is the last step of each block, and the loop ends only once index
                    // reaches input.size.
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-409550686)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                threadTime.compareTo(-1L) + 1789,
                                15 - (KeyEvent.getMaxKeyCode() shr 16),
                                Color.blue(0).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-409550686, method)
                        }
                        (method as Method).invoke(null, module, module)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first textLength chars are kept. A textLength larger than output.size
                // makes the String constructor throw.
                out[0] = String(output, 0, textLength)
            }

            /**
             * Builds a Latin-1 method name byte by byte. The first byte is seed * 4 + 97, and each
             * further byte subtracts the next nameBytes entry, read from 4 - offset * 3 onward.
             * count is length * 4 + 1, so length 0 gives a one-byte name and nameBytes is never
             * read. Seeds 0 and 1 give first bytes 4 apart.
             */
            private fun decodeMethodName(seed: Short, length: Int, offset: Int, out: Array<Any?>) {
                var current = seed * 4 + 97
                val bytes = nameBytes
                val count = length * 4 + 1
                var position = 4 - offset * 3
                val buffer = ByteArray(count)
                run {
                    var step: Int
                    var index: Int
                    if (bytes == null) {
                        step = count
                        index = 0
                    } else {
                        buffer[0] = current.toByte()
                        index = 1
                        if (index == count) {
                            return@run
                        }
                        step = bytes[position].toInt()
                    }
                    while (true) {
                        // toByte keeps only the low 8 bits, so the running value can leave the
                        // byte range without failing.
                        current += -step
                        position++
                        buffer[index] = current.toByte()
                        index++
                        if (index == count) {
                            break
                        }
                        step = bytes[position].toInt()
                    }
                }
                // ISO_8859_1 maps each byte to the char with the same code, so the name has
                // exactly count chars.
                out[0] = String(buffer, Charsets.ISO_8859_1)
            }
        }
    }

    // Known value; its text is cut from a character table.
    class ShiftedValue private constructor() : EncodedStrings(run {
        /**
         * reverse is false, so the table slice is masked, rotated and shifted but not reversed.
         */
        val decoded = arrayOfNulls<Any>(1)
        decodeValue(false, byteArrayOf(), intArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            /**
             * Source chars for decodeValue. The slice at params[0] with length params[1] must fit
             * inside it, or System.arraycopy throws.
             */
            private var table: CharArray? = null
            private val nameBytes = byteArrayOf()
            /**
             * nameSeed feeds the reflected method names: nameSeed - 4 and nameSeed - 3 become the
             * arguments passed to decodeMethodName.
             */
            private val nameSeed = 4
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: ShiftedValue

            /**
             * initTable must run before ShiftedValue(), because the constructor argument calls
             * decodeValue, which reads table.
             */
            init {
                initTable()
                INSTANCE = ShiftedValue()
                initState = (initCounter + 17) % 128
            }

            internal fun initTable() {
                table = charArrayOf()
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                val module = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
                val offset = params[0]
                val count = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = table
                if (source != null) {
                    flowCounter = (flowState + 5) % 128
                    val copy = CharArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val ch = source[index]
                        // Every table char goes through the reflected Int to Char method under
                        // 469054353. The results go into a fresh array, so table is never
                        // modified.
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    View.getDefaultSize(0, 0) + 2036,
                                    TextUtils.lastIndexOf("", '0') + 39,
                                    (View.combineMeasuredStates(0, 0) + 15396).toChar()) as Class<*>
                                // nameSeed is 4, so flag is 0 and decodeMethodName receives 0 for
                                // seed, length and start.
                                val flag = (nameSeed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(flag.toInt(), flag.toInt(), flag, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                        flowState = (flowCounter + 29) % 128
                    }
                    source = copy
                }
                var chars = CharArray(count)
                // Copies count chars starting at offset. If offset + count exceeds the table size,
                // this throws IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, count)
                if (mask != null) {
                    val flow = flowState + 1
                    flowCounter = flow % 128
                    val masked = CharArray(count)
                    // On the first call flowState is 1, or 35 once the table loop has run, so flow
                    // is 2 or 36. Both are even, so masking starts at index 0.
                    module.index = if (flow % 2 != 0) 1 else 0
                    var previous = '\u0000'
                    while (module.index < count) {
                        val position = module.index
                        val current = chars[module.index]
                        masked[position] = if (mask[module.index].toInt() == 1) {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                                if (method == null) {
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        (ViewConfiguration.getTouchSlop() shr 8) + 4622,
                                        16 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ImageFormat.getBitsPerPixel(0) + 1).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-580188422, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1348730312)
                                if (method == null) {
                                    val length = PointF.length(0.0f, 0.0f)
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        (Process.myTid() shr 22) + 5174,
                                        length.compareTo(0.0f) + 26,
                                        (60141 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1348730312, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // previous takes the output char, not the input char, so each masked char
                        // depends on every char before it.
                        previous = masked[module.index]
                        // As in the block ciphers, module.index is not advanced in this body. This
                        // call receives module and is the last step of each iteration.
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-843453234)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1733,
                                    nanos.compareTo(0L) + 19,
                                    (TextUtils.getTrimmedLength("") + 36038).toChar()) as Class<*>
                                val first = (nameSeed - 3).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // first is 1 and second is 0, so decodeMethodName receives seed 1,
                                // length 0 and start 0. The different seed starts this name 51
                                // below the table-transform name.
                                decodeMethodName(first.toInt(), second.toInt(), second, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-843453234, method)
                            }
                            (method as Method).invoke(null, module, module)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = masked
                }
                // Left rotation. With count 5 and rotation 2, [c0,c1,c2,c3,c4] becomes
                // [c2,c3,c4,c0,c1]. rotation must not exceed count, or split goes negative and
                // arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(count)
                    System.arraycopy(chars, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation. Swapping these two steps would give a different
                // order whenever rotation is above 0.
                if (reverse) {
                    val reversed = CharArray(count)
                    module.index = 0
                    while (module.index < count) {
                        reversed[module.index] = chars[count - module.index - 1]
                        module.index++
                    }
                    chars = reversed
                }
                // Uses params[2], the same value as shift. Char minus Int lowers the code, so a
                // shift of 3 turns code 0x0105 into 0x0102.
                if (shift > 0) {
                    module.index = 0
                    while (module.index < count) {
                        chars[module.index] = chars[module.index] - params[2]
                        module.index++
                    }
                }
                out[0] = String(chars)
            }

            /**
             * The name starts at 117 - seed * 51, and each later byte subtracts the next nameBytes
             * entry, read from start * 4 + 4 onward. last is length * 3, so the name has length *
             * 3 + 1 bytes; length 0 returns a single byte without reading nameBytes.
             */
            private fun decodeMethodName(seed: Int, length: Int, start: Byte, out: Array<Any?>) {
                var position = start * 4 + 4
                val bytes = nameBytes
                var current = 117 - seed * 51
                val last = length * 3
                val buffer = ByteArray(last + 1)
                if (bytes == null) {
                    val previous = position
                    position++
                    current = -current + previous
                }
                var index = 0
                while (true) {
                    buffer[index] = current.toByte()
                    val next = index + 1
                    // The check comes after the write, so buffer[last] is filled before the method
                    // returns.
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    val step = bytes[position]
                    position++
                    current = -step + current
                    index = next
                }
            }
        }
    }

    // Known value; its text is cut from a character table and reversed.
    class ReversedValue private constructor() : EncodedStrings(run {
        val decoded = arrayOfNulls<Any>(1)
        /**
         * reverse is true, so after masking and rotation the slice is read back to front.
         */
        decodeValue(true, byteArrayOf(), intArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            private var table: CharArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 125
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: ReversedValue

            /**
             * Same ordering rule as the other table-based values: table first, then INSTANCE.
             */
            init {
                initTable()
                INSTANCE = ReversedValue()
                initState = (initCounter + 9) % 128
            }

            internal fun initTable() {
                table = charArrayOf()
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                val module = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
                val offset = params[0]
                val count = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = table
                if (source != null) {
                    val copy = CharArray(source.size)
                    for (index in source.indices) {
                        val ch = source[index]
                        copy[index] = try {
                            // Key 469054353 is shared with ShiftedValue, MaskedValue and
                            // MirroredValue. Whichever class decodes first resolves and caches the
                            // Method, and the others reuse it without running their own resolution
                            // code.
                            var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    2036 - Color.argb(0, 0, 0, 0),
                                    38 - KeyEvent.getDeadChar(0, 0),
                                    (ImageFormat.getBitsPerPixel(0) + 15397).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = copy
                }
                var chars = CharArray(count)
                // The slice is copied out, so masking writes into a new array and the transformed
                // table copy stays intact.
                System.arraycopy(source, offset, chars, 0, count)
                if (mask != null) {
                    val masked = CharArray(count)
                    module.index = 0
                    var previous = '\u0000'
                    while (module.index < count) {
                        flowCounter = (flowState + 53) % 128
                        val position = module.index
                        val current = chars[module.index]
                        masked[position] = if (mask[module.index].toInt() == 1) {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                                if (method == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        4623 - uptime.compareTo(0L),
                                        ExpandableListView.getPackedPositionType(0L) + 17,
                                        View.resolveSize(0, 0).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-580188422, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1348730312)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        minVolume.compareTo(0.0f) + 5174,
                                        26 - (Process.myPid() shr 22),
                                        ((Process.myTid() shr 22) + 60141).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1348730312, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Chaining uses the char just produced. A mask entry other than 1,
                        // including values above 1, takes the second method.
                        previous = masked[module.index]
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-843453234)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    1733 - ExpandableListView.getPackedPositionGroup(0L),
                                    19 - TextUtils.indexOf("", '0', 0),
                                    (36038 - Color.green(0)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // Seed 1 here against seed 0 for the table transform, so this
                                // name's first byte starts 51 lower.
                                decodeMethodName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-843453234, method)
                            }
                            (method as Method).invoke(null, module, module)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = masked
                }
                if (rotation > 0) {
                    val flow = flowState + 59
                    flowCounter = flow % 128
                    if (flow % 2 != 0) {
                        val copy = CharArray(count)
                        System.arraycopy(chars, 0, copy, 1, count)
                        val split = count % rotation
                        System.arraycopy(copy, 1, chars, split, rotation)
                        System.arraycopy(copy, rotation, chars, 0, split)
                    } else {
                        // The plain left rotation also used by the other table-based values. With
                        // count 4 and rotation 1, [c0,c1,c2,c3] becomes [c1,c2,c3,c0].
                        val copy = CharArray(count)
                        System.arraycopy(chars, 0, copy, 0, count)
                        val split = count - rotation
                        System.arraycopy(copy, 0, chars, split, rotation)
                        System.arraycopy(copy, rotation, chars, 0, split)
                    }
                }
                if (reverse) {
                    val flow = flowCounter + 3
                    flowState = flow % 128
                    val reversed = CharArray(count)
                    module.index = if (flow % 2 == 0) 1 else 0
                    while (module.index < count) {
                        // Reads chars from the end: for count 3 starting at index 0, reversed
                        // becomes [c2,c1,c0].
                        reversed[module.index] = chars[count - module.index - 1]
                        module.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    module.index = 0
                    while (module.index < count) {
                        chars[module.index] = chars[module.index] - params[2]
                        module.index++
                    }
                }
                out[0] = String(chars)
            }

            /**
             * The buffer holds 1 - length * 2 bytes, so length must be 0 or negative: 0 gives one
             * byte and -1 gives three. Bytes start at 117 - seed * 51, and each later byte
             * subtracts nameBytes[position]. position starts at 3 - offset * 4 and advances after
             * each read.
             */
            private fun decodeMethodName(length: Int, offset: Int, seed: Byte, out: Array<Any?>) {
                var position = 3 - offset * 4
                val scaled = length * 2
                var current = 117 - seed * 51
                val bytes = nameBytes
                val buffer = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = 0
                if (bytes == null) {
                    position++
                    current += -last
                }
                while (true) {
                    buffer[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val step = -bytes[position]
                    position++
                    current += step
                }
            }
        }
    }

    // Known value; its text is decoded with a block cipher from a key schedule.
    class LongBlockValue private constructor() : EncodedStrings(run {
        val decoded = arrayOfNulls<Any>(1)
        /**
         * Same block layout as ShortBlockValue. The first argument is the count of chars kept from
         * the output.
         */
        decodeValue(ImageFormat.getBitsPerPixel(0) + 19, intArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            /**
             * Separate from ShortBlockValue's schedule. It too needs at least 18 entries for
             * keys[16] and keys[17].
             */
            private var keySchedule: IntArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 17
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: LongBlockValue

            /**
             * initKeySchedule comes before the constructor, because decodeValue reads keySchedule
             * while INSTANCE is built.
             */
            init {
                initKeySchedule()
                INSTANCE = LongBlockValue()
                initCounter = (initState + 9) % 128
            }

            internal fun initKeySchedule() {
                keySchedule = intArrayOf()
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(textLength: Int, input: IntArray, out: Array<Any?>) {
                val module = CymeLioProductTypeViewModelModule()
                val block = CharArray(4)
                val output = CharArray(input.size * 2)
                var schedule = keySchedule
                if (schedule != null) {
                    // On the first call flowState becomes 59, so flow in the loop is 62. That is
                    // even, so the path that advances index by one runs.
                    flowState = (flowCounter + 59) % 128
                    val copy = IntArray(schedule.size)
                    var index = 0
                    while (index < schedule.size) {
                        val flow = flowState + 3
                        flowCounter = flow % 128
                        if (flow % 2 != 0) {
                            val entry = schedule[index]
                            copy[index] = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                                if (method == null) {
                                    val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                        TextUtils.getOffsetBefore("", 0) + 902,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 69,
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                                }
                                (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            index = index shl 1
                            continue
                        }
                        val entry = schedule[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 903,
                                    68 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (TextUtils.indexOf("", '0') + 1).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    schedule = copy
                }
                // schedule!! throws NullPointerException if keySchedule was never set.
                val keyCount = schedule!!.size
                val keys = IntArray(keyCount)
                var source = keySchedule
                if (source != null) {
                    val copy = IntArray(source.size)
                    for (index in source.indices) {
                        flowState = (flowCounter + 83) % 128
                        val entry = source[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    MotionEvent.axisFromString("") + 903,
                                    67 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = copy
                }
                System.arraycopy(source, 0, keys, 0, keyCount)
                module.index = 0
                // Blocks are two ints each. An odd input length makes the read of input[index + 1]
                // throw on the last block.
                while (module.index < input.size) {
                    block[0] = (input[module.index] shr 16).toChar()
                    block[1] = input[module.index].toChar()
                    block[2] = (input[module.index + 1] shr 16).toChar()
                    block[3] = input[module.index + 1].toChar()
                    module.left = (block[0].code shl 16) + block[1].code
                    module.right = (block[2].code shl 16) + block[3].code
                    CymeLioProductTypeViewModelModule.swapKeys(keys)
                    // After round r, left holds the old right and right holds the reflected result
                    // for the keyed, mixed left.
                    for (round in 0 until 16) {
                        module.left = module.left xor keys[round]
                        val mixed = CymeLioProductTypeViewModelModule.mix(module.left)
                        val next = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 3684,
                                    -16777194 - Color.rgb(0, 0, 0),
                                    (KeyEvent.keyCodeFromString("") + 31746).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-391261169, method)
                            }
                            (method as Method).invoke(null, module, mixed, module, module) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.left = module.right
                        module.right = next
                    }
                    // The halves are exchanged back, then right is xored with keys[16] and left
                    // with keys[17].
                    val left = module.left
                    module.left = module.right
                    module.right = left
                    module.right = module.right xor keys[16]
                    module.left = module.left xor keys[17]
                    block[0] = (module.left ushr 16).toChar()
                    block[1] = module.left.toChar()
                    block[2] = (module.right ushr 16).toChar()
                    block[3] = module.right.toChar()
                    CymeLioProductTypeViewModelModule.swapKeys(keys)
                    // The block read from input[4] and input[5] lands in output[8] to output[11].
                    output[module.index * 2] = block[0]
                    output[module.index * 2 + 1] = block[1]
                    output[module.index * 2 + 2] = block[2]
                    output[module.index * 2 + 3] = block[3]
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-409550686)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                1790 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                TextUtils.getTrimmedLength("") + 15,
                                (1 - threadTime.compareTo(-1L)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Seed 1 separates this name from the schedule transform's name, which
                            // uses seed 0; the first bytes differ by 4.
                            decodeMethodName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-409550686, method)
                        }
                        (method as Method).invoke(null, module, module)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // textLength must not exceed output.size, or the String constructor throws.
                out[0] = String(output, 0, textLength)
            }

            /**
             * count is length * 2 + 1. The check uses next, so after count bytes are written the
             * method returns without reading nameBytes again. Bytes start at seed * 4 + 97, and
             * each later byte subtracts nameBytes[position], read from start * 4 + 4 onward.
             */
            private fun decodeMethodName(length: Int, start: Byte, seed: Int, out: Array<Any?>) {
                var current = seed * 4 + 97
                val count = length * 2 + 1
                val bytes = nameBytes
                var position = start * 4 + 4
                val buffer = ByteArray(count)
                if (bytes == null) {
                    val next = position + 1
                    current = -position + count
                    position = next
                }
                var index = 0
                while (true) {
                    val next = index + 1
                    buffer[index] = current.toByte()
                    if (next == count) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    val step = bytes[position]
                    position++
                    index = next
                    current = -step + current
                }
            }
        }
    }

    // Known value; its text is picked from a character table by index arrays.
    class IndexedValue private constructor() : EncodedStrings(run {
        val decoded = arrayOfNulls<Any>(1)
        /**
         * Passes byte indices, a computed offset and null for the int and char index arrays. Only
         * the byte path, which is checked first, uses none of the null arrays.
         */
        decodeValue(byteArrayOf(), 127 - TypedValue.complexToFloat(0).compareTo(0.0f), null, null, decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            private var flowCounter = 0
            private var flowState = 1
            /**
             * Chars the index arrays point into. Each char is passed through a reflected transform
             * before any lookup.
             */
            private var table: CharArray? = null
            /**
             * Not used directly: decodeValue passes it through a reflected method to get delta,
             * the amount subtracted from each picked char.
             */
            private var tableOffset = 0
            /**
             * useByteIndices is checked before useCharIndices. While both are true, only
             * byteIndices is read.
             */
            private var useCharIndices = false
            private var useByteIndices = false
            private var initState = 1
            private var initCounter = 0

            @JvmField
            val INSTANCE: IndexedValue

            /**
             * initTables must run before IndexedValue(). With initState at 1 the sum is 34, which
             * is even, so the throw below is skipped.
             */
            init {
                initTables()
                INSTANCE = IndexedValue()
                val flow = initState + 33
                initCounter = flow % 128
                if (flow % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            internal fun initTables() {
                table = charArrayOf()
                tableOffset = -258049734
                useCharIndices = true
                useByteIndices = true
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(byteIndices: ByteArray, offset: Int, intIndices: IntArray?, charIndices: CharArray?, out: Array<Any?>) {
                // serializer holds length and index for the loops, and is passed to the reflected
                // per-char call.
                val serializer = ViewStateItemserializer()
                var source = table
                if (source != null) {
                    val copy = CharArray(source.size)
                    for (index in source.indices) {
                        val ch = source[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1997638931)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                    288 - (Process.myPid() shr 22),
                                    TextUtils.getTrimmedLength("") + 35,
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 32476).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1997638931, method)
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = copy
                }
                val base = tableOffset
                // delta is the reflected Int to Int method under -1345918418 applied to
                // tableOffset. It is computed once per call and used for every char.
                val delta = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1345918418)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                            3472 - TextUtils.getOffsetAfter("", 0),
                            View.MeasureSpec.getSize(0) + 6,
                            (nanos.compareTo(0L) + 52886).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(-1345918418, method)
                    }
                    (method as Method).invoke(null, base) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteIndices) {
                    flowState = (flowCounter + 31) % 128
                    // Bytes are signed, so each index lies in -128..127 before offset is added.
                    // offset moves it into the table's range.
                    serializer.length = byteIndices.size
                    val result = CharArray(serializer.length)
                    serializer.index = 0
                    while (serializer.index < serializer.length) {
                        // For 3 byte indices, the first output char comes from byteIndices[2], the
                        // second from byteIndices[1] and the third from byteIndices[0]. A computed
                        // index outside the table throws.
                        result[serializer.index] = (source!![byteIndices[serializer.length - 1 - serializer.index] + offset].code - delta).toChar()
                        // serializer.index is not advanced in this loop. The call that receives
                        // serializer is the only step after the write.
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                    2733 - scrollFriction.compareTo(0.0f),
                                    65 - zoomTimeout.compareTo(0L),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                            }
                            (method as Method).invoke(null, serializer, serializer)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                if (useCharIndices) {
                    // The char path needs a non-null charIndices; charIndices!! throws
                    // NullPointerException otherwise.
                    serializer.length = charIndices!!.size
                    val result = CharArray(serializer.length)
                    serializer.index = 0
                    flowState = (flowCounter + 55) % 128
                    while (serializer.index < serializer.length) {
                        val flow = flowCounter + 65
                        flowState = flow % 128
                        if (flow % 2 == 0) {
                            result[serializer.index] = (source!![charIndices[serializer.index].code + offset].code % delta).toChar()
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                                if (method == null) {
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2732,
                                        64 - KeyEvent.normalizeMetaState(0),
                                        Color.argb(0, 0, 0, 0).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                                }
                                (method as Method).invoke(null, serializer, serializer)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            result[serializer.index] = (source!![charIndices[serializer.length - 1 - serializer.index].code - offset].code - delta).toChar()
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                                if (method == null) {
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        2732 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        64 - View.combineMeasuredStates(0, 0),
                                        (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                                }
                                (method as Method).invoke(null, serializer, serializer)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Fallback when neither flag is set; intIndices must be non-null. Indices are read
                // back to front and offset is subtracted, the opposite sign from the byte path.
                serializer.length = intIndices!!.size
                val result = CharArray(serializer.length)
                serializer.index = 0
                while (serializer.index < serializer.length) {
                    result[serializer.index] = (source!![intIndices[serializer.length - 1 - serializer.index] - offset].code - delta).toChar()
                    // Unlike the other two paths, this loop advances serializer.index itself.
                    serializer.index++
                }
                out[0] = String(result)
            }
        }
    }

    // Known value; its text is cut from a character table under a fixed mask.
    class MaskedValue private constructor() : EncodedStrings(run {
        val decoded = arrayOfNulls<Any>(1)
        /**
         * The mask has 13 entries, and masking reads one entry per char. count must therefore be
         * at most 13, or the mask read goes out of bounds.
         */
        decodeValue(false, byteArrayOf(0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            private var table: CharArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 146
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: MaskedValue

            /**
             * table comes before INSTANCE. With initState at 1 the sum is 14, which is even, so
             * the throw is skipped.
             */
            init {
                initTable()
                INSTANCE = MaskedValue()
                val flow = initState + 13
                initCounter = flow % 128
                if (flow % 2 != 0) {
                    throw NullPointerException()
                }
            }

            internal fun initTable() {
                table = charArrayOf()
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                val module = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
                val offset = params[0]
                val count = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = table
                if (source != null) {
                    val copy = CharArray(source.size)
                    for (index in source.indices) {
                        val ch = source[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                            if (method == null) {
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    2036 - (ViewConfiguration.getTapTimeout() shr 16),
                                    37 - ExpandableListView.getPackedPositionChild(0L),
                                    (15444 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // This decodeMethodName takes start, seed and length in that
                                // order. This call passes seed 1 and the later one seed 0, so the
                                // two names start 51 apart.
                                decodeMethodName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = copy
                }
                var chars = CharArray(count)
                System.arraycopy(source, offset, chars, 0, count)
                if (mask != null) {
                    val masked = CharArray(count)
                    module.index = 0
                    var previous = '\u0000'
                    while (module.index < count) {
                        flowCounter = (flowState + 57) % 128
                        val position = module.index
                        val current = chars[module.index]
                        masked[position] = if (mask[module.index].toInt() == 1) {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                                if (method == null) {
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4622,
                                        17 - View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-580188422, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1348730312)
                                if (method == null) {
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        5174 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 26,
                                        (View.MeasureSpec.getSize(0) + 60141).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1348730312, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        previous = masked[module.index]
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-843453234)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    MotionEvent.axisFromString("") + 1734,
                                    MotionEvent.axisFromString("") + 21,
                                    (36038 - minVolume.compareTo(0.0f)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-843453234, method)
                            }
                            (method as Method).invoke(null, module, module)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    flowState = (flowCounter + 39) % 128
                    chars = masked
                }
                if (rotation > 0) {
                    val copy = CharArray(count)
                    System.arraycopy(chars, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    flowState = (flowCounter + 65) % 128
                    val reversed = CharArray(count)
                    module.index = 0
                    while (module.index < count) {
                        reversed[module.index] = chars[count - module.index - 1]
                        module.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    val flow = flowState + 39
                    flowCounter = flow % 128
                    module.index = if (flow % 2 != 0) 1 else 0
                    while (module.index < count) {
                        chars[module.index] = chars[module.index] - params[2]
                        module.index++
                    }
                }
                out[0] = String(chars)
            }

            /**
             * The name has length * 4 + 1 bytes. Bytes start at seed * 51 + 66, and each later
             * byte subtracts nameBytes[position], read from 4 - start * 3 onward.
             */
            private fun decodeMethodName(start: Byte, seed: Byte, length: Int, out: Array<Any?>) {
                val bytes = nameBytes
                var position = 4 - start * 3
                var current = seed * 51 + 66
                val last = length * 4
                val buffer = ByteArray(last + 1)
                if (bytes == null) {
                    current = position + -current
                    position++
                }
                var index = 0
                while (true) {
                    buffer[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    current += -bytes[position]
                    position++
                }
            }
        }
    }

    // Known value; its text is decoded with a key stream.
    class StreamValue private constructor() : EncodedStrings(run {
        val decoded = arrayOfNulls<Any>(1)
        /**
         * start is passed on to KeyStreamState.prepare along with the key and the input chars.
         */
        decodeValue(ExpandableListView.getPackedPositionType(0L), charArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            /**
             * Set by initKey before INSTANCE is built. decodeValue uses it twice: xored with a
             * constant for prepare, and unchanged as the third argument of each per-char call.
             */
            private var streamKey = 0L
            private val nameBytes = byteArrayOf()
            private val nameSeed = 136
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: StreamValue

            /**
             * initKey must run first, because decodeValue reads streamKey during construction.
             * initKey is a function, so being declared later in the companion does not matter.
             */
            init {
                initKey()
                INSTANCE = StreamValue()
                initState = (initCounter + 1) % 128
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(start: Int, input: CharArray, out: Array<Any?>) {
                val state = KeyStreamState()
                val chars = KeyStreamState.prepare(streamKey xor 0x3c9826d0cda61da1L, input, start)
                state.index = 4
                while (state.index < chars.size) {
                    flowState = (flowCounter + 23) % 128
                    // previous is the position counted from the first output char. At index 9 it
                    // is 5, and that char is mixed with chars[1].
                    state.previous = state.index - 4
                    val position = state.index
                    // Both chars are 16-bit, so their xor fits in 16 bits before being widened to
                    // Long for the reflected call.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val previous = state.previous.toLong()
                    val key = streamKey
                    val decoded = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-671386084)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                1038 - threadTime.compareTo(-1L),
                                48 - nanos.compareTo(0L),
                                View.combineMeasuredStates(0, 0).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-671386084, method)
                        }
                        (method as Method).invoke(null, mixed, previous, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    // No line here advances state.index. This call receives state and is the last
                    // step of each iteration.
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-2093695551)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                2664 - packed.compareTo(0L),
                                30 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-2093695551, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    flowState = (flowCounter + 13) % 128
                }
                // For a prepared array of 10 chars the result has 6, taken from chars[4] to
                // chars[9]. Fewer than 4 chars would give a negative length and throw.
                out[0] = String(chars, 4, chars.size - 4)
            }

            internal fun initKey() {
                streamKey = -8362534702232887147L
            }

            /**
             * The buffer size is 1 - length * 3, so length must be 0 or negative. index and
             * position both advance before each write, so with start 0 the first nameBytes read is
             * at position 4. Bytes start at 104 - seed * 3, and each later byte adds the next
             * nameBytes entry.
             */
            private fun decodeMethodName(start: Byte, seed: Short, length: Int, out: Array<Any?>) {
                var position = 3 - start * 2
                val bytes = nameBytes
                var current = 104 - seed * 3
                val scaled = length * 3
                val buffer = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = -1
                if (bytes == null) {
                    index = -1
                    current = position + current
                }
                while (true) {
                    index++
                    position++
                    buffer[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    current = bytes[position] + current
                }
            }
        }
    }

    // Known value; its text is cut from a character table and reversed.
    class MirroredValue private constructor() : EncodedStrings(run {
        val decoded = arrayOfNulls<Any>(1)
        /**
         * reverse is true, as in ReversedValue, so the text depends on MirroredValue's own table
         * read back to front.
         */
        decodeValue(true, byteArrayOf(), intArrayOf(), decoded)
        (decoded[0] as String).intern()
    }) {
        companion object {
            private var table: CharArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 162
            private var flowCounter = 0
            private var flowState = 1
            private var initCounter = 0
            private var initState = 1

            @JvmField
            val INSTANCE: MirroredValue

            /**
             * table comes first. With initCounter at 0 the sum is 83, which is odd, so the throw,
             * which fires on even sums, is skipped.
             */
            init {
                initTable()
                INSTANCE = MirroredValue()
                val flow = initCounter + 83
                initState = flow % 128
                if (flow % 2 == 0) {
                    throw NullPointerException()
                }
            }

            internal fun initTable() {
                table = charArrayOf()
            }

            // Writes the decoded text into out[0].
            private fun decodeValue(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                val module = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
                val offset = params[0]
                val count = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = table
                if (source != null) {
                    // On the first call flowState becomes 93, so flow in the loop is 146. That is
                    // even, so the path that advances index runs.
                    flowState = (flowCounter + 93) % 128
                    val copy = CharArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val flow = flowState + 53
                        flowCounter = flow % 128
                        if (flow % 2 != 0) {
                            val ch = source[index]
                            copy[index] = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                                if (method == null) {
                                    val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                        TextUtils.indexOf("", '0', 0, 0) + 2037,
                                        38 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        (15396 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                                }
                                (method as Method).invoke(null, ch.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val ch = source[index]
                        copy[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    2036 - KeyEvent.normalizeMetaState(0),
                                    38 - Gravity.getAbsoluteGravity(0, 0),
                                    (length.compareTo(0.0f) + 15396).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    flowCounter = (flowState + 85) % 128
                    source = copy
                }
                var chars = CharArray(count)
                // offset + count must fit in the transformed table, or this copy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, count)
                if (mask != null) {
                    val masked = CharArray(count)
                    module.index = 0
                    var previous = '\u0000'
                    while (module.index < count) {
                        val position = module.index
                        val current = chars[module.index]
                        masked[position] = if (mask[module.index].toInt() == 1) {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                                if (method == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        4621 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        18 - uptime.compareTo(0L),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-580188422, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1348730312)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                        nanos.compareTo(0L) + 5173,
                                        View.MeasureSpec.getMode(0) + 26,
                                        (60141 - degrees.compareTo(0.0)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1348730312, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        previous = masked[module.index]
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-843453234)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                    1734 - scrollFriction.compareTo(0.0f),
                                    20 - ExpandableListView.getPackedPositionType(0L),
                                    (36038 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // Seed 1 here against seed 0 for the table transform, so the two
                                // cached names differ in their first byte by 51.
                                decodeMethodName(1, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-843453234, method)
                            }
                            (method as Method).invoke(null, module, module)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = masked
                }
                if (rotation > 0) {
                    val copy = CharArray(count)
                    System.arraycopy(chars, 0, copy, 0, count)
                    // With count 6 and rotation 4, split is 2 and [c0..c5] becomes
                    // [c4,c5,c0,c1,c2,c3].
                    val split = count - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(count)
                    module.index = 0
                    while (module.index < count) {
                        reversed[module.index] = chars[count - module.index - 1]
                        module.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    val flow = flowCounter + 123
                    flowState = flow % 128
                    module.index = if (flow % 2 == 0) 1 else 0
                    while (module.index < count) {
                        val step = flowState + 33
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            chars[module.index] = (chars[module.index].code % params[4]).toChar()
                            throw ArithmeticException("/ by zero")
                        }
                        chars[module.index] = chars[module.index] - params[2]
                        module.index++
                    }
                }
                out[0] = String(chars)
            }

            /**
             * The name has length * 2 + 1 bytes, and index is bumped before each write. Bytes
             * start at 117 - seed * 51, and each later byte subtracts nameBytes[position], read
             * from start * 3 + 4 onward.
             */
            private fun decodeMethodName(seed: Short, length: Short, start: Short, out: Array<Any?>) {
                val bytes = nameBytes
                var current = 117 - seed * 51
                val last = length * 2
                var position = start * 3 + 4
                val buffer = ByteArray(last + 1)
                var index = -1
                if (bytes == null) {
                    val previous = position
                    position++
                    current = previous - last
                }
                while (true) {
                    index++
                    buffer[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    val step = -bytes[position]
                    position++
                    current += step
                }
            }
        }
    }

    // Any value that is not one of the known ones.
    class Other(value: String) : EncodedStrings(value) {

        /**
         * Two Other instances are equal when their code strings are equal. Any other type,
         * including the known singletons, compares unequal. With compareState at 1 the sum is 46,
         * which is even, so the result is returned.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Other) {
                val same = code == other.code
                val flow = compareState + 45
                compareCounter = flow % 128
                if (flow % 2 != 0) {
                    throw NullPointerException()
                }
                return same
            }
            compareCounter = (compareState + 107) % 128
            return false
        }

        /**
         * Uses code.hashCode(), so Other values that are equal also hash alike and work as map
         * keys. With compareCounter at its start value 0, both sums, 37 and 65, are odd and the
         * hash is returned.
         */
        override fun hashCode(): Int {
            val flow = compareCounter + 37
            compareState = flow % 128
            val hash = code.hashCode()
            if (flow % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = compareCounter + 65
            compareState = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        /**
         * Wraps code between a prefix and a suffix. Each comes from the companion's decodeValue
         * and is interned, and both are decoded again on every call.
         */
        override fun toString(): String {
            val text = code
            val minVolume = AudioTrack.getMinVolume()
            val prefixOut = arrayOfNulls<Any>(1)
            // The first argument becomes module.key for the per-char calls. The prefix has as many
            // chars as the array passed here.
            decodeValue(13577 - minVolume.compareTo(0.0f), charArrayOf(), prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(text)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeValue(25657 - View.combineMeasuredStates(0, 0), charArrayOf('\u42cb'), suffixOut)
            val result = builder.append((suffixOut[0] as String).intern()).toString()
            compareCounter = (compareState + 75) % 128
            return result
        }

        companion object {
            private var flowCounter = 0
            private var flowState = 1
            private var compareCounter = 0
            /**
             * Xored with a fixed constant and then with each reflected per-char result. Only the
             * low 16 bits of the outcome reach the output char.
             */
            private var nameKey = -7812848834479981478L
            private var compareState = 1

            // Writes the decoded text into out[0].
            private fun decodeValue(key: Int, input: CharArray, out: Array<Any?>) {
                val module = CymeLioVehicleSelectionViewModelModule()
                module.key = key
                val values = LongArray(input.size)
                module.index = 0
                while (module.index < input.size) {
                    flowState = (flowCounter + 37) % 128
                    val position = module.index
                    val ch = input[module.index]
                    val mixed = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                2892 - ImageFormat.getBitsPerPixel(0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 19,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 53549).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-159215931, method)
                        }
                        (method as Method).invoke(null, ch.code, module, module) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed xor (nameKey xor 0xf3b0d145a82bbeb8uL.toLong())
                    // module.index is not advanced here. In both passes, the call under 822150362
                    // receives module and is the last step of each iteration.
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                46 - (ViewConfiguration.getEdgeSlop() shr 16),
                                35 - packed.compareTo(0L),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                        }
                        (method as Method).invoke(null, module, module)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = CharArray(input.size)
                module.index = 0
                while (module.index < input.size) {
                    val flow = flowCounter + 5
                    flowState = flow % 128
                    if (flow % 2 == 0) {
                        result[module.index] = values[module.index].toInt().toChar()
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                            if (method == null) {
                                val fraction = TypedValue.complexToFloat(0)
                                method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                    46 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    TextUtils.getOffsetAfter("", 0) + 35,
                                    fraction.compareTo(0.0f).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                            }
                            (method as Method).invoke(null, module, module)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw NullPointerException()
                    }
                    // toInt keeps the low 32 bits and toChar the low 16, so 0x1_0002_0105 becomes
                    // code 0x0105.
                    result[module.index] = values[module.index].toInt().toChar()
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 46,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                        }
                        (method as Method).invoke(null, module, module)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }
    }

    companion object {
        /**
         * keyInt, keyChar and keyLong all feed every char from decodeEntry, so the companion init
         * calls initKeys before any entry is decoded.
         */
        private var keyInt = 0
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private val entryNameBytes = byteArrayOf()
        private val entryNameSeed = 161
        private var decodeCounter = 0
        private var decodeState = 1
        private var accessCounter = 0
        private var accessState = 1

        private val keyNameBytes = byteArrayOf()
        private val keyNameSeed = 18
        private var tableCounter = 0
        private var tableState = 1
        private var lookupCounter = 0
        private var lookupState = 1
        /**
         * Square table for decodeKey, addressed as row * width + column. Every char is transformed
         * before use.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected transform as the table chars to give the row width for
         * decodeKey.
         */
        private var tableWidth = '\uf82c'

        /**
         * Runs once, when the companion is first used, for example on the first fromCode call. It
         * decodes nine strings with decodeEntry: eight fill names and one becomes valueName, all
         * interned before ValueRegistry(valueName, list) is constructed.
         */
        init {
            initKeys()
            // The size 8 matches the eight decodeEntry calls that fill names[0] to names[7].
            val names = arrayOfNulls<String>(8)
            var decoded = arrayOfNulls<Any>(1)
            // offset is added to the third data char and mask is xored into the first seed char.
            // decodeEntry applies both to private copies, so the arrays passed here are never
            // changed.
            decodeEntry(charArrayOf(), -12197974 - (ViewConfiguration.getEdgeSlop() shr 16),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[0] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), TextUtils.getOffsetAfter("", 0),
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 51760).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[1] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[2] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16,
                (View.MeasureSpec.getMode(0) + 37579).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[3] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), TextUtils.getOffsetBefore("", 0),
                (54461 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[4] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), (Process.myTid() shr 22) + 1978663016,
                (35310 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[5] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f) - 967703930,
                (13904 - Color.green(0)).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[6] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0),
                TextUtils.getOffsetBefore("", 0).toChar(), charArrayOf(), charArrayOf(), decoded)
            names[7] = (decoded[0] as String).intern()
            decoded = arrayOfNulls(1)
            decodeEntry(charArrayOf(), -949792185 - View.getDefaultSize(0, 0),
                (28030 - View.MeasureSpec.getSize(0)).toChar(), charArrayOf(), charArrayOf(), decoded)
            val valueName = (decoded[0] as String).intern()
            // asList gives a fixed-size list backed by names without copying, and names is not
            // written after this point.
            val list = names.asList()
            ValueRegistry(valueName, list)
        }

        /**
         * Hash values are compared first, so most codes skip key decoding. A matching hash still
         * needs full equality with the decoded key, which rules out collisions. On a match the
         * shared INSTANCE is returned; otherwise a new Other is created on each call.
         */
        fun fromCode(code: String): EncodedStrings {
            when (code.hashCode()) {
                -2056509714 -> {
                    // length is the key's char count. shift is subtracted from an unpaired last
                    // char and from equal pairs in decodeKey. Both come from platform calls.
                    val length = 6 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val shift = (((Process.getThreadPriority(0) + 20) shr 6) + 22).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    // The key is decoded afresh every time a code reaches this case; it is not
                    // cached.
                    if (code == (decoded[0] as String).intern()) {
                        // With lookupCounter at its start value 0 the sum is 35, which is odd, so
                        // the instance is returned.
                        val flow = lookupCounter + 35
                        lookupState = flow % 128
                        if (flow % 2 == 0) {
                            ShiftedValue.INSTANCE
                            throw ArithmeticException("/ by zero")
                        }
                        return ShiftedValue.INSTANCE
                    }
                }
                -2027938206 -> {
                    val length = 6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val shift = ((ViewConfiguration.getEdgeSlop() shr 16) + 64).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        // With lookupState at its start value 1 the sum is 40, which is even, so
                        // the instance is returned.
                        val flow = lookupState + 39
                        lookupCounter = flow % 128
                        if (flow % 2 != 0) {
                            IndexedValue.INSTANCE
                            throw NullPointerException()
                        }
                        return IndexedValue.INSTANCE
                    }
                }
                -1908106942 -> {
                    val length = 7 - TextUtils.getOffsetAfter("", 0)
                    val shift = (KeyEvent.getDeadChar(0, 0) + 40).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        return ShortBlockValue.INSTANCE
                    }
                }
                -1125432127 -> {
                    val minVolume = AudioTrack.getMinVolume()
                    val length = minVolume.compareTo(0.0f) + 18
                    val shift = (TextUtils.getCapsMode("", 0, 0) + 85).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        return LongBlockValue.INSTANCE
                    }
                }
                -987266349 -> {
                    val length = KeyEvent.getModifierMetaStateMask().toByte() + 13
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val shift = (-packed.compareTo(0L)).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        // With lookupCounter at 0 the sum is 27, which is odd, so the throw, which
                        // fires on even sums, is skipped.
                        val flow = lookupCounter + 27
                        lookupState = flow % 128
                        if (flow % 2 == 0) {
                            ReversedValue.INSTANCE
                            throw ArithmeticException("/ by zero")
                        }
                        return ReversedValue.INSTANCE
                    }
                }
                900516566 -> {
                    val length = 15 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val shift = (52 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        // With lookupState at 1 the sum is 32, which is even, so the instance is
                        // returned.
                        val flow = lookupState + 31
                        lookupCounter = flow % 128
                        if (flow % 2 != 0) {
                            StreamValue.INSTANCE
                            throw ArithmeticException("/ by zero")
                        }
                        return StreamValue.INSTANCE
                    }
                }
                1069313892 -> {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val length = pointLength.compareTo(0.0f) + 12
                    val shift = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 55).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        lookupState = (lookupCounter + 59) % 128
                        return MirroredValue.INSTANCE
                    }
                }
                1326112034 -> {
                    val length = 13 - View.getDefaultSize(0, 0)
                    val shift = (TextUtils.indexOf("", '0') + 46).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKey(length, charArrayOf(), shift, decoded)
                    if (code == (decoded[0] as String).intern()) {
                        return MaskedValue.INSTANCE
                    }
                }
                else -> {
                }
            }
            // Reached when the hash matches no case or the decoded key differs. Each call creates
            // a fresh Other, so compare Other values with equals, not identity.
            return Other(code)
        }

        // Decodes a lookup key with a pair cipher over pairTable; writes it into out[0].
        private fun decodeKey(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            // state holds the position, rows and columns, and is passed to the reflected calls
            // that work on a pair.
            val state = DecodeState()
            var table = pairTable
            if (table != null) {
                tableCounter = (tableState + 107) % 128
                val copy = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val ch = table[index]
                    // Same transform as the width step, cached under 351155013, so the table and
                    // its width come from one method.
                    copy[index] = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(351155013)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val fraction = TypedValue.complexToFloat(0)
                            val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                1085 - uptime.compareTo(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                                fraction.compareTo(0.0f).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(0, -1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(351155013, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                    tableCounter = (tableState + 119) % 128
                }
                table = copy
            }
            val widthSource = tableWidth
            val width = try {
                var method = ContactCounterpartThankYouActivity.methodCache.get(351155013)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                        uptime.compareTo(0L) + 1083,
                        minVolume.compareTo(0.0f) + 37,
                        KeyEvent.keyCodeFromString("").toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyMethodName(0, -1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(351155013, method)
                }
                (method as Method).invoke(null, widthSource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last char unpaired. For length 7, pairEnd is 6, chars 0 to
            // 5 form three pairs, and char 6 is only lowered by shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A pair needs pairEnd of at least 2. For length 1 only the unpaired char is decoded.
            if (pairEnd > 1) {
                tableState = (tableCounter + 29) % 128
                state.position = 0
                while (state.position < pairEnd) {
                    val flow = tableState + 27
                    tableCounter = flow % 128
                    if (flow % 2 != 0) {
                        state.firstChar = input[state.position]
                        state.secondChar = input[state.position ushr 1]
                    } else {
                        state.firstChar = input[state.position]
                        state.secondChar = input[state.position + 1]
                    }
                    // A pair of equal chars is not looked up in the table; each is lowered by
                    // shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The rows and columns read below are not assigned in this method. The
                        // call under 1764980665, which receives state, runs just before they are
                        // read, and its result is compared with state.secondColumn.
                        val column = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(1764980665)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                                    View.MeasureSpec.getMode(0) + 3472,
                                    7 - threadTime.compareTo(-1L),
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 52887).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(1764980665, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches secondColumn, the first index comes
                        // from the method under -668223024 and the second from secondRow * width +
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val first = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-668223024)
                                if (method == null) {
                                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                                        actionTimeout.compareTo(0L) + 1494,
                                        degrees.compareTo(0.0) + 47,
                                        pointLength.compareTo(0.0f).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKeyMethodName(0, -1, 1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-668223024, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else {
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        }
                    }
                    state.position += 2
                }
            }
            // Applied after the pair step to every char, including an unpaired one, so xor with
            // 0x359a is the last transform.
            for (index in 0 until length) {
                tableCounter = (tableState + 77) % 128
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val text = String(result)
            val flow = tableCounter + 5
            tableState = flow % 128
            if (flow % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = text
        }

        /**
         * The buffer size is 1 - size * 3, so size must be 0 or negative, and callers pass 0 for a
         * one-byte name. position starts at start + 4 and advances before each read, so with start
         * -1 the first nameBytes read would be at index 4. Bytes start at seed * 2 + 103.
         */
        private fun decodeKeyMethodName(size: Short, start: Int, seed: Byte, out: Array<Any?>) {
            val bytes = keyNameBytes
            val scaled = size * 3
            var position = start + 4
            var current = seed * 2 + 103
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (bytes == null) {
                current = position + -last
            }
            while (true) {
                buffer[index] = current.toByte()
                position++
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += -bytes[position]
            }
        }

        // Decodes one registry entry into out[0].
        private fun decodeEntry(data: CharArray, offset: Int, mask: Char, source: CharArray, seed: CharArray, out: Array<Any?>) {
            val state = CymeLioVehicleSelectionFragment()
            val seedCopy = CharArray(seed.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(data, 0, dataCopy, 0, data.size)
            // seed needs at least one char and data at least three, or these writes throw.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            dataCopy[2] = dataCopy[2] + offset
            val result = CharArray(source.size)
            state.index = 0
            while (state.index < source.size) {
                decodeCounter = (decodeState + 89) % 128
                val first = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-629028244)
                    if (method == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                            2105 - TextUtils.indexOf("", "", 0, 0),
                            87 - AndroidCharacter.getMirror('0').code,
                            (fraction.compareTo(0.0f) + 19400).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeEntryMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-629028244, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(1516651771)
                    if (method == null) {
                        val type = ContactCounterpartThankYouActivity.loadHiddenClass(
                            2074 - TextUtils.getTrimmedLength(""),
                            Drawable.resolveOpacity(0, 0) + 31,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeEntryMethodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(1516651771, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // seedCopy is read cyclically, so char 5 uses seedCopy[1]. The value is scaled by
                // 32718 before the reflected call.
                val scaled = seedCopy[state.index % 4].code * 32718
                val picked = dataCopy[first]
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(174490018)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                            3248 - Color.alpha(0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 31,
                            (17807 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(174490018, method)
                    }
                    (method as Method).invoke(null, state, scaled, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = seedCopy[second].code * 32718
                // Reads dataCopy[first], the same slot as picked. The call in between receives
                // state and two ints, not dataCopy.
                val pickedSecond = dataCopy[first]
                val mixed = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1977254841)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ContactCounterpartThankYouActivity.loadHiddenClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5139,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (23700 - nanos.compareTo(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(-1977254841, method)
                    }
                    (method as Method).invoke(null, scaledSecond, pickedSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces dataCopy[second] and carry replaces seedCopy[second], so
                // later chars see the updated copies.
                dataCopy[second] = mixed
                seedCopy[second] = state.carry
                val position = state.index
                val ch = source[state.index]
                // Only the low 16 bits of combined reach the output. The keyInt term keeps 32 bits
                // and sign-extends back to Long, and the keyChar term keeps 16 bits.
                val combined = (seedCopy[second].code xor ch.code).toLong() xor
                    (keyLong xor 0x38e4d53f7ed58feeL) xor
                    (keyInt.toLong() xor 0x38e4d53f7ed58feeL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x38e4d53f7ed58feeL).toInt().toChar().code.toLong()
                result[position] = combined.toInt().toChar()
                state.index++
            }
            val text = String(result)
            decodeState = (decodeCounter + 109) % 128
            out[0] = text
        }

        /**
         * Must run before the first decodeEntry call; the companion init calls it on its first
         * line.
         */
        internal fun initKeys() {
            keyLong = 4099636029501575150L
            keyInt = 2127925230
            keyChar = '\u7ddb'
        }

        /**
         * The buffer size is 1 - size * 4, so size must be 0 or negative. With size 0 the name is
         * the single byte seed + 113, and nameBytes is not read. The two callers pass seed 0 and
         * 1, so their names differ by one in the first byte. Unlike the subclass helpers, each
         * later byte adds the nameBytes entry.
         */
        private fun decodeEntryMethodName(size: Byte, seed: Int, offset: Short, out: Array<Any?>) {
            val bytes = entryNameBytes
            val scaled = size * 4
            var current = seed + 113
            var position = offset * 2 + 4
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            if (bytes == null) {
                current += last
                position++
            }
            var index = 0
            while (true) {
                buffer[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                current += bytes[position]
                position++
                index = next
            }
        }
    }
}
