/*
 * Keeps the registration screen's state in a StateFlow, passes each emitted state to the
 * repository's render, and turns UI events into state updates. Most taps are tracked and then set
 * a navigation effect, which stays in state until NavigationHandled clears it. ConfirmEmail
 * validates the email locally, then checks availability in a coroutine whose Job is kept so Cancel
 * can stop it.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    private val repository: RegisterRepository,
    private val useCase: RegisterUseCase,
    private val validator: EmailValidator,
    private val tracker: ScreenTracker
) : ViewModel() {

    val state = MutableStateFlow(repository.initialState())
    private var job: Job? = null

    init {
        tracker.trackScreen("view_pw_register")
        // Collecting a StateFlow emits its current value first, so the initial state is rendered
        // too, and collection ends when the ViewModel is cleared.
        viewModelScope.launch { state.collect { repository.render(it) } }
    }

    fun onEvent(event: RegisterEvent) = when (event) {
        is RegisterEvent.Submit -> state.update { it.copy(email = event.email, emailError = null) }
        RegisterEvent.ConfirmEmail -> {
            tracker.trackEvent("register_screen", "tap_confirm_email")
            if (validator.isValid(state.value.email)) {
                // The snapshot is taken before isLoading becomes true, so the result state is
                // built from it and drops the loading flag; edits made while the request runs are
                // overwritten.
                val stateToElaborate = state.value
                state.update { it.copy(isLoading = true) }
                job = viewModelScope.launch {
                    // Cancellation propagates; any other failure falls back to a generic error state.
                    val result = try {
                        Result.success(
                            if (useCase.isEmailAvailable(stateToElaborate.email)) {
                                successState(stateToElaborate)
                            } else {
                                genericErrorState(stateToElaborate)
                            }
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so that Cancel ends the coroutine without writing the generic
                        // error state.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess { state.value = it }
                    result.onFailure {
                        state.value = stateToElaborate.copy(emailError = RegisterError.Generic)
                    }
                    job = null
                }
            } else {
                state.update { it.copy(emailError = RegisterError.InvalidEmail) }
            }
        }
        RegisterEvent.RetrieveEmail -> {
            tracker.trackEvent("register_screen", "tap_retrieve_email")
            // The effect carries the email currently in state.
            state.update { it.copy(navigation = RegisterEffect.RetrieveEmail(it.email)) }
        }
        RegisterEvent.AgencyPolicy -> {
            tracker.trackEvent("register_screen", "tap_agency_policy")
            state.update { it.copy(navigation = RegisterEffect.AgencyPolicy) }
        }
        RegisterEvent.Access -> {
            tracker.trackEvent("register_screen", "tap_access")
            state.update { it.copy(navigation = RegisterEffect.Access) }
        }
        RegisterEvent.Cancel -> {
            // The safe call makes Cancel a no-op on the job when no check has been started; the
            // loading flag is cleared either way.
            job?.cancel()
            state.update { it.copy(isLoading = false) }
        }
        RegisterEvent.Exit -> {
            tracker.trackEvent("register_screen", "tap_exit")
            state.update { it.copy(navigation = RegisterEffect.Exit) }
        }
        RegisterEvent.DismissError -> state.update { it.copy(emailError = null) }
        // The UI must send this after acting on an effect, or the same effect stays in every
        // rendered state.
        RegisterEvent.NavigationHandled -> state.update { it.copy(navigation = null) }
    }

    private fun genericErrorState(state: RegisterState): RegisterState {
        tracker.trackEvent("register_screen", "generic_error")
        return state.copy(emailError = RegisterError.Generic)
    }

    private fun successState(state: RegisterState): RegisterState {
        tracker.trackAction("success_create_pw")
        return state.copy(navigation = RegisterEffect.Success)
    }

    companion object
}
