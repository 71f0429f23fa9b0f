/*
 * Runs a checkout screen. It turns PaymentData and the repository's stored payment methods into a
 * Content view state, handles PaymentEvents from the view, and sends one-shot effects for
 * navigation, errors, adding a card, PayPal, Google Pay and 3D Secure. viewState holds what the
 * screen shows. internalState maps each shown method to a stored PaymentMethod or to a nonce
 * received in this session, and holds two flags. Both are CBOR-encoded into SavedStateHandle. A
 * payment starts at the primary button and goes through pay, which reaches checkout either
 * directly with an added method's nonce or through getNonce and a 3D Secure effect whose result
 * comes back as NonceReceived. Most handlers wait for the first view state, so events sent during
 * the initial load are applied after it.
 */
package it.prima.feature.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.CardNetwork
import common.CheckoutRepository
import common.CheckoutRepository.CheckoutEvent
import common.Logger
import common.PaymentMethodsRepository
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.payment.methods.CachedPaymentMethod
import it.prima.feature.payment.model.PaymentData
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.Cbor
import o.CardPaymentNonce
import o.GooglePayPaymentNonce
import o.PayPalPaymentNonce
import o.PaymentEffect as ViewEffect
import o.PaymentError
import o.PaymentEvent
import o.PaymentNonce
import shared.CreditCardRequest
import shared.UiPaymentMethodMapper

@Suppress("TooManyFunctions", "LongParameterList")
@HiltViewModel
internal open class PaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paymentData: PaymentData,
    private val checkoutRepository: CheckoutRepository,
    private val uiPaymentMethodMapper: UiPaymentMethodMapper,
    private val paymentMethodsRepository: PaymentMethodsRepository,
) : ViewModel() {

    /**
     * This is null until init publishes the first Content, unless a saved Content is restored
     * here. Null is the loading state that awaitViewState waits on.
     */
    val viewState = MutableStateFlow<ViewState?>(
        savedStateHandle.get<ByteArray>(VIEW_STATE_KEY)
            ?.let { Cbor.decodeFromByteArray(ViewState.Content.serializer(), it) }
    )
    /**
     * There is no replay, so an effect emitted while nothing collects is lost. With a collector,
     * up to 100 effects can wait; past that the oldest is dropped, so tryEmit never suspends.
     */
    val effects = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * This is restored separately from viewState. On a fresh start it has empty maps and both
     * flags false.
     */
    private var internalState =
        savedStateHandle.get<ByteArray>(INTERNAL_VIEW_STATE_KEY)
            ?.let { Cbor.decodeFromByteArray(ViewModelState.serializer(), it) }
            ?: ViewModelState()

    init {
        // filterNotNull keeps the initial null from writing to savedStateHandle. Every later state
        // is mirrored there.
        viewState.filterNotNull().onEach(::saveViewState).launchIn(viewModelScope)
        // Restored content skips the initial load. Only a fresh screen, or one restored from a
        // non-Content state, runs it.
        if (viewState.value == null) {
            viewModelScope.launch {
                // Google Pay needs Play services' wallet, which answers not ready here.
                val availableTypes = paymentData.paymentMethods.toMutableSet()
                // This removal comes before the type is picked, so Google Pay is neither listed
                // nor selected.
                availableTypes.remove(PaymentMethodType.GOOGLE_PAY)
                // The first entry in PaymentMethodType declaration order wins.
                val selectedType = PaymentMethodType.entries.firstOrNull { it in availableTypes }
                    ?: PaymentMethodType.CREDIT_CARD
                // The first Content has no methods. loadPaymentMethods fills them in only when
                // this Content's button state is PAY; otherwise the list stays empty.
                val content = loadPaymentMethods(
                    ViewState.Content(availableTypes, selectedType, emptyList(), null, paymentData)
                )
                viewState.value = content
                // This must follow the viewState assignment. The storePaymentMethod calls made
                // during loading wrote null, because no Content was shown yet.
                saveViewModelState(internalState)
            }
        }
    }

    /**
     * Any state other than Content writes null and removes the saved entry. After a restore from
     * Loading or a completed state, viewState starts null and init loads the screen again.
     */
    private fun saveViewState(state: ViewState) {
        // Only Content is worth restoring. Completed and loading states are rebuilt by init.
        savedStateHandle[VIEW_STATE_KEY] = (state as? ViewState.Content)?.let {
            Cbor.encodeToByteArray(ViewState.Content.serializer(), it)
        }
    }

    private fun saveViewModelState(state: ViewModelState) {
        // This checks the current viewState value, not the state being saved. Updates made before
        // the first Content is published, as during the initial load, are saved once init has
        // published it.
        savedStateHandle[INTERNAL_VIEW_STATE_KEY] = if (viewState.value is ViewState.Content) {
            Cbor.encodeToByteArray(ViewModelState.serializer(), state)
        } else null
    }

    /**
     * Every change to internalState goes through here, so the in-memory copy and the saved copy
     * change together.
     */
    private fun updateViewModelState(state: ViewModelState) {
        internalState = state
        saveViewModelState(state)
    }

    // Suspends until a view state is available.
    private suspend fun awaitViewState(): ViewState {
        // This returns at once when a state already exists. Otherwise it suspends until init's
        // load publishes one; if that load never completes, the caller keeps waiting.
        return viewState.value ?: viewState.filterNotNull().first()
    }

    /**
     * This rebuilds the carousel. Repository methods are mapped to UI models, and each is recorded
     * in storedPaymentMethods so that pay and removeMethod can find its token. Methods added this
     * session are then appended. The visible method is the newest added one or, failing that, the
     * stored default, and the type, button state and price follow it.
     */
    private suspend fun loadPaymentMethods(content: ViewState.Content): ViewState.Content {
        if (content.primaryButtonState != PrimaryButtonState.PAY) {
            return content
        }
        // The stored methods are cleared before they are rebuilt, so removed methods do not linger.
        // The methods added in this session stay.
        updateViewModelState(internalState.copy(storedPaymentMethods = emptyMap()))
        // Its result depends on paymentData. The map cleared above is refilled during this
        // mapping.
        val paymentMethods = paymentMethodsRepository.loadPaymentMethods(paymentData)
        val uiPaymentMethods = paymentMethods.map { method ->
            uiPaymentMethodMapper.map(method).also { storePaymentMethod(it, method) }
        }
        // Stored methods come first, then added ones in the order they were added.
        val allPaymentMethods = uiPaymentMethods + cachedStoredList()
        // The default's UI key is found by comparing map values with this PaymentMethod by
        // equality. The first matching entry is used.
        val defaultMethod = paymentMethods.firstOrNull { it.isDefault }
        // The most recently added method wins over the stored default one.
        val visibleMethod = internalState.addedPaymentMethods.values.lastOrNull()?.uiPaymentMethod
            ?: internalState.storedPaymentMethods.entries.firstOrNull { it.value == defaultMethod }?.key
        // Example: if the newest added method is a PayPal model, the type becomes PAYPAL. With no
        // added method and no default, the current type is kept.
        val selectedType = visibleMethod?.let(::typeOf) ?: content.selectedPaymentMethodType
        return content.copy(
            selectedPaymentMethodType = selectedType,
            visiblePaymentMethod = visibleMethod,
            availablePaymentMethods = allPaymentMethods,
            primaryButtonState = paymentData.primaryButtonState(selectedType),
            price = paymentData.amountFor(selectedType)
        )
    }

    /** The methods added in this session, in the order they were added. */
    private fun cachedStoredList(): List<UiPaymentMethod> =
        internalState.addedPaymentMethods.values.map { it.uiPaymentMethod }

    /**
     * Work that needs the view state or a repository runs in viewModelScope coroutines. Every
     * other event only emits an effect or updates a flag.
     */
    fun onEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.PaymentMethodTypeSelected -> {
                viewModelScope.launch { selectMethodType(event.type) }
            }
            is PaymentEvent.PaymentMethodSelected -> {
                viewModelScope.launch { selectMethod(event.method) }
            }
            PaymentEvent.OnViewDocumentsClicked -> {
                // Like every tryEmit in this class, the result is ignored.
                effects.tryEmit(ViewEffect.OpenDocuments(paymentData.document))
            }
            PaymentEvent.OnQuoteDetailsClicked -> {
                // Motor and Home each open their own details screen with their save.
                when (val data = paymentData) {
                    is PaymentData.Motor -> effects.tryEmit(ViewEffect.OpenMotorDetails(data.save))
                    is PaymentData.Home -> effects.tryEmit(ViewEffect.OpenHomeDetails(data.save))
                }
            }
            PaymentEvent.PrimaryButtonClicked -> {
                viewModelScope.launch { onPrimaryButtonClick() }
            }
            PaymentEvent.Resumed -> {
                // This acts only after openManageLink has set the flag. The flag is reset at once,
                // so one opened link leads home at most once.
                if (internalState.hasClickedManageAction) {
                    updateViewModelState(internalState.copy(hasClickedManageAction = false))
                    effects.tryEmit(ViewEffect.OpenDashboard)
                }
            }
            PaymentEvent.RetryClicked -> {
                viewModelScope.launch { reload() }
            }
            is PaymentEvent.NonceReceived -> {
                // The nonce comes from adding a card, from PayPal, from Google Pay, or from a 3D
                // Secure check started by performThreeDs. It is ignored unless the screen is
                // Content.
                viewModelScope.launch {
                    (awaitViewState() as? ViewState.Content)?.let { handleNonce(it, event.nonce) }
                }
            }
            PaymentEvent.BraintreeFailed -> {
                viewModelScope.launch { showGenericError() }
            }
            PaymentEvent.PaymentCanceled -> {
                // A cancelled flow only hides the overlay. The selection and lists stay as they
                // were.
                viewModelScope.launch { setLoading(false) }
            }
            PaymentEvent.ProcessingStarted -> viewModelScope.launch { setLoading(true) }
            PaymentEvent.ProcessingFinished -> viewModelScope.launch { setLoading(false) }
            is PaymentEvent.DeletePaymentMethodConfirmed -> {
                viewModelScope.launch { removeMethod(event.method) }
            }
            PaymentEvent.AddCardClicked -> {
                // Adding a card needs the credit-card amount. Without one, nothing is emitted.
                val amount = paymentData.amountFor(PaymentMethodType.CREDIT_CARD)
                if (amount != null) {
                    effects.tryEmit(ViewEffect.AddCard(CreditCardRequest(paymentData.braintreeClientToken, amount)))
                }
            }
            PaymentEvent.PayPalClicked -> effects.tryEmit(ViewEffect.StartPayPal)
            PaymentEvent.GooglePayClicked -> effects.tryEmit(ViewEffect.StartGooglePay)
            PaymentEvent.LegalNotesClicked -> {
                effects.tryEmit(ViewEffect.OpenLegalNotes(paymentData.validationErrors))
            }
            PaymentEvent.MessageHelpClicked -> effects.tryEmit(ViewEffect.ExpandBottomSheet)
            PaymentEvent.OnAutomodelloPreventivassLinkClicked -> {
                effects.tryEmit(ViewEffect.OpenExternalLink(paymentData.externalLink))
            }
            PaymentEvent.InfoButtonPreventivassClicked -> effects.tryEmit(ViewEffect.OpenInfo)
            PaymentEvent.ExternalLinkNotOpened -> effects.tryEmit(ViewEffect.ShowNoBrowserError)
            // These events need no work here.
            PaymentEvent.DeleteCancelled, PaymentEvent.BackClicked, PaymentEvent.DeleteConfirmed,
            PaymentEvent.ErrorDismissed, PaymentEvent.Started -> Unit
        }
    }

    /**
     * The primary button pays with the visible method, asks for a bank transfer or opens the save's
     * page to manage it, as its state says.
     */
    private suspend fun onPrimaryButtonClick() {
        // Anything but Content, such as a completed state, makes the click do nothing.
        val content = awaitViewState() as? ViewState.Content ?: return
        when (content.primaryButtonState) {
            PrimaryButtonState.PAY -> pay(content.visiblePaymentMethod)
            PrimaryButtonState.PAY_WITH_BANK_TRANSFER -> requestBankTransfer()
            PrimaryButtonState.MANAGE -> openManageLink()
        }
    }

    private suspend fun selectMethodType(type: PaymentMethodType) {
        val content = awaitViewState() as? ViewState.Content ?: return
        // The carousel shows the type's first method, or its add page.
        val method = content.availablePaymentMethods.firstOrNull { typeOf(it) == type }
        // The button state and price follow the type even when the type has no method and the add
        // page is shown.
        viewState.value = content.copy(
            selectedPaymentMethodType = type,
            visiblePaymentMethod = method,
            primaryButtonState = paymentData.primaryButtonState(type),
            price = paymentData.amountFor(type)
        )
    }

    /** A page without a method (an add page, bank transfer) keeps the selected type. */
    private suspend fun selectMethod(method: UiPaymentMethod?) {
        val content = awaitViewState() as? ViewState.Content ?: return
        // For example, swiping to a PayPal method while CREDIT_CARD is selected switches the type
        // to PAYPAL.
        val type = method?.let(::typeOf) ?: content.selectedPaymentMethodType
        viewState.value = content.copy(
            selectedPaymentMethodType = type,
            visiblePaymentMethod = method,
            primaryButtonState = paymentData.primaryButtonState(type),
            price = paymentData.amountFor(type)
        )
    }

    /**
     * This covers all three UI subtypes, so the when needs no else.
     */
    private fun typeOf(method: UiPaymentMethod): PaymentMethodType = when (method) {
        is UiPaymentMethod.CreditCard -> PaymentMethodType.CREDIT_CARD
        is UiPaymentMethod.PayPal -> PaymentMethodType.PAYPAL
        is UiPaymentMethod.GooglePayCard -> PaymentMethodType.GOOGLE_PAY
    }

    private suspend fun reload() {
        val content = awaitViewState() as? ViewState.Content ?: return
        // This refreshes the list only when the button state is PAY. Otherwise the same Content is
        // published again.
        viewState.value = loadPaymentMethods(content)
    }

    private suspend fun showGenericError() {
        // The overlay is hidden first, so the error shows over a usable screen.
        setLoading(false)
        effects.emit(ViewEffect.ShowPaymentError(PaymentError.Generic()))
    }

    private fun stopLoading() {
        // This lets non-suspending callers hide the overlay. The launched coroutine may still wait
        // for the view state.
        viewModelScope.launch { setLoading(false) }
    }

    /**
     * Returns null and clears loading when the screen is not Content or the selected type has no
     * amount. Callers then skip the step.
     */
    private fun amountFor(state: ViewState): BigDecimal? {
        val content = state as? ViewState.Content
        val amount = content?.selectedPaymentMethodType
            ?.let(paymentData::amountFor)
            ?.toDecimal()
        if (amount == null) stopLoading()
        return amount
    }

    /** What is charged now: the adjustment where there is one, else the coverage. */
    private fun PaymentMethodAmount.toDecimal(): BigDecimal = when (this) {
        is PaymentMethodAmount.Coverage -> amount
        is PaymentMethodAmount.Adjustment -> amount
        is PaymentMethodAmount.CoverageAndAdjustment -> adjustment
    }

    /**
     * Added methods are looked up first. Their saved nonce goes straight to checkout. A stored
     * method needs a fresh nonce, and for cards a 3D Secure check, so the flag is set so that the
     * next NonceReceived is read as that check's result. A method found in neither map gets a
     * generic error.
     */
    private suspend fun pay(method: UiPaymentMethod?) {
        if (method == null) return
        // Both lookups rely on UiPaymentMethod equality, so a copy that differs in any field is
        // not found.
        val addedMethod = internalState.addedPaymentMethods[method]
        val storedMethod = internalState.storedPaymentMethods[method]
        if (addedMethod != null) {
            // This clears a flag possibly left from an unfinished stored-card flow, so the next
            // nonce is treated as a new method.
            updateViewModelState(internalState.copy(isPerforming3DSVerification = false))
            checkout(addedMethod.nonce.value)
            return
        }
        if (storedMethod != null) {
            updateViewModelState(internalState.copy(isPerforming3DSVerification = true))
            payWithStoredMethod(storedMethod)
            return
        }
        stopLoading()
        effects.tryEmit(ViewEffect.ShowPaymentError(PaymentError.Generic()))
    }

    private fun handleNonce(content: ViewState.Content, nonce: PaymentNonce) {
        // The flag is read and then cleared before branching. That way one 3D Secure result is
        // used once, and later nonces add methods.
        val wasPerformingVerification = internalState.isPerforming3DSVerification
        updateViewModelState(internalState.copy(isPerforming3DSVerification = false))
        if (wasPerformingVerification) {
            // The nonce is the result of the 3DS verification of a stored method.
            viewModelScope.launch { checkout(nonce.value) }
            return
        }
        // The card network is matched by enum name, and an unknown name leaves the icon null. The
        // expiry is set only when both parts parse; for example, month "07" and year "2027" give
        // 2027-07.
        val uiPaymentMethod = when (nonce) {
            is CardPaymentNonce -> UiPaymentMethod.CreditCard(
                lightDrawableRes = CardNetwork.entries.firstOrNull { it.name == nonce.cardType }
                    ?.let(uiPaymentMethodMapper::networkIcon),
                lastFour = nonce.lastFour,
                expirationDate = nonce.expirationMonth.toIntOrNull()?.let { month ->
                    nonce.expirationYear.toIntOrNull()?.let { year -> YearMonth.of(year, month) }
                },
                isErasable = true,
                isDefault = false
            )
            is PayPalPaymentNonce -> UiPaymentMethod.PayPal(
                email = nonce.email?.let(::SecretString) ?: SecretString(""),
                isErasable = true,
                isDefault = false
            )
            is GooglePayPaymentNonce -> null
        }
        // A Google Pay nonce produces no model, so it ends in a generic error instead of being
        // added.
        if (uiPaymentMethod == null) {
            viewModelScope.launch { showGenericError() }
            return
        }
        // The nonce is kept with the model, so pay can check out with it later without asking for
        // a new one.
        val cachedMethod = CachedPaymentMethod(uiPaymentMethod, nonce)
        // The method is added last, so a later loadPaymentMethods picks it again as the visible
        // method.
        addCachedPaymentMethod(cachedMethod)
        val selectedType = typeOf(uiPaymentMethod)
        // The new method is appended to the shown list rather than reloaded, and the overlay is
        // hidden.
        viewState.value = content.copy(
            selectedPaymentMethodType = selectedType,
            visiblePaymentMethod = uiPaymentMethod,
            availablePaymentMethods = content.availablePaymentMethods + uiPaymentMethod,
            isProgressOverlayShown = false,
            primaryButtonState = paymentData.primaryButtonState(selectedType),
            price = paymentData.amountFor(selectedType)
        )
    }

    private suspend fun removeMethod(method: UiPaymentMethod) {
        // Any method not found among the stored ones is treated as added.
        val storedMethod = internalState.storedPaymentMethods[method]
        if (storedMethod != null) {
            removeStoredPaymentMethod(method, storedMethod)
        } else {
            removeAddedPaymentMethod(method)
        }
    }

    private suspend fun removeAddedPaymentMethod(method: UiPaymentMethod) {
        // This removes the key only. It makes no repository call, because added methods exist only
        // in this session.
        updateViewModelState(internalState.copy(addedPaymentMethods = internalState.addedPaymentMethods - method))
        refreshAfterRemoval()
    }

    /**
     * Deletion goes through the repository with the save id and the method's token. Home data
     * throws.
     */
    private suspend fun removeStoredPaymentMethod(uiPaymentMethod: UiPaymentMethod, method: PaymentMethod) {
        // Removing stored methods is supported for motor saves only.
        val result = when (val data = paymentData) {
            is PaymentData.Motor -> paymentMethodsRepository.deletePaymentMethod(data.save.id, method.token)
            is PaymentData.Home ->
                throw UnsupportedOperationException("This function should never be invoked on a home save.")
        }
        // On failure the maps and lists stay unchanged, and only the error effect is sent.
        when (result) {
            is Result.Success -> {
                updateViewModelState(
                    internalState.copy(storedPaymentMethods = internalState.storedPaymentMethods - uiPaymentMethod)
                )
                refreshAfterRemoval()
            }
            is Result.Failure -> effects.tryEmit(ViewEffect.ShowDeleteMethodError)
        }
    }

    /**
     * The full list is reloaded, which also clears and refills storedPaymentMethods. If the screen
     * is no longer Content, it returns without reloading or sending the success effect.
     */
    private suspend fun refreshAfterRemoval() {
        val state = awaitViewState()
        if (state !is ViewState.Content) {
            stopLoading()
            return
        }
        viewState.value = loadPaymentMethods(state)
        effects.tryEmit(ViewEffect.ShowDeleteMethodSuccess)
    }

    /**
     * The overlay stays shown until checkout ends or the flow is cancelled. A card keeps the 3D
     * Secure flag set, so its result arrives through handleNonce. PayPal clears the flag and
     * checks out directly.
     */
    private suspend fun payWithStoredMethod(method: PaymentMethod) {
        setLoading(true)
        when (val result = checkoutRepository.getNonce(method.token)) {
            is Result.Success -> when (method) {
                is CreditCard -> performThreeDs(result.value)
                is PayPal -> {
                    updateViewModelState(internalState.copy(isPerforming3DSVerification = false))
                    checkout(result.value)
                }
            }
            is Result.Failure -> {
                // The flag is cleared so that a later nonce is not taken as a 3D Secure result.
                updateViewModelState(internalState.copy(isPerforming3DSVerification = false))
                effects.tryEmit(ViewEffect.ShowPaymentError(PaymentError.Generic()))
                setLoading(false)
            }
        }
    }

    private suspend fun performThreeDs(nonce: String) {
        // The amount is the one for the currently selected type. If it is missing, amountFor hides
        // the overlay and no check starts.
        val amount = amountFor(awaitViewState())
        if (amount != null) {
            effects.tryEmit(ViewEffect.StartThreeDSecure(nonce, amount))
        }
    }

    private suspend fun checkout(nonce: String) {
        // setLoading(false) at the end only affects Content. If processCheckout has already
        // switched to a completed state, that state is kept.
        setLoading(true)
        // A failure shows the repository's own error. Only a success can leave Content.
        when (val result = checkoutRepository.checkout(paymentData, nonce)) {
            is Result.Success -> processCheckout(result.value)
            is Result.Failure -> effects.tryEmit(ViewEffect.ShowPaymentError(result.error))
        }
        setLoading(false)
    }

    private suspend fun processCheckout(event: CheckoutEvent) {
        // Without an amount for the selected type the outcome is not shown: the state stays
        // Content, and amountFor hides the overlay.
        val amount = amountFor(awaitViewState()) ?: return
        viewState.value = when (event) {
            CheckoutEvent.Purchased -> when {
                // Pending data counts as a substitution and gets its own completed state.
                paymentData.isPending -> ViewState.SubstitutionPurchased(amount, paymentData.effectiveDate)
                else -> ViewState.Purchased(
                    amount,
                    paymentData.effectiveDate,
                    paymentData.product,
                    // As o/FamilyCtaBuilder.java picks it: the paid insurance's first family home save offer.
                    checkoutRepository.paidInsurance?.actions?.firstOrNull { it is InsuranceAction.CreateFamilyStandaloneHomeSave },
                )
            }
            CheckoutEvent.Booked -> ViewState.Booked
            // Pre-authorization asks for documents, which only motor saves support. Home data
            // throws.
            CheckoutEvent.PreAuthorized -> when (val data = paymentData) {
                is PaymentData.Motor -> ViewState.DocumentsRequired(data.save)
                is PaymentData.Home ->
                    throw UnsupportedOperationException("Pre authorization not available for home saves.")
            }
        }
    }

    private suspend fun setLoading(isLoading: Boolean) {
        // Content is copied so that only the overlay flag changes. Other states are left as they
        // are.
        val content = awaitViewState() as? ViewState.Content
        if (content != null) {
            viewState.value = content.copy(isProgressOverlayShown = isLoading)
        }
    }

    private suspend fun requestBankTransfer() {
        setLoading(true)
        // Only motor saves carry payment method configurations.
        val data = paymentData as? PaymentData.Motor
        // Only the first BankTransfer configuration accepted by the save is used.
        val bankTransfer = data?.save?.acceptedPaymentMethodConfigurations
            ?.filterIsInstance<PaymentMethodConfiguration.BankTransfer>()
            ?.firstOrNull()
        // When either value is missing, the subject is null and falls to the error branch. Success
        // can only occur when bankTransfer is non-null, so requireNotNull cannot throw.
        when (if (data != null && bankTransfer != null) checkoutRepository.requestBankTransfer(data.save.id) else null) {
            is Result.Success -> viewState.value = ViewState.BankTransfer(requireNotNull(bankTransfer))
            else -> effects.tryEmit(ViewEffect.ShowPaymentError(PaymentError.Generic()))
        }
        // After a switch to BankTransfer this does nothing, because setLoading only changes
        // Content.
        setLoading(false)
    }

    /** Managing the save happens on its website page; coming back leads home. */
    private fun openManageLink() {
        // The flag is set before the link opens, so the Resumed event that follows the return from
        // the browser sees it.
        updateViewModelState(internalState.copy(hasClickedManageAction = true))
        effects.tryEmit(ViewEffect.OpenExternalLink(paymentData.externalLink))
    }

    private fun addCachedPaymentMethod(cachedPaymentMethod: CachedPaymentMethod): CachedPaymentMethod {
        // Map plus keeps insertion order, so a new key goes last. An equal key that is already
        // present keeps its place and takes the new value.
        val updatedMethods =
            internalState.addedPaymentMethods + (cachedPaymentMethod.uiPaymentMethod to cachedPaymentMethod)
        updateViewModelState(internalState.copy(addedPaymentMethods = updatedMethods))
        return cachedPaymentMethod
    }

    private fun storePaymentMethod(uiPaymentMethod: UiPaymentMethod, method: PaymentMethod) {
        // Each call saves the whole state again. During the initial load those saves write null
        // until Content is shown.
        val updatedMethods = internalState.storedPaymentMethods + (uiPaymentMethod to method)
        updateViewModelState(internalState.copy(storedPaymentMethods = updatedMethods))
    }

    /**
     * Serialized with CBOR into savedStateHandle, so every field type must stay serializable.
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

/**
 * The view state and the internal state use separate keys, so each can be cleared or restored on
 * its own.
 */
private const val VIEW_STATE_KEY = "viewState"
private const val INTERNAL_VIEW_STATE_KEY = "internalState"
