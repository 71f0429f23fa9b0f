/*
 * Declares a serializable data class holding an issuing company slug and a list of packages, whose
 * toString wraps those two fields in three decoded text segments. The private decodeString builds
 * each segment from a char array in a fixed order. Each char is offset, passed through a static
 * decoder method found by reflection and cached in ReflectionCache, and a second reflective call
 * then advances a CharDecodeState for that char. The finished array may then be rotated and
 * reversed.
 */
package it.prima.domain.home.quotation.configuration

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.Serializable
import support.CharDecodeState
import support.ReflectionCache

/**
 * Only the two constructor properties are serialized; the overridden toString has no effect on the
 * serialized form.
 */
@Serializable
data class HomeSaveSelectedConfiguration(
    val issuingCompanySlug: String,
    val packages: List<HomeSaveConfigurationPackage>
) {

    companion object {
        // Key passed along with every character to the reflective character decoder
        private const val DECODE_KEY: Int = 2111773639

        // Shifts every character by eventBegin, decodes it reflectively, then optionally rotates and reverses the result
        private fun decodeString(
            eventBegin: Int,
            cArg: Int,
            keyCopy: CharArray,
            initialCapacity: Int,
            contentEquals: Boolean
        ): String {
            // One state object per call holds the loop index, the current char and the rotation,
            // so concurrent calls do not share progress.
            val info = CharDecodeState()
            var partial = CharArray(cArg)
            info.index = 0
            // The loop reads keyCopy[info.index] for every index below cArg, so keyCopy must hold
            // at least cArg chars.
            while (info.index < cArg) {
                info.current = keyCopy[info.index]
                partial[info.index] =
                    (eventBegin.plus(info.current.code)).toChar()
                val position = info.index
                val shifted = partial[position]
                // Decoder method is looked up once and cached by key
                val decoded = try {
                    // Both method lookups are cached under fixed integer keys, so reflection runs
                    // only on the first call that misses the cache.
                    var method = ReflectionCache.methodCache[574051871]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 2205,
                            (ViewConfiguration.getTapTimeout() shr 16) + 30,
                            (packedPosition.compareTo(0L) + 18816).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(574051871, method)
                    }
                    (method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so rethrowing the cause surfaces the
                    // decoder's own exception to the caller.
                    throw e.cause ?: e
                }
                // The decoded char replaces the shifted char in place, so partial ends up holding
                // only decoded values.
                partial[position] = decoded
                // Advances the decoder state to the next character
                try {
                    // The reversal loop below caches under this same key, so whichever loop runs
                    // first loads the method and the other reuses it.
                    var method = ReflectionCache.methodCache[172583466]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            2415 - View.resolveSizeAndState(0, 0, 0),
                            18 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(172583466, method)
                    }
                    (method as Method).invoke(null, info, info)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation runs only for a positive count, and its result depends on rotation not
            // exceeding cArg.
            if (initialCapacity > 0) {
                info.rotation = initialCapacity
                val partialCopy = partial.copyOf()
                // Copying from the snapshot keeps the two copies from overwriting each other; with
                // "abcde" and rotation 2, "ab" moves to the end and "cde" to the front, giving
                // "cdeab".
                System.arraycopy(partialCopy, 0, partial, cArg - info.rotation, info.rotation)
                System.arraycopy(partialCopy, info.rotation, partial, 0, cArg - info.rotation)
            }
            if (contentEquals) {
                val out = CharArray(cArg)
                info.index = 0
                while (info.index < cArg) {
                    // Reading from the far end reverses the array, turning "cdeab" into "baedc".
                    out[info.index] =
                        partial[cArg.minus(info.index).minus(1)]
                    try {
                        var method = ReflectionCache.methodCache[172583466]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                2415 - Color.green(0),
                                18 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(172583466, method)
                        }
                        (method as Method).invoke(null, info, info)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed copy replaces partial, so the returned string reflects any rotation
                // followed by the reversal.
                partial = out
            }
            return String(partial)
        }
    }

    override fun toString(): String = buildString {
        // Decoded segments are interned, so equal segments from repeated calls resolve to one
        // shared String instance.
        append(decodeString(158.minus(TextUtils.indexOf("", '0')), 50.minus(SystemClock.elapsedRealtime().compareTo(0L)), charArrayOf(), 38.minus(ViewConfiguration.getScrollDefaultDelay().shr(16)), false).intern()).append(issuingCompanySlug).append(decodeString(146.plus(TextUtils.getTrimmedLength("")), 10.minus((KeyEvent.getModifierMetaStateMask().toByte().toInt())), charArrayOf(), ViewConfiguration.getEdgeSlop().shr(16).plus(2), true).intern()).append(packages).append(decodeString(99.plus(Color.alpha(0)), ViewConfiguration.getZoomControlsTimeout().compareTo(0L), kotlin.charArrayOf(0.toChar()), SystemClock.currentThreadTimeMillis().compareTo(-1L), true).intern())
    }
}
