package o

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import java.math.BigDecimal

/**
 * Each subtype is a one-off effect for the payment screen. Object cases carry no payload; data
 * classes carry what the handler needs.
 */
sealed class PaymentEffect {
    object RequestGooglePay : PaymentEffect()

    data class OpenDocument(val document: Document) : PaymentEffect()

    data class ShowPaymentError(val error: PaymentError) : PaymentEffect()

    data class OpenLegalNotes(val legalNotes: List<LegalNote>) : PaymentEffect()

    data class OpenHomeQuoteDetails(val homeSave: HomeSave) : PaymentEffect()

    data class OpenExternalLink(val externalLink: ExternalLink) : PaymentEffect()

    object ShowGenericError : PaymentEffect()

    object ShowProgress : PaymentEffect()

    object StopProgress : PaymentEffect()

    object ShowPaymentSuccess : PaymentEffect()

    data class PerformBraintreeThreeDSecureVerification(val request: ThreeDSecureVerificationRequest) : PaymentEffect()

    data class OpenAddCardScreen(val request: AddCardRequest) : PaymentEffect()

    /**
     * The amount travels as BigDecimal, so it keeps its exact decimal value up to the nonce
     * request.
     */
    data class CreateGooglePayNonce(val amount: BigDecimal) : PaymentEffect()

    object Close : PaymentEffect()

    object OpenCustomerCare : PaymentEffect()

    data class OpenQuoteDetails(val save: Save) : PaymentEffect()

    object OpenPrivacyPolicy : PaymentEffect()
}
