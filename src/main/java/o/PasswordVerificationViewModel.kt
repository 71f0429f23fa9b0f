/*
 * Holds the password screen's state in a MutableStateFlow that is seeded from the store and
 * written back on each change. onEvent handles each event type: edits update the state at once,
 * while Submit starts a coroutine that sets loading, verifies the password and maps the outcome to
 * flags or a navigation target. The UI clears the navigation target and the generic error by
 * sending NavigationHandled and ErrorDismissed after acting on them.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasswordVerificationViewModel @Inject constructor(private val stateStore: PasswordStateStore, private val verifyPasswordUseCase: VerifyPasswordUseCase, private val pendingVerificationStore: PendingVerificationStore, private val navigationTargetProvider: NavigationTargetProvider) : ViewModel() {

    val state = MutableStateFlow(stateStore.load())

    init {
        // Every new state is handed to the store
        state.onEach { model -> stateStore.save(model) }.launchIn(viewModelScope)
    }

    internal fun onEvent(event: PasswordEvent) {

        if (event is PasswordEvent.PasswordChanged) {
            val password = event.password

            state.update { model ->
                model.copy(
                        password = password,
                        wrongCredentials = if (model.password == password) model.wrongCredentials else false,
                        submitEnabled = password.value.isNotBlank()
                )
            }

            return
        }

        if (event is PasswordEvent.Submit) {
            viewModelScope.launch {
                state.update { model -> model.copy(isLoading = true) }

                // Verification reads the snapshot taken after isLoading was set to true.
                val checked = checkPassword(state.value)

                // The whole state is replaced by the checked copy, with loading switched off.
                state.value = checked.copy(isLoading = false)
            }

            return
        }

        when (event) {
            PasswordEvent.NavigationHandled -> state.update { model -> model.copy(navigationTarget = null) }
            PasswordEvent.ErrorDismissed -> state.update { model -> model.copy(genericError = false) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun checkPassword(model: PasswordUiState): PasswordUiState {
        // Success leads to navigation, WRONG_CREDENTIALS sets the inline flag, and UNAUTHORIZED,
        // NETWORK and UNKNOWN all set the generic error.
        return when (val result = verifyPasswordUseCase.verify(model.password)) {
            is Outcome.Success -> onVerified(model)
            is Outcome.Failure -> when (result.error) {
                VerifyPasswordUseCase.Error.WRONG_CREDENTIALS -> model.copy(wrongCredentials = true)
                VerifyPasswordUseCase.Error.UNAUTHORIZED,
                VerifyPasswordUseCase.Error.NETWORK,
                VerifyPasswordUseCase.Error.UNKNOWN -> model.copy(genericError = true)
            }
        }
    }

    private suspend fun onVerified(model: PasswordUiState): PasswordUiState {
        // The pending flag is cleared before the provider is asked for the target.
        pendingVerificationStore.setPending(false)
        return model.copy(navigationTarget = navigationTargetProvider.target())
    }
}
