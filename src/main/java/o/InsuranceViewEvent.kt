/*
 * Lists the user actions on the insurance detail, each handled by a branch of
 * InsuranceViewModel.onEvent. The data classes carry what their handler needs, such as the tracked
 * screen name, the tapped row, or an insurance id or code, while the objects carry nothing.
 */
package o

import it.prima.secret.SecretString

/** What the user does on the insurance detail; screen is the tracked name of the screen. */
sealed class InsuranceViewEvent {
    data class OnPrimaryActionClick(val screen: String) : InsuranceViewEvent()

    data class OnSecondaryActionClick(val screen: String) : InsuranceViewEvent()

    data class OnItemClick(val item: InsuranceViewState.Item) : InsuranceViewEvent()

    /**
     * The id of the insurance that replaced this one; the handler looks it up in the local store.
     */
    data class OnCallToActionInsuranceLinkClick(val insuranceId: String) : InsuranceViewEvent()

    /**
     * The code's value becomes the subject of the customer care email.
     */
    data class OnCallToActionInterruptionClick(val insuranceCode: SecretString) : InsuranceViewEvent()

    data class OnActionClick(val action: InsuranceDetailAction) : InsuranceViewEvent()

    data object OnBackClick : InsuranceViewEvent()

    data object OnMoreInfoCallToActionShown : InsuranceViewEvent()

    data object OnMoreInfoCallToActionHidden : InsuranceViewEvent()

    data object OnCallToActionCustomerCareEmailClick : InsuranceViewEvent()

    /**
     * Cancels the request that the progress stands for.
     */
    data object OnProgressDismiss : InsuranceViewEvent()

    data object OnExternalLinkError : InsuranceViewEvent()

    /**
     * Sent once the screen has acted on a destination or link, so that neither is replayed.
     */
    data object OnDestinationReached : InsuranceViewEvent()

    data object OnSnackbarDismiss : InsuranceViewEvent()

    data object OnGuaranteesClick : InsuranceViewEvent()

    data object OnDocumentsClick : InsuranceViewEvent()

    data object OnPolicyDetailsClick : InsuranceViewEvent()

    data object OnShowAllActionsClick : InsuranceViewEvent()
}
