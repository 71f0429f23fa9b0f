/*
 * Holds a serializable pair of a description and a phone number, with equality based on both
 * fields and a text form whose fixed pieces are rebuilt at runtime. toString calls decodeString
 * three times, and each call writes one fragment into a one-element array. decodeString walks its
 * chars with a shared state object, turns each char into a long through a method loaded by
 * reflection, then masks and narrows it to a char. advanceIndex moves that cursor forward. Both
 * reflective lookups are cached by an integer id in a shared map.
 */
package it.prima.domain.motor.issuingcompany

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlinx.serialization.Serializable
import o.CymeLioVehicleSelectionViewModelModule
import o.ContactCounterpartThankYouActivity
import java.lang.reflect.Method

@Serializable
class IssuingCompanyPhoneNumber(
    val description: String,
    val phoneNumber: String
) {

    /**
     * Each fragment comes back through an out array, so the String casts depend on decodeString
     * having filled slot zero.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(22343 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "") + 43093, charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(46901 - Color.blue(0), charArrayOf('\u7e98'), suffix)
        return (prefix[0] as String).intern() + description +
            (separator[0] as String).intern() + phoneNumber +
            (suffix[0] as String).intern()
    }

    /**
     * Uses the multiplier 31 over the same two fields that equals compares, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    /**
     * The same reference is equal, another instance is equal only when both fields match, and any
     * other type or null is not.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true

            other is IssuingCompanyPhoneNumber -> {
                when {
                    (this.description != other.description) -> return false

                    (this.phoneNumber != other.phoneNumber) -> return false
                }
            }

            else -> return false
        }
        return true
    }

    companion object {
        /**
         * XORed with a second constant to form the mask applied to every value in decodeString.
         */
        private const val STRING_KEY = 7281448252613050377L

        // Decodes an encoded string literal through helper methods loaded at runtime.
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // One state object carries the key and the loop cursor and is passed to both
            // reflective methods, so they share the index.
            val state = CymeLioVehicleSelectionViewModelModule()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The index is copied before the call, so the value is stored in the slot whose
                // char was read.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // On a cache miss it loads the class, finds the method by parameter types and
                    // stores it under the same id.
                    var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            2892 - TextUtils.lastIndexOf("", '0', 0),
                            20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (53548 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-159215931, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when there is
                    // one, and the caught error otherwise.
                    throw e.cause ?: e
                }
                values[index] = value xor (STRING_KEY xor 0xf3b0d145a82bbeb8UL.toLong())
                advanceIndex(state)
            }
            // The second pass resets the cursor and narrows each long to a char through toInt.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advanceIndex(state)
            }
            out[0] = String(result)
        }

        /**
         * Both loops in decodeString end only because this call advances state.index.
         */
        private fun advanceIndex(state: CymeLioVehicleSelectionViewModelModule) {
            try {
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        Process.getGidForName("") + 47,
                        Color.red(0) + 35,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

}
