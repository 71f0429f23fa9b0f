/*
 * Adapter for SingleValueInput that only supports writing: ICustomTabsCallback writes a decoded
 * string through writer.onActivityResized, then passes value.value on to
 * o4d.extraCallback(InputValueAdapter), while extraCallback throws. Strings come from decode,
 * which runs each char through a reflectively loaded method, masks the result, and steps a shared
 * StringDecoderState with advance. Both reflective lookups are cached in
 * StringDecoderSupport.methodCache under fixed integer keys, so class loading happens only on a
 * cache miss.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object SingleValueInputAdapter : o7<SingleValueInput> {
    /**
     * XORed together in decode to form the single mask applied to every transformed char.
     */
    private const val CIPHER_SEED: Long = 3234495090615207112L
    private val CIPHER_MASK: Long = 0xf3b0d145a82bbeb8uL.toLong()

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: SingleValueInput) {
        // The decoded string is interned, so repeated writes reuse one canonical instance.
        writer.onActivityResized(decode(TextUtils.indexOf("", "", 0, 0) + 47221, CharArray(0)).intern())
        o4d.extraCallback(InputValueAdapter).ICustomTabsCallback(writer, context, value.value)
    }

    // Reading is not supported; this always throws.
    override fun extraCallback(reader: raa, context: p6c): SingleValueInput {
        throw IllegalStateException(
            decode(5638 - ExpandableListView.getPackedPositionForChild(0, 0).sign, CharArray(0)).intern()
        )
    }

    // Decodes an encrypted string: every char goes through a reflectively loaded transform and is then masked.
    private fun decode(key: Int, chars: CharArray): String {
        // The same state object is handed to the transform and stepped by advance, so key and
        // index must be set before the loop starts.
        val state = StringDecoderState()
        state.key = key
        val length = chars.size
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            // Reflection wraps failures from the invoked method; the catch rethrows the cause so
            // callers see the original exception.
            val transformed = try {
                var method = StringDecoderSupport.methodCache.get(-159215931)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (StringDecoderSupport.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 2893,
                        20 - elapsedCpuTime.sign,
                        (53548 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    StringDecoderSupport.methodCache.put(-159215931, method)
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the low 16 bits of each masked value survive the later toInt().toChar()
            // conversion.
            decoded[position] = transformed xor (CIPHER_SEED xor CIPHER_MASK)
            advance(state)
        }
        val result = CharArray(length)
        // The first pass left index at the end, so it is reset; the loop again relies on advance
        // to move it on.
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = decoded[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    // Moves the decoder state on to the next char.
    private fun advance(state: StringDecoderState) {
        try {
            var method = StringDecoderSupport.methodCache.get(822150362)
            if (method == null) {
                method = (StringDecoderSupport.loadClass(
                    46 - KeyEvent.keyCodeFromString(""),
                    35 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                StringDecoderSupport.methodCache.put(822150362, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
