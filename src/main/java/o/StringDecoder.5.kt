/*
 * Writes a Holder as JSON. When its value is a Provider.Binding, it writes a raw prefix string
 * built by decodeString, then passes the binding to the adapter that Adapters.resolve returns for
 * Adapters.fallback. Reading always ends in an IllegalStateException whose message decodeString
 * also builds. decodeString rebuilds text from the stored byte table using helper methods "A", "D"
 * and "H". It loads these by reflection through ContactCounterpartThankYouActivity.resolveClass
 * and keeps them in that class's methodCache under fixed integer keys. All state sits in the
 * singleton's mutable fields, with no locking, and the counters are updated modulo 128 on each
 * call.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringDecoder : Adapter {
    // Control-flow counters; their parity never takes the throwing branches.
    private var cursorPrevious = 0
    private var cursorNext = 1
    private var flowCounter = 1
    private var flowState = 0

    /**
     * startIndex, keyOffset and seed are set only in init and passed to the helpers. Elsewhere
     * startIndex and keyOffset are XORed with a fixed long before use, as an index offset and an
     * additive key.
     */
    private var startIndex = 0
    private var keyOffset = 0
    private var seed = 0
    private var encodedBytes: ByteArray? = null
    /**
     * Read only through !!, and only in branches chosen when encodedBytes is null, which init
     * never leaves it.
     */
    private var encodedShorts: ShortArray? = null

    init {
        startIndex = 1960281635
        keyOffset = -2043221708
        seed = 466879420
        encodedBytes = byteArrayOf(46, -30, 27, -24, 22, -21, 25, -30, 77, -79, -30, 24, -31, -30, 27, 82, -81, 24,
            84, -95, -30, -17, -29, 72, -90, -24, -22, 24, 73, -79, -30, 24, 31, 56, -57, -19, -29, 21, 24, -57, 9,
            17, -13, 21, 28)
        // With flowCounter at its initial 1, flowState becomes (1 + 45) % 128 = 46.
        flowState = (flowCounter + 45) % 128
    }

    /**
     * Casts value to Holder first, so a value of any other type fails with ClassCastException
     * before any output. On a first call flowState is 46, so next is 133: flowCounter becomes 5
     * and flowState becomes 120.
     */
    override fun bind(writer: JsonWriter, context: AdapterContext, value: Any?) {
        val next = flowState + 87
        flowCounter = next % 128
        writeValue(writer, context, value as Holder)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        flowState = (flowCounter + 115) % 128
    }

    /**
     * On a first call next is 46 + 97 = 143, which is odd, so the single fail call runs. Since
     * fail always throws, the lines after it are not reached.
     */
    override fun read(reader: JsonReader3, context: AdapterContext): Any? {
        val next = flowState + 97
        flowCounter = next % 128
        if (next % 2 == 0) {
            fail(reader, context)
            throw NullPointerException()
        }
        val holder = fail(reader, context)
        flowState = (flowCounter + 77) % 128
        return holder
    }

    // Reading is not supported; always throws with a decoded message.
    private fun fail(reader: JsonReader3, context: AdapterContext): Holder {
        // A one-slot out parameter that decodeString fills with the built string.
        val result = arrayOfNulls<Any>(1)
        // Each argument mixes a constant with a platform call. For example, edge slop shifted
        // right by 16 is 0 for any slop below 65536, which leaves the first argument at
        // 1646073267.
        decodeString(
            (ViewConfiguration.getEdgeSlop() shr 16) + 1646073267,
            (54 - ImageFormat.getBitsPerPixel(0)).toByte(),
            View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
            220106999 - (ViewConfiguration.getEdgeSlop() shr 16),
            TextUtils.indexOf("", "") - 31,
            result
        )
        // intern returns the pooled instance of the decoded message.
        throw IllegalStateException((result[0] as String).intern())
    }

    private fun writeValue(writer: JsonWriter, context: AdapterContext, holder: Holder) {
        // Holders with any other value produce no output at all.
        if (holder.value() is Provider.Binding) {
            flowCounter = (flowState + 105) % 128
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Subtracts the sign of the scroll friction, so a positive friction gives 1646073306.
            val charKey = 1646073307 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val mask = (-54 - View.resolveSize(0, 0)).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            // uptimeMillis counts from boot and is positive, so its sign 1 minus 1 gives a shift
            // of 0.
            val shift = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toShort()
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum track volume is added, so a positive maximum gives
            // 220107033.
            val index = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 220107032
            // combineMeasuredStates(0, 0) is 0, leaving -31.
            val lengthSeed = -31 - View.combineMeasuredStates(0, 0)
            val result = arrayOfNulls<Any>(1)
            decodeString(charKey, mask, shift, index, lengthSeed, result)
            // Written before delegating, so the decoded text comes before the binding's own
            // output.
            writer.writeRaw((result[0] as String).intern())
            Adapters.resolve(Adapters.fallback as Adapter)
                .write(writer, context, holder.value() as Provider.Binding)
        }
        flowCounter = (flowState + 63) % 128
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private fun decodeString(charKey: Int, mask: Byte, shift: Short, index: Int, lengthSeed: Int, result: Array<Any?>) {
        // state carries position, count, currentChar and previousChar between helper H and the
        // loop below.
        val state = ViewStateItem()
        val builder = StringBuilder()
        val offset = keyOffset
        // The first length comes from helper A applied to lengthSeed and keyOffset.
        var length: Int = try {
            // The method is looked up once and cached. The key 2109930607 is shared with the
            // lookup for position further down.
            var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
            if (method == null) {
                val classId = 2482 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ContactCounterpartThankYouActivity.resolveClass(
                    classId,
                    28 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                    (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
            }
            (method as Method).invoke(null, lengthSeed, offset) as Int
        } catch (e: Throwable) {
            // Reflection wraps a helper's exception, so its cause is rethrown. When there is no
            // cause, the reflection error itself is rethrown.
            throw e.cause ?: e
        }
        val marker: Int
        // -1 selects the path that reads the real length from the table. It also sets marker to 1,
        // which later moves the start position up by one.
        if (length == -1) {
            cursorPrevious = (cursorNext + 119) % 128
            marker = 1
        } else {
            marker = 0
        }
        if (marker != 0) {
            cursorPrevious = (cursorNext + 73) % 128
            // Each table byte passes through helper D into a new array, leaving encodedBytes
            // unchanged. The new array is only tested for null afterwards.
            var decoded = encodedBytes
            if (decoded != null) {
                val size = decoded.size
                val bytes = ByteArray(size)
                cursorNext = (cursorPrevious + 33) % 128
                for (i in 0 until size) {
                    val value = decoded[i]
                    bytes[i] = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.resolveClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 259,
                                30 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (View.combineMeasuredStates(0, 0) + 26707).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = bytes
            }
            if (decoded != null) {
                val source = encodedBytes
                val start = startIndex
                // Helper A maps index and startIndex to the table slot that holds the length.
                val position: Int = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                    if (method == null) {
                        val classId = 2482 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            classId,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                        ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                    }
                    (method as Method).invoke(null, index, start) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The length is the unmasked table byte plus the unmasked key offset, truncated
                // back to a signed byte, so it lies in -128..127.
                length = ((source!![position].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte() +
                        (keyOffset.toLong() xor -0x6e5ec83879c916d6L).toInt()).toByte().toInt()
            } else {
                length = ((encodedShorts!![index + (startIndex.toLong() xor -0x6e5ec83879c916d6L).toInt()].toLong()
                        xor -0x6e5ec83879c916d6L).toInt().toShort() +
                        (keyOffset.toLong() xor -0x6e5ec83879c916d6L).toInt()).toShort().toInt()
                cursorPrevious = (cursorNext + 47) % 128
            }
        }
        // A zero or negative length leaves builder empty, so result[0] becomes an empty string.
        if (length > 0) {
            // This is the last table index read. The loop walks it downward, so characters are
            // taken from the table in reverse order.
            state.position = index + length - 2 + (startIndex.toLong() xor -0x6e5ec83879c916d6L).toInt() + marker
            val seedValue = seed
            // Helper H sets state.currentChar for the first character. Its return value is treated
            // as the StringBuilder that receives that character.
            val output: Any? = try {
                var method = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        2665 - Color.alpha(0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30,
                        Drawable.resolveOpacity(0, 0).toChar()
                    ) as Class<*>).getMethod("H", Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                }
                (method as Method).invoke(null, state, charKey, seedValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (output as StringBuilder).append(state.currentChar)
            state.previousChar = state.currentChar
            var transformed = encodedBytes
            if (transformed != null) {
                val size = transformed.size
                val bytes = ByteArray(size)
                var i = 0
                while (i < size) {
                    val next = cursorNext + 47
                    cursorPrevious = next % 128
                    if (next % 2 != 0) {
                        bytes[i] = (transformed[i] * -7953014136869820118L).toInt().toByte()
                        continue
                    }
                    bytes[i] = (transformed[i].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                    i++
                }
                transformed = bytes
            }
            // useBytes is 1 whenever encodedBytes is set, which selects the byte branch in the
            // loop.
            val useBytes = if (transformed != null) 1 else 0
            state.count = 1
            // count starts at 1 because H supplied the first character, so the loop adds length -
            // 1 more.
            while (state.count < length) {
                if (useBytes != 1) {
                    val value = (encodedShorts!![state.position--].toLong() xor -0x6e5ec83879c916d6L).toInt().toShort()
                    state.currentChar = state.previousChar + ((value + shift).toShort().toInt() xor mask.toInt())
                } else {
                    val value = (encodedBytes!![state.position--].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                    // Each character is the previous one plus the unmasked byte, shifted and XORed
                    // with mask, so every character depends on the one before. For example,
                    // previous 97 with value 3, shift 0 and mask 0 gives 100.
                    state.currentChar = state.previousChar + ((value + shift).toByte().toInt() xor mask.toInt())
                }
                builder.append(state.currentChar)
                state.previousChar = state.currentChar
                state.count++
            }
        }
        // Assigned on every path, including when length is not positive.
        result[0] = builder.toString()
    }
}
