/*
 * Defines a closed set of singleton screen events. Each one has a fixed toString label, equality
 * by type and a constant hashCode.
 */
package o

sealed class ScreenEvent {
    object CustomTabsCallback : ScreenEvent() {
        override fun toString(): String = "ICustomTabsCallback"

        /**
         * Any instance of this type counts as equal, not just the singleton reference, so a second
         * instance made outside the object declaration still matches.
         */
        override fun equals(other: Any?): Boolean = this === other || other is CustomTabsCallback

        /**
         * This value is constant and stays consistent with the type-based equals above.
         */
        override fun hashCode(): Int = -1409405871
    }

    object ExtraCallback : ScreenEvent() {
        override fun toString(): String = "extraCallback"

        override fun equals(other: Any?): Boolean = this === other || other is ExtraCallback

        override fun hashCode(): Int = 663639759
    }

    object ExtraCallbackWithResult : ScreenEvent() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean = this === other || other is ExtraCallbackWithResult

        override fun hashCode(): Int = 1457693914
    }

    object MessageChannelReady : ScreenEvent() {
        override fun toString(): String = "onMessageChannelReady"

        override fun equals(other: Any?): Boolean = this === other || other is MessageChannelReady

        override fun hashCode(): Int = 894322741
    }

    object ActivityResized : ScreenEvent() {
        override fun toString(): String = "onActivityResized"

        override fun equals(other: Any?): Boolean = this === other || other is ActivityResized

        override fun hashCode(): Int = 1853352361
    }

    object ActivityLayout : ScreenEvent() {
        override fun toString(): String = "onActivityLayout"

        override fun equals(other: Any?): Boolean = this === other || other is ActivityLayout

        override fun hashCode(): Int = -269344901
    }
}
