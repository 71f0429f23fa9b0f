/*
 * Lists every input the owner data step can send as one sealed type, so a handler can switch over
 * them exhaustively. The two objects carry nothing; each data class carries the changed or
 * selected value.
 */
package o

import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.secret.SecretString

/** What the user does on the fast quote's owner data step. */
internal sealed class OwnerAction {
    data class PhoneNumberChanged(val phone: SecretString) : OwnerAction()
    data class OccupationSelected(val value: WelraLinOccupation) : OwnerAction()
    data class ActivitySelected(val value: WelraLinVehicleActivity) : OwnerAction()
    data class CivilStatusSelected(val value: WelraLinCivilStatus) : OwnerAction()
    data class LicenseYearSelected(val value: Int) : OwnerAction()
    /**
     * Carries no year: choosing no license is its own case rather than a special value of
     * LicenseYearSelected.
     */
    object NoLicenseSelected : OwnerAction()
    object PrivacyLinkClicked : OwnerAction()
    data class CommercialCheckboxChanged(val value: Boolean) : OwnerAction()
    data class PrivacyCheckboxChanged(val value: Boolean) : OwnerAction()
}
