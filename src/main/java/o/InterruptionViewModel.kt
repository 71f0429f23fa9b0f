/*
 * Runs an insurance interruption request form. A single StateFlow holds the screen state, and
 * onEvent is the one entry point through which UI events change it. Every state change is written
 * as bytes into SavedStateHandle, so a recreated instance restores the form instead of starting
 * over. Submit calls the repository in viewModelScope inside a loading flag. It then either
 * replaces the state with the thank-you state or passes the failure to handleError, which mostly
 * sends one-off messages through a separate shared flow.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.domain.motor.interruption.InterruptionBankAccountHolder
import it.prima.feature.insurance.interruption.ViewState
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import javax.inject.Inject
import o.InterruptionInteractor.InterruptionError

open class InterruptionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val args: InterruptionArgs,
    private val clock: Clock<ZonedDateTime>,
    private val interactor: InterruptionInteractor,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * The start value is the bytes stored under "viewState", rebuilt with ViewState.serializer().
     * Only when nothing is stored does it fall back to an empty Content form built from args.
     */
    val viewState = MutableStateFlow(
        savedStateHandle.get<ByteArray>("viewState")?.let { viewStateByteArray ->
            hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), viewStateByteArray)
        } ?: ViewState.Content(
            interruptionDate = null,
            isInterruptionDateValid = false,
            selectableInterruptionReasons = args.reasons,
            selectedInterruptionReason = null,
            bankAccountHolder = when (args.hasBankAccount) {
                // Bank fields start filled in only when args.hasBankAccount is true. The IBAN and
                // owner-name handlers depend on this holder already being present.
                true -> InterruptionBankAccountHolder(iban = SecretString(""), ownerName = "")
                false -> null
            },
            isInterruptionDateExplanationShown = false,
            isLoading = false
        )
    )

    /**
     * Uses replay zero and DROP_OLDEST, so tryEmit never suspends and always succeeds. Messages
     * sent while nothing is collecting are lost. If more than 100 pile up in front of a slow
     * collector, the oldest are discarded.
     */
    val navigationEvents = MutableSharedFlow<InterruptionEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // A missing key means this is a first creation, not a restore. The page view is therefore
        // tracked once per real visit.
        if (!savedStateHandle.contains("viewState")) {
            analytics.track("view_interruption_request_page")
        }
        // A StateFlow emits its current value on collection, so the initial state is saved at
        // once. A later recreation then finds the key present.
        viewState.onEach(::saveViewState).launchIn(viewModelScope)
    }

    open fun onEvent(event: InterruptionUiEvent) {
        val currentViewState = viewState.value as? ViewState.Content

        when (event) {
            // Flips the explanation flag; it does nothing while the state is not Content.
            InterruptionUiEvent.Close -> {
                currentViewState?.let {
                    this@InterruptionViewModel.viewState.value = it.copy(
                        isInterruptionDateExplanationShown = !it.isInterruptionDateExplanationShown
                    )
                }

                return
            }

            InterruptionUiEvent.Submit -> {
                analytics.track("tap_interruption_request_button")

                // If the date or the reason is unset, error() throws IllegalStateException before
                // the repository is called, and the finally block still runs.
                viewModelScope.launch {
                    setLoading(true)
                    try {
                        (viewState.value as? ViewState.Content)?.let { viewState ->
                            when (val result = interactor.repository.requestInterruption(
                                insuranceId = args.interruptionId,
                                interruptionDate = viewState.interruptionDate ?: error("Required value was null."),
                                reason = viewState.selectedInterruptionReason ?: error("Required value was null."),
                                bankAccount = viewState.bankAccountHolder
                            ) ) {
                                is InterruptionResult.Success -> openThankYou(result.pricePair)
                                is InterruptionResult.Failure -> handleError(result.error)
                            }
                        }
                    } finally {
                        // After a success the state is the thank-you state rather than Content, so
                        // this call leaves it unchanged.
                        setLoading(false)
                    }
                }
                return
            }

            is InterruptionUiEvent.DateChanged -> {
                // Validity is checked against clock.now() on every change. For example, if
                // startDate falls on day D, then D is rejected, D+1 through today pass, and
                // tomorrow is rejected.
                val date = event.date

                (viewState.value as? ViewState.Content)?.let { content ->
                    // A date is accepted from the day after startDate up to today
                    val isDateValid = date <= clock.now().toLocalDate() &&
                            args.startDate.toLocalDate().plusDays(1).let { minDate -> date >= minDate }
                    // The chosen date is stored even when it fails the range check.
                    this@InterruptionViewModel.viewState.value = content.copy(
                        interruptionDate = date,
                        isInterruptionDateValid = isDateValid.not()
                    )
                }

                return
            }

            is InterruptionUiEvent.ReasonChanged -> {
                (viewState.value as? ViewState.Content)?.let {
                    // Only the selected reason changes; the list of selectable reasons keeps the
                    // values from args.
                    this@InterruptionViewModel.viewState.value = it.copy(selectedInterruptionReason = event.reason)

                    return
                }
            }

            is InterruptionUiEvent.IbanChanged -> {
                (viewState.value as? ViewState.Content)?.let { viewState ->
                    if (event.iban.value.isNotBlank() || viewState.bankAccountHolder != null) {
                        // Blank input with no holder is ignored. Non-blank input with no holder
                        // reaches this line and throws IllegalStateException.
                        val holder = viewState.bankAccountHolder ?: error(
                            "The bank account holder can't be null if the iban changed."
                        )

                        this@InterruptionViewModel.viewState.value = viewState.copy(
                            bankAccountHolder = holder.copy(iban = event.iban)
                        )
                    }
                }
            }

            is InterruptionUiEvent.OwnerNameChanged -> {
                (viewState.value as? ViewState.Content)?.let { viewState ->
                    if (event.name.isNotBlank() || viewState.bankAccountHolder != null) {
                        // Follows the same rule as the IBAN handler: ignored when blank without a
                        // holder, and throws when non-blank without one.
                        val holder = viewState.bankAccountHolder ?: error(
                            "The bank account holder can't be null if the owner name changed."
                        )

                        this@InterruptionViewModel.viewState.value = viewState.copy(
                            bankAccountHolder = holder.copy(ownerName = event.name)
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole form state, so later Content-only updates such as setLoading have no
     * effect.
     */
    private fun openThankYou(pricePair: PricePair) {
        viewState.value = ViewState.OpenInterruptionThankYouScreen(
            endDate = args.endDate,
            pricePair = pricePair
        )
    }

    /**
     * Each error maps to one user message, with one exception. INVALID_INTERRUPTION_DATE instead
     * changes the date flag on the form and emits nothing.
     */
    private fun handleError(error: InterruptionError) {
        when (error) {
            InterruptionError.INVALID_INTERRUPTION_REASON ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.INVALID_REASON))

            // Unknown and network failures share the generic message.
            InterruptionError.UNKNOWN,
            InterruptionError.NETWORK ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.GENERIC))

            InterruptionError.INVALID_INTERRUPTION_DATE -> {
                (viewState.value as? ViewState.Content)?.let {
                    // Only applies while the form is still Content; otherwise the error is dropped
                    // silently.
                    viewState.value = it.copy(isInterruptionDateValid = true)
                }
            }

            InterruptionError.INSURANCE_NOT_ACTIVE ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.INSURANCE_NOT_ACTIVE))

            InterruptionError.INSURANCE_CANNOT_BE_INTERRUPTED ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.INSURANCE_CANNOT_BE_INTERRUPTED))
            InterruptionError.ALREADY_BEEN_INTERRUPTED ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.ALREADY_INTERRUPTED))

            InterruptionError.INVALID_INTERRUPTION_IBAN -> {
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.INVALID_IBAN))
            }
            InterruptionError.INVALID_INTERRUPTION_HOLDER -> {
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.INVALID_OWNER_NAME))
            }
            InterruptionError.INTERRUPTION_ALREADY_REQUESTED -> {
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.INTERRUPTION_ALREADY_REQUESTED))
            }
            InterruptionError.NO_COVERAGE_AT_INTERRUPTION_DATE ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.NO_COVERAGE_AT_INTERRUPTION_DATE))
            InterruptionError.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE ->
                navigationEvents.tryEmit(InterruptionEvent.ShowMessage(InterruptionMessage.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE))
        }
    }

    /**
     * Does nothing when the state is not Content, so it cannot overwrite the thank-you state.
     */
    private fun setLoading(isLoading: Boolean) {
        (viewState.value as? ViewState.Content)?.let {
            viewState.value = it.copy(isLoading = isLoading)
        }
    }

    /**
     * Runs for every emitted state, including loading toggles, so the stored bytes always match
     * the latest value.
     */
    private fun saveViewState(viewState: ViewState) {
        savedStateHandle["viewState"] = hasEphemeris.onActivityResized.extraCallback(
            ViewState.serializer(),
            viewState
        )
    }

    companion object
}
