/*
 * Defines an immutable holder that pairs a name and label with a list of strings, one layout
 * action and optional extra info that holds further result actions. Actions form a sealed
 * hierarchy whose variants each carry a callback returned by onClick. The variants split into
 * layout and result kinds, so the holder's main action and Info's choices accept different kinds.
 * Each variant gives value equality over all its fields, including the callback. Flagged takes its
 * flag's hash from a static method that is found by reflection and cached by key.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * The data class derives equals and hashCode from all five properties, while toString replaces the
 * property names with its own labels.
 */
data class QualificationMiddleSchoolCertificateCompanion(
    val name: String,
    val label: String,
    val items: ItemList<String> = ItemVector.empty() as PersistentItemList<String>,
    val action: Action.ActionLayout,
    val extra: Info? = null
) {
    override fun toString(): String {
        return "QualificationMiddleSchoolCertificateCompanion(ICustomTabsCallback=$name, onActivityResized=$label, onActivityLayout=$items, extraCallbackWithResult=$action, extraCallback=$extra)"
    }

    /**
     * Choices are typed as ActionResult, so Email and Flagged actions can appear here but Standard
     * cannot.
     */
    data class Info(
        val text: String,
        val subtitle: String,
        val choices: ItemList<Action.ActionResult>
    ) {
        override fun toString(): String {
            return "extraCallbackWithResult(extraCallbackWithResult=$text, ICustomTabsCallback=$subtitle, onActivityResized=$choices)"
        }
    }

    sealed interface Action {

        class Standard(
            val text: String,
            handler: Callback<in Action, Value>
        ) : ActionLayout {
            /**
             * The callback parameter accepts Action or a supertype. An unchecked cast narrows it
             * to Callback<Action, Value> so that every variant's onClick returns one common type.
             */
            private val handler: Callback<Action, Value> = handler as Callback<Action, Value>

            override fun onClick(): Callback<Action, Value> {
                return handler
            }

            override fun toString(): String {
                return "Standard(text=$text, onClick=$handler)"
            }

            override fun hashCode(): Int {
                // Combines the same two fields that equals compares, using the usual 31
                // multiplier, so equal actions hash alike.
                return text.hashCode() * 31 + handler.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Standard) {
                    return false
                }
                if (text != other.text) {
                    return false
                }
                // Handlers are compared with their own equals, so two actions with the same text
                // but separate callback instances are unequal unless the callback type defines
                // equality.
                if (handler != other.handler) {
                    return false
                }
                return true
            }
        }

        class Email(
            val email: String,
            handler: Callback<in Action, Value>
        ) : ActionResult {
            private val handler: Callback<Action, Value> = handler as Callback<Action, Value>

            override fun onClick(): Callback<Action, Value> {
                return handler
            }

            override fun toString(): String {
                return "Email(email=$email, onClick=$handler)"
            }

            override fun hashCode(): Int {
                return email.hashCode() * 31 + handler.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Email) {
                    return false
                }
                if (email != other.email) {
                    return false
                }
                if (handler != other.handler) {
                    return false
                }
                return true
            }
        }

        class Flagged(
            val title: String,
            val flag: Boolean,
            val subtitle: String?,
            handler: Callback<in Action, Value>
        ) : ActionResult {
            private val handler: Callback<Action, Value> = handler as Callback<Action, Value>

            override fun onClick(): Callback<Action, Value> {
                return handler
            }

            override fun toString(): String {
                return "onActivityResized(onActivityLayout=$title, ICustomTabsCallback=$flag, onActivityResized=$subtitle, extraCallbackWithResult=$handler)"
            }

            override fun hashCode(): Int {
                val hashCode = title.hashCode()
                // the flag's hash comes from a method that is resolved by reflection and cached
                val flagHash: Int = try {
                    // On a cache hit, the reflective lookup is skipped. On a miss, the class is
                    // resolved from three computed arguments and its method taking a boolean is
                    // stored under the same key.
                    var method: Any? = ContactCounterpartThankYouActivity.reflectionCache.get(180614218)
                    if (method == null) {
                        val classId = 4974 - TextUtils.getTrimmedLength("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // The second argument is 21, 22 or 23 for positive, zero or negative
                        // scroll friction. The third subtracts the tap timeout's bits above 16
                        // from 44952.
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            classId,
                            22 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (44952 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                        ContactCounterpartThankYouActivity.reflectionCache.put(180614218, method)
                    }
                    (method as Method).invoke(null, flag) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so a failure inside the invoked method
                    // surfaces as its own exception rather than as the reflective wrapper.
                    throw e.cause ?: e
                }
                val subtitle = subtitle
                // Follows the same field order as equals, with a null subtitle counting as 0. For
                // example, title hash 1, flagHash 2, null subtitle and handler hash 3 give
                // ((1*31+2)*31+0)*31+3 = 31716.
                return ((hashCode * 31 + flagHash) * 31 + (subtitle?.hashCode() ?: 0)) * 31 + handler.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Flagged) {
                    return false
                }
                if (title != other.title) {
                    return false
                }
                if (flag != other.flag) {
                    return false
                }
                if (subtitle != other.subtitle) {
                    return false
                }
                if (handler != other.handler) {
                    return false
                }
                return true
            }
        }

        /**
         * Every variant returns the handler it was built with, already narrowed to this type.
         */
        fun onClick(): Callback<Action, Value>
        /**
         * Standard implements ActionLayout, while Email and Flagged implement ActionResult, which
         * decides where each variant may be used.
         */
        interface ActionLayout : Action
        interface ActionResult : Action
    }
}
