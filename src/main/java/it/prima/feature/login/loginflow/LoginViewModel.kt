/*
 * Runs the login screen's state. It starts from the state kept by LoginStateStore, saves the
 * states it observes back to that store, and turns each LoginEvent into a new ViewState. Editing a
 * field recomputes whether the button is enabled. A login click sets loading and calls
 * LoginUseCase in a coroutine; the result becomes either a Dashboard destination or an error. Taps
 * on secondary actions log a tracking event and set nextScreen, which stays set until
 * NavigationHandled clears it, just as an error stays until ErrorDismissed.
 */
package it.prima.feature.login.loginflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.LoginEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.login.LoginError
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.LoginUseCase
import o.Tracker
import o.track

@HiltViewModel
internal open class LoginViewModel @Inject constructor(
    private val repository: LoginStateStore,
    private val authService: LoginUseCase,
    private val tracker: Tracker,
) : ViewModel() {

    val state: MutableStateFlow<ViewState> = MutableStateFlow(repository.restore())
    /**
     * Holds the running login call so that DialogDismissed can cancel it; the job sets it back to
     * null when it finishes normally.
     */
    private var pendingJob: Job? = null

    init {
        viewModelScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT
        ) {
            // Collecting a StateFlow can skip values that change quickly, so the store may get
            // only the latest state; collecting stops when viewModelScope is cancelled.
            state.collect(repository::save)
        }
    }

    open fun onEvent(event: LoginEvent) {
        when (event) {
            // Editing fields
            is LoginEvent.EmailChanged -> setState {
                copy(
                    email = event.email,
                    isButtonEnabled = areFieldsFilled(event.email, password),
                )
            }
            is LoginEvent.PasswordChanged -> setState {
                copy(
                    password = event.password,
                    isButtonEnabled = areFieldsFilled(email, event.password),
                )
            }
            // Authentication
            LoginEvent.LoginClicked -> {
                // The snapshot is taken before isLoading is set. The result state is copied from
                // it, so it carries the snapshot's isLoading value and drops any edits made while
                // the call runs.
                val credentials = state.value
                setState { copy(isLoading = true) }
                pendingJob = viewModelScope.launch(
                    context = EmptyCoroutineContext,
                    start = CoroutineStart.DEFAULT
                ) {
                    // Cancellation propagates; any other failure ends up as an error state
                    val result = try {
                        val newState = when (val outcome = authService(
                            credentials.email,
                            credentials.password
                        )) {
                            is common.Result.Success -> reduceSuccess(state = credentials)
                            is common.Result.Failure ->
                                reduceError(state = credentials, error = outcome.error)
                        }
                        Result.success(newState)
                    } catch (e: CancellationException) {
                        // Rethrowing keeps a cancellation, from DialogDismissed or from
                        // viewModelScope ending, from turning into an error state.
                        throw e
                    } catch (e: Throwable) {
                        // This also catches exceptions thrown by the tracker calls inside
                        // reduceSuccess or reduceError.
                        Result.failure(e)
                    }
                    result.getOrNull()?.let { newState -> state.value = newState }
                    if (result.isFailure) {
                        // A null error makes reduceError fall back to LoginError.Unknown.
                        state.value = reduceError(state = credentials, error = null)
                    }
                    // A cancelled job never gets here, so pendingJob keeps the cancelled job until
                    // the next click.
                    pendingJob = null
                }
            }
            // Secondary actions
            LoginEvent.RecoverEmailClicked -> {
                tracker.track("access_screen", "tap_retrieve_email")
                setState {
                    // Passes the email currently typed to the recovery screen.
                    copy(nextScreen = Destination.RecoverEmail(email = email))
                }
            }

            LoginEvent.RecoveryPasswordClicked -> {
                tracker.track("access_screen", "tap_retrieve_pw")
                setState {
                    copy(nextScreen = Destination.RecoverPassword)
                }
            }

            LoginEvent.IspClicked -> {
                tracker.track("access_screen", "tap_agency_policy")
                setState {
                    copy(nextScreen = Destination.InsuranceBoughtInAgency)
                }
            }

            LoginEvent.RegisterClicked -> {
                tracker.track("access_screen", "tap_register")
                setState {
                    copy(nextScreen = Destination.Signup)
                }
            }
            // Action results
            LoginEvent.DialogDismissed -> {
                pendingJob?.cancel(null)
                // isLoading is cleared here because a cancelled job ends without writing a state.
                setState { copy(isLoading = false) }
            }

            LoginEvent.ErrorDismissed -> setState {
                copy(error = null)
            }

            LoginEvent.NavigationHandled -> setState {
                copy(nextScreen = null)
            }

            LoginEvent.BackPressed -> {
                tracker.track("access_screen", "tap_exit")
                setState {
                    copy(nextScreen = Destination.Back)
                }
            }

        }
    }

    // Applies the reducer to the current state, retrying until the compare-and-set succeeds
    private inline fun setState(reduce: ViewState.() -> ViewState) {
        while (true) {
            val current = state.value
            // If another update changes the value between the read and the set, the loop retries,
            // so reduce may run more than once. This is why the tracker calls stay outside
            // setState.
            if (state.compareAndSet(current, current.reduce())) return
        }
    }

    private fun areFieldsFilled(
        email: SecretString,
        password: SecretString,
    ): Boolean = !email.value.isBlank() && !password.value.isBlank()

    private fun reduceError(
        state: ViewState,
        error: LoginError?,
    ): ViewState {
        tracker.trackScreen("view_login_error_message")
        // Every error logs the screen view, but only WrongCredentials also logs access_ko; an
        // exception passes null, so only the screen view is logged.
        if (error is LoginError.WrongCredentials) {
            tracker.track("access_screen", "access_ko")
        }
        return state.copy(error = error ?: LoginError.Unknown)
    }

    private fun reduceSuccess(
        state: ViewState,
    ) = state.copy(nextScreen = Destination.Dashboard).also {
        tracker.trackEvent("login_success")
        tracker.track("access_screen", "tap_access")
    }

    companion object

}
