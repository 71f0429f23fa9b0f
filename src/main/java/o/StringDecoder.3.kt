/*
 * Serializes JsonValue objects by writing two decoded raw strings, each followed by a string
 * written through Adapters.stringAdapter (first nameForWrite, then nameForRead). Reading never
 * returns a value: readValue always throws IllegalStateException carrying a decoded message. Every
 * literal is produced at runtime by decodeString, which combines per-call keys computed from
 * platform calls with the object-level keys and byte table set in initTables. Helper methods are
 * resolved by reflection through OneCacheAccessor2 and cached under numeric ids. Counters advanced
 * modulo 128 on each call select branches by their parity.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object StringDecoder : o.Adapter<kotlin.Any> {

    // Call counters; the parity of their sums selects branches.
    private var decodeIndexA = 1
    /**
     * Set to 4 in init (1 + 3), so the first read computes step 5 and the first write computes
     * step 53.
     */
    private var decodeIndexB = 0

    // Counters advanced while decoding.
    private var decodeStepA = 0
    /**
     * Both step counters stay in 0..127 because every update is taken modulo 128; their values
     * only steer branch parity and do not affect decoded text.
     */
    private var decodeStepB = 1

    /**
     * keyOne, keyTwo and keyThree are assigned only in initTables and are always used after an XOR
     * with maskKey or passed to reflective helpers.
     */
    private var keyOne = 0
    private var keyTwo = 0
    private var keyThree = 0

    /**
     * The decoder reads byteTable when it is non-null and falls back to charTable otherwise.
     */
    private var charTable: ShortArray? = null
    private var byteTable: ByteArray? = null

    /**
     * Applied after widening to Long and then narrowed with toInt or toByte, so only its low 32
     * (or 8) bits affect any result.
     */
    private val maskKey = -7953014136869820118L

    /**
     * initTables must run before anything else because every decode reads the keys and table it
     * assigns.
     */
    init {
        initTables()
        val step = decodeIndexA + 3
        decodeIndexB = step % 128
    }

    /**
     * Writes first and checks parity afterward, so output is already emitted when the
     * NullPointerException branch is taken for an even step.
     */
    override fun write(writer: o.JsonWriter3, context: o.AdapterContext, value: kotlin.Any?) {
        val step = decodeIndexB + 49
        decodeIndexA = step % 128
        val parity = step % 2
        writeValue(writer, context, value as JsonValue)
        if (parity == 0) throw NullPointerException()
    }

    /**
     * An odd step, such as 5 on the first call after init, goes straight to readValue, which
     * throws IllegalStateException before the later parity check is reached.
     */
    override fun read(reader: o.JsonReader3, context: o.AdapterContext): kotlin.Any? {
        val step = decodeIndexB + 1
        decodeIndexA = step % 128
        if (step % 2 == 0) {
            readValue(reader, context)
            throw NullPointerException()
        }
        val result = readValue(reader, context)
        val after = decodeIndexA + 1
        decodeIndexB = after % 128
        if (after % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * Each key is a constant adjusted by a platform call, so the decoded message depends on those
     * runtime results.
     */
    private fun readValue(
        reader: o.JsonReader3,
        context: o.AdapterContext
    ): JsonValue {
        val keyX = 604850037 - ImageFormat.getBitsPerPixel(0)
        val minVolume = AudioTrack.getMinVolume()
        val keyY = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 63).toByte()
        val keyZ = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
        val offset = -1561331131 - ExpandableListView.getPackedPositionChild(0L)
        val mask = TextUtils.indexOf("", "", 0, 0) - 21
        val values = arrayOfNulls<Any>(1)
        decodeString(keyX, keyY, keyZ, offset, mask, values)
        val message = (values[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * The two decodeString calls use different keys and offsets, so each writeRaw emits a
     * different string taken from the shared table.
     */
    private fun writeValue(
        writer: o.JsonWriter3,
        context: o.AdapterContext,
        value: JsonValue
    ) {
        val start = decodeIndexB + 45
        decodeIndexA = start % 128
        val firstKeyX = 604850073 - Color.blue(0)
        val firstKeyY = (TextUtils.lastIndexOf("", '0', 0, 0) + 57).toByte()
        val firstKeyZ = KeyEvent.normalizeMetaState(0).toShort()
        val firstOffset = -1561331097 - TextUtils.indexOf("", '0')
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstMask = -20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val firstName = arrayOfNulls<Any>(1)
        decodeString(firstKeyX, firstKeyY, firstKeyZ, firstOffset, firstMask, firstName)
        writer.writeRaw((firstName[0] as String).intern())
        Adapters.stringAdapter.write(
            writer,
            context,
            value.nameForWrite()
        )
        val secondKeyX = 604850072 - ExpandableListView.getPackedPositionChild(0L)
        val secondKeyY = (-3 - ImageFormat.getBitsPerPixel(0)).toByte()
        val secondKeyZ = KeyEvent.keyCodeFromString("").toShort()
        val secondOffset = Color.rgb(0, 0, 0) - 1544553872
        val length = PointF.length(0.0f, 0.0f)
        val secondMask = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 21
        val secondName = arrayOfNulls<Any>(1)
        decodeString(secondKeyX, secondKeyY, secondKeyZ, secondOffset, secondMask, secondName)
        writer.writeRaw((secondName[0] as String).intern())
        Adapters.stringAdapter.write(
            writer,
            context,
            value.nameForRead()
        )
        val end = decodeIndexA + 121
        decodeIndexB = end % 128
    }

    // Decodes one string from the encrypted tables and stores it in values[0].
    private fun decodeString(
        keyX: Int,
        keyY: Byte,
        keyZ: Short,
        offset: Int,
        mask: Int,
        values: Array<Any?>
    ) {
        // The length comes from reflective helper "A" called with mask and keyTwo; a result of -1
        // means it must instead be read from the table.
        val state = DecodeState()
        val builder = StringBuilder()
        val seed = keyTwo
        // getOrElse rethrows the cause of an InvocationTargetException, so the helper's own
        // exception propagates instead of the reflection wrapper.
        var len = runCatching {
            // On a cache miss the Method is built once from GetAccessor and stored under the same
            // id, so later calls skip the reflective lookup.
            var method: Any? = OneCacheAccessor2.methodCache.get(2109930607)
            if (method == null) {
                val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2482
                val second = TextUtils.lastIndexOf("", '0', 0) + 28
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (OneCacheAccessor2.GetAccessor(
                    first,
                    second,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                ) as Class<*>).getMethod("A", Integer.TYPE, Integer.TYPE)
                OneCacheAccessor2.methodCache.put(2109930607, method)
            }
            (method as Method).invoke(null, mask, seed) as Int
        }.getOrElse { throw it.cause ?: it }
        // Also added into the start index below, shifting decoding by one slot when the length
        // came from the table.
        val missing = if (len == -1) 1 else 0

        if (missing != 0) {
            var table = byteTable
            if (table != null) {
                val step = decodeStepA + 15
                decodeStepB = step % 128
                val decoded = ByteArray(table.size)
                // The copy is used only to decide whether a table exists; later reads still index
                // byteTable directly.
                for (i in table.indices) {
                    val current = table[i]
                    decoded[i] = runCatching {
                        var method: Any? = OneCacheAccessor2.methodCache.get(-1521641002)
                        if (method == null) {
                            method = (OneCacheAccessor2.GetAccessor(
                                258 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 30,
                                (26707 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod("D", Integer.TYPE)
                            OneCacheAccessor2.methodCache.put(-1521641002, method)
                        }
                        (method as Method).invoke(null, current.toInt()) as Byte
                    }.getOrElse { throw it.cause ?: it }
                }
                table = decoded
            }
            if (table != null) {
                val step = decodeStepA + 49
                decodeStepB = step % 128
                val next: Int
                // Both branches read byteTable at an index returned by helper "A" and combine it
                // with keyTwo; the step's parity chooses AND with modulo or XOR with addition.
                if (step % 2 == 0) {
                    val source = byteTable
                    val index = runCatching {
                        var method: Any? = OneCacheAccessor2.methodCache.get(2109930607)
                        if (method == null) {
                            method = (OneCacheAccessor2.GetAccessor(
                                2482 - View.combineMeasuredStates(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 27,
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>).getMethod("A", Integer.TYPE, Integer.TYPE)
                            OneCacheAccessor2.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, offset, keyOne) as Int
                    }.getOrElse { throw it.cause ?: it }
                    next = (source!![index].toLong() and maskKey).toInt().toByte() %
                        (keyTwo.toLong() + maskKey).toInt()
                } else {
                    val source = byteTable
                    val index = runCatching {
                        var method: Any? = OneCacheAccessor2.methodCache.get(2109930607)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (OneCacheAccessor2.GetAccessor(
                                2481 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                26 - TextUtils.indexOf("", '0', 0),
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>).getMethod("A", Integer.TYPE, Integer.TYPE)
                            OneCacheAccessor2.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, offset, keyOne) as Int
                    }.getOrElse { throw it.cause ?: it }
                    next = (source!![index].toLong() xor maskKey).toInt().toByte() +
                        (keyTwo.toLong() xor maskKey).toInt()
                }
                // Truncated to a signed byte, so the length is always within -128..127 on this
                // path; zero or negative skips decoding and leaves the result empty.
                len = next.toByte().toInt()
            } else {
                len = ((charTable!![offset + (keyOne.toLong() xor maskKey).toInt()].toLong() xor maskKey)
                    .toInt().toShort() + (keyTwo.toLong() xor maskKey).toInt()).toShort().toInt()
            }
        }
        if (len > 0) {
            // Decoding walks the table backward from this index, one slot per character after the
            // first.
            state.index = offset + len - 2 + (keyOne.toLong() xor maskKey).toInt() + missing
            val third = keyThree
            // Helper "H" receives the shared state and builder and must set state.current to the
            // first character, which is appended right after it returns.
            val appended = runCatching {
                var method: Any? = OneCacheAccessor2.methodCache.get(-179246529)
                if (method == null) {
                    method = (OneCacheAccessor2.GetAccessor(
                        TextUtils.indexOf("", '0', 0) + 2666,
                        30 - View.resolveSize(0, 0),
                        TextUtils.getCapsMode("", 0, 0).toChar()
                    ) as Class<*>).getMethod("H", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    OneCacheAccessor2.methodCache.put(-179246529, method)
                }
                (method as Method).invoke(null, state, keyX, third, builder)
            }.getOrElse { throw it.cause ?: it }
            (appended as StringBuilder).append(
                state.current
            )
            state.previous =
                state.current
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    val step = decodeStepB + 25
                    decodeStepA = step % 128
                    decoded[i] = (table[i].toLong() xor maskKey).toInt().toByte()
                }
                table = decoded
            }
            // hasBytes is true exactly when byteTable is non-null, so the loop never switches
            // tables midway.
            val hasBytes: Boolean
            if (table != null) {
                val step = decodeStepA + 73
                decodeStepB = step % 128
                hasBytes = true
            } else {
                hasBytes = false
            }
            // The loop adds len - 1 characters after the first one, each derived from the previous
            // character.
            state.counter = 1
            while (state.counter < len) {
                if (hasBytes) {
                    // Each character is the previous one plus ((entry + keyZ) truncated, XOR
                    // keyY): for example, a previous code of 97 with a mixed value of 3 yields
                    // code 100.
                    val current = (byteTable!![state.index--].toLong() xor maskKey).toInt().toByte()
                    state.current =
                        (state.previous.code + ((current + keyZ).toByte().toInt() xor keyY.toInt())).toChar()
                } else {
                    val current = (charTable!![state.index--].toLong() xor maskKey).toInt().toShort()
                    state.current =
                        (state.previous.code + ((current + keyZ).toShort().toInt() xor keyY.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
                val step = decodeStepA + 105
                decodeStepB = step % 128
            }
        }

        // Always written, so callers get an empty string when len is not positive.
        values[0] = builder.toString()
    }

    /**
     * Replaces any earlier values; called only from init, so the keys and table are set once per
     * object lifetime.
     */
    private fun initTables() {
        keyOne = -618206064
        keyTwo = -2043221698
        keyThree = 1573147129
        byteTable = byteArrayOf(
            36, 20, -19, 30, -32, 29, -17, 20, -69, 71, 20, -18, 23, 20, -19, -92, 89, -18,
            -94, 87, 20, 25, 21, -66, 80, 30, 28, -18, -65, 71, 20, -18, -23, -50, -34, 19, -3, 19, 25, -25, 1, -25,
            -33, -43, 59, -43, -33, -42, 45, 43, -41
        )
    }
}
