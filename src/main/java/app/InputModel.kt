/*
 * Holds ten constructor values and gives them value semantics: equals and hashCode walk the same
 * ten fields in the same order, and toString places a label string before each field, with one
 * more label at the end. The labels are built at call time by two companion routines. decryptText
 * runs sixteen-round block passes over int data, using round keys made from intKeys.
 * decryptSegment rebuilds characters by walking byteKeys or shortKeys backward. Both routines call
 * static methods that are found reflectively and kept in
 * ContactCounterpartThankYouActivity.methodCache under fixed int keys, so each lookup happens once
 * and later calls reuse the cached Method. decodeLiteral supplies the names for some of those
 * lookups.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All ten values are read-only. Seven are Provider wrappers that default to Provider.Absent, while
 * items, title and label have no default and must be passed by every caller.
 */
class InputModel(
    val stringListProvider: Provider<List<String>> = Provider.Absent,
    val bigDecimalProvider: Provider<BigDecimal> = Provider.Absent,
    val items: List<Item>,
    val titleProvider: Provider<String> = Provider.Absent,
    val title: String,
    val subtitleProvider: Provider<String> = Provider.Absent,
    val stateProvider: Provider<State> = Provider.Absent,
    val label: String,
    val labelProvider: Provider<String> = Provider.Absent,
    val listenerProvider: Provider<Listener> = Provider.Absent
) {

    companion object {
        /**
         * Unmasks keyA, keyB and the byteKeys and shortKeys entries: each use widens the stored
         * value to Long, xors it with this mask, then keeps the low bits through toInt, toByte or
         * toShort.
         */
        private const val XOR_MASK: Long = -0x6e5ec83879c916d6L
        /**
         * Read backward by decryptSegment only when byteKeys is null; if both tables are null, the
         * !! reads there throw.
         */
        private var shortKeys: ShortArray? = null
        /**
         * Holds the byte deltas for decodeLiteral; with the count of 0 that every shown caller
         * passes, no entry is ever read.
         */
        private val literalBytes: ByteArray = byteArrayOf()
        private val literalLength: Int = 44
        /**
         * Round-key source for decryptText. Each entry passes through a reflective Int-to-Int call
         * before use, a null table makes decryptText throw at sourceKeys!!, and at least 18
         * entries are needed because indexes 16 and 17 are read.
         */
        private var intKeys: IntArray? = intArrayOf()
        /**
         * keyA, keyB and keyC are stored masked. keyA and keyB are unmasked with XOR_MASK wherever
         * decryptSegment does arithmetic with them, and are passed raw as reflective arguments;
         * keyC is only ever passed raw.
         */
        private var keyA: Int = 1273664715
        private var keyB: Int = -2043221643
        private var keyC: Int = -18092679
        /**
         * Chooses decryptSegment's mode: when non-null, its entries feed the table count and the
         * backward character walk; otherwise shortKeys does.
         */
        private var byteKeys: ByteArray? = byteArrayOf()

        /** Block-decrypts [data] and stores the first [length] chars of the result in out[0]. */
        private fun decryptText(
            length: Int,
            data: IntArray,
            out: Array<Any?>
        ) {
            // Preconditions: intKeys is non-null with at least 18 entries, data has an even size,
            // and length is at most data.size * 2, or String(output, 0, length) throws. Each block
            // of two ints becomes four chars; for example, 4 ints give two blocks and an 8-char
            // buffer, of which the first length chars are returned.
            val state = CymeLioProductTypeViewModelModule()
            val parts = CharArray(4)
            val output = CharArray(data.size * 2)
            // The key table goes through the same reflective call twice: this pass only fixes
            // keyCount, and the second pass fills roundKeys.
            var sourceKeys = intKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val unmasked = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is resolved once under this cache key and then reused. Its
                        // class arguments mix constants with sign tests of platform values, and
                        // its name comes from decodeLiteral.
                        var cached = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                        if (cached == null) {
                            val classId = (KeyEvent.getMaxKeyCode() shr 16) + 902
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 68,
                                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, 0, nameOut)
                            cached = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1639422107, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause lets the callee's own
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    unmasked[index] = value
                }
                sourceKeys = unmasked
            }
            // !! throws when intKeys is null; keyCount also sizes roundKeys.
            val keyCount = sourceKeys!!.size
            val roundKeys = IntArray(keyCount)
            var copyKeys = intKeys
            if (copyKeys != null) {
                val copyCount = copyKeys.size
                val unmasked = IntArray(copyCount)
                for (index in 0 until copyCount) {
                    val key = copyKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // Uses the same cache key as the first pass, so once intKeys has any entry
                        // this lookup hits and the loadClass branch is skipped.
                        var cached = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                        if (cached == null) {
                            val cls = ContactCounterpartThankYouActivity.loadClass(
                                902 - TextUtils.indexOf("", ""),
                                68 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                Color.red(0).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, 0, nameOut)
                            cached = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1639422107, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[index] = value
                }
                copyKeys = unmasked
            }
            // keyCount came from the first pass; both passes read intKeys, so the lengths match as
            // long as intKeys is not replaced in between.
            System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount)

            // state carries index, left and right for the whole run and is also handed to the
            // reflective calls, which may read or change them.
            state.index = 0
            while (state.index < data.size) {
                // Splits each int into its high and low 16-bit halves, and the next lines join
                // them back, so left equals data[index] exactly. For example, 0x12345678 gives the
                // parts 0x1234 and 0x5678 and left becomes 0x12345678. data[index + 1] is read, so
                // an odd data size throws on the last block.
                parts[0] = (data[state.index] shr 16).toChar()
                parts[1] = data[state.index].toChar()
                parts[2] = (data[state.index + 1] shr 16).toChar()
                parts[3] = data[state.index + 1].toChar()

                state.left = (parts[0].code shl 16) + parts[1].code
                state.right = (parts[2].code shl 16) + parts[3].code

                // Reorders roundKeys in place before each block and again after it, so the key
                // order a block sees depends on every block before it; skipping a block or taking
                // blocks out of order changes the result.
                CymeLioProductTypeViewModelModule.shuffleKeys(roundKeys)

                // Sixteen rounds use roundKeys[0..15]. In each round, left is xored with its key,
                // roundFunction mixes it, and the reflective call combines that value with state;
                // then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CymeLioProductTypeViewModelModule.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        // Cached under its own key. The arguments are state three times plus the
                        // mixed value, matching the (Any, Int, Any, Any) signature looked up
                        // below.
                        var cached = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                        if (cached == null) {
                            val classId = KeyEvent.getDeadChar(0, 0) + 3684
                            val cpuTime = Process.getElapsedCpuTime()
                            val cpuTimeAgain = Process.getElapsedCpuTime()
                            cached = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 21,
                                (31747 - (if (cpuTimeAgain < 0L) -1 else if (cpuTimeAgain == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ContactCounterpartThankYouActivity.methodCache.put(-391261169, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Order matters: right must move into left before it is overwritten by the
                    // round result.
                    state.left = state.right
                    state.right = value
                }

                // Swapping back undoes the swap of the last round; then keys 16 and 17 are xored
                // into right and left.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]

                // ushr and shr yield the same low 16 bits once toChar truncates, so the halves
                // here match the split above.
                parts[0] = (state.left ushr 16).toChar()
                parts[1] = state.left.toChar()
                parts[2] = (state.right ushr 16).toChar()
                parts[3] = state.right.toChar()

                CymeLioProductTypeViewModelModule.shuffleKeys(roundKeys)

                // The block at index i writes chars 2i through 2i+3, so blocks tile output without
                // overlap only if the advancing call moves index by 2.
                output[state.index * 2] = parts[0]
                output[state.index * 2 + 1] = parts[1]
                output[state.index * 2 + 2] = parts[2]
                output[state.index * 2 + 3] = parts[3]

                // Advances state.index to the next block.
                try {
                    // Runs after the chars are stored; if it left state.index unchanged, the while
                    // loop would never end.
                    val args = arrayOf<Any?>(state, state)
                    var cached = ContactCounterpartThankYouActivity.methodCache.get(-409550686)
                    if (cached == null) {
                        val cls = ContactCounterpartThankYouActivity.loadClass(
                            Color.red(0) + 1790,
                            14 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 1, 0, nameOut)
                        cached = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-409550686, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps only the first length chars, so any extra chars of the last block are dropped.
            out[0] = String(output, 0, length)
        }

        /** Rebuilds an obfuscated string from the key tables and stores it in out[0]. */
        private fun decryptSegment(
            seed: Int,
            xorValue: Byte,
            addValue: Short,
            encodedLength: Int,
            encodedOffset: Int,
            out: Array<Any?>
        ) {
            // Obtains a count, appends one char supplied by a reflective call, then walks a key
            // table backward for count - 1 more chars. Each new char is the previous char shifted
            // by an entry adjusted with addValue and xorValue. A count of zero or less yields an
            // empty string, and seed is used only as a reflective argument.
            val state = ViewStateItem()
            val builder = StringBuilder()
            val maskedKey = keyB
            // count comes from a reflective call on encodedLength and the still-masked keyB; a
            // result of -1 sends the code to read the count from a table instead.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = maskedKey
                args[0] = encodedLength
                var cached = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                if (cached == null) {
                    val classId = 2481 - ImageFormat.getBitsPerPixel(0)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    cached = (ContactCounterpartThankYouActivity.loadClass(
                        classId,
                        28 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // fromTable also moves the walk's starting position up by one further down.
            val fromTable = count == -1
            if (fromTable) {
                // This transformed copy is used only to test byteKeys for null; the count below
                // reads the untransformed byteKeys at position.
                var table = byteKeys
                if (table != null) {
                    val tableSize = table.size
                    val unmasked = ByteArray(tableSize)
                    for (index in 0 until tableSize) {
                        val entry = table[index]
                        unmasked[index] = try {
                            val args = arrayOf<Any?>(entry.toInt())
                            var cached = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                            if (cached == null) {
                                val classId = 258 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val span = Color.green(0) + 30
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                cached = (ContactCounterpartThankYouActivity.loadClass(
                                    classId,
                                    span,
                                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 26706).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1521641002, cached)
                            }
                            (cached as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = unmasked
                }
                if (table != null) {
                    val source = byteKeys
                    val maskedOffset = keyA
                    // Shares cache key 2109930607 with the count call above, so that lookup is
                    // reused here; position is the reflective result for encodedOffset and raw
                    // keyA.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = maskedOffset
                        args[0] = encodedOffset
                        var cached = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                        if (cached == null) {
                            val classId = 2482 - KeyEvent.getDeadChar(0, 0)
                            val uptime = SystemClock.uptimeMillis()
                            cached = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 26,
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(2109930607, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Sums the unmasked entry with unmasked keyB and cuts the result to a byte, so
                    // the count lies in -128..127. For example, a sum of 200 becomes -56, and the
                    // segment comes out empty.
                    count = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Short-table path: the index is encodedOffset plus unmasked keyA, and the sum
                    // is cut to a short.
                    count = ((shortKeys!![encodedOffset + (keyA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips all work, leaving builder empty.
            if (count > 0) {
                // The walk starts at encodedOffset + count - 2 plus unmasked keyA, one higher when
                // the count came from a table, and then moves down. For example, a table count of
                // 5 starts at encodedOffset + keyA + 4.
                val start = encodedOffset + count - 2 + (keyA.toLong() xor XOR_MASK).toInt()
                val adjust = if (fromTable) 1 else 0
                state.position = start + adjust
                val maskedSeed = keyC
                // The reflective call receives state, seed, raw keyC and builder. Its result is
                // cast to StringBuilder and given state.current, which becomes the char the walk
                // builds on.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = maskedSeed
                    args[1] = seed
                    args[0] = state
                    var cached = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                    if (cached == null) {
                        val classId = View.MeasureSpec.getMode(0) + 2665
                        val friction = ViewConfiguration.getScrollFriction()
                        cached = (ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 29,
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(-179246529, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous tracks the last appended char; every step of the loop adds its delta to
                // it.
                state.previous = state.current

                // As in the count path, this xored copy only serves the null test; the loop reads
                // byteKeys directly.
                var table = byteKeys
                if (table != null) {
                    val tableSize = table.size
                    val unmasked = ByteArray(tableSize)
                    for (index in 0 until tableSize) {
                        unmasked[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = unmasked
                }
                val useBytes = table != null

                // state.count starts at 1 because one char is already appended, and the loop adds
                // count - 1 more; for example, a count of 3 runs with state.count at 1 and then 2.
                state.count = 1
                while (state.count < count) {
                    if (useBytes) {
                        val entry = (byteKeys!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // The new char code is the previous code plus ((entry + addValue) cut to a
                        // signed byte, xored with xorValue), so negative deltas lower the code;
                        // position-- walks the table backward.
                        state.current = (state.previous.code + ((entry + addValue).toByte().toInt() xor xorValue.toInt())).toChar()
                    } else {
                        val entry = (shortKeys!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        // Same step over shortKeys, with the sum cut to a short instead.
                        state.current = (state.previous.code + ((entry + addValue).toShort().toInt() xor xorValue.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            out[0] = builder.toString()
        }

        /** Builds a short string from [literalBytes] and stores it in out[0]; used for reflective method names. */
        private fun decodeLiteral(start: Short, base: Int, count: Int, out: Array<Any?>) {
            // Produces count * 3 + 1 bytes: the first is base * 4 + 97, and each later byte
            // subtracts literalBytes[keyIndex], with keyIndex starting at 4 - start * 2 and rising
            // by one. Every shown call passes a count of 0, so a single byte is stored and
            // literalBytes is never read; for example, base 1 gives the byte 101.
            val lastIndex = count * 3
            var keyIndex = 4 - start * 2
            val keyData = literalBytes
            var value = base * 4 + 97
            val decoded = ByteArray(lastIndex + 1)
            var position: Int
            if (keyData == null) {
                position = 0
                value += -lastIndex
                keyIndex++
            } else {
                position = 0
            }

            while (true) {
                decoded[position] = value.toByte()
                if (position == lastIndex) {
                    // ISO-8859-1 maps each byte to one char with the same code, so the result has
                    // exactly lastIndex + 1 chars.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = keyData[keyIndex]
                position++
                value += -delta
                keyIndex++
            }
        }
    }

    /**
     * Places a label before each of the ten fields in constructor order and one final label after
     * the last field; four labels come from decryptText and seven from decryptSegment, and each is
     * interned. The arguments combine constants with platform calls on zero or empty inputs; for
     * example, Color.blue(0) is 0, so prefixLength is 59.
     */
    override fun toString(): String {
        val prefixLength = Color.blue(0) + 59
        val prefixData = intArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptText(prefixLength, prefixData, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // Providers, items and the plain strings are all appended through StringBuilder.append,
        // which uses their string forms.
        val builder = StringBuilder(prefix).append(stringListProvider)

        val seed1 = View.MeasureSpec.getMode(0) - 2027750439
        val mask1 = ((ViewConfiguration.getTouchSlop() shr 8) + 89).toByte()
        val add1 = View.resolveSize(0, 0).toShort()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and length1 is -76;
        // decryptSegment only passes this value on to its reflective count call.
        val length1 = -76 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val offset1 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 841187871
        val out1 = arrayOfNulls<Any>(1)
        decryptSegment(seed1, mask1, add1, length1, offset1, out1)
        builder.append((out1[0] as String).intern()).append(bigDecimalProvider)

        val seed2 = -2027750440 - ExpandableListView.getPackedPositionChild(0L)
        val mask2 = (Drawable.resolveOpacity(0, 0) - 4).toByte()
        val add2 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort()
        val length2 = -16777298 - Color.rgb(0, 0, 0)
        val pointLength = PointF.length(0.0f, 0.0f)
        val offset2 = 841187889 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val out2 = arrayOfNulls<Any>(1)
        decryptSegment(seed2, mask2, add2, length2, offset2, out2)
        builder.append((out2[0] as String).intern()).append(items)

        val titleLength = 31 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val titleData = intArrayOf()
        val titleOut = arrayOfNulls<Any>(1)
        decryptText(titleLength, titleData, titleOut)
        builder.append((titleOut[0] as String).intern()).append(titleProvider)

        val seed3 = -2027750439 - KeyEvent.normalizeMetaState(0)
        val elapsed = SystemClock.elapsedRealtime()
        val mask3 = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 43).toByte()
        val add3 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
        val length3 = (ViewConfiguration.getFadingEdgeLength() shr 16) - 78
        val offset3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 841187901
        val out3 = arrayOfNulls<Any>(1)
        decryptSegment(seed3, mask3, add3, length3, offset3, out3)
        builder.append((out3[0] as String).intern()).append(title)

        val subtitleLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17
        val subtitleData = intArrayOf()
        val subtitleOut = arrayOfNulls<Any>(1)
        decryptText(subtitleLength, subtitleData, subtitleOut)
        builder.append((subtitleOut[0] as String).intern()).append(subtitleProvider)

        val seed4 = TextUtils.indexOf("", '0') - 2027750438
        val mask4 = (Process.getGidForName("") + 89).toByte()
        val complexValue = TypedValue.complexToFloat(0)
        val add4 = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toShort()
        val length4 = TextUtils.lastIndexOf("", '0') - 75
        val friction = ViewConfiguration.getScrollFriction()
        val offset4 = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 841187916
        val out4 = arrayOfNulls<Any>(1)
        decryptSegment(seed4, mask4, add4, length4, offset4, out4)
        builder.append((out4[0] as String).intern()).append(stateProvider)

        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val seed5 = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 2027750440
        val mask5 = ((ViewConfiguration.getTouchSlop() shr 8) - 18).toByte()
        val add5 = (MotionEvent.axisFromString("") + 1).toShort()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length5 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 85
        val offset5 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 841187935
        val out5 = arrayOfNulls<Any>(1)
        decryptSegment(seed5, mask5, add5, length5, offset5, out5)
        builder.append((out5[0] as String).intern()).append(label)

        val seed6 = -2027750439 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val mask6 = (29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
        val add6 = (-1 - ImageFormat.getBitsPerPixel(0)).toShort()
        val length6 = (ViewConfiguration.getJumpTapTimeout() shr 16) - 86
        val offset6 = Color.blue(0) + 841187944
        val out6 = arrayOfNulls<Any>(1)
        decryptSegment(seed6, mask6, add6, length6, offset6, out6)
        builder.append((out6[0] as String).intern()).append(labelProvider)

        val listenerLength = Color.green(0) + 9
        val listenerData = intArrayOf()
        val listenerOut = arrayOfNulls<Any>(1)
        decryptText(listenerLength, listenerData, listenerOut)
        builder.append((listenerOut[0] as String).intern()).append(listenerProvider)

        val seed7 = -2027750442 - (KeyEvent.getMaxKeyCode() shr 16)
        val mask7 = (54 - Color.blue(0)).toByte()
        val add7 = TextUtils.indexOf("", "", 0, 0).toShort()
        val length7 = -95 - KeyEvent.getModifierMetaStateMask().toByte()
        val offset7 = (Process.myTid() shr 22) + 841187952
        val out7 = arrayOfNulls<Any>(1)
        decryptSegment(seed7, mask7, add7, length7, offset7, out7)
        // The seventh segment closes the string after listenerProvider.
        return builder.append((out7[0] as String).intern()).toString()
    }

    /**
     * Folds the ten fields with multiplier 31 in constructor order, over the same fields that
     * equals compares, so equal models hash equally; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = stringListProvider.hashCode()
        result = 31 * result + bigDecimalProvider.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + titleProvider.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitleProvider.hashCode()
        result = 31 * result + stateProvider.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + labelProvider.hashCode()
        result = 31 * result + listenerProvider.hashCode()
        return result
    }

    /**
     * Identity is a fast path. The is-check also admits subclasses, each field is then compared
     * with ==, which calls equals, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputModel) {
            return false
        }

        return when {
            stringListProvider != other.stringListProvider -> false
            bigDecimalProvider != other.bigDecimalProvider -> false
            items != other.items -> false
            titleProvider != other.titleProvider -> false
            title != other.title -> false
            subtitleProvider != other.subtitleProvider -> false
            stateProvider != other.stateProvider -> false
            label != other.label -> false
            labelProvider != other.labelProvider -> false
            listenerProvider != other.listenerProvider -> false
            else -> true
        }
    }
}
