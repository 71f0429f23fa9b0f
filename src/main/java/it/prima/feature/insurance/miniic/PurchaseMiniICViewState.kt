package it.prima.feature.insurance.miniic

import it.prima.feature.insurance.miniic.thankyou.PurchaseMiniIcThankYouActivity
import it.prima.secret.SecretString
import o.DocumentAddress

/** What the mini IC purchase screen shows. */
sealed class ViewState {
    data object Loading : ViewState()

    /** The offer: the vehicle, until when it can be added, and its price. */
    data class Details(
        val plate: SecretString,
        val model: String,
        val expirationDate: String,
        val details: String,
        val expanded: Boolean,
    ) : ViewState()

    /** Bought with a save's payment: charged on the card, effective from the insurance's start. */
    data class Saved(
        val model: String,
        val expirationDate: String,
        val details: String,
        val cardNumber: String,
        val expanded: Boolean,
    ) : ViewState()

    data class NavigateToThankYou(val payload: PurchaseMiniIcThankYouActivity.Source) : ViewState()
}

/** What the screen does once. */
sealed class ViewEffect {
    data class OpenDocument(val document: DocumentAddress) : ViewEffect()

    data object ShowGenericError : ViewEffect()

    data object NavigateToDashboard : ViewEffect()

    data object Close : ViewEffect()
}
