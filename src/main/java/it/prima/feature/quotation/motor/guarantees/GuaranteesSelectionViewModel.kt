/*
 * Runs the guarantee-selection screen of a motor quote. It keeps the current price configuration
 * in a state flow, maps each state to a view state, and turns user events into state updates or
 * one-shot side effects. Proceeding checks whether the quote has expired and whether continuity
 * applies, then creates a save through the analytics service. The save's status, its documents
 * status and the entry source decide the next side effect. Each state is written as CBOR into the
 * saved-state handle and read back on construction, and analytics compare the saved selection with
 * the price the screen opened with.
 */
package it.prima.feature.quotation.motor.guarantees

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import common.AnalyticsService
import o.AppLogger
import common.ContentIdentityProvider
import common.DecoderState
import common.DocumentsStatus
import shared.AnalyticsTracker
import common.GetQuoteResult
import common.GuaranteesSelectionEvent
import common.ReflectionCache
import app.IssuingCompanyRepository
import common.GuaranteesSelectionSideEffect
import common.defaultOptionsFor
import common.dependentSlugs
import common.fullGuaranteeAmount
import common.fullSurchargeAmount
import common.guaranteeAmount
import common.guaranteeConfigurations
import common.isCancelled
import common.isClosed
import common.isPaid
import common.priceBlockFor
import common.requiredDocuments
import common.selectGuarantee
import common.substitutionGuaranteeAmount
import common.substitutionSurchargeAmount
import common.sumOfDecimals
import common.surchargeAmount
import common.surcharges
import common.toDocumentsStatus

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.domain.motor.quotation.model.QuoteGuaranteeBooleanOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteeListOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePrice
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.QuotationRouter

import arrow.core.NonEmptyList
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import java.time.ZonedDateTime
import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.Cbor

/**
 * Open so that onEvent can be overridden. The injected data fixes the quote, the vehicle type, the
 * entry source and the starting price configuration for one screen instance.
 */
@HiltViewModel
open class GuaranteesSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val data: QuotationRouter.GuaranteesSelectionData,
    private val analyticsService: AnalyticsService,
    private val tracker: AnalyticsTracker,
    private val issuingCompanyRepository: IssuingCompanyRepository,
    private val contentIdentityProvider: ContentIdentityProvider,
) : ViewModel() {
    /**
     * Seeded by restoreState, so after process death the stored state replaces the values from
     * data, including the page-view and payment flags.
     */
    private val internalState = MutableStateFlow(
        restoreState(data.quoteId, data.vehicleType, data.quotePriceConfiguration)
    )

    // Price the screen was opened with, used to measure the changes made by the user.
    private val basePrice = data.quotePriceConfiguration.selectedPrice()

    /**
     * Recomputed from each state, and emitted only when the new ViewState differs by equals from
     * the previous one.
     */
    internal val viewState: Flow<ViewState> = internalState.map { toViewState(it) }.distinctUntilChanged()

    /**
     * With no subscriber a shared flow without replay drops emissions, so side effects sent while
     * the UI is not collecting are lost. With a slow subscriber, only the latest 100 side effects
     * are kept.
     */
    private val sideEffectFlow = MutableSharedFlow<GuaranteesSelectionSideEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view of the side-effect flow, so only send can emit.
     */
    val sideEffects: Flow<GuaranteesSelectionSideEffect>
        get() = sideEffectFlow

    /**
     * Carries newSaveId, which stays null until a save succeeds and then emits once per new id.
     */
    val result: Flow<Result> = internalState.map { Result(it.newSaveId) }.distinctUntilChanged()

    /**
     * The collector starts after internalState is seeded, so the restored or initial state is
     * written back as well.
     */
    init {
        // Every new state is persisted so that it survives process death.
        internalState
            .onEach { current ->
                savedStateHandle[INTERNAL_STATE_KEY] =
                    Cbor.encodeToByteArray(InternalState.serializer(), current)
            }
            .launchIn(viewModelScope)
        // Because hasSentPageViewEvent is persisted, a ViewModel rebuilt from saved state does not
        // track the page view a second time.
        trackPageView(toViewState(state))
    }

    private val state: InternalState
        get() = internalState.value

    /**
     * Both select overloads are resolved by the event payload type. ContinuityFlowDismissed leaves
     * state untouched, so the user stays on the screen with the current selection.
     */
    open fun onEvent(event: GuaranteesSelectionEvent): Unit = when (event) {
        is GuaranteesSelectionEvent.GuaranteeClicked -> select(event.value)
        is GuaranteesSelectionEvent.InstallmentConfigurationSelected -> select(event.value)
        // Proceeding may end in an expiry notice, the continuity dialog or a save request.
        GuaranteesSelectionEvent.ProceedClicked -> proceed()
        GuaranteesSelectionEvent.MessagesClicked -> showDetails()
        is GuaranteesSelectionEvent.ContinuityFlowConfirmed -> startNewSave(event.slugs)
        // Whether an exit dialog appears depends on the entry source.
        GuaranteesSelectionEvent.BackPressed -> onBackPressed()
        // Sent after the user confirms the exit dialog.
        GuaranteesSelectionEvent.ExitConfirmed -> close()
        GuaranteesSelectionEvent.ContinuityFlowDismissed -> Unit
        // The companies are fetched on demand each time, with no caching here.
        GuaranteesSelectionEvent.IssuingCompanyInfoClicked -> loadList()
        is GuaranteesSelectionEvent.PriceConfigurationChanged -> updatePriceConfiguration(event.priceConfiguration)
    }

    /**
     * Replaces the whole configuration and clears loading, leaving newSaveId and the tracking
     * flags as they are.
     */
    private fun updatePriceConfiguration(priceConfiguration: QuotePriceConfiguration) {
        internalState.update { it.copy(priceConfiguration = priceConfiguration, isLoading = false) }
    }

    /**
     * The side effect is sent only after the repository call returns; an exception from it is not
     * caught here.
     */
    private fun loadList() {
        viewModelScope.launch {
            val items = issuingCompanyRepository.getIssuingCompanies()
            send(GuaranteesSelectionSideEffect.ShowCompensationTypeExplanation(items))
        }
    }

    private fun showDetails() {
        send(GuaranteesSelectionSideEffect.OpenMonthlyInfo)
    }

    /**
     * The order matters: an expired quote stops before the continuity check, and either check
     * returning prevents createSave.
     */
    private fun proceed() {
        tracker.track("tap_guarantee_proceed")
        val priceConfiguration = state.priceConfiguration
        if (priceConfiguration.isExpired) {
            send(GuaranteesSelectionSideEffect.QuoteExpired)
            return
        }

        // Taken from the opening price, not the current one. Example: base selection {A}, current
        // {A, B} with B main, gives the continuity dialog.
        val selectedSlugs = basePrice.selectedGuarantees.keys
        if (needsContinuityDialog(priceConfiguration, selectedSlugs)) {
            send(GuaranteesSelectionSideEffect.ShowContinuityFlow(priceConfiguration, selectedSlugs))
            return
        }

        createSave(priceConfiguration, SaveTrigger.GUARANTEES)
    }

    /**
     * Each slug is applied in turn with selectGuarantee to the current configuration. An empty set
     * saves the configuration unchanged. The result reaches state only through createSave.
     */
    private fun startNewSave(slugs: Set<QuoteGuaranteeSlug>) {
        var priceConfiguration = state.priceConfiguration
        for (slug in slugs) {
            priceConfiguration = priceConfiguration.selectGuarantee(slug)
        }
        createSave(priceConfiguration, SaveTrigger.INSURANCE_CONTINUITY_DIALOG)
    }

    /**
     * The exit dialog is told whether a save was already created, which onSaveCreated records in
     * hasOpenedPaymentOnce.
     */
    private fun onBackPressed() {
        val sideEffect = if (shouldConfirmExit) {
            GuaranteesSelectionSideEffect.ShowExitDialog(state.hasOpenedPaymentOnce)
        } else {
            GuaranteesSelectionSideEffect.Close
        }
        send(sideEffect)
    }

    private fun close() {
        send(GuaranteesSelectionSideEffect.Close)
    }

    /**
     * True when a required guarantee that was not selected in the base price is selected now.
     */
    private fun needsContinuityDialog(
        priceConfiguration: QuotePriceConfiguration,
        selectedSlugs: Set<QuoteGuaranteeSlug>
    ): Boolean = priceConfiguration.selectedPrice().guaranteeConfigurations().any { configuration ->
        configuration.isMain &&
            configuration.slug !in selectedSlugs &&
            priceConfiguration.selectedPrice().selectedGuarantees.containsKey(configuration.slug)
    }

    /**
     * The configuration being saved is stored and loading is set before the request, so later
     * tracking in onSaveCreated compares exactly this selection with basePrice.
     */
    private fun createSave(priceConfiguration: QuotePriceConfiguration, trigger: SaveTrigger) {
        tracker.track("create_save_attempt", "trigger" to trigger.analyticsValue)
        internalState.update { it.copy(priceConfiguration = priceConfiguration, isLoading = true) }
        viewModelScope.launch {
            // The request is built from the selected price only; the outcome is handled on the
            // same coroutine.
            when (val outcome = analyticsService.createSave(priceConfiguration.selectedPrice().toSaveRequest())) {
                is GetQuoteResult.Success -> onSaveCreated(outcome.save)
                is GetQuoteResult.Error -> onSaveFailed(priceConfiguration, outcome.error)
            }
        }
    }

    /**
     * Tracking runs before the state update and reads the configuration that createSave stored.
     * Setting newSaveId makes result emit the new id.
     */
    private fun onSaveCreated(save: Save) {
        trackSaveSuccess()
        val saveId = save.id
        AppLogger.logInfo("Create Save(id=$saveId) success")
        internalState.update { it.copy(hasOpenedPaymentOnce = true, newSaveId = save.id, isLoading = false) }

        // Cancelled, closed or paid saves close the screen whatever their documents say.
        if (save.isFinal) {
            showSave(save)
            return
        }

        // A null documents status means the save lists no required documents.
        val documentsStatus = save.requiredDocuments()?.toDocumentsStatus()
        // From the substitution source, any documents status, even APPROVED, leads to the
        // substitution documents flow instead of the branches below.
        if (data.source == QuotationRouter.GuaranteeSelectionSource.SUBSTITUTION && documentsStatus != null) {
            continueSubstitution(save)
            return
        }

        // null closes the screen. REQUIRED continues the quotation or opens document picking,
        // depending on source. SUBMITTED and APPROVED report that approval is pending.
        when (documentsStatus) {
            null -> showSave(save)
            DocumentsStatus.REQUIRED -> {
                if (data.source == QuotationRouter.GuaranteeSelectionSource.QUOTATION) {
                    continueQuotation(save)
                } else {
                    pickDocuments(save)
                }
            }
            DocumentsStatus.SUBMITTED,
            DocumentsStatus.APPROVED -> showSaveStatus()
        }
    }

    /**
     * The save itself is not used; the screen just closes.
     */
    private fun showSave(save: Save) {
        send(GuaranteesSelectionSideEffect.Close)
    }

    private fun showSaveStatus() {
        send(GuaranteesSelectionSideEffect.DocumentsNotApprovedYet)
    }

    /**
     * Only documents still in the Requested state are passed on. Submitted ones are dropped.
     */
    private fun pickDocuments(save: Save) {
        val requestedDocuments = save.requiredDocuments()
            ?.filterIsInstance<SaveRequiredDocument.Requested>()
            .orEmpty()

        // A failed check throws IllegalStateException inside the coroutine started by createSave.
        check(requestedDocuments.isNotEmpty()) {
            "There should be at least one requested document if the pick documents screen should be opened."
        }

        send(GuaranteesSelectionSideEffect.OpenPickSaveDocuments(save.id, save.code, requestedDocuments, save.isSubstitution))
    }

    private fun continueQuotation(save: Save) {
        send(GuaranteesSelectionSideEffect.DocumentsRequired(save))
    }

    private fun continueSubstitution(save: Save) {
        send(GuaranteesSelectionSideEffect.SubstitutionDocumentsRequired(save))
    }

    /**
     * The same configuration is stored back with loading cleared, so the user can retry with the
     * selection intact.
     */
    private fun onSaveFailed(priceConfiguration: QuotePriceConfiguration, error: AnalyticsService.Failure) {
        trackSaveError(error)
        internalState.update { it.copy(priceConfiguration = priceConfiguration, isLoading = false) }
        // KNOWN failures are shown as network errors and GENERIC ones as generic errors.
        val sideEffect = when (error) {
            AnalyticsService.Failure.KNOWN -> GuaranteesSelectionSideEffect.NetworkError
            AnalyticsService.Failure.GENERIC -> GuaranteesSelectionSideEffect.GenericError
        }
        send(sideEffect)
    }

    /**
     * A click never changes state here. It only opens the detail for the current configuration.
     */
    private fun select(item: GuaranteeItem) {
        val priceConfiguration = state.priceConfiguration
        // Items without a price block are ignored, and a non-fatal exception is recorded.
        if (item.priceBlock == null) {
            AppLogger.recordException(
                IllegalStateException("Can't select a guarantee without a price block. Guarantee: ${item.guaranteeSlug}")
            )
            return
        }
        send(GuaranteesSelectionSideEffect.ShowGuaranteeDetail(item.guaranteeSlug, priceConfiguration))
    }

    /**
     * The installment is set on every price, head and tail, so the choice survives whichever price
     * is selected later.
     */
    private fun select(installment: InstallmentConfiguration) {
        internalState.update { current ->
            val priceConfiguration = current.priceConfiguration
            val prices = priceConfiguration.prices
            val selectedPrice = prices.head.copy(selectedInstallmentConfiguration = installment)
            val otherPrices = prices.tail.map { it.copy(selectedInstallmentConfiguration = installment) }
            current.copy(
                priceConfiguration = priceConfiguration.copy(prices = NonEmptyList(selectedPrice, otherPrices)),
                isLoading = false
            )
        }
    }

    /**
     * Depends only on the given state and contentIdentityProvider. It runs for each state emission
     * and once from init for tracking.
     */
    private fun toViewState(state: InternalState): ViewState {
        val installmentViewState = contentIdentityProvider.installmentViewState(state.priceConfiguration)
        val guaranteeItems = guaranteeItems(state.priceConfiguration.selectedPrice(), state.vehicleType)
        val bottomBar = bottomBarViewState(state.priceConfiguration.selectedPrice())
        val messages = state.priceConfiguration.selectedPrice().messages
        val isLoading = state.isLoading
        val issuingCompany = issuingCompanyItem(state.priceConfiguration.selectedPrice())
        return ViewState(installmentViewState, guaranteeItems, bottomBar, messages, isLoading, issuingCompany)
    }

    /**
     * Substitution prices show a total from substitution amounts and an optional adjusted total.
     * Standard prices show a current total, a full total and a discount deadline.
     */
    private fun bottomBarViewState(price: QuotePrice): BottomBarViewState = when (price.isSubstitution) {
        true -> {
            // Substitution amounts are summed for each selected guarantee and for each surcharge.
            val total = price.selectedGuarantees.toList().sumOfDecimals(substitutionGuaranteeAmount(price)) +
                price.surcharges().sumOfDecimals(substitutionSurchargeAmount)

            // Guarantees whose block is missing, not CoverageAndAdjustment, or without a coverage
            // presentation are skipped.
            val guaranteeAmounts = price.selectedGuarantees.toList().mapNotNull { (slug, options) ->
                val prices = price.priceBlockFor(slug, options)?.installmentPrices as? QuoteGuaranteePrices.CoverageAndAdjustment
                prices?.coverage?.presentation
            }
            // Only guarantees with coverage count. Example: two selected, one with coverage, gives
            // adjustedTotal = that coverage plus the surcharges at surchargeAmount. With none it
            // stays null.
            val adjustedTotal = if (guaranteeAmounts.isNotEmpty()) {
                guaranteeAmounts.sumOfDecimals { it } + price.surcharges().sumOfDecimals(surchargeAmount)
            } else {
                null
            }

            BottomBarViewState.Substitution(total, adjustedTotal, price.canBeSaved)
        }

        false -> {
            // Uses the regular amounts; fullTotal below uses the full amounts for the same
            // guarantees and surcharges.
            val total = price.selectedGuarantees.toList().sumOfDecimals(guaranteeAmount(price)) +
                price.surcharges().sumOfDecimals(surchargeAmount)
            val fullTotal = price.selectedGuarantees.toList().sumOfDecimals(fullGuaranteeAmount(price)) +
                price.surcharges().sumOfDecimals(fullSurchargeAmount)

            // Nearest of the price dates that is still in the future.
            val nextDate = listOfNotNull(price.earlyDiscountExpirationDate)
                .filter { it.isAfter(ZonedDateTime.now()) }
                .minOrNull()

            // The date keeps its own zone when converted to a local date.
            BottomBarViewState.Standard(total, fullTotal, nextDate?.toLocalDate(), price.canBeSaved)
        }
    }

    /**
     * Main guarantees come first. The sort is stable, so the quote's order is kept within the main
     * group and within the rest.
     */
    private fun guaranteeItems(price: QuotePrice, vehicleType: Vehicle.Type): List<GuaranteeItem> {
        return price.guaranteeConfigurations()
            .sortedWith(compareByDescending { it.isMain })
            // Guarantees that the quote marks as hidden are not shown.
            .filter { configuration -> configuration.isVisible }
            .map { configuration ->
                val options = price.selectedGuarantees[configuration.slug]
                // Selected guarantees are priced with their chosen options, and unselected ones
                // with the default options, so unselected items still show a price.
                val priceBlock = if (options != null) {
                    price.priceBlockFor(configuration.slug, options)
                } else {
                    price.priceBlockFor(configuration.slug, price.defaultOptionsFor(configuration.slug))
                }

                // The item counts as selected exactly when the guarantee has an entry in
                // selectedGuarantees.
                GuaranteeItem(
                    configuration.slug,
                    configuration.label,
                    priceBlock,
                    options != null,
                    dependentGuaranteeNames(price, configuration),
                    includedGuaranteeNames(price, configuration),
                    configuration.hasConfigurableOptions,
                    configuration.isEditable,
                    vehicleType,
                    price.isSubstitution,
                    price.selectedInstallmentConfiguration,
                )
            }
    }

    /**
     * Both flags are false for substitution prices and true otherwise.
     */
    private fun issuingCompanyItem(price: QuotePrice): IssuingCompanyItem =
        IssuingCompanyItem(price.issuingCompany, !price.isSubstitution, !price.isSubstitution)

    /**
     * Main guarantees never have configurable options, because isEditable is false for them.
     */
    private val QuoteGuaranteePriceConfiguration.hasConfigurableOptions: Boolean
        get() = isEditable && optionGroups.any { it.hasChoices }

    private val QuoteGuaranteePriceConfiguration.isEditable: Boolean
        get() = !isMain

    /**
     * A boolean group always offers a choice; a list group needs at least two options. Example: a
     * list with one option gives no choice.
     */
    private val QuoteGuaranteeOptionGroup.hasChoices: Boolean
        get() = when (this) {
            is QuoteGuaranteeBooleanOptionGroup -> true
            is QuoteGuaranteeListOptionGroup -> options.size > 1
        }

    /**
     * Labels come in the order of the configurations, not the order of dependentSlugs.
     */
    private fun dependentGuaranteeNames(
        price: QuotePrice,
        configuration: QuoteGuaranteePriceConfiguration
    ): List<String> {
        val dependentSlugs = price.guaranteeConfigurations().dependentSlugs(configuration.slug)
        return price.guaranteeConfigurations()
            .filter { it.slug in dependentSlugs }
            .map { it.label }
    }

    /**
     * Lists the labels of guarantees whose slugs appear in this configuration's adjustmentSlugs.
     */
    private fun includedGuaranteeNames(
        price: QuotePrice,
        configuration: QuoteGuaranteePriceConfiguration
    ): List<String> = price.guaranteeConfigurations()
        .filter { configuration.adjustmentSlugs.contains(it.slug) }
        .map { it.label }

    /**
     * The quote id comes from state and the original save id from data. The other installment ids
     * are the key slugs with the selected one removed. Example: monthly and yearly with yearly
     * selected gives [monthly].
     */
    private fun QuotePrice.toSaveRequest(): AnalyticsService.Request {
        val installmentId = selectedInstallmentConfiguration.slug
        val otherInstallmentIds = guaranteePriceConfigurations.keys
            .map { it.slug }
            .filter { it != installmentId }
        return AnalyticsService.Request(
            state.quoteId,
            issuingCompany.slug,
            selectedGuarantees,
            data.originalSaveId,
            installmentId,
            otherInstallmentIds
        )
    }

    /**
     * The flag is set before tracking, so a second call during the same state is a no-op.
     */
    private fun trackPageView(viewState: ViewState) {
        if (state.hasSentPageViewEvent) return

        internalState.update { it.copy(hasSentPageViewEvent = true) }

        // The payment-frequency switch counts as visible only with more than one installment
        // configuration.
        tracker.track(
            "view_guarantee_page",
            "source" to data.source.value,
            "has_message_visible" to viewState.messages.isNotEmpty(),
            "has_payment_frequency_switch_visible" to
                (viewState.installmentConfigurationViewState.installmentConfigurations.size > 1),
            "has_discounted_price_visible" to state.priceConfiguration.selectedPrice().showsDiscount
        )
    }

    /**
     * All three values compare the current state's selection, which is the saved one, with
     * basePrice.
     */
    private fun trackSaveSuccess() {
        val guaranteesDiff = guaranteesDiff()
        val guaranteesChanged = guaranteesChanged()
        val selectionChanged = selectionChanged()
        tracker.track(
            "create_save_success",
            "guarantees_diff" to guaranteesDiff,
            "guarantees_changed" to guaranteesChanged,
            "selection_changed" to selectionChanged
        )
    }

    /**
     * Signed count difference. Example: base 3 and now 5 gives "+2"; now 2 gives "-1"; equal
     * counts give "0".
     */
    private fun guaranteesDiff(): String {
        val diff = state.priceConfiguration.selectedPrice().selectedGuarantees.keys.size - basePrice.selectedGuarantees.size
        return if (diff > 0) "+$diff" else diff.toString()
    }

    /**
     * Compares slugs only. Example: same slugs with different options gives false here but true in
     * selectionChanged.
     */
    private fun guaranteesChanged(): Boolean =
        basePrice.selectedGuarantees.keys != state.priceConfiguration.selectedPrice().selectedGuarantees.keys

    /**
     * Compares the whole map, options included.
     */
    private fun selectionChanged(): Boolean =
        basePrice.selectedGuarantees != state.priceConfiguration.selectedPrice().selectedGuarantees

    private fun trackSaveError(error: AnalyticsService.Failure) {
        tracker.track("create_save_error", "error" to error.analyticsName)
    }

    /**
     * GENERIC uses a literal name. KNOWN builds its name at runtime through decodeString, reads it
     * from the one-element array and interns it.
     */
    private val AnalyticsService.Failure.analyticsName: String
        get() = when (this) {
            AnalyticsService.Failure.KNOWN -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 274,
                    Color.alpha(0) + 13,
                    charArrayOf(),
                    ImageFormat.getBitsPerPixel(0) + 9,
                    false,
                    out
                )
                (out[0] as String).intern()
            }

            AnalyticsService.Failure.GENERIC -> "generic_error"
        }

    /**
     * Saved bytes take priority over the passed-in values. Without them, a fresh state is built
     * with default flags and no save id.
     */
    private fun restoreState(
        quoteId: String,
        vehicleType: Vehicle.Type,
        priceConfiguration: QuotePriceConfiguration
    ): InternalState {
        val bytes = savedStateHandle.get<ByteArray>(INTERNAL_STATE_KEY)
        val restored = if (bytes != null) {
            // A payload that is not a valid InternalState makes the CBOR decoder throw, which
            // fails construction.
            Cbor.decodeFromByteArray(InternalState.serializer(), bytes)
        } else {
            null
        }
        return restored ?: InternalState(priceConfiguration, vehicleType, quoteId)
    }

    /**
     * Only the entries that come from the add-guarantees and quotation sources ask for
     * confirmation.
     */
    private val shouldConfirmExit: Boolean
        get() = when (data.source) {
            QuotationRouter.GuaranteeSelectionSource.SAVE,
            QuotationRouter.GuaranteeSelectionSource.SUBSTITUTION -> false
            QuotationRouter.GuaranteeSelectionSource.INSURANCE_ADD_GUARANTEES -> true
            QuotationRouter.GuaranteeSelectionSource.QUOTATION -> true
        }

    /**
     * Any one of cancelled, closed or paid makes a save final.
     */
    private val Save.isFinal: Boolean
        get() = isCancelled() || isClosed() || isPaid()

    /**
     * Evaluated at call time, so a quote can expire while the screen is open and proceed reports
     * it.
     */
    private val QuotePriceConfiguration.isExpired: Boolean
        get() = selectedPrice().expirationDate.isBefore(ZonedDateTime.now())

    /**
     * No date means no discount. Standard prices show it whenever a date exists. Substitution
     * prices show it when no guarantee is editable, or when a selected guarantee is main.
     */
    private val QuotePrice.showsDiscount: Boolean
        get() {
            if (earlyDiscountExpirationDate == null) return false
            if (!isSubstitution) return true
            if (guaranteeConfigurations().none { it.isEditable }) return true
            return guaranteeConfigurations()
                .filter { selectedGuarantees.keys.contains(it.slug) }
                .any { !it.isEditable }
        }

    /**
     * The result of tryEmit is ignored. With DROP_OLDEST it does not fail while subscribed, and
     * without subscribers the value is dropped.
     */
    private fun send(sideEffect: GuaranteesSelectionSideEffect) {
        sideEffectFlow.tryEmit(sideEffect)
    }

    companion object {
        /**
         * Key under which the CBOR bytes of InternalState are stored in the saved-state handle.
         */
        private const val INTERNAL_STATE_KEY = "internal_state"

        /**
         * Passed as the second int argument of the per-character method called in decodeString.
         */
        private val stringKey = 2111773531

        /**
         * Writes a String of length chars into out[0]. Each char is offset plus a source char
         * code, replaced by the result of a reflectively loaded static method, then rotated left
         * and optionally reversed.
         */
        private fun decodeString(
            offset: Int,
            length: Int,
            source: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The loop never advances state.index itself, so it ends only if the second reflective
            // call moves the index forward.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = decoded[position]
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = stringKey
                    args[0] = encodedChar.code
                    // Methods are looked up once and cached in ReflectionCache under int ids, then
                    // reused on later calls.
                    var method = ReflectionCache.methods[574051871]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2205,
                            31 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (18815 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[574051871] = method
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = decodedChar
                try {
                    // The same cache id is used in the reverse loop, so whichever path loads this
                    // method first serves both.
                    var method = ReflectionCache.methods[172583466]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 2415,
                            (Process.myPid() shr 22) + 18,
                            Color.blue(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[172583466] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Left rotation. Example: length 5, rotation 2 turns "abcde" into "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }

            // Builds the reversed copy, calling the cached method once per char just as the first
            // loop does.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[172583466]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                2415 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                18 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[172583466] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                decoded = reversed
            }

            out[0] = String(decoded)
        }
    }

    /**
     * The analytics value is sent as the "trigger" parameter of create_save_attempt.
     */
    enum class SaveTrigger(val analyticsValue: String) {
        GUARANTEES("guarantees_page"),
        INSURANCE_CONTINUITY_DIALOG("coverage_continuity_dialog")
    }

    /**
     * Stored whole through CBOR, so every field, including isLoading and newSaveId, is restored
     * after process death.
     */
    @Serializable
    data class InternalState(
        val priceConfiguration: QuotePriceConfiguration,
        val vehicleType: Vehicle.Type,
        val quoteId: String,
        val hasSentPageViewEvent: Boolean = false,
        val hasOpenedPaymentOnce: Boolean = false,
        val newSaveId: String? = null,
        val isLoading: Boolean = false,
    )
}
