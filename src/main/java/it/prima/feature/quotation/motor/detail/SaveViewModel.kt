package it.prima.feature.quotation.motor.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.GetInsuranceById
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import app.SaveSource
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.feature.quotation.motor.save.model.SaveProvidedDiscount
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.Cbor
import o.CurrencyFormatter
import o.TotalPricesHelper
import o.Tracker

@HiltViewModel
open class SaveViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    save: Save,
    @Named("summary_source") private val router: QuotationRouter.Origin,
    private val tracker: Tracker,
    private val getInsuranceById: GetInsuranceById,
    private val saveRepository: SaveSource
) : ViewModel() {

    // Every update is persisted so the state survives process death.
    private var state: InternalState =
        savedStateHandle.get<ByteArray>("internal_state")
            ?.let { Cbor.decodeFromByteArray(InternalState.serializer(), it) }
            ?: InternalState(save)
        set(value) {
            savedStateHandle.set(
                "internal_state",
                Cbor.encodeToByteArray(InternalState.serializer(), value)
            )
            field = value
        }

    val stateEvents: MutableStateFlow<ViewState> = MutableStateFlow(buildViewState(state))

    val viewState: MutableSharedFlow<ViewEffect> = MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST)

    private val Save.proceedAction: ProceedAction?
        get() {
            if (isPayable) {
                return ProceedAction.PAYMENT
            }
            return when (requiredDocuments()?.let { documentsState(it) }) {
                null -> null
                DocumentsState.REQUESTED -> ProceedAction.UPLOAD_DOCUMENTS
                else -> null
            }
        }

    private val Save.isPayable: Boolean
        get() = actions.any {
            it is SaveAction.Pay || it is SaveAction.Book || it is SaveAction.PreAuthorize || it is SaveAction.PaySubstitution
        }

    private fun pickDocuments() {
        val requestedDocuments = state.save.requiredDocuments()
            ?.filterIsInstance<SaveRequiredDocument.Requested>()
            .takeUnless { it.isNullOrEmpty() }
            ?: run {
                reportError(
                    IllegalStateException(
                        "The pick documents screen can be opened only if there are requested documents."
                    )
                )
                return
            }

        viewState.tryEmit(
            ViewEffect.PickDocuments(
                state.save.id,
                state.save.code,
                requestedDocuments
            )
        )
    }

    init {
        if (!state.hasTrackedViewEvents) {
            val summaryParams = mutableSetOf(
                "risk_type" to save.riskType.name,
                "save_status" to save.status.javaClass.simpleName
            )
            router.value?.let { summaryParams.add("source" to it) }

            tracker.trackEvent(
                "view_save_summary_page",
                *summaryParams.toTypedArray()
            )

            if (stateEvents.value.canChangeGuarantees) {
                tracker.trackEvent("view_save_change_guarantees_action")
            }

            stateEvents.value.priceBar?.let { priceBar ->
                tracker.trackEvent(
                    "view_save_price_bottom_bar",
                    "has_discount_banner_visible" to (priceBar.discountExpirationDate != null),
                    "has_discounted_price_visible" to (
                        priceBar.price !=
                            priceBar.fullPrice
                        )
                )
            }

            when (stateEvents.value.card) {
                SaveCard.Documents.Sent -> tracker.trackEvent("view_cta_docs_sent")
                SaveCard.Documents.Requested -> tracker.trackEvent("view_cta_docs_requested")
                else -> Unit
            }
            state = state.copy(hasTrackedViewEvents = true)
        }
    }

    fun onEvent(event: Event) = when (event) {
        Event.ChangeGuaranteesClicked -> {
            tracker.trackEvent(
                "tap_save_change_guarantees_action"
            )

            viewState.tryEmit(
                state.save.quotePriceConfiguration
                    ?.let {
                        ViewEffect.EditGuarantees(
                            QuotationRouter.GuaranteesSelectionData(
                                state.save.quoteId,
                                state.save.vehicle.vehicleType,
                                it,
                                state.save.id,
                                QuotationRouter.GuaranteeSelectionSource.SAVE
                            )
                        )
                    }
                    ?: ViewEffect.GenericError
            )
            Unit
        }
        Event.ProceedClicked -> {
            when (state.save.proceedAction) {
                ProceedAction.PAYMENT -> {
                    tracker.trackEvent(
                        "tap_save_proceed_action"
                    )

                    viewState.tryEmit(
                        ViewEffect.StartPayment(
                            state.save,
                            router
                        )
                    )
                }
                ProceedAction.UPLOAD_DOCUMENTS -> {
                    tracker.trackEvent(
                        "tap_save_proceed_action"
                    )

                    pickDocuments()
                }
                null -> reportError(
                    IllegalStateException("The proceed action shouldn't be null if the proceed button was clicked.")
                )
            }
            Unit
        }
        Event.DetailLinkClicked -> {
            tracker.trackEvent(
                "tap_save_detail_link",
                "source" to "save_summary"
            )

            viewState.tryEmit(
                ViewEffect.OpenDetail(state.save)
            )
            Unit
        }
        is Event.GuaranteeClicked -> {
            tracker.trackEvent(
                "tap_save_guarantee",
                "slug" to event.guarantee.slug
            )

            viewState.tryEmit(
                ViewEffect.ShowGuarantee(
                    event.guarantee,
                    state.save.vehicle.vehicleType
                )
            )
            Unit
        }
        is Event.EditGuaranteesResult -> {
            viewModelScope.launch(
                Dispatchers.Main.immediate,
                CoroutineStart.DEFAULT
            ) {
                val updatedSave = saveRepository.fetchSave(event.saveId)
                if (updatedSave != null) {
                    state = state.copy(save = updatedSave)
                    stateEvents.value = buildViewState(state)
                } else {
                    reportError(IllegalStateException("The Save should not be null onEditGuaranteesResult"))
                }
            }
            Unit
        }
        Event.UploadDocumentsClicked -> {
            pickDocuments()
        }
        Event.BankTransferDetailsClicked -> {
            state
                .save
                .acceptedPaymentMethodConfigurations
                .filterIsInstance<PaymentMethodConfiguration.BankTransfer>()
                .firstOrNull()
                ?.let {
                    viewState.tryEmit(
                        ViewEffect.ShowBankTransferDetails(it)
                    )
                }
                ?: reportError(IllegalStateException("Missing bank transfer details"))
            Unit
        }
    }

    private enum class ProceedAction {
        PAYMENT,
        UPLOAD_DOCUMENTS
    }

    @Serializable
    internal data class InternalState(
        val save: Save,
        val hasTrackedViewEvents: Boolean = false
    )

    private fun buildViewState(state: InternalState): ViewState =
        ViewState(
            state.save.toSummary(),
            Guarantees(state.save.guarantees, state.save.vehicle.vehicleType),
            state.save.actions.any { it is SaveAction.ChangeGuarantees },
            state.save.toPriceBar(),
            state.save.toDocumentsCta()
        )

    private fun Save.toSummary(): Summary {
        val vehicle = vehicle
        return Summary(
            id,
            status,
            requiredDocuments()?.let { documentsState(it) },
            vehicle.plateNumber,
            "${vehicle.brandName} ${vehicle.modelName}",
            vehicle.vehicleType,
            code,
            effectiveDate,
            TotalPricesHelper.getCoverageAmounts(totalPrices).amountToBePaid,
            installmentConfiguration.labels.name
        )
    }

    private fun Save.toPriceBar(): PriceBar? {
        if (proceedAction == null) {
            return null
        }
        val upcomingDate: ZonedDateTime? = listOfNotNull(earlyDiscountExpirationDate)
            .filter { it.isAfter(ZonedDateTime.now()) }
            .minOrNull()
        return PriceBar(
            TotalPricesHelper.getCoverageAmounts(totalPrices).amountToBePaid,
            TotalPricesHelper.getCoverageAmounts(totalPrices).fullAmount,
            installmentConfiguration.labels.period,
            upcomingDate?.toLocalDate()
        )
    }

    private fun Save.toDocumentsCta(): SaveCard? {
        val documentsState = requiredDocuments()?.let { documentsState(it) }
        if (documentsState != null) {
            return when (documentsState) {
                DocumentsState.REQUESTED -> SaveCard.Documents.Requested
                DocumentsState.SENT -> SaveCard.Documents.Sent
                DocumentsState.APPROVED -> null
            }
        }

        if ((status as? SaveStatus.Purchasable)?.hasRequestedBankTransfer == true) {
            return SaveCard.BankTransferRequested
        }

        val mgm = providedDiscounts.filterIsInstance<SaveProvidedDiscount.Mgm>().firstOrNull() ?: return null
        // The insurance is read after the state is built, without holding the main thread; the card shows once it is read.
        viewModelScope.launch(Dispatchers.Main) {
            val insurance = runCatching { getInsuranceById.execute(mgm.originalInsuranceId) }.getOrNull() ?: return@launch

            stateEvents.value = stateEvents.value.copy(
                card = SaveCard.MgmDiscount(
                    SecretString(CurrencyFormatter.formatAmount(mgm.amount.toBigDecimal())),
                    insurance.vehicle.plateNumber.value
                )
            )
        }
        return null
    }

    companion object
}

/** The documents that the save's upload action asks for; null when the save has no such action. */
internal fun Save.requiredDocuments(): List<SaveRequiredDocument>? =
    actions.filterIsInstance<SaveAction.UploadDocuments>().firstOrNull()?.requiredDocuments

/** Any document still to send makes them requested; none left to send, they are sent; all approved, approved. */
internal fun documentsState(documents: List<SaveRequiredDocument>): DocumentsState = when {
    documents.any { it is SaveRequiredDocument.Requested } -> DocumentsState.REQUESTED
    documents.isEmpty() -> DocumentsState.SENT
    else -> DocumentsState.APPROVED
}
