/*
 * Defines a closed set of values: one case carries a SecretString and eight are singletons.
 * Because the hierarchy is sealed, a when over these cases can be exhaustive without an else
 * branch. Each singleton overrides equality, hashing and toString with fixed results, so its hash
 * stays the same across runs and its printed form is a fixed label that differs from the object's
 * name.
 */
package o

import it.prima.secret.SecretString

sealed class SealedBase {

    /**
     * This is the only case with data, and two instances are equal exactly when their wrapped
     * values are equal.
     */
    class EmailChanged(val value: SecretString) : SealedBase() {

        override fun hashCode(): Int {
            // Hashing delegates to the wrapped value so that it agrees with equals below.
            return this.value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.EmailChanged) {
                return false
            } else if (this.value != other.value) {
                return false
            } else {
                return true
            }
        }

        override fun toString(): String {
            val value = this.value
            // The output includes whatever the wrapped value's toString returns.
            return "EmailChanged(value=$value)"
        }
    }

    object Resized : SealedBase() {

        override fun hashCode(): Int {
            // A constant hash works for a singleton because only one instance exists to compare
            // against.
            return 168667790
        }

        override fun equals(other: Any?): Boolean {
            // An identity match is the normal path, and the type check also returns true for the
            // same case.
            if (this === other) {
                return true
            } else if (other !is SealedBase.Resized) {
                return false
            } else {
                val resized: SealedBase.Resized = other
                return true
            }
        }

        override fun toString(): String {
            // This prints a label rather than the object's name, so logs show this text rather
            // than "Resized".
            return "onActivityResized"
        }
    }

    object Layout : SealedBase() {

        override fun hashCode(): Int {
            // Each singleton has its own fixed hash, and two cases sharing a constant would still
            // be told apart by equals.
            return 157475894
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.Layout) {
                return false
            } else {
                val layout: SealedBase.Layout = other
                return true
            }
        }

        override fun toString(): String {
            return "onActivityLayout"
        }
    }

    object Result : SealedBase() {

        override fun hashCode(): Int {
            return -779210554
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.Result) {
                return false
            } else {
                val result: SealedBase.Result = other
                return true
            }
        }

        override fun toString(): String {
            return "extraCallbackWithResult"
        }
    }

    object Callback : SealedBase() {

        override fun hashCode(): Int {
            return 1053965292
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.Callback) {
                return false
            } else {
                val callback: SealedBase.Callback = other
                return true
            }
        }

        override fun toString(): String {
            return "ICustomTabsCallback"
        }
    }

    object Minimized : SealedBase() {

        override fun hashCode(): Int {
            return -998297259
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.Minimized) {
                return false
            } else {
                val minimized = other
                return true
            }
        }

        override fun toString(): String {
            return "onMinimized"
        }
    }

    object NavigationEvent : SealedBase() {

        override fun hashCode(): Int {
            return -1505813316
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.NavigationEvent) {
                return false
            } else {
                val event: SealedBase.NavigationEvent = other
                return true
            }
        }

        override fun toString(): String {
            // When reading logs, map this label back to the NavigationEvent case. The same
            // mismatch between label and object name holds for every singleton here.
            return "onNavigationEvent"
        }
    }

    object ValidationResult : SealedBase() {

        override fun hashCode(): Int {
            return 958261987
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.ValidationResult) {
                return false
            } else {
                val result: SealedBase.ValidationResult = other
                return true
            }
        }

        override fun toString(): String {
            // No code in this hierarchy parses a label back into a case, so changing it affects
            // only printed output.
            return "onRelationshipValidationResult"
        }
    }

    object MessageReady : SealedBase() {

        override fun hashCode(): Int {
            return -486123439
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SealedBase.MessageReady) {
                return false
            } else {
                val ready: SealedBase.MessageReady = other
                return true
            }
        }

        override fun toString(): String {
            // Adding a new case to this hierarchy forces every exhaustive when over SealedBase to
            // handle it at compile time.
            return "onMessageChannelReady"
        }
    }
}
