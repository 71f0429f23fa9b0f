/*
 * Drives an insurance interruption request form. One MutableStateFlow holds either the editable
 * form content or the thank-you destination. Every state it emits is written to the
 * SavedStateHandle as ProtoBuf bytes and read back when the view model is created again. View
 * events passed to onEvent edit the form through updateContent, which ignores them once the state
 * is no longer Content. Submitting calls the repository inside viewModelScope behind a progress
 * overlay, then either switches to the thank-you state or turns the failure into a one-shot error
 * event or a date error flag.
 */
package it.prima.feature.insurance.interruption

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.InterruptionData
import dagger.hilt.android.lifecycle.HiltViewModel

import it.prima.feature.insurance.domain.motor.interruption.InterruptionBankAccountHolder
import it.prima.secret.SecretString

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

import common.InterruptionConfirmation
import common.InterruptionErrorType
import common.InterruptionEvent
import common.InterruptionRepository
import common.InterruptionViewEvent
import common.Outcome
import o.Tracker

@HiltViewModel
internal class InterruptionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val interruptionData: InterruptionData,
    private val today: () -> ZonedDateTime,
    private val repository: InterruptionRepository,
    private val analytics: Tracker,
) : ViewModel() {

    /**
     * One-shot UI events with no replay, so a collector only sees events emitted after it
     * subscribes. Up to 100 can wait in the buffer, and DROP_OLDEST makes tryEmit in
     * handleRepositoryFailure succeed without suspending, discarding the oldest event when the
     * buffer is full.
     */
    val events = MutableSharedFlow<InterruptionEvent>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Restored from the saved state when present, otherwise the empty form.
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(
        savedStateHandle.get<ByteArray>("viewState")
            ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState.Content(
                isProgressOverlayVisible = false,
                interruptionReasons = interruptionData.reasons,
                selectedInterruptionReason = null,
                interruptionDate = null,
                bankAccountHolder = if (interruptionData.flag) {
                    // A holder is created only when interruptionData.flag is set; with null, the
                    // IBAN and owner name handlers throw as soon as a non-blank value arrives.
                    InterruptionBankAccountHolder(SecretString(""), "")
                } else {
                    null
                },
                isInterruptionDateExplanationShown = false,
                isInvalidInterruptionDateErrorShown = false,
            )
    )

    init {
        // The key is absent only on a fresh start, so the page view is tracked once and not again
        // when the state is restored.
        if (!savedStateHandle.contains("viewState")) {
            analytics.trackEvent("view_interruption_request_page")
        }

        // launchIn collects the current value right away, so the initial state is saved too.
        // StateFlow conflates values, so only the latest state is sure to be persisted.
        viewState.onEach(::saveViewState).launchIn(viewModelScope)
    }

    fun onEvent(event: InterruptionViewEvent) {
        when (event) {
            InterruptionViewEvent.InterruptionDateExplanationClicked -> {
                viewState.updateContent {
                    copy(isInterruptionDateExplanationShown = !isInterruptionDateExplanationShown)
                }
            }

            InterruptionViewEvent.RequestInterruptionClicked -> {
                analytics.trackEvent("tap_interruption_request_button")
                // The overlay is switched on before the state is read, and the finally block
                // switches it off whether the call returns, fails or finds no Content.
                viewModelScope.launch {
                    setLoading(loading = true)
                    try {
                        // Precondition: a date and a reason must already be chosen, otherwise
                        // checkNotNull throws IllegalStateException from inside the coroutine.
                        val content = viewState.value as? ViewState.Content ?: return@launch
                        when (
                            val result = repository.dataSource.requestInterruption(
                                interruptionId = interruptionData.code,
                                interruptionDate = checkNotNull(content.interruptionDate),
                                interruptionReason = checkNotNull(content.selectedInterruptionReason),
                                bankAccountHolder = content.bankAccountHolder,
                            )
                        ) {
                            is Outcome.Success -> openThankYou(confirmation = result.value)
                            is Outcome.Failure -> handleRepositoryFailure(failure = result.error)
                        }
                    } finally {
                        // After a success, openThankYou has already replaced Content, so this call
                        // does nothing and the thank-you state carries no overlay flag.
                        setLoading(loading = false)
                    }
                }
            }

            is InterruptionViewEvent.InterruptionDateSelected -> {
                val interruptionDate = event.date
                viewState.updateContent {
                    // Valid dates run from the day after interruptionData.time through today, both
                    // ends included. If time falls on day D and today is D+5, then D+1 to D+5
                    // clear the flag, while D or D+6 set it. The date is stored in either case.
                    val today = today().toLocalDate()
                    copy(
                        interruptionDate = interruptionDate,
                        isInvalidInterruptionDateErrorShown = !(interruptionDate >= interruptionData.time.toLocalDate().plusDays(1) && interruptionDate <= today),
                    )
                }
            }

            is InterruptionViewEvent.InterruptionReasonSelected -> {
                val interruptionReason = event.reason
                viewState.updateContent {
                    copy(selectedInterruptionReason = interruptionReason)
                }
            }

            is InterruptionViewEvent.IbanChanged -> {
                val iban = event.iban
                viewState.updateContent {
                    // A blank IBAN with no holder leaves the state unchanged. A non-blank one with
                    // no holder fails checkNotNull. With an existing holder, every value, blank
                    // ones too, is copied in.
                    if (iban.value.isNotBlank() || bankAccountHolder != null) {
                        copy(
                            bankAccountHolder = checkNotNull(bankAccountHolder) {
                                "The bank account holder can't be null if the iban changed."
                            }.copy(iban = iban),
                        )
                    } else {
                        this
                    }
                }
            }

            is InterruptionViewEvent.OwnerNameChanged -> {
                val ownerName = event.ownerName
                viewState.updateContent {
                    // Same rule as the IBAN handler: only a non-blank name arriving without a
                    // holder throws.
                    if (ownerName.isNotBlank() || bankAccountHolder != null) {
                        copy(
                            bankAccountHolder = checkNotNull(bankAccountHolder) {
                                "The bank account holder can't be null if the owner name changed."
                            }.copy(ownerName = ownerName),
                        )
                    } else {
                        this
                    }
                }
            }
        }
    }

    private fun saveViewState(state: ViewState) {
        // Uses the same key that the constructor restores from and that init checks.
        savedStateHandle["viewState"] = ProtoBuf.encodeToByteArray(ViewState.serializer(), state)
    }

    private fun handleRepositoryFailure(failure: InterruptionRepository.Failure) {
        when (failure) {
            // Most failures map to the error type of the same name, and GENERIC and UNKNOWN both
            // map to GENERIC. INVALID_INTERRUPTION_DATE is the exception: it sets the form's date
            // error flag and emits no event.
            InterruptionRepository.Failure.INVALID_REASON -> events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.INVALID_REASON))
            InterruptionRepository.Failure.GENERIC,
            InterruptionRepository.Failure.UNKNOWN,
            -> events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.GENERIC))
            InterruptionRepository.Failure.INSURANCE_NOT_ACTIVE ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.INSURANCE_NOT_ACTIVE))
            InterruptionRepository.Failure.INSURANCE_CANNOT_BE_INTERRUPTED ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.INSURANCE_CANNOT_BE_INTERRUPTED))
            InterruptionRepository.Failure.ALREADY_INTERRUPTED ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.ALREADY_INTERRUPTED))
            InterruptionRepository.Failure.INVALID_IBAN ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.INVALID_IBAN))
            InterruptionRepository.Failure.INVALID_OWNER_NAME ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.INVALID_OWNER_NAME))
            InterruptionRepository.Failure.INTERRUPTION_ALREADY_REQUESTED ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.INTERRUPTION_ALREADY_REQUESTED))
            InterruptionRepository.Failure.NO_COVERAGE_AT_INTERRUPTION_DATE ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.NO_COVERAGE_AT_INTERRUPTION_DATE))
            InterruptionRepository.Failure.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE ->
                events.tryEmit(InterruptionEvent.ShowError(InterruptionErrorType.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE))
            InterruptionRepository.Failure.INVALID_INTERRUPTION_DATE ->
                viewState.updateContent {
                    copy(isInvalidInterruptionDateErrorShown = true)
                }
        }
    }

    private fun openThankYou(confirmation: InterruptionConfirmation) {
        // Replaces the form entirely, so every later updateContent call, including the
        // setLoading(false) in finally, becomes a no-op.
        viewState.value = ViewState.OpenInterruptionThankYouScreen(
            insuranceCode = interruptionData.secret,
            requiredDocuments = confirmation.requiredDocuments,
        )
    }

    private fun setLoading(loading: Boolean) {
        viewState.updateContent {
            copy(isProgressOverlayVisible = loading)
        }
    }

    // Applies the change only while the screen is showing its form content.
    private inline fun MutableStateFlow<ViewState>.updateContent(block: ViewState.Content.() -> ViewState.Content) {
        // The read and the write are two separate steps, so a change made to value between them
        // would be overwritten by the result of block.
        val content = value as? ViewState.Content ?: return
        value = content.block()
    }

    companion object
}
