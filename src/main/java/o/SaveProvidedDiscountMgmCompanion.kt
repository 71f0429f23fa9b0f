/*
 * Lists the states and events of one screen as a closed set, so a when over them can be checked
 * for exhaustiveness. Three objects carry no data. The data classes carry email addresses for the
 * complaints and data-info dialogs, or the title, open flag, subtitle and optional message of a
 * customer-care holiday notice. CustomerCareHoliday keeps the generated equals but replaces
 * hashCode and toString.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import java.lang.reflect.Method

sealed class SaveProvidedDiscountMgmCompanion {
    object Dismissed : SaveProvidedDiscountMgmCompanion()
    object Closed : SaveProvidedDiscountMgmCompanion()
    object Opened : SaveProvidedDiscountMgmCompanion()

    data class ShowComplaintsDialog(val email: String, val legalEmail: String) : SaveProvidedDiscountMgmCompanion()
    data class ShowDataInfoDialog(val email: String) : SaveProvidedDiscountMgmCompanion()
    data class CustomerCareHoliday(
        val title: String,
        val open: Boolean,
        val subtitle: String,
        val message: String?
    ) : SaveProvidedDiscountMgmCompanion() {

        // The hash of [open] comes from a method that is looked up by reflection once and then cached.
        override fun hashCode(): Int {
            val titleHash = title.hashCode()
            val openHash: Int
            try {
                // The cache key is a fixed integer. Only on a miss is the class resolved and its
                // method looked up, and the result is stored under the same key.
                var method: Any? = ContactCounterpartThankYouActivity.reflectionCache.get(180614218)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // Both values are reduced to -1, 0 or 1 before being added to the constants
                    // passed to resolveClass.
                    val realtimeSign = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                    val degreesSign = if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        realtimeSign + 4973,
                        degreesSign + 21,
                        (44952 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.reflectionCache.put(180614218, method)
                }
                // The method is static, so the receiver is null. It takes the Boolean and its
                // result is cast to Int.
                openHash = (method as Method).invoke(null, open) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the called method, so the cause is rethrown
                // when present to surface the underlying exception.
                throw e.cause ?: e
            }
            // Fields are folded with a multiplier of 31 in declaration order, and a null message
            // contributes 0. For example, with all four hashes equal to 1 and message null, the
            // result is ((1*31+1)*31+1)*31+0 = 30784.
            return ((titleHash * 31 + openHash) * 31 + subtitle.hashCode()) * 31 + (message?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // A null message prints as the literal text null, and any other message is wrapped in
            // its own label.
            val messageText = if (message == null) "null" else "CustomerCareHolidayMessage(msg=$message)"
            // The labels printed here differ from the property names, so anything matching this
            // text in logs must use these labels.
            return "ICustomTabsCallback(ICustomTabsCallback=$title, extraCallbackWithResult=$open, onActivityResized=$subtitle, extraCallback=$messageText)"
        }
    }
}
