package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.login.recoverpassword.ViewState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class RecoverPasswordViewModel @Inject constructor(
    private val emailSender: RecoverEmailSender,
    private val emailValidator: EmailValidator,
    private val analytics: AnalyticsTracker,
    coordinator: Coordinator,
) : ViewModel() {
    private var confirmJob: Job? = null

    private val _entity =
        MutableStateFlow(
            coordinator.initialState(),
        )

    init {
        // Logged once per ViewModel instance, not on each render.
        analytics.trackScreen("view_pw_forgotten")
        // Every distinct state is rendered; StateFlow skips values equal to the current one.
        // Collection stops when viewModelScope is cancelled.
        _entity
            .onEach {
                coordinator.render(it)
            }.launchIn(viewModelScope)
    }

    open fun onEvent(event: RecoverPasswordEvent) {
        when (event) {
            is RecoverPasswordEvent.EmailChanged -> {
                _entity.update {
                    // Editing the email clears any shown error.
                    it.copy(email = event.email, error = null)
                }
            }

            RecoverPasswordEvent.Back -> {
                analytics.logEvent("retrieve_pw_screen", "tap_back")
                _entity.update {
                    it.copy(destination = ViewState.Destination.Back)
                }
            }

            RecoverPasswordEvent.Cancel -> {
                confirmJob?.cancel()
                _entity.update {
                    it.copy(isLoading = false)
                }
            }

            RecoverPasswordEvent.ConfirmEmail -> {
                analytics.logEvent("retrieve_pw_screen", "tap_confirm_email")
                if (emailValidator.isValid(_entity.value.email)) {
                    // Snapshot taken before isLoading is set, so every outcome is built from it:
                    // loading returns to its earlier value, and email edits made during the
                    // request are overwritten.
                    val tmpState = _entity.value
                    _entity.update {
                        it.copy(isLoading = true)
                    }
                    confirmJob =
                        viewModelScope.launch {
                            // Cancellation propagates; any other failure falls back to a generic error.
                            val result =
                                try {
                                    Result.success(
                                        if (emailSender.sendRecoveryEmail(_entity.value.email)) {
                                            onRecoverySent(tmpState)
                                        } else {
                                            onGenericError(tmpState)
                                        },
                                    )
                                } catch (error: CancellationException) {
                                    // Rethrown so a Cancel event stops the request without showing
                                    // the generic error or overwriting the state Cancel set.
                                    throw error
                                } catch (@Suppress("TooGenericExceptionCaught") error: Throwable) {
                                    Result.failure(error)
                                }
                            result.onSuccess {
                                _entity.value = it
                            }
                            result.onFailure {
                                _entity.value = tmpState.copy(error = ViewError.Generic)
                            }
                            // Reached only when the request finishes; a cancelled job leaves the
                            // reference set, and the next Cancel just cancels it again.
                            confirmJob = null
                        }
                } else {
                    // An invalid email never starts a request or shows loading.
                    _entity.update {
                        it.copy(error = ViewError.InvalidEmail)
                    }
                }
            }

            // Clears the destination so it is not rendered again.
            RecoverPasswordEvent.Dismiss -> {
                _entity.update {
                    it.copy(destination = null)
                }
            }

            RecoverPasswordEvent.ErrorDismissed -> {
                _entity.update {
                    it.copy(error = null)
                }
            }

            RecoverPasswordEvent.Register -> {
                analytics.logEvent("retrieve_pw_screen", "tap_register")
                _entity.update {
                    it.copy(destination = ViewState.Destination.Register)
                }
            }

            RecoverPasswordEvent.RetrieveEmail -> {
                analytics.logEvent("retrieve_pw_screen", "tap_retrieve_email")
                _entity.update {
                    it.copy(destination = ViewState.Destination.RecoverEmail(it.email))
                }
            }
        }
    }

    private fun onRecoverySent(current: ViewState): ViewState {
        val newState = current.copy(destination = ViewState.Destination.ThankYou)
        analytics.logEvent("success_retrieve_pw")
        return newState
    }

    private fun onGenericError(current: ViewState): ViewState {
        val newState = current.copy(error = ViewError.Generic)
        analytics.logEvent("retrieve_pw_screen", "generic_error")
        return newState
    }

    companion object
}
