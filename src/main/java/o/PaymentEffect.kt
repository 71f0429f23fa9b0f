/*
 * Closed set of one-off effects that a payment flow can emit. They cover navigation to documents,
 * legal notes, home or motor details, the dashboard, info or an external link; starting Google
 * Pay, PayPal, 3-D Secure or card entry; showing payment, method-change, browser or delete
 * results; and expanding a bottom sheet. Objects carry no data, and data classes carry the payload
 * the handler needs. Being sealed, it allows an exhaustive when.
 */
package o

import it.prima.domain.documents.Document
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.payment.legalnotes.LegalNote
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import java.math.BigDecimal
import shared.CreditCardRequest

sealed class PaymentEffect {
    object StartGooglePay : PaymentEffect()

    data class OpenDocuments(val document: Document) : PaymentEffect()

    data class ShowPaymentError(val error: PaymentError) : PaymentEffect()

    data class OpenLegalNotes(val legalNotes: List<LegalNote>) : PaymentEffect()

    data class OpenHomeDetails(val save: HomeSave) : PaymentEffect()

    data class OpenExternalLink(val link: ExternalLink) : PaymentEffect()

    /** The processor's verification of a stored card's nonce for the amount to charge. */
    data class StartThreeDSecure(val nonce: String, val amount: BigDecimal) : PaymentEffect()

    data class AddCard(val configuration: CreditCardRequest) : PaymentEffect()

    object StartPayPal : PaymentEffect()

    object OpenDashboard : PaymentEffect()

    object OpenInfo : PaymentEffect()

    data class OpenMotorDetails(val save: Save) : PaymentEffect()

    object ShowPaymentMethodChangedError : PaymentEffect()

    object ShowNoBrowserError : PaymentEffect()

    object ShowDeleteMethodError : PaymentEffect()

    object ShowDeleteMethodSuccess : PaymentEffect()

    object ExpandBottomSheet : PaymentEffect()
}
