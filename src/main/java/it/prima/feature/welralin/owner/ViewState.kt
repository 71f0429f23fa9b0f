/*
 * Holds one immutable snapshot of a form's screen state: three dropdowns, an optional license
 * choice with its selectable years, a phone number with its error flag, and two checkboxes,
 * updated by copying.
 */
package it.prima.feature.welralin.owner

import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here, including SecretString and the generic
 * dropdown state, to be serializable as well.
 */
@Serializable
internal data class ViewState(
    val occupation: DropdownViewState<WelraLinOccupation>,
    val activity: DropdownViewState<WelraLinVehicleActivity>,
    val civilStatus: DropdownViewState<WelraLinCivilStatus>,
    val selectedLicense: SelectedLicenseViewState?,
    val possibleLicenseYears: List<Int>,
    val isNoLicenseWarningShown: Boolean,
    val phoneNumber: SecretString?,
    val showPhoneNumberError: Boolean,
    val isPrivacyCheckboxChecked: Boolean,
    val isCommercialCheckboxChecked: Boolean,
)
