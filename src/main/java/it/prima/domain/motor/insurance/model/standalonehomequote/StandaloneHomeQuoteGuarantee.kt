/*
 * Holds one home-quote guarantee as a serializable pair of a slug and its option list, with
 * equality and hashing that use both fields. toString wraps the slug and options between three
 * text pieces, and decode builds each piece character by character from the key tables in the
 * companion. Some helper calls inside decode are looked up by reflection through ReflectionCache,
 * and invokeCached keeps each one after its first lookup. The loop state lives in a DecodeState
 * that the reflective append call and the loop both read and update.
 */
package it.prima.domain.motor.insurance.model.standalonehomequote

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.Serializable
import runtime.DecodeState
import runtime.ReflectionCache

/**
 * Only the two constructor properties are serialized by kotlinx.serialization; the companion's
 * tables are not instance state.
 */
@Serializable
class StandaloneHomeQuoteGuarantee(

    /**
     * Slug of the guarantee
     */
    val slug: String,

    /**
     * A representation of the choices that the user has for this guarantee.
     */
    val options: List<StandaloneHomeQuoteGuaranteeOption>
) {

    /**
     * Builds prefix, slug, separator, options and suffix in that order; each decoded piece is
     * interned, so repeated calls share one canonical String instance per distinct text.
     */
    override fun toString(): String {
        val prefix = decode(
            430974077 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            ExpandableListView.getPackedPositionChild(0L) - 290539171,
            ExpandableListView.getPackedPositionChild(0L) - 48,
            (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 62).toShort(),
            ExpandableListView.getPackedPositionGroup(0L).toByte()
        ).intern()
        val builder = StringBuilder(prefix).append(slug)
        val separator = decode(
            430974111 - signOf(ViewConfiguration.getZoomControlsTimeout()),
            TextUtils.lastIndexOf("", '0', 0) - 290539210,
            -74 - TextUtils.lastIndexOf("", '0'),
            (-52 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
            View.MeasureSpec.makeMeasureSpec(0, 0).toByte()
        ).intern()
        // The options list is appended through its own toString, so each option's toString shows
        // up inside the result.
        val builder1 = builder.append(separator).append(options)
        val suffix = decode(
            430974118 - TextUtils.lastIndexOf("", '0', 0, 0),
            -290539215 - TextUtils.indexOf("", '0', 0),
            -82 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 17).toShort(),
            View.MeasureSpec.getSize(0).toByte()
        ).intern()
        return builder1.append(suffix).toString()
    }

    /**
     * Uses the same two fields as equals, so equal guarantees always hash alike; for example a
     * slug hash of 5 and an options hash of 2 give 5 * 31 + 2 = 157.
     */
    override fun hashCode(): Int = slug.hashCode() * 31 + options.hashCode()

    /**
     * List equality compares elements in order, so the same options in a different order make two
     * guarantees unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandaloneHomeQuoteGuarantee) return false
        if (slug != other.slug) return false
        if (options != other.options) return false
        return true
    }

    companion object {
        /**
         * Table entries, keyIndexOffset and lengthKey are each XORed with this mask before use,
         * and then narrowed, so only the low bits affect the result.
         */
        private const val KEY_MASK = 0x25ad83baaacc18b7L
        private val keyIndexOffset = 1283703604
        private val lengthKey = -1429464860
        private val appendKey = -1147314624
        /**
         * decode reads keyBytes whenever it is non-null and falls back to keyShorts only when it
         * is null.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyShorts: ShortArray? = null

        /**
         * NaN fails both comparisons and so yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Looks up a cached reflective method, resolving and caching it on first use, and invokes it
        // with the cause of any failure rethrown.
        private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            // Methods are cached under an integer id, so lookup runs only on a miss; invoke gets a
            // null receiver, which means each cached method is static.
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the wrapper that reflective invoke throws, so callers see the underlying
                // exception; a failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string from the key tables.
        private fun decode(index: Int, appendArg: Int, lengthArg: Int, shift: Short, mask: Byte): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // The first reflective call produces the length; a result of -1 means the length must
            // come from the key tables instead.
            var length = invokeCached(2011813968, arrayOf(lengthArg, lengthKey)) {
                (ReflectionCache.resolveClass(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 35,
                    (View.MeasureSpec.getSize(0) + 6461).toChar(),
                    2165 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            val useKeys = length == -1
            if (useKeys) {
                var table = keyBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (position in table.indices) {
                        decoded[position] = invokeCached(-372965877, arrayOf(table[position].toInt())) {
                            val minVolume = AudioTrack.getMinVolume()
                            (ReflectionCache.resolveClass(
                                21 - KeyEvent.getDeadChar(0, 0),
                                signOf(minVolume).toChar(),
                                2866 - Process.getGidForName("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    table = decoded
                }
                // The table entry plus the unmasked lengthKey is narrowed to a byte or short, so
                // the length wraps within that type's range.
                length = if (table != null) {
                    val position = invokeCached(2011813968, arrayOf(index, keyIndexOffset)) {
                        (ReflectionCache.resolveClass(
                            34 - TextUtils.indexOf("", '0', 0),
                            (6461 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 2166
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    ((keyBytes!![position].toLong() xor KEY_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![index + (keyIndexOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns an empty string.
            if (length > 0) {
                // The start position depends on the length because the loop reads the table
                // backwards; one is added when the length came from the tables.
                state.position = index + length - 2 + (keyIndexOffset.toLong() xor KEY_MASK).toInt() +
                    (if (useKeys) 1 else 0)
                // This call receives the shared state and the builder, returns a StringBuilder and
                // leaves the first character in state.current, which is appended next.
                val result = invokeCached(-1708138303, arrayOf(state, appendArg, appendKey, builder)) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    (ReflectionCache.resolveClass(
                        signOf(scrollFriction) + 59,
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 63557).toChar(),
                        3566 - (Process.myTid() shr 22)
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                } as StringBuilder
                result.append(state.current)
                state.previous = state.current
                var table = keyBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (position in table.indices) {
                        decoded[position] = (table[position].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = table != null
                state.count = 1
                // Each later character is the previous character's code plus ((key + shift),
                // narrowed, XOR mask), so every character is stored as a difference; for example a
                // previous 'a' (97) and a term of 1 give 'b' (98).
                while (state.count < length) {
                    if (hasTable) {
                        // The post-decrement moves the position one entry back after each read,
                        // matching the backward start position.
                        val keyByte = (keyBytes!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((keyByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val keyShort = (keyShorts!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((keyShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When the length is positive, the result has that many characters: the first from the
            // reflective call and the rest from the loop.
            return builder.toString()
        }
    }
}
