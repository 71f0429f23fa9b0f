package it.prima.feature.contacts

import it.prima.feature.insurance.motor.model.Insurance

/**
 * The contacts tab: the road assistance numbers of each insurance, whether the insurance claims
 * entries are offered, the claims sheet that is open and the screen that was asked for.
 */
data class ViewState(
    val roadAssistanceObservers: List<RoadAssistanceContact>,
    val canShowInsurance: Boolean,
    val newClaimsViewAction: NewClaimsViewAction?,
    val onClaimsViewActionRequested: ClaimsViewActionRequested?,
) {
    sealed class NewClaimsViewAction {
        /** The claims office's contacts, with the entry to report a claim by e-mail. */
        data class ClaimsOffice(val phoneNumber: String, val email: String) : NewClaimsViewAction()

        /** The insurances for which road assistance can be requested. */
        data class RoadAssistance(val insurances: List<Insurance>, val phoneNumber: String) : NewClaimsViewAction()
    }

    sealed class ClaimsViewActionRequested {
        object CymeLioAction : ClaimsViewActionRequested()

        data class ClaimsRoadAssistanceAction(val insurance: Insurance) : ClaimsViewActionRequested()

        /** [reportClaimData] is the e-mail address the report is sent to. */
        data class ClaimsReportAction(val reportClaimData: String) : ClaimsViewActionRequested()
    }
}
