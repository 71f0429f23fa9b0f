/*
 * Represents a mode that is either Unspecified, one shared object, or Specified, a year plus eight
 * boolean flags, so a when over FullscreenMode needs only these two branches.
 */
package o

import java.time.ZonedDateTime

internal sealed class FullscreenMode {

    object Unspecified : FullscreenMode() {
        override fun toString(): String = "ICustomTabsCallback"

        /**
         * Equality holds for any Unspecified instance, and the fixed hash keeps equal values
         * hashing alike.
         */
        override fun equals(other: Any?): Boolean = other is Unspecified

        override fun hashCode(): Int = 1396934153
    }

    /**
     * An omitted year is taken from the current date at each construction, and equality covers all
     * nine fields.
     */
    data class Specified(
        val year: Int = ZonedDateTime.now().year,
        val firstFlag: Boolean = false,
        val secondFlag: Boolean = false,
        val thirdFlag: Boolean = false,
        val fourthFlag: Boolean = false,
        val fifthFlag: Boolean = false,
        val sixthFlag: Boolean = false,
        val seventhFlag: Boolean = false,
        val eighthFlag: Boolean = false
    ) : FullscreenMode() {
        // Keeps the labels this type has always printed.
        override fun toString(): String =
            "extraCallbackWithResult(ICustomTabsCallback=$year, extraCallback=$firstFlag, " +
                "extraCallbackWithResult=$secondFlag, onActivityLayout=$thirdFlag, " +
                "onActivityResized=$fourthFlag, onMessageChannelReady=$fifthFlag, " +
                "onNavigationEvent=$sixthFlag, onMinimized=$seventhFlag, " +
                "onRelationshipValidationResult=$eighthFlag)"
    }
}
