/*
 * Keeps the password-recovery screen state in a MutableStateFlow, turns each UI event into a copy
 * of that state plus analytics calls, and passes every emitted state to the coordinator's render.
 * ConfirmEmail checks the email, sets loading and starts a coroutine that sends the recovery
 * email. The coroutine's outcome replaces the whole state with a snapshot taken just before
 * loading was set. Cancel stops that coroutine and clears the loading flag.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.login.recoverpassword.RecoverPasswordError
import it.prima.feature.login.recoverpassword.RecoverPasswordStateStore
import it.prima.feature.login.recoverpassword.ViewState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Tracker
import o.track

@HiltViewModel
internal open class RecoverPasswordViewModel @Inject constructor(
    private val emailSender: RecoverEmailSender,
    private val emailValidator: EmailValidator,
    private val analytics: Tracker,
    coordinator: RecoverPasswordStateStore,
) : ViewModel() {
    /**
     * Holds the running send so Cancel can stop it; the coroutine sets it back to null only when
     * it runs to its end.
     */
    private var confirmJob: Job? = null

    /**
     * The single source of screen state, seeded from the coordinator; every event handler changes
     * it only through copies.
     */
    internal val state =
        MutableStateFlow(
            coordinator.initialState(),
        )

    init {
        analytics.trackScreen("view_pw_forgotten")
        // Collected in viewModelScope, so rendering stops when the ViewModel is cleared.
        state
            .onEach {
                coordinator.render(it)
            }.launchIn(viewModelScope)
    }

    open fun onEvent(event: RecoverPasswordEvent) {
        when (event) {
            is RecoverPasswordEvent.EmailChanged -> {
                state.update {
                    // Editing the email also clears any shown error, including a previous
                    // InvalidEmail.
                    it.copy(email = event.email, error = null)
                }
            }

            RecoverPasswordEvent.Back -> {
                analytics.track("retrieve_pw_screen", "tap_back")
                state.update {
                    it.copy(destination = ViewState.Destination.Back)
                }
            }

            RecoverPasswordEvent.Cancel -> {
                // Cancelling makes the coroutine's CancellationException rethrow, so neither
                // result branch writes the state after this reset.
                confirmJob?.cancel()
                state.update {
                    it.copy(isLoading = false)
                }
            }

            RecoverPasswordEvent.ConfirmEmail -> {
                analytics.track("retrieve_pw_screen", "tap_confirm_email")
                if (emailValidator.isValid(state.value.email)) {
                    // Snapshot taken before isLoading is set. Both outcomes build on it, so
                    // loading returns to its old value with no separate reset. For example, if the
                    // snapshot has isLoading false, a successful send yields that snapshot with
                    // destination ThankYou and isLoading still false.
                    val tmpState = state.value
                    state.update {
                        it.copy(isLoading = true)
                    }
                    confirmJob =
                        viewModelScope.launch {
                            // Cancellation propagates; any other failure falls back to a generic error.
                            val result =
                                try {
                                    Result.success(
                                        if (emailSender.sendRecoveryEmail(state.value.email)) {
                                            onRecoverySent(tmpState)
                                        } else {
                                            onGenericError(tmpState)
                                        },
                                    )
                                } catch (error: CancellationException) {
                                    throw error
                                } catch (@Suppress("TooGenericExceptionCaught") error: Throwable) {
                                    Result.failure(error)
                                }
                            result.onSuccess {
                                state.value = it
                            }
                            result.onFailure {
                                // Unlike a false return from the sender, this failure path records
                                // no analytics event.
                                state.value = tmpState.copy(error = RecoverPasswordError.Generic)
                            }
                            confirmJob = null
                        }
                } else {
                    // An invalid email never starts a send and leaves isLoading unchanged.
                    state.update {
                        it.copy(error = RecoverPasswordError.InvalidEmail)
                    }
                }
            }

            RecoverPasswordEvent.Dismiss -> {
                state.update {
                    it.copy(destination = null)
                }
            }

            RecoverPasswordEvent.ErrorDismissed -> {
                state.update {
                    it.copy(error = null)
                }
            }

            RecoverPasswordEvent.Register -> {
                analytics.track("retrieve_pw_screen", "tap_register")
                state.update {
                    it.copy(destination = ViewState.Destination.Register)
                }
            }

            RecoverPasswordEvent.RetrieveEmail -> {
                analytics.track("retrieve_pw_screen", "tap_retrieve_email")
                state.update {
                    // Passes the email as typed so far, which may be empty or invalid, since no
                    // validation happens here.
                    it.copy(destination = ViewState.Destination.RecoverEmail(it.email))
                }
            }
        }
    }

    /**
     * Builds the success state from the given snapshot and tracks the success event.
     */
    private fun onRecoverySent(current: ViewState): ViewState {
        val newState = current.copy(destination = ViewState.Destination.ThankYou)
        analytics.trackEvent("success_retrieve_pw")
        return newState
    }

    /**
     * Builds the generic-error state from the given snapshot and tracks the error.
     */
    private fun onGenericError(current: ViewState): ViewState {
        val newState = current.copy(error = RecoverPasswordError.Generic)
        analytics.track("retrieve_pw_screen", "generic_error")
        return newState
    }

    companion object
}
