/*
 * Every user action the contacts tab reports to ContactsViewModel.onEvent. The objects carry
 * nothing; the data classes carry the tapped contact, number, e-mail or insurance.
 */
package common

import it.prima.feature.contacts.RoadAssistanceContact
import it.prima.feature.insurance.motor.model.Insurance

/** The contacts tab's user actions, as its fragment sends them. */
sealed class ContactsViewEvent {
    object ClaimsRoadAssistanceInfoRequest : ContactsViewEvent()
    object CustomerCareInfoRequest : ContactsViewEvent()
    object ComplaintsInfoRequest : ContactsViewEvent()
    object AppDataInfoRequest : ContactsViewEvent()
    object MotorClaimsFaqsInfoRequest : ContactsViewEvent()
    object InsuranceClaimsInfoRequest : ContactsViewEvent()
    object InsuranceClaimsViewActionRequest : ContactsViewEvent()
    object ClaimsReportViewActionRequest : ContactsViewEvent()
    object ContactsDialogDismissed : ContactsViewEvent()
    /**
     * Sent after the fragment has acted on a requested claims action, so that the view model
     * clears it and it is not acted on twice.
     */
    object ActionHandled : ContactsViewEvent()
    data class RoadAssistanceExpandRequest(val contact: RoadAssistanceContact) : ContactsViewEvent()
    data class ContactsDialogPhoneNumberClicked(val phoneNumber: String) : ContactsViewEvent()
    data class ContactsDialogEmailClicked(val email: String) : ContactsViewEvent()
    data class RoadAssistanceRequested(val insurance: Insurance) : ContactsViewEvent()
}
