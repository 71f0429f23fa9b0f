/*
 * Defines a contract for showing a dialog in an Activity, configured by a sealed DialogConfig
 * whose variants all expose an enabled flag. AlwaysEnabled fixes the flag at true. Primary and
 * Secondary are data classes that default to false, and their hashCode calls a static method found
 * by reflection and memoized in ContactCounterpartThankYouActivity.methodCache.
 */
package core

import o.ContactCounterpartThankYouActivity
import android.app.Activity
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity

import java.lang.reflect.Method

interface DialogPresenter {
    /**
     * Sealed, so a when over a DialogConfig can be checked for exhaustiveness, and each subtype
     * must supply enabled.
     */
    sealed class DialogConfig {

        object AlwaysEnabled : DialogConfig() {
            override val enabled: Boolean = true
        }

        data class Secondary(override val enabled: Boolean = false) :
            DialogConfig() {

            /**
             * Example: Secondary(true) prints onActivityLayout(extraCallbackWithResult=true),
             * while equals is still the generated one comparing enabled.
             */
            override fun toString(): String = "onActivityLayout(extraCallbackWithResult=$enabled)"

            // The hash is computed by a method resolved reflectively and cached
            override fun hashCode(): Int {
                try {
                    val args = arrayOf<Any?>(enabled)
                    // Primary and Secondary both read and write key 180614218, so whichever hashes
                    // first fills the entry and the other reuses it without resolving.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            TextUtils.indexOf("", '0', 0, 0) + 4975,
                            21 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (Color.argb(0, 0, 0, 0) + 44952).toChar()
                        ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                    }
                    // A null receiver means a static method is called, and the boxed result is
                    // cast to Int.
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's failure in InvocationTargetException, so its
                    // cause is rethrown instead; errors without a cause propagate unchanged.
                    throw e.cause ?: e
                }
            }
        }

        data class Primary(override val enabled: Boolean = false) :
            DialogConfig() {

            override fun toString(): String = "ICustomTabsCallback(ICustomTabsCallback=$enabled)"

            // The hash is computed by a method resolved reflectively and cached
            override fun hashCode(): Int {
                try {
                    val args = arrayOf<Any?>(enabled)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            4974 - Gravity.getAbsoluteGravity(0, 0),
                            69 - AndroidCharacter.getMirror('0').code,
                            (TextUtils.getTrimmedLength("") + 44952).toChar()
                        ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                    }
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        abstract val enabled: Boolean
    }

    fun showInActivity(dialog: DialogConfig, activity: Activity)
}
