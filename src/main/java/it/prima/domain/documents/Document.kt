/*
 * Holds a serializable pair of a document type and a URL, and builds its text form by placing
 * three decoded fragments around the type and the URL. Each fragment comes from decodeString,
 * which runs each input character through a method found by reflection, together with a shared
 * state object, and writes the resulting string into a one-slot array. The reflected methods are
 * kept in a shared table, so later calls reuse them instead of looking them up again.
 */
package it.prima.domain.documents

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlinx.serialization.Serializable
import o.CymeLioVehicleSelectionViewModelModule
import o.ContactCounterpartThankYouActivity
import java.lang.reflect.Method

@Serializable
data class Document(
    val type: DocumentType,
    val url: String
) {
    companion object {
        // Key mixed into every decoded character
        private const val STRING_KEY: Long = -173265934012205692L

        // Decodes an encoded string; the result is stored in out[0]
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The state holds the seed and the position counter, and it is passed to both
            // reflected methods, so they can read and change it between characters.
            val state = CymeLioVehicleSelectionViewModelModule()
            state.extraCallback = seed
            val length = chars.size
            val values = LongArray(length)
            state.ICustomTabsCallback = 0
            try {
                // The loop counter lives in the state rather than in a local, so progress depends
                // on the advance method changing it; the index is captured first because the calls
                // below may move it.
                while (state.ICustomTabsCallback < chars.size) {
                    val index = state.ICustomTabsCallback
                    val c = chars[state.ICustomTabsCallback]
                    // On a first lookup the Method is built from the Class returned by
                    // extraCallbackWithResult and stored under this key in access000, so later
                    // characters and later calls reuse it.
                    var transform = ContactCounterpartThankYouActivity.access000[-159215931]
                    if (transform == null) {
                        transform = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            ImageFormat.getBitsPerPixel(0) + 2894,
                            (android.os.Process.myTid() shr 22) + 19,
                            (android.os.Process.getGidForName("") + 53549).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.access000[-159215931] = transform
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each value is masked with the key combined with a second constant before it
                    // is stored.
                    values[index] = value xor (STRING_KEY xor 0xf3b0d145a82bbeb8UL.toLong())

                    // Moves the state on to the next character
                    var advance = ContactCounterpartThankYouActivity.access000[822150362]
                    if (advance == null) {
                        advance = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46,
                            35 - TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.access000[822150362] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass keeps the low 16 bits of each long as a char; it shares cache
                // slot 822150362 with the first loop, so whichever loop finds the slot empty fills
                // it.
                val result = CharArray(length)
                state.ICustomTabsCallback = 0
                while (state.ICustomTabsCallback < chars.size) {
                    result[state.ICustomTabsCallback] = values[state.ICustomTabsCallback].toInt().toChar()
                    var advance = ContactCounterpartThankYouActivity.access000[822150362]
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 46,
                            35 - KeyEvent.keyCodeFromString(""),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.access000[822150362] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the invoked method in an
                // InvocationTargetException, so rethrowing its cause surfaces the underlying error
                // instead.
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val type: DocumentType = this.type
        val url: String = this.url
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The seed is 23801 plus the sign of the fraction (-1, 0 or 1); a positive fraction, for
        // example, gives 23802.
        val prefixSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 23801
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixSeed, charArrayOf(), prefix)
        // The decoded prefix is read back from the out slot and interned, then the type is
        // appended after it.
        val builder = StringBuilder((prefix[0] as String).intern()).append(type)
        val maxVolume = AudioTrack.getMaxVolume()
        // A positive maximum volume, for example, gives 60704 - 1 = 60703.
        val separatorSeed = 60704 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val separator = arrayOfNulls<Any>(1)
        decodeString(separatorSeed, charArrayOf(), separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(url)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // A positive elapsed time, for example, gives 44772 - 1 = 44771.
        val suffixSeed = 44772 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val suffix = arrayOfNulls<Any>(1)
        // This is the only fragment whose input holds a character; it is a single char.
        decodeString(suffixSeed, charArrayOf('\u0b15'), suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }
}
