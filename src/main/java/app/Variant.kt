/*
 * Declares sixteen singleton variants, each an object whose toString returns a fixed name and
 * whose hashCode returns a fixed constant. Because Variant is sealed, its direct subclasses are
 * limited to its own module and package. Equality goes by type, not by value: each variant equals
 * only an instance of its own object type. That keeps each fixed hash consistent with equals.
 */
package app

// Closed set of singleton variants; each keeps a fixed string form and hash code.
sealed class Variant {

    object Alpha : Variant() {
        /**
         * toString returns this literal as is, so the printed form does not depend on the Kotlin
         * object name.
         */
        override fun toString(): String = "extraCallback"

        /**
         * The identity check is a fast path; the is-check is what decides, so any Alpha instance
         * counts as equal and nothing else does.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Alpha

        /**
         * A source constant rather than an identity hash, so the value is the same on every run
         * and in every process.
         */
        override fun hashCode(): Int = -1099289817
    }

    object Beta : Variant() {
        override fun toString(): String = "onActivityLayout"

        override fun equals(other: Any?): Boolean = this === other || other is Beta

        override fun hashCode(): Int = 953592
    }

    object Gamma : Variant() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean = this === other || other is Gamma

        override fun hashCode(): Int = -1762261667
    }

    object Delta : Variant() {
        override fun toString(): String = "onActivityResized"

        override fun equals(other: Any?): Boolean = this === other || other is Delta

        override fun hashCode(): Int = 120267455
    }

    object Epsilon : Variant() {
        override fun toString(): String = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean = this === other || other is Epsilon

        override fun hashCode(): Int = -699840579
    }

    object Zeta : Variant() {
        override fun toString(): String = "onPostMessage"

        override fun equals(other: Any?): Boolean = this === other || other is Zeta

        override fun hashCode(): Int = -2036982458
    }

    object Eta : Variant() {
        override fun toString(): String = "onRelationshipValidationResult"

        override fun equals(other: Any?): Boolean = this === other || other is Eta

        override fun hashCode(): Int = 1127971633
    }

    object Theta : Variant() {
        override fun toString(): String = "onNavigationEvent"

        override fun equals(other: Any?): Boolean = this === other || other is Theta

        override fun hashCode(): Int = -1906373909
    }

    object Iota : Variant() {
        override fun toString(): String = "onMessageChannelReady"

        override fun equals(other: Any?): Boolean = this === other || other is Iota

        override fun hashCode(): Int = 937149217
    }

    object Kappa : Variant() {
        override fun toString(): String = "onMinimized"

        override fun equals(other: Any?): Boolean = this === other || other is Kappa

        override fun hashCode(): Int = -95360087
    }

    object Lambda : Variant() {
        override fun toString(): String = "onUnminimized"

        override fun equals(other: Any?): Boolean = this === other || other is Lambda

        override fun hashCode(): Int = -786888345
    }

    object Mu : Variant() {
        /**
         * This name and the ones for Epsilon and Nu share the same leading text, so code matching
         * on string form must compare whole strings, not prefixes.
         */
        override fun toString(): String = "ICustomTabsCallbackStub"

        override fun equals(other: Any?): Boolean = this === other || other is Mu

        override fun hashCode(): Int = -1843226909
    }

    object Nu : Variant() {
        override fun toString(): String = "ICustomTabsCallbackDefault"

        override fun equals(other: Any?): Boolean = this === other || other is Nu

        override fun hashCode(): Int = 1261001012
    }

    object Xi : Variant() {
        override fun toString(): String = "onWarmupCompleted"

        override fun equals(other: Any?): Boolean = this === other || other is Xi

        override fun hashCode(): Int = -1189086967
    }

    object Omicron : Variant() {
        override fun toString(): String = "asBinder"

        override fun equals(other: Any?): Boolean = this === other || other is Omicron

        override fun hashCode(): Int = -98923146
    }

    object Pi : Variant() {
        override fun toString(): String = "onTransact"

        override fun equals(other: Any?): Boolean = this === other || other is Pi

        /**
         * Like every other variant here, the hash is hard-coded; all sixteen constants differ, so
         * no two variants share a hash code in hash-based collections.
         */
        override fun hashCode(): Int = 819709270
    }
}
