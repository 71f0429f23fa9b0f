/*
 * Drives the password-check screen: events enter through onEvent and update one MutableStateFlow
 * of ViewState, whose values are collected back into the repository. Submit sets loading, checks
 * the current password with passwordVerifier, then sets the wrong-credentials flag, a generic
 * error flag, or calls the navigator and stores an Intent. IntentConsumed and ErrorDismissed clear
 * those one-shot values.
 */
package it.prima.feature.accountdeletion.passwordcheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.DestinationRecoverPassword as PasswordCheckIntentFactory

@HiltViewModel
internal class PasswordCheckViewModel @Inject constructor(
    private val repository: PasswordCheckRepository,
    private val passwordVerifier: PasswordVerifier,
    private val navigator: PasswordCheckNavigator,
    private val intentFactory: PasswordCheckIntentFactory,
) : ViewModel() {

    /**
     * Starts from repository.initialState(); StateFlow skips values equal to the current one, so
     * render only sees real changes.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(repository.initialState())

    init {
        // Hands every emitted state back to the repository.
        viewModelScope.launch {
            state.collect { repository.render(it) }
        }
    }

    internal fun onEvent(event: PasswordCheckEvent) {
        when (event) {
            is PasswordCheckEvent.PasswordChanged -> {
                // Example: re-sending the same password keeps wrongCredentials true, a different
                // one resets it, and whitespace-only input gives passwordNotBlank false.
                state.update {
                    it.copy(
                        password = event.password,
                        // The wrong-credentials flag only survives while the password is unchanged.
                        wrongCredentials = if (it.password != event.password) {
                            false
                        } else {
                            it.wrongCredentials
                        },
                        passwordNotBlank = event.password.value.isNotBlank(),
                    )
                }
            }

            is PasswordCheckEvent.Submit -> {
                viewModelScope.launch {
                    state.update { current -> current.copy(loading = true) }
                    // Read after loading is set, so verify works on the password as it stood at
                    // submit.
                    val current = state.value
                    val next = verify(current)
                    // The outcome and the end of loading are stored in one assignment.
                    state.value = next.copy(loading = false)
                }
            }

            PasswordCheckEvent.IntentConsumed -> {
                state.update { it.copy(intent = null) }
            }

            PasswordCheckEvent.ErrorDismissed -> {
                state.update { it.copy(genericError = false) }
            }
        }
    }

    private suspend fun verify(current: ViewState): ViewState {
        return when (val result = passwordVerifier.verify(current.password)) {
            is VerificationResult.Success -> {
                awaitNavigation(current)
            }

            is VerificationResult.Failure -> {
                when (result.error) {
                    VerificationError.WRONG_CREDENTIALS -> {
                        current.copy(wrongCredentials = true)
                    }

                    // These three errors all map to the same genericError flag, which stays set
                    // until ErrorDismissed.
                    VerificationError.UNAUTHORIZED,
                    VerificationError.NETWORK,
                    VerificationError.UNKNOWN,
                        -> {
                        current.copy(genericError = true)
                    }
                }
            }
        }
    }

    /**
     * The navigator is called before the intent is created, and the intent reaches the screen only
     * through state.
     */
    private suspend fun awaitNavigation(current: ViewState): ViewState {
        navigator.onPasswordVerified()
        val intent = intentFactory.createIntent()
        return current.copy(intent = intent)
    }
}
