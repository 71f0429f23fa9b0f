/*
 * Drives the sign-up password screen: onEvent turns each user event into an analytics call and an
 * update of the single ViewState held in stateFlow. The state starts from the store's restored
 * value, and every emitted value is written back to the store, so flags and navigation targets
 * survive recreation. Navigation is signalled by setting destination, which the screen clears with
 * NavigationHandled. Confirming launches one password request whose outcome replaces the state,
 * and SaveCancelled cancels that request.
 */
package it.prima.feature.login.signupflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.SignupApi
import app.SignupEvent
import app.SignupStateStore
import dagger.hilt.android.lifecycle.HiltViewModel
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
internal open class SignupViewModel @Inject constructor(
    private val savedState: SignupStateStore,
    private val api: SignupApi,
    private val analytics: Tracker,
) : ViewModel() {

    /**
     * Holds the running password request so SaveCancelled can cancel it; it is reset to null once
     * the request finishes.
     */
    private var savePassJob: Job? = null
    internal val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(savedState.restore())

    init {
        analytics.trackScreen("view_pw_register")
        // Persist every state change
        stateFlow.onEach { savedState.save(it) }.launchIn(viewModelScope)
    }

    open fun onEvent(event: SignupEvent) {
        when (event) {
            SignupEvent.AccessClicked -> {
                analytics.track("register_screen", "tap_access")
                stateFlow.update { it.copy(destination = Destination.Login) }
            }
            SignupEvent.AgencyPolicyClicked -> {
                analytics.track("register_screen", "tap_agency_policy")
                stateFlow.update { it.copy(destination = Destination.InsuranceBoughtInAgency) }
            }
            // Clears destination after the screen has navigated, so the same target is not acted
            // on twice.
            SignupEvent.NavigationHandled -> {
                stateFlow.update { it.copy(destination = null) }
            }
            is SignupEvent.PasswordChanged -> {
                val password = event.password
                // Only blankness is checked: "  " gives false and "a" gives true.
                val passwordValid = password.value.isNotBlank()
                stateFlow.update { it.copy(password = password, passwordValid = passwordValid) }
            }
            SignupEvent.ConfirmClicked -> {
                analytics.track("register_screen", "tap_confirm_email")
                // The snapshot is taken before saving is set, and the result state is built from
                // it, so the final state takes the snapshot's saving flag and drops any changes
                // made while the request runs.
                val currentState = stateFlow.value
                stateFlow.update { it.copy(saving = true) }
                savePassJob = viewModelScope.launch {
                    try {
                        val isSent = api.passwordService.createPassword(currentState.password)
                        stateFlow.value = if (isSent) currentState.successState() else currentState.errorState()
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (ex: Throwable) {
                        stateFlow.value = currentState.copy(error = true)
                    }
                    // Not reached after cancellation, since the exception is rethrown above.
                    savePassJob = null
                }
            }
            SignupEvent.ErrorDismissed -> {
                stateFlow.update { it.copy(error = false) }
            }
            SignupEvent.ExitClicked -> {
                analytics.track("register_screen", "tap_exit")
                stateFlow.update { it.copy(destination = Destination.Back) }
            }
            SignupEvent.RetrieveEmailClicked -> {
                analytics.track("register_screen", "tap_retrieve_email")
                stateFlow.update { it.copy(destination = Destination.RecoverEmail(it.password)) }
            }
            SignupEvent.SaveCancelled -> {
                savePassJob?.cancel()
                stateFlow.update { it.copy(saving = false) }
            }
        }
    }

    private fun ViewState.successState(): ViewState {
        val newState = copy(destination = Destination.ThankYouRequestSuccess)
        analytics.trackEvent("success_create_pw")
        return newState
    }

    private fun ViewState.errorState(): ViewState {
        val newState = copy(error = true)
        analytics.track("register_screen", "generic_error")
        return newState
    }

    companion object
}
