/*
 * Models a screen's events as a closed hierarchy. Cases that carry data wrap one click payload: an
 * action, a call to action, an insurance id or code, or an mgm state. Cases with no payload are
 * singleton objects. Every case replaces toString with a fixed label, so logs show that label
 * instead of the class name. Because Event is sealed, an exhaustive when expression over it must
 * cover every case, including any case added later.
 */
package o

import it.prima.secret.SecretString

sealed class Event {
    /**
     * equals accepts any Initial, not just this reference, so a second instance still compares
     * equal. The constant hashCode keeps equal instances hashing alike. The other objects below
     * follow the same pattern.
     */
    object Initial : Event() {
        override fun toString(): String = "extraCallbackWithResult"
        override fun equals(other: Any?): Boolean = this === other || other is Initial
        override fun hashCode(): Int = -623604168
    }
    /**
     * As a data class, equality, hashCode and copy come from action alone. Only toString is
     * replaced, and its label differs from the class name.
     */
    data class ActionClick(val action: ClickAction) : Event() {
        override fun toString(): String = "OnActionClick(action=$action)"
    }
    data class

    /**
     * The declaration is split across a blank line but is still one data class. Two clicks with
     * the same insuranceId string compare equal.
     */
    InsuranceLinkClick(val insuranceId: String) : Event() {
        override fun toString(): String = "OnCallToActionInsuranceLinkClick(insuranceId=$insuranceId)"
    }

    data class CallToActionClick(val callToAction: CallToAction) : Event() {
        override fun toString(): String = "OnCallToActionClick(callToAction=$callToAction)"
    }
    data class MoreInfoCallToActionClick(val callToAction: CallToAction) : Event() {
        override fun toString(): String = "OnMoreInfoCallToActionClick(callToAction=$callToAction)"
    }
    /**
     * toString interpolates insuranceCode, so what a log shows depends entirely on SecretString's
     * own toString.
     */
    data class InterruptionClick(val insuranceCode: SecretString) : Event() {
        override fun toString(): String = "OnCallToActionInterruptionClick(insuranceCode=$insuranceCode)"
    }
    /**
     * Equality depends only on mgmState, so two clicks with equal states are indistinguishable.
     */
    data class MgmActionClick(val mgmState: MgmState) : Event() {
        override fun toString(): String = "OnMGMActionClick(mgmState=$mgmState)"
    }
    object RelationshipValidated : Event() {
        override fun toString(): String = "onRelationshipValidationResult"
        override fun equals(other: Any?): Boolean = this === other || other is RelationshipValidated
        override fun hashCode(): Int = -423238608
    }
    object Refreshed : Event() {
        override fun toString(): String = "onActivityResized"
        override fun equals(other: Any?): Boolean = this === other || other is Refreshed
        override fun hashCode(): Int = -1304913042
    }
    object Dismissed : Event() {
        override fun toString(): String = "onActivityLayout"
        override fun equals(other: Any?): Boolean = this === other || other is Dismissed
        override fun hashCode(): Int = -974045507
    }
    object Minimized : Event() {
        override fun toString(): String = "onMinimized"
        override fun equals(other: Any?): Boolean = this === other || other is Minimized
        override fun hashCode(): Int = 1843475267
    }
    object Unminimized : Event() {
        override fun toString(): String = "onUnminimized"
        override fun equals(other: Any?): Boolean = this === other || other is Unminimized
        override fun hashCode(): Int = -31492405
    }
    object Bound : Event() {
        override fun toString(): String = "asBinder"
        override fun equals(other: Any?): Boolean = this === other || other is Bound
        override fun hashCode(): Int = -1086200212
    }
    object Transacted : Event() {
        override fun toString(): String = "onTransact"
        override fun equals(other: Any?): Boolean = this === other || other is Transacted
        override fun hashCode(): Int = 1976899218
    }
    object PostMessage : Event() {
        override fun toString(): String = "onPostMessage"
        override fun equals(other: Any?): Boolean = this === other || other is PostMessage
        override fun hashCode(): Int = 491115050
    }
    object DescriptorRequested : Event() {
        override fun toString(): String = "getInterfaceDescriptor"
        override fun equals(other: Any?): Boolean = this === other || other is DescriptorRequested
        override fun hashCode(): Int = -579264406
    }
    object ProxyRequested : Event() {
        override fun toString(): String = "ICustomTabsCallbackStubProxy"
        override fun equals(other: Any?): Boolean = this === other || other is ProxyRequested
        override fun hashCode(): Int = -1678790564
    }
    object WarmupCompleted : Event() {
        override fun toString(): String = "onWarmupCompleted"
        override fun equals(other: Any?): Boolean = this === other || other is WarmupCompleted
        override fun hashCode(): Int = 373188527
    }
}
