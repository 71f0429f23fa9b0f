/*
 * Defines the closed set of WelraLin events, so a when over them can be exhaustive. Events
 * carrying a value are data classes that compare by that value, and value-free actions are
 * singleton objects.
 */
package o

import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.secret.SecretString

internal sealed class WelraLinEvent {
    data class OnOccupationSelected(val occupation: WelraLinOccupation) : WelraLinEvent()
    data class OnCivilStatusSelected(val civilStatus: WelraLinCivilStatus) : WelraLinEvent()
    /**
     * The year arrives as a plain Int with no range check here.
     */
    data class OnLicenseYearSelected(val licenseYear: Int) : WelraLinEvent()
    data class OnActivitySelected(val activity: WelraLinVehicleActivity) : WelraLinEvent()
    data class OnPhoneNumberChanged(val phoneNumber: SecretString) : WelraLinEvent()
    /**
     * Privacy and commercial consents are separate events, each carrying the checkbox's new state
     * rather than a toggle.
     */
    data class OnPrivacyCheckChanged(val isChecked: Boolean) : WelraLinEvent()
    data class OnCommercialCheckChanged(val isChecked: Boolean) : WelraLinEvent()

    /** The fast quote's own events: back, quit and the toolbar's close. */
    object BackPressed : WelraLinEvent()
    object QuitRequested : WelraLinEvent()
    object ClosePressed : WelraLinEvent()

    // Type-based equality with a fixed string form and hash.
    object OnContinueClicked : WelraLinEvent() {
        override fun toString(): String = "onActivityLayout"

        /**
         * Equality and the constant hash agree, so the object works as a stable key in sets and
         * maps.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OnContinueClicked

        override fun hashCode(): Int = -309821076
    }

    // Type-based equality with a fixed string form and hash.
    object OnCloseClicked : WelraLinEvent() {
        override fun toString(): String = "onPostMessage"

        override fun equals(other: Any?): Boolean = this === other || other is OnCloseClicked

        override fun hashCode(): Int = -789835988
    }
}
