/*
 * Holds the contact step of a claim form: an email and a phone number kept in a state flow. The
 * initial state is loaded from the repository, and every later state is saved back and published
 * to the navigator as updated contacts data. When the navigator signals the CONTACTS step, both
 * fields are validated; invalid input only flags errors, while valid input is submitted under a
 * progress overlay. A successful result is forwarded to the navigator, and a failure is emitted on
 * the events flow.
 */
package it.prima.feature.claims.form.ui.steps.contacts

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.Outcome
import common.PhoneNumberValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink as ViewModelNavigator
import it.prima.feature.claims.form.ErrorNotifier
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ContactsFormEvent
import o.ContactsStateRepository
import o.SubmitFailure
import o.SubmitStep
import o.updatedContacts

@HiltViewModel
internal class CymeLioContactsViewModel @Inject constructor(
    private val repository: ContactsStateRepository,
    private val navigator: ViewModelNavigator,
    private val submitUseCase: SubmitStep,
    private val contacts: CymeLioStepData.Contacts,
    private val tracker: AnalyticsTracker,
    private val errorNotifier: ErrorNotifier
) : ViewModel() {

    /**
     * A state flow skips values equal to the current one, so an edit that changes nothing is
     * neither saved nor published again.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(repository.getState())
    /**
     * With DROP_OLDEST and 100 extra slots, tryEmit never fails; once the buffer is full, the
     * oldest unread failures are discarded.
     */
    val events: MutableSharedFlow<SubmitFailure> =
        MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Every state change is stored and forwarded as updated step data.
        state
            .onEach { repository.saveState(it) }
            .onEach { navigator.publish(updatedContacts(contacts, it)) }
            .launchIn(viewModelScope)
        // Each step signal for CONTACTS runs a full validation, so repeated signals can start more
        // than one submission.
        navigator.steps(CymeLioStepType.CONTACTS)
            .onEach { submit() }
            .launchIn(viewModelScope)
    }

    /**
     * Handles events that alter this screen's state.
     */
    fun onEvent(event: ContactsFormEvent) {
        when (event) {
            is ContactsFormEvent.EmailChanged -> {
                // Each edit builds a new Input with hasError false, which clears a shown error as
                // soon as the user types.
                state.value = state.value
                    .copy(email = ViewState.Input(event.email, false))
            }

            is ContactsFormEvent.PhoneNumberChanged -> {
                // The raw phone number is wrapped in SecretString before it is stored in state.
                state.value = state.value
                    .copy(phoneNumber = ViewState.Input(SecretString(event.phoneNumber), false))
            }
        }
    }

    /**
     * Hides the loading indicator, and restores the view to its active state.
     */
    private fun showEntry() {
        state.value = state.value
            .copy(isProgressOverlayVisible = false)
    }

    /**
     * Validates the current input and, when it is valid, submits it.
     */
    private fun submit() {
        val emailIsInvalid = !Patterns.EMAIL_ADDRESS.matcher(state.value.email.value.value).matches()
        val phoneNumberIsInvalid = !PhoneNumberValidator.isValid(state.value.phoneNumber.value)
        if (emailIsInvalid || phoneNumberIsInvalid) {
            if (emailIsInvalid) {
                tracker.track("email_ko")
            }
            if (phoneNumberIsInvalid) {
                tracker.track("number_ko")
            }
            // Both flags are written, so a field that is now valid loses any earlier error; for
            // example, a valid email with an invalid phone gives false and true.
            state.value = state.value.copy(
                email = state.value.email.copy(hasError = emailIsInvalid),
                phoneNumber = state.value.phoneNumber.copy(hasError = phoneNumberIsInvalid)
            )
            return
        }
        // The finally block hides the overlay even when submission throws or the scope is
        // cancelled.
        viewModelScope.launch {
            try {
                markLoading()
                tracker.track("proceed")
                submitContacts()
            } finally {
                showEntry()
            }
        }
    }

    /**
     * Sends the current state and either completes the step or emits the error.
     */
    private suspend fun submitContacts() {
        val result = submitUseCase.submit(state.value)
        if (result is Outcome.Success) {
            // A NOT_SUBMITTED dossier result still counts as success: the error is reported, and
            // the step is then completed and navigated anyway.
            val errorLabel = when (result.value.submitClaimDossierResult) {
                CymeLioStepData.Contacts.SubmitClaimDossierResult.NOT_SUBMITTED -> "failed_request"
                else -> null
            }
            if (errorLabel != null) {
                errorNotifier.notify(errorLabel)
            }
        }
        when (result) {
            is Outcome.Success -> {
                tracker.track("completed")
                navigator.submit(result.value)
            }

            is Outcome.Failure -> events.tryEmit(result.error)
        }
    }

    /**
     * Sets this view to its loading state.
     */
    private fun markLoading() {
        state.value = state.value
            .copy(isProgressOverlayVisible = true)
    }

    companion object
}
