/*
 * Defines the closed set of actions a claim form screen can report: clicks on fields and buttons,
 * new values for claim time, place, free-text details and foreign country, the screen being shown,
 * and back presses. Actions with no argument are singleton objects with hand-written toString,
 * equals and hashCode. Actions that carry a value are data classes with internal constructors, so
 * only code in the same module can create them.
 */
package app

import common.Result
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.search.city.ForeignCountry
import java.time.LocalTime

/**
 * Because the class is sealed, every subtype is declared here, so a when over ClaimFormAction with
 * one branch per subtype needs no else branch.
 */
sealed class ClaimFormAction {
    object OnClaimTimeClicked : ClaimFormAction() {
        override fun toString(): String = "onRelationshipValidationResult"

        /**
         * Equality goes by type, not only by identity, so any instance of OnClaimTimeClicked
         * compares equal; the fixed hashCode below keeps equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OnClaimTimeClicked

        override fun hashCode(): Int = -116706120
    }

    /**
     * As a data class, two of these actions are equal whenever their LocalTime values are equal.
     */
    data class OnClaimTimeChanged internal constructor(internal val claimTime: LocalTime) : ClaimFormAction()

    object OnForeignCountryClicked : ClaimFormAction() {
        override fun toString(): String = "onMessageChannelReady"

        override fun equals(other: Any?): Boolean = this === other || other is OnForeignCountryClicked

        override fun hashCode(): Int = -112959181
    }

    object OnConfirmClicked : ClaimFormAction() {
        override fun toString(): String = "onPostMessage"

        override fun equals(other: Any?): Boolean = this === other || other is OnConfirmClicked

        override fun hashCode(): Int = -311785981
    }

    /**
     * The place is a common.Result typed by ForeignCountry and City, so one action type covers
     * both kinds of place.
     */
    data class OnClaimPlaceChanged internal constructor(
        internal val claimPlace: Result<ForeignCountry, City>
    ) : ClaimFormAction()

    data class OnOtherDetailsChanged internal constructor(internal val text: String) : ClaimFormAction()

    object OnOtherDetailsClicked : ClaimFormAction() {
        override fun toString(): String = "onMinimized"

        override fun equals(other: Any?): Boolean = this === other || other is OnOtherDetailsClicked

        override fun hashCode(): Int = 949883515
    }

    /**
     * Carries the same kind of text as OnOtherDetailsChanged but is a separate type, so a when can
     * treat the two cases differently.
     */
    data class OnOtherDetailsDoneEditing internal constructor(internal val text: String) : ClaimFormAction()

    data class OnForeignCountryChanged internal constructor(
        internal val foreignCountry: Country
    ) : ClaimFormAction()

    object OnScreenShown : ClaimFormAction() {
        override fun toString(): String = "asBinder"

        override fun equals(other: Any?): Boolean = this === other || other is OnScreenShown

        override fun hashCode(): Int = 173775366
    }

    object OnBackClicked : ClaimFormAction() {
        override fun toString(): String = "extraCallback"

        override fun equals(other: Any?): Boolean = this === other || other is OnBackClicked

        override fun hashCode(): Int = -1761373809
    }

    object OnClaimPlaceClicked : ClaimFormAction() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean = this === other || other is OnClaimPlaceClicked

        override fun hashCode(): Int = -1757626870
    }
}
