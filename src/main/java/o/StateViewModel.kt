/*
 * Drives a password-change form. User actions update an immutable ViewState held in a state flow.
 * Submit marks the form as loading and launches the repository request. The result either moves
 * the screen to Completed or maps the error onto form fields or a one-off event. Every state
 * change is mirrored into the saved state handle, so a recreated model resumes from the last
 * state. The action handlers and the error and loading updates act only while the state is a Form
 * and return without change otherwise.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StateViewModel @Inject constructor(
    private val passwordPolicy: PasswordPolicy,
    private val passwordRepository: PasswordRepository,
    private val sessionRefresher: SessionRefresher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val initialState: ViewState = ViewState.Form(SecretString(""), SecretString(""), SecretString(""), emptyList(), null, null, null, false)
    /**
     * Restores the last state saved under the "viewstate" key, falling back to the empty form with
     * loading off.
     */
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(savedStateHandle.get<ViewState>("viewstate") ?: initialState)
    /**
     * With DROP_OLDEST overflow, tryEmit never fails: past 100 unconsumed events the oldest is
     * discarded instead.
     */
    val events: MutableSharedFlow<ViewEvent> = MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Every new view state is written back to the saved state handle.
        viewState.onEach { savedStateHandle["viewstate"] = it }.launchIn(viewModelScope)
    }

    fun onEvent(event: UserAction) {
        when(event) {
            is UserAction.PasswordChanged -> {
                val oldState = viewState.value as? ViewState.Form ?: return
                // Equal input is ignored, so no duplicate state is emitted and existing errors
                // stay visible; a new value clears both error fields and the pending event.
                if (event.password == oldState.password) return
                // When violations() yields null, priceDetail falls back to
                // PasswordRequirements.DEFAULT.
                val newState = oldState.copy(password = event.password, priceDetail = passwordPolicy.validate(event.password).result().violations() ?: PasswordRequirements.DEFAULT, oldPasswordError = null, passwordError = null, event = null)
                viewState.value = newState
            }
            is UserAction.DurationChanged -> {
                val oldState = viewState.value as? ViewState.Form ?: return
                if (event.duration == oldState.duration) return
                val newState = oldState.copy(duration = event.duration, oldPasswordError = null, passwordError = null, event = null)
                viewState.value = newState
            }
            is UserAction.CodeChanged -> {
                val oldState = viewState.value as? ViewState.Form ?: return
                if (event.code == oldState.code) return
                val newState = oldState.copy(code = event.code, oldPasswordError = null, passwordError = null, event = null)
                viewState.value = newState
            }
            UserAction.Submit -> {
                val oldState = viewState.value as? ViewState.Form ?: return
                val code = oldState.code
                val password = oldState.password
                val duration = oldState.duration
                // Submit stops here with a mismatch event unless password and duration are equal,
                // and no request is sent.
                if (password != duration) {
                    val newState = oldState.copy(event = PasswordCheckError.PASSWORD_CHECK_MISMATCH)
                    viewState.value = newState
                    return
                }

                (viewState.value as? ViewState.Form)?.let {
                    val newState = it.copy(isLoadingEnabled = true)
                    viewState.value = newState
                }

                saveUserInput(
                    password,
                    duration,
                    code
                )
            }
        }
    }

    private fun saveUserInput(password: SecretString, duration: SecretString, code: SecretString) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the request; the finally block
        // still runs on cancellation.
        viewModelScope.launch {
            // The loading flag is cleared whatever the outcome of the request.
            try {
                when (val result = passwordRepository.changePassword(password, duration, code)) {
                    is RequestResult.Success -> completePasswordChange()
                    is RequestResult.Failure -> handleError(result.error)
                }
            } finally {
                // After success the state is Completed, so resetLoading finds no Form and leaves
                // it unchanged.
                resetLoading()
            }
        }
    }

    private suspend fun completePasswordChange() {
        // The session is refreshed before the screen switches; if refresh throws, Completed is
        // never set, though the finally block still clears loading.
        sessionRefresher.refresh(false)
        viewState.value = ViewState.Completed
    }

    private fun handleError(error: ChangePasswordError) {
        // A failure that arrives after the state has left Form is dropped.
        val oldState = viewState.value as? ViewState.Form ?: return
        val newState : ViewState = when(error) {
            ChangePasswordError.NETWORK_ERROR,
            ChangePasswordError.UNKNOWN -> {
                val currentState = viewState.value
                // Network and unknown errors leave the form as it is and surface only as a
                // ShowError event.
                events.tryEmit(ViewEvent.ShowError)
                currentState
            }
            // Each remaining error sets exactly one field: the mismatch becomes the event, rule
            // errors go to passwordError, and the old-password case goes to oldPasswordError.
            ChangePasswordError.PASSWORD_CHECK_MISMATCH -> oldState.copy(event = PasswordCheckError.PASSWORD_CHECK_MISMATCH)
            ChangePasswordError.NOT_LOWER_CASE -> oldState.copy(passwordError = PasswordRuleError.NOT_LOWER_CASE)
            ChangePasswordError.NOT_NUMBER -> oldState.copy(passwordError = PasswordRuleError.NOT_NUMBER)
            ChangePasswordError.NOT_UPPER_CASE -> oldState.copy(passwordError = PasswordRuleError.NOT_UPPER_CASE)
            ChangePasswordError.NOT_ALL_CASE -> oldState.copy(passwordError = PasswordRuleError.NOT_ALL_CASE)
            ChangePasswordError.CONTAINS_MOBILE_PHONE -> oldState.copy(passwordError = PasswordRuleError.CONTAINS_MOBILE_PHONE)
            ChangePasswordError.CONTAINS_FORBIDDEN_WORDS -> oldState.copy(passwordError = PasswordRuleError.CONTAINS_FORBIDDEN_WORDS)
            ChangePasswordError.CONTAINS_EMAIL -> oldState.copy(passwordError = PasswordRuleError.CONTAINS_EMAIL)
            ChangePasswordError.ALREADY_USED -> oldState.copy(passwordError = PasswordRuleError.ALREADY_USED)
            ChangePasswordError.TOO_LONG -> oldState.copy(passwordError = PasswordRuleError.TOO_LONG)
            ChangePasswordError.TOO_SHORT -> oldState.copy(passwordError = PasswordRuleError.TOO_SHORT)
            ChangePasswordError.OLD_PASSWORD_DOESNT_MATCH -> oldState.copy(oldPasswordError = OldPasswordError.OLD_PASSWORD_DOESNT_MATCH)
        }
        viewState.value = newState
    }

    private fun resetLoading() {
        val oldState = viewState.value as? ViewState.Form ?: return
        val newState = oldState.copy(isLoadingEnabled = false)
        viewState.value = newState
    }

    companion object
}
