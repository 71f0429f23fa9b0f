/*
 * Holds the login screen's state in a flow and turns user events into new copies of that state. A
 * collector started in init pushes the latest value of views to the store. A login click launches
 * a LoginSubmission, which calls onLoginSuccess or onLoginError to build the result state and then
 * calls render to publish it. The running submission is kept in errorResetJob so that dismissing
 * an error can cancel it.
 */
package app

import it.prima.feature.login.LoginError
import it.prima.feature.login.loginflow.Destination
import it.prima.feature.login.loginflow.ViewState
import it.prima.secret.SecretString
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel @InjectedConstructor constructor(
    private val store: LoginStore,
    internal val login: LoginUseCase,
    private val tracker: Tracker,
) : BaseViewModel() {

    /**
     * Starts from the state the store already holds.
     */
    val views = MutableStateFlow(store.state)

    /**
     * Set when a login is launched and cleared by LoginSubmission after it renders; ErrorDismissed
     * cancels whatever job it still holds.
     */
    internal var errorResetJob: Job? = null

    init {
        // The collector lives as long as viewModelScope, and since StateFlow conflates, only the
        // latest state is sure to reach store.render.
        viewModelScope.launch {
            views.collect { state -> store.render(state) }
        }
    }

    fun onEvent(event: LoginEvent) {
        // Each field edit recomputes isLoginEnabled from the new value and the other stored field.
        when (event) {
            is LoginEvent.EmailChanged ->
                views.update { v ->
                    v.copy(
                        email = event.email,
                        isLoginEnabled = areCredentialsFilled(event.email, v.password),
                    )
                }
            is LoginEvent.PasswordChanged ->
                views.update { v ->
                    v.copy(
                        password = event.password,
                        isLoginEnabled = areCredentialsFilled(v.email, event.password),
                    )
                }
            LoginEvent.LoginClicked -> {
                // The snapshot is taken before isLoading is set, and the submission builds its
                // result from this copy, which render then writes over the whole state.
                val v = views.value
                views.update { it.copy(isLoading = true) }
                errorResetJob =
                    viewModelScope.launch { LoginSubmission(this@LoginViewModel, v).run() }
            }
            LoginEvent.ErrorDismissed -> {
                // Cancelling makes the submission rethrow before it renders, so isLoading has to
                // be cleared here instead.
                errorResetJob?.cancel()
                views.update { it.copy(isLoading = false) }
            }
            LoginEvent.RecoverEmailClicked -> {
                tracker.trackEvent(ACCESS_SCREEN, TAP_RECOVER_EMAIL)
                views.update { it.copy(destination = Destination.RecoverEmail(it.email)) }
            }
            LoginEvent.RecoverPasswordClicked -> {
                tracker.trackEvent(ACCESS_SCREEN, TAP_RECOVER_PASSWORD)
                views.update { it.copy(destination = Destination.RecoverPassword) }
            }
            LoginEvent.RegisterClicked -> {
                tracker.trackEvent(ACCESS_SCREEN, TAP_REGISTER)
                views.update { it.copy(destination = Destination.Signup) }
            }
            LoginEvent.AgencyPolicyClicked -> {
                tracker.trackEvent(ACCESS_SCREEN, TAP_AGENCY_POLICY)
                views.update { it.copy(destination = Destination.InsuranceBoughtInAgency) }
            }
            LoginEvent.BackPressed -> {
                tracker.trackEvent(ACCESS_SCREEN, TAP_EXIT)
                views.update { it.copy(destination = Destination.Back) }
            }
            LoginEvent.ErrorConsumed -> views.update { it.copy(loginError = null) }
            LoginEvent.NavigationConsumed -> views.update { it.copy(destination = null) }
        }
    }

    internal fun onLoginSuccess(state: ViewState): ViewState {
        tracker.trackScreen(LOGIN_SUCCESS)
        tracker.trackEvent(ACCESS_SCREEN, TAP_ACCESS)
        return state.copy(destination = Destination.Dashboard)
    }

    /**
     * A null error, which LoginSubmission passes after an unexpected exception, becomes
     * LoginError.Unknown; only WrongCredentials also logs ACCESS_KO.
     */
    internal fun onLoginError(state: ViewState, error: LoginError?): ViewState {
        tracker.trackScreen(VIEW_LOGIN_ERROR)
        if (error is LoginError.WrongCredentials) {
            tracker.trackEvent(ACCESS_SCREEN, ACCESS_KO)
        }
        return state.copy(loginError = error ?: LoginError.Unknown)
    }

    internal fun render(state: ViewState) {
        views.value = state
    }

    private fun areCredentialsFilled(email: SecretString, password: SecretString): Boolean =
        !email.value.isBlank() && !password.value.isBlank()

    /**
     * Screen and event names passed to tracker.
     */
    companion object {
        const val ACCESS_SCREEN = "access_screen"
        const val TAP_RECOVER_EMAIL = "tap_retrieve_email"
        const val TAP_RECOVER_PASSWORD = "tap_retrieve_pw"
        const val TAP_REGISTER = "tap_register"
        const val TAP_AGENCY_POLICY = "tap_agency_policy"
        const val TAP_EXIT = "tap_exit"
        const val TAP_ACCESS = "tap_access"
        const val ACCESS_KO = "access_ko"
        const val LOGIN_SUCCESS = "login_success"
        const val VIEW_LOGIN_ERROR = "view_login_error_message"
    }
}
