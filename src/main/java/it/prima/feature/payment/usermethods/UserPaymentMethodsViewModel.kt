/*
 * Drives a screen listing a user's saved payment methods for one insurance. onEvent turns UI
 * events into tracking calls, view-state updates, one-shot effects and use-case calls launched in
 * viewModelScope. Domain payment methods are kept in a LinkedHashMap keyed by their UI form, so
 * the UI item the user picks can be mapped back to the domain object the use cases need. Both that
 * internal state and the view state are written to SavedStateHandle, so they survive process
 * death. After each change, refreshPaymentMethods restarts a background insurance refresh and
 * reloads the list, and closing the page waits for that refresh.
 */
package it.prima.feature.payment.usermethods

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.payment.UiPaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import shared.AddCardArgs
import shared.AddPaymentMethodUseCase
import shared.AnalyticsTracker
import shared.DeletePaymentMethodUseCase
import shared.InsuranceRepository
import shared.InsuranceTrackingMapper
import shared.Logger
import shared.Outcome
import shared.PaymentMethodsConfigProvider
import shared.PaymentMethodsFlow
import shared.PaymentMethodsRepository
import shared.PaymentMethodsSelection
import shared.PaymentNonce
import shared.RefreshInsuranceUseCase
import shared.SetDefaultPaymentMethodUseCase
import shared.UiPaymentMethodMapper
import shared.UnlockPaymentMethodUseCase
import shared.UserPaymentMethodsArgs
import shared.UserPaymentMethodsEffect
import shared.UserPaymentMethodsEvent
import shared.UserPaymentMethodsViewState
import shared.parseAmount

@HiltViewModel
class UserPaymentMethodsViewModel @Inject constructor(private val stateHolder: SavedStateHandle,
                                  private val arguments: UserPaymentMethodsArgs,
                                  private val uiPaymentMethodMapper: UiPaymentMethodMapper,
                                  private val paymentMethodsRepository: PaymentMethodsRepository,
                                  private val setDefaultPaymentMethod: SetDefaultPaymentMethodUseCase,
                                  private val deletePaymentMethod: DeletePaymentMethodUseCase,
                                  private val unlockPaymentMethod: UnlockPaymentMethodUseCase,
                                  private val addPaymentMethod: AddPaymentMethodUseCase,
                                  private val refreshInsurance: RefreshInsuranceUseCase,
                                  private val insuranceRepository: InsuranceRepository,
                                  private val tracker: AnalyticsTracker,
                                  private val insuranceTrackingMapper: InsuranceTrackingMapper,
                                  private val configProvider: PaymentMethodsConfigProvider) : ViewModel() {

    /**
     * Job of the latest insurance refresh started by refreshPaymentMethods. A new refresh cancels
     * the previous one, and waitForRefreshAndClose joins it before closing.
     */
    private var refreshJob: Job? = null

    /**
     * Restored from saved state when present, otherwise built from the arguments with the page
     * view not yet tracked. It must stay declared before state, because state's fallback reads it
     * and property initializers run in declaration order.
     */
    private var internalState = stateHolder.get<PaymentMethodsState>("internalState")
        ?: PaymentMethodsState(toPaymentMethodsMap(arguments.paymentMethods), false)

    private val insuranceId = arguments.insuranceId

    /**
     * On first creation, the methods are listed in the map's insertion order and the first one
     * marked isDefault is preselected. If no method is default, the selected method is null.
     */
    val state = MutableStateFlow(stateHolder.get<UserPaymentMethodsViewState>("viewState") ?: run {
        val paymentMethods = internalState.paymentMethods.innerMap.keys.toList()
        val defaultPaymentMethod = paymentMethods.firstOrNull { it.isDefault }
        UserPaymentMethodsViewState(paymentMethods, PaymentMethodsSelection.from(defaultPaymentMethod),
            defaultPaymentMethod, configProvider.get(), false, null)
    })

    /**
     * With 100 extra slots and DROP_OLDEST, tryEmit never fails: the oldest pending effect is
     * dropped instead. With no replay, an effect emitted while nothing collects is not kept.
     */
    val effects = MutableSharedFlow<UserPaymentMethodsEffect>(extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // The page view is tracked only once, also across process death.
        if (!internalState.isPageViewTracked) {
            // Save mode needs insurance properties for tracking, so it tracks inside a coroutine.
            // The tracked flag below is set as soon as that coroutine is launched, not when it
            // finishes.
            when (arguments.mode) {
                PaymentMethodsFlow.Mode.Edit, is PaymentMethodsFlow.Mode.Unlock -> tracker.track("view_edit_payment_page",
                    "source" to arguments.source.value)
                is PaymentMethodsFlow.Mode.Save -> viewModelScope.launch {
                    val insurance = insuranceRepository.getInsurance(insuranceId)
                    val properties = insuranceTrackingMapper.map(insurance)
                    tracker.track("view_save_payment_page", "source" to arguments.source.value,
                        properties.primary, properties.secondary)
                }
            }
            internalState = internalState.copy(isPageViewTracked = true)
            stateHolder["internalState"] = internalState
        }

        // Mirrors every new view state into the saved state so it can be restored after process
        // death.
        state.onEach { stateHolder["viewState"] = it }.launchIn(viewModelScope)
    }

    fun onEvent(event: UserPaymentMethodsEvent) {
        when (event) {
            UserPaymentMethodsEvent.SetDefaultClicked -> {
                // checkNotNull throws IllegalStateException with this message if nothing is
                // selected.
                val uiPaymentMethod = checkNotNull(state.value.selectedPaymentMethod) {
                    "If the set default button is clicked, a payment method should be selected."
                }
                // paymentMethodFor throws if the UI item is not a key of the current map.
                val paymentMethod = internalState.paymentMethods.paymentMethodFor(uiPaymentMethod)
                viewModelScope.launch { setDefault(paymentMethod) }
            }
            UserPaymentMethodsEvent.UnlockClicked -> {
                val uiPaymentMethod = checkNotNull(state.value.selectedPaymentMethod) {
                    "If the unlock button is clicked, a payment method should be selected."
                }
                val paymentMethod = internalState.paymentMethods.paymentMethodFor(uiPaymentMethod)
                viewModelScope.launch { unlock(paymentMethod) }
            }
            is UserPaymentMethodsEvent.DeleteClicked -> {
                // A Google Pay item throws here, before any tracking or deletion.
                tracker.track(
                    when (event.paymentMethod) {
                        is UiPaymentMethod.PayPal -> "tap_edit_payment_paypal_delete"
                        is UiPaymentMethod.CreditCard -> "tap_edit_payment_card_delete"
                        is UiPaymentMethod.GooglePayCard -> error("Google Pay is currently not supported.")
                    }
                )

                val paymentMethod = internalState.paymentMethods.paymentMethodFor(event.paymentMethod)
                viewModelScope.launch { delete(paymentMethod) }
            }
            is UserPaymentMethodsEvent.SelectionChanged -> {
                // Selection changes touch only the view state, not the internal map.
                state.value = state.value.copy(selection = event.selection)
            }
            is UserPaymentMethodsEvent.PaymentMethodSelected -> {
                state.value = state.value.copy(selectedPaymentMethod = event.paymentMethod)
            }
            UserPaymentMethodsEvent.AddCardClicked -> {
                tracker.track("tap_edit_payment_card_add")
                // The add-card screen gets the payment config from the arguments and a zero amount
                // built by parseAmount.
                val amount = parseAmount("0.0", true, null, null)
                sendEffect(UserPaymentMethodsEffect.OpenAddCard(AddCardArgs(arguments.paymentConfig, amount)))
            }
            UserPaymentMethodsEvent.AddPayPalClicked -> {
                tracker.track("tap_edit_payment_paypal_add")
                // Loading stays on until the PayPal flow reports a nonce, a nonce failure or a
                // cancel.
                setLoading(true)
                sendEffect(UserPaymentMethodsEffect.StartPayPal)
            }
            is UserPaymentMethodsEvent.NonceCreated -> viewModelScope.launch { addPaymentMethodWithNonce(event.nonce) }
            UserPaymentMethodsEvent.NonceCreationFailed -> {
                Logger.logMessage("Payment method nonce creation failed.")
                tracker.track("view_edit_add_payment_error")
                state.value = state.value.copy(isLoading = false, alert = UserPaymentMethodsViewState.Alert.GenericError)
            }
            UserPaymentMethodsEvent.PayPalCanceled -> {
                Logger.logMessage("The user canceled creation of the PayPal nonce")
                setLoading(false)
            }
            UserPaymentMethodsEvent.BackClicked -> {
                tracker.track("tap_edit_payment_back")
                viewModelScope.launch { waitForRefreshAndClose() }
            }
            UserPaymentMethodsEvent.AlertDismissed -> {
                state.update { it.copy(alert = null) }
            }
            UserPaymentMethodsEvent.IntentLaunched -> {
                state.update { it.copy(intentRequest = null) }
            }
        }
    }

    /**
     * The confirmation message is fetched first but shown only if the list reload succeeds. If the
     * reload fails, the message is dropped and a generic error alert appears instead.
     */
    private suspend fun setDefault(paymentMethod: PaymentMethod) {
        setLoading(true)
        val message = setDefaultPaymentMethod.setDefault(insuranceId, paymentMethod)
        // The list is reloaded before the message is shown, and the message is shown only if the
        // reload succeeds.
        refreshPaymentMethods(
            onSuccess = {
                setLoading(false)
                showInfo(message)
            },
            onFailure = {
                val (alert, afterShown) = genericErrorAlert()
                showAlert(alert, afterShown)
            }
        )
    }

    /**
     * Unlocking does not reload the list. Only an Unlocked result that carries payment methods
     * updates it.
     */
    private suspend fun unlock(paymentMethod: PaymentMethod) {
        setLoading(true)
        val result = unlockPaymentMethod.unlock(insuranceId, paymentMethod)
        setLoading(false)
        handleUnlockResult(result)
    }

    /**
     * The delete result is not inspected. The list is always reloaded afterwards, so the shown
     * list matches what the repository returns.
     */
    private suspend fun delete(paymentMethod: PaymentMethod) {
        setLoading(true)
        deletePaymentMethod.delete(insuranceId, paymentMethod)
        reloadPaymentMethods()
    }

    /**
     * A null result means success. Any other result becomes an alert through toAlert, which also
     * clears loading.
     */
    private suspend fun addPaymentMethodWithNonce(nonce: PaymentNonce) {
        setLoading(true)
        val failure = addPaymentMethod.add(insuranceId, nonce)
        if (failure == null) {
            reloadAddedPaymentMethods()
            return
        }
        val (alert, afterShown) = toAlert(failure)
        showAlert(alert, afterShown)
    }

    /**
     * On failure, the generic alert also turns loading off, because showAlert sets isLoading to
     * false.
     */
    private suspend fun reloadPaymentMethods() = coroutineScope {
        refreshPaymentMethods(
            onSuccess = { setLoading(false) },
            onFailure = {
                val (alert, afterShown) = genericErrorAlert()
                showAlert(alert, afterShown)
            }
        )
    }

    /**
     * Unlike reloadPaymentMethods, a failed reload after adding a method shows the error's own
     * message, or an empty one if the error has none.
     */
    private suspend fun reloadAddedPaymentMethods() = coroutineScope {
        refreshPaymentMethods(
            onSuccess = { setLoading(false) },
            onFailure = { error ->
                setLoading(false)
                showError(error.message.orEmpty())
            }
        )
    }

    // Closes the page, waiting first for a running refresh to complete.
    private suspend fun waitForRefreshAndClose() {
        // If no refresh was ever started, or the last one has finished or been cancelled, the page
        // closes at once. Otherwise loading is shown until the running refresh completes, then the
        // page closes.
        val job = refreshJob
        if (job == null || !job.isActive) {
            sendEffect(UserPaymentMethodsEffect.Close)
            return
        }
        setLoading(true)
        refreshJob?.join()
        setLoading(false)
        sendEffect(UserPaymentMethodsEffect.Close)
    }

    /**
     * Cancels any earlier refresh and starts a new one in viewModelScope without awaiting it, so
     * it runs alongside the list fetch. Whatever onSuccess or onFailure returns becomes the result
     * of this call.
     */
    private suspend fun <T> refreshPaymentMethods(onSuccess: (List<PaymentMethod>) -> T,
                                                  onFailure: suspend (Throwable) -> T): T {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { refreshInsurance.refresh(insuranceId) }
        return when (val result = paymentMethodsRepository.getPaymentMethods(insuranceId)) {
            is Outcome.Success -> {
                val paymentMethods = result.value
                updatePaymentMethods(paymentMethods)
                onSuccess(paymentMethods)
            }
            is Outcome.Failure -> {
                Logger.logError(IllegalStateException("The update of the payment methods failed.", result.error))
                tracker.track("view_edit_payment_list_error", "source" to "update")
                onFailure(result.error)
            }
        }
    }

    /**
     * Rebuilding the map resets the selection to the new default method, or to null if there is
     * none, discarding the user's previous choice. Both states are updated so the saved copies
     * stay consistent.
     */
    private fun updatePaymentMethods(paymentMethods: List<PaymentMethod>) {
        internalState = internalState.copy(paymentMethods = toPaymentMethodsMap(paymentMethods))
        stateHolder["internalState"] = internalState
        val uiPaymentMethods = internalState.paymentMethods.innerMap.keys.toList()
        val defaultPaymentMethod = uiPaymentMethods.firstOrNull { it.isDefault }
        state.value = state.value.copy(
            paymentMethods = uiPaymentMethods,
            selection = PaymentMethodsSelection.from(defaultPaymentMethod),
            selectedPaymentMethod = defaultPaymentMethod
        )
    }

    private fun handleUnlockResult(result: UnlockPaymentMethodUseCase.Result) {
        when (result) {
            is UnlockPaymentMethodUseCase.Result.Redirect -> launchIntent(result.intent)
            is UnlockPaymentMethodUseCase.Result.Unlocked -> {
                // When paymentMethods is null, the list is left as it is, but the intent is still
                // launched.
                result.paymentMethods?.let { updatePaymentMethods(it) }
                launchIntent(result.intent)
            }
        }
    }

    /**
     * The second element of each pair is an action to run after the alert is shown. It is null in
     * every branch here.
     */
    private fun toAlert(result: AddPaymentMethodUseCase.Result): Pair<UserPaymentMethodsViewState.Alert, (suspend () -> Unit)?> =
        when (result) {
            is AddPaymentMethodUseCase.Result.Failure.Declined -> UserPaymentMethodsViewState.Alert.Declined to null
            is AddPaymentMethodUseCase.Result.Failure.Unverified -> UserPaymentMethodsViewState.Alert.Unverified to null
            else -> UserPaymentMethodsViewState.Alert.GenericError to null
        }

    private fun genericErrorAlert(): Pair<UserPaymentMethodsViewState.Alert, (suspend () -> Unit)?> =
        UserPaymentMethodsViewState.Alert.GenericError to null

    /**
     * Clears loading together with setting the alert, then runs the optional follow-up action.
     */
    private suspend fun showAlert(alert: UserPaymentMethodsViewState.Alert, afterShown: (suspend () -> Unit)?) {
        state.value = state.value.copy(isLoading = false, alert = alert)
        afterShown?.invoke()
    }

    private fun showInfo(message: String) {
        state.update { it.copy(alert = UserPaymentMethodsViewState.Alert.Info(message)) }
    }

    private fun showError(message: String) {
        state.update { it.copy(alert = UserPaymentMethodsViewState.Alert.Error(message)) }
    }

    private fun setLoading(isLoading: Boolean) {
        state.value = state.value.copy(isLoading = isLoading)
    }

    /**
     * The request stays in the view state until the IntentLaunched event clears it.
     */
    private fun launchIntent(intent: Intent) {
        state.update { it.copy(intentRequest = UserPaymentMethodsViewState.IntentRequest.Launch(intent)) }
    }

    private fun sendEffect(effect: UserPaymentMethodsEffect) {
        effects.tryEmit(effect)
    }

    /**
     * associateByTo a LinkedHashMap keeps the list order. If two methods map to equal UI values,
     * the later method overwrites the value while the key keeps its first position.
     */
    private fun toPaymentMethodsMap(paymentMethods: List<PaymentMethod>): PaymentMethodsMap =
        PaymentMethodsMap(paymentMethods.associateByTo(LinkedHashMap()) { uiPaymentMethodMapper.map(it) })

    companion object

    @Parcelize
    @TypeParceler<PaymentMethodsMap, PaymentMethodsMapParceler>
    /**
     * Parcelable so that SavedStateHandle can store it. The map field is written by the custom
     * parceler below.
     */
    private data class PaymentMethodsState(val paymentMethods: PaymentMethodsMap, val isPageViewTracked: Boolean) : Parcelable

    /**
     * Writes the whole map as one JSON string. allowStructuredMapKeys is needed because the keys
     * are UiPaymentMethod objects rather than primitives.
     */
    private object PaymentMethodsMapParceler : Parceler<PaymentMethodsMap> by object : Parceler<PaymentMethodsMap> {
        private val json = Json { allowStructuredMapKeys = true }

        override fun PaymentMethodsMap.write(parcel: Parcel, flags: Int) {
            parcel.writeString(json.encodeToString(PaymentMethodsMap.serializer(), this))
        }

        /**
         * Throws if the parcel holds a null string at this position.
         */
        override fun create(parcel: Parcel): PaymentMethodsMap =
            json.decodeFromString(PaymentMethodsMap.serializer(), checkNotNull(parcel.readString()))
    }

    @Serializable
    private data class PaymentMethodsMap(val innerMap: LinkedHashMap<UiPaymentMethod, PaymentMethod>) {
        /**
         * Throws when the UI item is not a key, e.g. an item taken from a list that has since been
         * replaced.
         */
        fun paymentMethodFor(uiPaymentMethod: UiPaymentMethod): PaymentMethod =
            innerMap[uiPaymentMethod] ?: error("Can't obtain the stored payment method.")
    }
}
