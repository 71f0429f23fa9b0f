package it.prima.feature.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AmountSink
import common.CachedPaymentMethods
import common.CardParser
import common.CardPaymentNonce
import common.CheckoutRepository
import common.CheckoutRepository.CheckoutEvent
import common.ContractUrlBuilder
import common.EventDispatcher
import common.GooglePayAvailability
import common.GooglePayPaymentNonce
import common.InsuranceSink
import common.Logger
import common.PayPalPaymentNonce
import common.PaymentAnalytics
import common.PaymentDetailsRepository
import common.PaymentError
import common.PaymentEvent
import common.PaymentGateway
import common.PaymentMethodType
import common.PaymentMethodsRepository
import common.PaymentNonce
import common.PrimaryButtonState
import common.Result
import common.SaveIdentifier
import common.SessionTracker
import common.ThreeDsModule
import common.UiPaymentMethodMapper
import common.ViewEffect
import common.createThreeDSecureRequest
import common.toDecimal
import common.toHomeSaveStatusValue
import common.toRiskTypeValue
import common.toSaveStatusValue
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.payment.methods.CachedPaymentMethod
import it.prima.feature.payment.model.PaymentData
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Drives the payment screen: loads methods, adds nonces, charges through checkout or 3DS, and
 * persists view and internal state across process death.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal open class PaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paymentData: PaymentData,
    private val paymentGateway: PaymentGateway,
    private val checkoutRepository: CheckoutRepository,
    private val uiPaymentMethodMapper: UiPaymentMethodMapper,
    private val cardParser: CardParser,
    private val analytics: PaymentAnalytics,
    private val threeDsModule: ThreeDsModule,
    private val sessionTracker: SessionTracker,
    private val cachedPaymentMethods: CachedPaymentMethods,
    private val contractUrlBuilder: ContractUrlBuilder,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val paymentDetailsRepository: PaymentDetailsRepository,
    private val googlePayAvailability: GooglePayAvailability,
    private val amountSink: AmountSink,
    private val insuranceSink: InsuranceSink,
    private val eventDispatcher: EventDispatcher
) : ViewModel() {

    /**
     * A null value means no Content was saved, and init then loads the screen.
     */
    val stateFlow = MutableStateFlow<ViewState?>(
        savedStateHandle.get<ByteArray>(VIEW_STATE_KEY)
            ?.let { ProtoBuf.decodeFromByteArray(ViewState.Content.serializer(), it) }
    )
    /**
     * The buffer lets tryEmit succeed without a collector. Once 100 effects are pending, the
     * oldest are dropped, and emit never suspends.
     */
    val viewEventFlow = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Restores the internal maps and flags written by saveViewModelState, or starts empty when
     * nothing was saved.
     */
    private var internalState =
        savedStateHandle.get<ByteArray>(INTERNAL_VIEW_STATE_KEY)
            ?.let { ProtoBuf.decodeFromByteArray(ViewModelState.serializer(), it) }
            ?: ViewModelState()

    // Completed once the screen knows whether Google Pay can be offered.
    private val googlePayResult = CompletableDeferred<Boolean>()

    init {
        // Every non-null state is mirrored into savedStateHandle for process restoration.
        stateFlow.filterNotNull().onEach(::saveViewState).launchIn(viewModelScope)
        // Restored content skips both the 3DS module authentication and the initial load. Only a
        // fresh screen, or one restored from a non-Content state, runs them.
        if (stateFlow.value == null) {
            viewModelScope.launch {
                threeDsModule.authenticate(paymentData.clientSecret(), listOf(paymentData.threeDsScope()))
            }
            viewModelScope.launch {
                // Google Pay is offered only when it is listed, the device reports it available,
                // and a LegalAccepted event completes googlePayResult with true. Until that event
                // arrives this coroutine suspends, so stateFlow stays null and every
                // awaitViewState caller waits too.
                val isGooglePayReady =
                    if (paymentData.supportsCardMethods().contains(PaymentMethodType.GOOGLE_PAY) &&
                        googlePayAvailability.isAvailable()
                    ) {
                        googlePayResult.await()
                    } else {
                        false
                    }
                val availableTypes = paymentData.supportsCardMethods().toMutableSet()
                if (!isGooglePayReady) {
                    availableTypes.remove(PaymentMethodType.GOOGLE_PAY)
                }
                // The first entry in PaymentMethodType declaration order wins, for example CARD
                // before GOOGLE_PAY if CARD is declared first. default() is used only when every
                // type was removed.
                val selectedType = PaymentMethodType.entries.firstOrNull { it in availableTypes }
                    ?: PaymentMethodType.default()
                val content = loadPaymentMethods(
                    ViewState.Content(
                        availableTypes,
                        selectedType,
                        emptyList(),
                        sessionTracker.paymentMessage(),
                        paymentData
                    )
                )

                content.visiblePaymentMethod?.let {
                    analytics.tracker.track(
                        "view_save_payment_default_method",
                        "payment_method_type" to when (it) {
                            is UiPaymentMethod.CreditCard -> "credit_card"
                            is UiPaymentMethod.PayPal -> "paypal"
                            is UiPaymentMethod.GooglePayCard -> "google_pay"
                        }
                    )
                }
                // Bank transfer screens send no button analytics.
                when (content.primaryButtonState) {
                    PrimaryButtonState.PAY -> {
                        val saveParams = when (val data = analytics.paymentData) {
                            is PaymentData.Motor -> PaymentAnalytics.motorSaveParams(data.save)
                            is PaymentData.Home -> PaymentAnalytics.homeSaveParams(data.save)
                        }
                        analytics.track(analytics.tracker, "view_save_payment_pay_action", saveParams)
                    }
                    PrimaryButtonState.MANAGE -> {
                        analytics.track(analytics.tracker, "view_save_payment_manage_action")
                    }
                    PrimaryButtonState.PAY_WITH_BANK_TRANSFER -> {}
                }
                // The state is published after the default-method and button analytics, and before
                // the page-view event and notifyPageShown.
                stateFlow.value = content

                val pageParams = mutableSetOf(
                    "source" to analytics.paymentData.source.value,
                    "funnel" to analytics.paymentData.funnel.value
                )
                when (val data = analytics.paymentData) {
                    is PaymentData.Motor -> pageParams.addAll(
                        setOf(
                            "save_status" to data.save.status.toSaveStatusValue(),
                            "risk_type" to data.save.riskType.toRiskTypeValue()
                        )
                    )
                    is PaymentData.Home -> pageParams.add("save_status" to data.save.status.toHomeSaveStatusValue())
                }
                analytics.paymentData.saveSource?.url?.let {
                    pageParams.add("summary_source" to it)
                }
                analytics.track(analytics.tracker, "view_save_payment_page", *pageParams.toTypedArray())
                notifyPageShown()
            }
        }
    }

    /**
     * Any state other than Content writes null and removes the saved entry. After a restore from
     * Loading or a completed state, stateFlow starts null and init loads the screen again.
     */
    private fun saveViewState(state: ViewState) {
        savedStateHandle[VIEW_STATE_KEY] = (state as? ViewState.Content)?.let {
            ProtoBuf.encodeToByteArray(ViewState.Content.serializer(), it)
        }
    }

    private fun saveViewModelState(state: ViewModelState) {
        // This checks the current stateFlow value, not the state being saved. Updates made before
        // the first Content is published, as during the initial load, leave the saved entry empty.
        savedStateHandle[INTERNAL_VIEW_STATE_KEY] = if (stateFlow.value is ViewState.Content) {
            ProtoBuf.encodeToByteArray(ViewModelState.serializer(), state)
        } else null
    }

    private fun updateViewModelState(state: ViewModelState) {
        internalState = state
        saveViewModelState(state)
    }

    // Suspends until a view state is available.
    private suspend fun awaitViewState(): ViewState {
        // The current value is used directly when present, without collecting the flow.
        return stateFlow.value ?: stateFlow.filterNotNull().first()
    }

    /**
     * Methods are loaded only when the button would pay. Any other button state returns the
     * content unchanged.
     */
    private suspend fun loadPaymentMethods(content: ViewState.Content): ViewState.Content {
        if (content.primaryButtonState != PrimaryButtonState.PAY) {
            return content
        }
        // Both maps are cleared before they are rebuilt, so removed methods do not linger. Cached
        // methods are registered again through cachedStoredList.
        updateViewModelState(
            internalState.copy(addedPaymentMethods = emptyMap(), storedPaymentMethods = emptyMap())
        )
        val paymentMethods = paymentMethodsRepository.loadPaymentMethods(paymentData)
        val uiPaymentMethods = paymentMethods.map { method ->
            uiPaymentMethodMapper.toUiPaymentMethod(method).also { storePaymentMethod(it, method) }
        }
        // Repository methods come first, then the methods added in this session, in the order they
        // were cached.
        val allPaymentMethods = uiPaymentMethods + cachedStoredList()
        val defaultMethod = paymentMethods.firstOrNull { it.isDefault }
        // The most recently added method wins over the stored default one.
        val visibleMethod = cachedPaymentMethods.get(paymentData.paymentId()).lastOrNull()
            ?.let(::addCachedPaymentMethod)
            ?.uiPaymentMethod
            ?: internalState.storedPaymentMethods.entries.firstOrNull { it.value == defaultMethod }?.key
        val selectedType = PaymentMethodType.from(visibleMethod)
        return content.copy(
            selectedPaymentMethodType = selectedType,
            visiblePaymentMethod = visibleMethod,
            availablePaymentMethods = allPaymentMethods,
            primaryButtonState = paymentData.primaryButtonState(selectedType),
            amount = paymentData.amountFor(selectedType)
        )
    }

    private fun cachedStoredList(): List<UiPaymentMethod> {
        // The cache is copied before iteration, so it is read once for both registering and
        // mapping.
        val cachedMethods = cachedPaymentMethods.get(paymentData.paymentId()).toList()
        cachedMethods.forEach { addCachedPaymentMethod(it) }
        return cachedMethods.map { it.uiPaymentMethod }
    }

    fun onEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.SelectMethodType -> {
                viewModelScope.launch { selectMethodType(event.type) }
            }
            is PaymentEvent.SelectMethod -> {
                viewModelScope.launch { selectMethod(event.method) }
            }
            PaymentEvent.ShowContract -> {
                val url = contractUrlBuilder.build(
                    paymentData.clientSecret(),
                    paymentData.threeDsScope()
                )
                viewEventFlow.tryEmit(ViewEffect.OpenContract(url))
                analytics.track(analytics.tracker, "tap_save_payment_contract_doc")
            }
            PaymentEvent.ShowDetails -> {
                analytics.tracker.track("tap_save_detail_link", "source" to "save_payment_page")
                when (val data = paymentData) {
                    is PaymentData.Motor ->
                        viewEventFlow.tryEmit(ViewEffect.OpenMotorSave(requireNotNull(data.save)))
                    is PaymentData.Home ->
                        viewEventFlow.tryEmit(ViewEffect.OpenHomeSave(requireNotNull(data.save)))
                }
            }
            PaymentEvent.Pay -> {
                viewModelScope.launch { payWithVisibleMethod() }
            }
            PaymentEvent.ClearManage -> {
                updateViewModelState(internalState.copy(hasClickedManageAction = false))
                viewEventFlow.tryEmit(ViewEffect.RemovalDismissed)
            }
            PaymentEvent.ManageAction -> {
                // This acts only after openManageLink has set the flag. The flag is reset at once,
                // so one opened link yields at most one ManageClicked.
                if (internalState.hasClickedManageAction) {
                    updateViewModelState(internalState.copy(hasClickedManageAction = false))
                    viewEventFlow.tryEmit(ViewEffect.ManageClicked)
                }
            }
            PaymentEvent.PayWithBankTransfer -> {
                viewModelScope.launch { requestBankTransfer() }
            }
            PaymentEvent.Manage -> {
                viewModelScope.launch { openManageLink() }
            }
            PaymentEvent.Retry -> {
                viewModelScope.launch { reload() }
            }
            is PaymentEvent.NonceReceived -> {
                // The nonce waits for the first view state and is dropped if that state is not
                // Content.
                viewModelScope.launch {
                    (awaitViewState() as? ViewState.Content)?.let { handleNonce(it, event.nonce) }
                }
            }
            PaymentEvent.Authorize -> {
                viewModelScope.launch { initPreAuthorize() }
            }
            PaymentEvent.NonceFailed -> {
                viewModelScope.launch { showGenericError() }
            }
            PaymentEvent.CancelPayment -> {
                // Cancelling only clears loading, and any 3DS flag already set stays unchanged.
                viewModelScope.launch { setLoading(false) }
            }
            PaymentEvent.GooglePayCanceled -> {
                Logger.log("The user canceled creation of the Google Pay nonce")
                viewModelScope.launch { setLoading(false) }
            }
            is PaymentEvent.RemoveMethod -> {
                viewModelScope.launch { removeMethod(event.method) }
            }
            PaymentEvent.ShowRemoval -> {
                viewEventFlow.tryEmit(ViewEffect.ShowRemovalConfirmation)
            }
            is PaymentEvent.LegalAccepted -> {
                // Only the first LegalAccepted value counts, because a CompletableDeferred
                // completes once and later complete calls are ignored.
                googlePayResult.complete(event.accepted)
            }
            PaymentEvent.OpenLegalNotes -> {
                analytics.tracker.track("tap_save_payment_legal_notes")
                viewEventFlow.tryEmit(ViewEffect.OpenLegal(paymentData.validationResult()))
            }
            PaymentEvent.DismissError -> {
                viewEventFlow.tryEmit(ViewEffect.DismissError)
            }
        }
    }

    private suspend fun selectMethodType(type: PaymentMethodType) {
        val content = awaitViewState() as? ViewState.Content ?: return
        stateFlow.value = content.copy(
            selectedPaymentMethodType = type,
            primaryButtonState = paymentData.primaryButtonState(type),
            amount = paymentData.amountFor(type)
        )
    }

    private suspend fun selectMethod(method: UiPaymentMethod) {
        val content = awaitViewState() as? ViewState.Content ?: return
        val type = PaymentMethodType.from(method)
        stateFlow.value = content.copy(
            selectedPaymentMethodType = type,
            visiblePaymentMethod = method,
            primaryButtonState = paymentData.primaryButtonState(type),
            amount = paymentData.amountFor(type)
        )
    }

    private suspend fun payWithVisibleMethod() {
        pay((awaitViewState() as? ViewState.Content)?.visiblePaymentMethod)
    }

    private suspend fun reload() {
        val content = awaitViewState() as? ViewState.Content ?: return
        stateFlow.value = loadPaymentMethods(content)
    }

    private suspend fun showGenericError() {
        setLoading(false)
        viewEventFlow.emit(ViewEffect.Error(PaymentError.Generic()))
    }

    private fun stopLoading() {
        viewModelScope.launch { setLoading(false) }
    }

    private fun notifyPageShown() {
        viewModelScope.launch { eventDispatcher.onPageShown() }
    }

    /**
     * Returns null, clears loading and records an error when the screen is not Content or the
     * selected type has no amount. Callers then skip the step.
     */
    private fun amountFor(
        state: ViewState,
        unavailabilityMessage: String
    ): BigDecimal? {
        val content = state as? ViewState.Content
        val amount = content?.selectedPaymentMethodType
            ?.let(paymentData::amountFor)
            ?.toDecimal()
        return if (content == null || amount == null) {
            stopLoading()
            Logger.recordError(
                IllegalStateException(
                    when {
                        content == null -> "$unavailabilityMessage in a non-content state."
                        else -> "$unavailabilityMessage with no amount to charge."
                    }
                )
            )
            null
        } else amount
    }

    private suspend fun pay(method: UiPaymentMethod?) {
        if (method == null) {
            Logger.recordError(IllegalStateException("Pay button shouldn't be enabled"))
            return
        }
        // Added methods are checked first and charged with their own nonce without 3DS. Only
        // stored methods fetch a fresh nonce through payWithStoredMethod.
        val addedMethod = internalState.addedPaymentMethods[method]
        val storedMethod = internalState.storedPaymentMethods[method]
        if (addedMethod != null) {
            updateViewModelState(internalState.copy(isPerforming3DSVerification = false))
            checkout(addedMethod.nonce.value)
            return
        }
        if (storedMethod != null) {
            // The flag is set before the nonce request. For a credit card, the 3DS result comes
            // back later as a NonceReceived event, and handleNonce uses this flag to send it
            // straight to checkout instead of adding it as a new method.
            updateViewModelState(internalState.copy(isPerforming3DSVerification = true))
            payWithStoredMethod(storedMethod)
            return
        }
        stopLoading()
        Logger.recordError(IllegalStateException("Pay should be disabled because no payment method was selected."))
        viewEventFlow.tryEmit(ViewEffect.Error(PaymentError.Generic()))
    }

    private fun handleNonce(content: ViewState.Content, nonce: PaymentNonce) {
        // The flag is read and cleared before branching, so a nonce is treated as a 3DS result at
        // most once. Any later nonce goes through the add-method path below.
        val wasPerformingVerification = internalState.isPerforming3DSVerification
        updateViewModelState(internalState.copy(isPerforming3DSVerification = false))
        if (wasPerformingVerification) {
            // The nonce is the result of the 3DS verification of a stored method.
            viewModelScope.launch { checkout(nonce.value) }
            return
        }
        val brand = when (nonce) {
            is CardPaymentNonce -> cardParser.parse(nonce.cardType)
            is GooglePayPaymentNonce -> cardParser.parse(nonce.cardType)
            else -> null
        }
        val uiPaymentMethod = when (nonce) {
            is CardPaymentNonce -> UiPaymentMethod.CreditCard(
                brand = brand,
                suffix = nonce.lastFour,
                expiration = nonce.expirationMonth.toIntOrNull()?.let { month ->
                    nonce.expirationYear.toIntOrNull()?.let { year -> YearMonth.of(year, month) }
                },
                isNew = true,
                isDefault = false
            )
            is PayPalPaymentNonce -> UiPaymentMethod.PayPal(
                email = nonce.email?.let(::SecretString) ?: SecretString(""),
                isNew = true,
                isDefault = false
            )
            is GooglePayPaymentNonce -> UiPaymentMethod.GooglePayCard(
                brand = brand,
                suffix = nonce.lastFour,
                isNew = true,
                isDefault = false
            )
            else -> null
        }
        if (uiPaymentMethod == null) {
            Logger.recordError(IllegalArgumentException("Can't transform the given nonce in a known payment method."))
            viewModelScope.launch { showGenericError() }
            return
        }
        val cachedMethod = CachedPaymentMethod(uiPaymentMethod, nonce)
        // The method is appended last in the per-payment cache, so a later loadPaymentMethods
        // picks it again as the visible method.
        cachedPaymentMethods.get(paymentData.paymentId()).addLast(cachedMethod)
        addCachedPaymentMethod(cachedMethod)
        val selectedType = PaymentMethodType.from(uiPaymentMethod)
        val primaryButtonState = paymentData.primaryButtonState(selectedType)
        val amount = paymentData.amountFor(selectedType)
        stateFlow.value = content.copy(
            selectedPaymentMethodType = selectedType,
            visiblePaymentMethod = uiPaymentMethod,
            availablePaymentMethods = content.availablePaymentMethods + uiPaymentMethod,
            isLoading = false,
            primaryButtonState = primaryButtonState,
            amount = amount
        )
    }

    private suspend fun removeMethod(method: UiPaymentMethod) {
        // Any method not found among the stored ones is treated as added. If it is in neither map,
        // removeAddedPaymentMethod changes nothing but still refreshes the list and reports
        // success.
        val storedMethod = internalState.storedPaymentMethods[method]
        if (storedMethod != null) {
            removeStoredPaymentMethod(method, storedMethod)
        } else {
            removeAddedPaymentMethod(method)
        }
    }

    private suspend fun removeAddedPaymentMethod(method: UiPaymentMethod) {
        val addedMethods = internalState.addedPaymentMethods.toMutableMap()
        val removedMethod = addedMethods.remove(method)
        updateViewModelState(internalState.copy(addedPaymentMethods = addedMethods))
        if (removedMethod != null) {
            cachedPaymentMethods.get(paymentData.paymentId()).remove(removedMethod)
        }
        refreshAfterRemoval()
    }

    private suspend fun removeStoredPaymentMethod(uiPaymentMethod: UiPaymentMethod, method: PaymentMethod) {
        val token = method.token
        // Removing stored methods is supported for motor saves only. For a home save this throws
        // inside the launched coroutine.
        val result = when (val data = paymentData) {
            is PaymentData.Motor ->
                paymentMethodsRepository.service.deletePaymentMethod(SaveIdentifier.of(data.save.id), token)
            is PaymentData.Home ->
                throw UnsupportedOperationException("This function should never be invoked on a home save.")
        }
        when (result) {
            is Result.Success -> onStoredPaymentMethodRemoved(uiPaymentMethod)
            is Result.Failure -> {
                analytics.track(analytics.tracker, "view_save_payment_removal_error_message")
                viewEventFlow.tryEmit(ViewEffect.RemovalError)
            }
        }
    }

    private suspend fun onStoredPaymentMethodRemoved(method: UiPaymentMethod) {
        updateViewModelState(
            internalState.copy(storedPaymentMethods = internalState.storedPaymentMethods - method)
        )
        // A failed refresh is ignored, and the list is still rebuilt from whatever the repository
        // returns.
        runCatching { paymentMethodsRepository.refreshPaymentMethods(paymentData) }
        refreshAfterRemoval()
    }

    private suspend fun refreshAfterRemoval() {
        val state = awaitViewState()
        if (state !is ViewState.Content) {
            stopLoading()
            Logger.recordError(IllegalStateException("Delete payment method in a non content state."))
            return
        }
        stateFlow.value = loadPaymentMethods(state)
        analytics.track(analytics.tracker, "view_save_payment_removal_message")
        viewEventFlow.tryEmit(ViewEffect.RemovalSuccess)
    }

    private suspend fun payWithStoredMethod(method: PaymentMethod) {
        setLoading(true)
        // Stored credit cards go through 3DS before checkout, while stored PayPal methods are
        // charged directly with the fresh nonce.
        when (val result = paymentGateway.api.getNonce(method.token)) {
            is Result.Success -> when (method) {
                is CreditCard -> performThreeDs(result.value)
                is PayPal -> checkout(result.value)
            }
            is Result.Failure -> {
                // On success the loading state is kept, because it lasts until checkout, or 3DS
                // followed by checkout, finishes.
                viewEventFlow.tryEmit(ViewEffect.Error(PaymentError.Generic()))
                setLoading(false)
            }
        }
    }

    private suspend fun performThreeDs(nonce: String) {
        val amount = amountFor(awaitViewState(), "Performing a 3DS verification")
        if (amount != null) {
            viewEventFlow.tryEmit(ViewEffect.ThreeDsVerification(buildThreeDsRequest(amount, nonce)))
        }
    }

    private suspend fun checkout(nonce: String) {
        // setLoading(false) at the end only affects Content. If processCheckout has already
        // switched to Loading, a completed state or pre-authorization, that state is kept.
        setLoading(true)
        when (val result = checkoutRepository.checkout(paymentData, nonce)) {
            is Result.Success -> processCheckout(result.value)
            is Result.Failure -> onErrorReceived(result.error)
        }
        setLoading(false)
    }

    private suspend fun processCheckout(event: CheckoutEvent) {
        val state = awaitViewState()
        if (state is ViewState.Content) {
            // The amount is recorded for every accepted checkout event, before the event decides
            // the next state.
            paymentData.amountFor(state.selectedPaymentMethodType)?.toDecimal()?.let {
                amountSink.record(it)
            }
        }
        when (event) {
            is CheckoutEvent.Accepted.Purchase -> onPurchaseCompleted(event.insurance)
            // ViewState.Loading is not Content, so saveViewState clears the saved view state while
            // it is shown.
            CheckoutEvent.Accepted.Loading -> stateFlow.value = ViewState.Loading
            CheckoutEvent.Accepted.PreAuthorize -> initPreAuthorize()
            CheckoutEvent.Finished.Completed -> onPurchaseCompleted(null)
        }
    }

    private suspend fun onPurchaseCompleted(insurance: Insurance?) {
        if (insurance != null) {
            insuranceSink.store(insurance)
        }
        val amount = amountFor(awaitViewState(), "Successful purchase")
        if (amount != null) {
            stateFlow.value = successState(amount)
        }
    }

    private fun successState(amount: BigDecimal): ViewState {
        return if (paymentData.isPaymentOnly()) {
            ViewState.PaymentCompleted(amount, paymentData.effectiveDate)
        } else {
            ViewState.PurchaseCompleted(amount, paymentData.effectiveDate, paymentData.purchaseDetails())
        }
    }

    private fun initPreAuthorize() {
        when (val data = paymentData) {
            is PaymentData.Motor -> stateFlow.value = ViewState.PreAuthorization(requireNotNull(data.save))
            is PaymentData.Home ->
                throw UnsupportedOperationException("Pre authorization not available for home saves.")
        }
    }

    private fun onErrorReceived(error: PaymentError) {
        val message = error.message
        if (message != null) {
            analytics.track(
                analytics.tracker,
                "view_save_payment_error_message",
                "error" to message,
                "funnel" to analytics.paymentData.funnel.value
            )
        }
        viewEventFlow.tryEmit(ViewEffect.Error(error))
    }

    private suspend fun setLoading(isLoading: Boolean) {
        val content = awaitViewState() as? ViewState.Content
        if (content != null) {
            stateFlow.value = content.copy(isLoading = isLoading)
        }
    }

    /**
     * toPlainString avoids exponent notation, so BigDecimal("1E+2") is sent as "100".
     */
    private fun buildThreeDsRequest(amount: BigDecimal, nonce: String?) = run {
        val additionalInfo = paymentData.additionalThreeDSecureInfo()
        val amountValue = amount.toPlainString()
        createThreeDSecureRequest(amountValue, paymentData.threeDsData(), additionalInfo, nonce)
    }

    private suspend fun requestBankTransfer() {
        setLoading(true)
        when (paymentDetailsRepository.fetch(paymentData.paymentId())) {
            is Result.Success -> {
                // Only motor saves carry payment method configurations. For a home save, or with
                // no bank transfer entry, requireNotNull throws after a successful fetch, and the
                // setLoading(false) below is not reached.
                val bankTransfer = (paymentData as? PaymentData.Motor)?.save
                    ?.acceptedPaymentMethodConfigurations
                    ?.filterIsInstance<PaymentMethodConfiguration.BankTransfer>()
                    ?.firstOrNull()
                requireNotNull(bankTransfer) { "Missing bank transfer details" }
                stateFlow.value = ViewState.BankTransfer(bankTransfer)
            }
            is Result.Failure -> {
                viewEventFlow.tryEmit(ViewEffect.Error(PaymentError.Generic()))
            }
        }
        setLoading(false)
    }

    private fun openManageLink() {
        val link = paymentData.manageLink()
        updateViewModelState(internalState.copy(hasClickedManageAction = true))
        viewEventFlow.tryEmit(ViewEffect.OpenManageLink(link))
    }

    /**
     * Entries are keyed by UiPaymentMethod equality, so adding an equal method replaces the
     * earlier entry instead of duplicating it.
     */
    private fun addCachedPaymentMethod(cachedPaymentMethod: CachedPaymentMethod): CachedPaymentMethod {
        val updatedMethods =
            internalState.addedPaymentMethods + (cachedPaymentMethod.uiPaymentMethod to cachedPaymentMethod)
        updateViewModelState(internalState.copy(addedPaymentMethods = updatedMethods))
        return cachedPaymentMethod
    }

    private fun storePaymentMethod(uiPaymentMethod: UiPaymentMethod, method: PaymentMethod) {
        val updatedMethods = internalState.storedPaymentMethods + (uiPaymentMethod to method)
        updateViewModelState(internalState.copy(storedPaymentMethods = updatedMethods))
    }

    /**
     * Serialized with ProtoBuf into savedStateHandle, so every field type must stay serializable.
     */
    @Serializable
    private data class ViewModelState(
        val hasClickedManageAction: Boolean = false,
        val isPerforming3DSVerification: Boolean = false,
        val addedPaymentMethods: Map<UiPaymentMethod, CachedPaymentMethod> = emptyMap(),
        val storedPaymentMethods: Map<UiPaymentMethod, PaymentMethod> = emptyMap()
    )

    companion object
}

private const val VIEW_STATE_KEY = "viewState"
private const val INTERNAL_VIEW_STATE_KEY = "internalState"
