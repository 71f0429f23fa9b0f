/*
 * Types passed between the save detail screen and whatever drives it: ViewState, built from
 * Summary, Guarantees, PriceBar and SaveCard, describes what is drawn. Event carries the user's
 * taps and the guarantee editor's result inward, and ViewEffect carries one-off navigation and
 * error requests outward. Every property here is a val, so a change means building a new value.
 */
package it.prima.feature.quotation.motor.detail

import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime

/** What the save screen shows: the summary, the guarantees, the price bar and the card below them. */
data class ViewState(
    val summary: Summary,
    val guarantees: Guarantees,
    val canChangeGuarantees: Boolean,
    val priceBar: PriceBar?,
    val card: SaveCard?,
)

/**
 * plateNumber and code stay wrapped in SecretString; documentsState is nullable, so a save may
 * come with no documents state.
 */
data class Summary(
    val saveId: String,
    val status: SaveStatus,
    val documentsState: DocumentsState?,
    val plateNumber: SecretString,
    val vehicleName: String,
    val vehicleType: Vehicle.Type,
    val code: SecretString,
    val effectiveDate: ZonedDateTime,
    val price: BigDecimal,
    val installmentName: String,
)

data class Guarantees(val guarantees: List<SaveGuarantee>, val vehicleType: Vehicle.Type)

/** The proceed bar: the price to pay, the full price, the installment's period and the discount's last day. */
data class PriceBar(
    val price: BigDecimal,
    val fullPrice: BigDecimal,
    val period: String,
    val discountExpirationDate: LocalDate?,
)

/** Where the save's documents stand. */
enum class DocumentsState { REQUESTED, SENT, APPROVED }

/** The card under the save's summary. */
sealed class SaveCard {
    /**
     * Requested and Sent share a parent, so a when can match any documents card at once; no card
     * here matches DocumentsState.APPROVED.
     */
    sealed class Documents : SaveCard() {
        data object Requested : Documents()
        data object Sent : Documents()
    }

    data object BankTransferRequested : SaveCard()

    data class MgmDiscount(val paymentInfo: SecretString, val spaceInfo: String) : SaveCard()
}

sealed class Event {
    data object ChangeGuaranteesClicked : Event()
    data object ProceedClicked : Event()
    data object DetailLinkClicked : Event()
    data class GuaranteeClicked(val guarantee: SaveGuarantee) : Event()
    /**
     * Carries only the save id, not the chosen guarantees.
     */
    data class EditGuaranteesResult(val saveId: String) : Event()
    data object UploadDocumentsClicked : Event()
    data object BankTransferDetailsClicked : Event()
}

sealed class ViewEffect {
    /**
     * Only documents still in the Requested state can be passed; SaveRequiredDocument.Approved is
     * excluded by the type.
     */
    data class PickDocuments(
        val saveId: String,
        val saveCode: SecretString,
        val documents: List<SaveRequiredDocument.Requested>,
    ) : ViewEffect()

    data class EditGuarantees(val data: QuotationRouter.GuaranteesSelectionData) : ViewEffect()

    data object GenericError : ViewEffect()

    data class StartPayment(val save: Save, val source: QuotationRouter.Origin) : ViewEffect()

    data class OpenDetail(val save: Save) : ViewEffect()

    /**
     * Carries the vehicle type with the single guarantee, as Guarantees does for the whole list.
     */
    data class ShowGuarantee(val guarantee: SaveGuarantee, val vehicleType: Vehicle.Type) : ViewEffect()

    data class ShowBankTransferDetails(val bankTransfer: PaymentMethodConfiguration.BankTransfer) : ViewEffect()
}
