/*
 * Holds the state of a password-creation screen and turns user events into new state values. Each
 * field edit is checked on the spot, and the error list and submit flag are worked out again.
 * Confirm runs validation in a coroutine and writes the resulting state. Navigation taps set a
 * pending action that stays until Clear removes it. The collector started in init passes every
 * state emission to the repository for rendering. Taps and validation errors are also reported to
 * the tracker.
 */
package o

import androidx.lifecycle.viewModelScope
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatePasswordViewModel @Inject constructor(
    private val screenName: String,
    private val repository: PasswordRepository,
    private val validator: PasswordValidator,
    private val checker: PasswordChecker,
    private val tracker: Tracker,
) : BaseViewModel() {

    /**
     * All events write here, and the collector in init hands each new value to repository.render.
     */
    val stateFlow = MutableStateFlow(repository.initialState())

    /**
     * Holds the running confirm coroutine so Dismiss can cancel it; it is set back to null once
     * the coroutine finishes.
     */
    private var job: Job? = null

    init {
        tracker.view("view_set_pw")
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope; StateFlow skips values equal to the
            // previous one, so those are not rendered again.
            stateFlow.collect {
                repository.render(it)
            }
        }
    }

    internal fun onEvent(event: PasswordEvent) {
        when (event) {
            is PasswordEvent.PasswordChanged -> {
                val password = event.password
                // On failure the checker returns a pair of one error and a list of more errors,
                // and they are joined into one list, e.g. (A, [B, C]) becomes [A, B, C].
                val checkResult = checker.check(password)
                stateFlow.update {
                    it.copy(
                        password = password,
                        errors = when (checkResult) {
                            is Outcome.Success -> emptyList()
                            is Outcome.Failure -> listOf(checkResult.value.first) + checkResult.value.second
                        },
                        canSubmit = checkResult is Outcome.Success && arePasswordsFilled(password, it.repeatPassword),
                    )
                }
            }

            is PasswordEvent.RepeatChanged -> {
                val repeat = event.repeat
                stateFlow.update {
                    it.copy(
                        repeatPassword = repeat,
                        canSubmit = it.errors.isEmpty() && arePasswordsFilled(it.password, repeat),
                    )
                }
            }

            PasswordEvent.Confirm -> {
                tracker.track("create_pw_screen", "tap_confirm_pw")
                // Snapshot taken before loading starts, so the resulting state is no longer loading
                val state = stateFlow.value
                // Only the live flow is set to loading; the snapshot keeps its earlier isLoading
                // value.
                stateFlow.update { it.copy(isLoading = true) }
                job = viewModelScope.launch {
                    val result = try {
                        val newState = when (
                            val validation = validator.validate(
                                state.password,
                                state.repeatPassword,
                                screenName,
                            )
                        ) {
                            is Outcome.Success -> withSuccess(state)
                            is Outcome.Failure -> withError(state, validation.value)
                        }
                        Result.success(newState)
                    } catch (e: CancellationException) {
                        // Rethrown so that a cancel from Dismiss stops the coroutine instead of
                        // being recorded as an unknown error.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        // The new state is built from the snapshot, so it replaces the whole
                        // current value, isLoading included.
                        setState(it)
                    }
                    // Any other exception from validation is shown as UNKNOWN on the snapshot
                    // state.
                    result.onFailure { setState(state.copy(error = PasswordError.UNKNOWN)) }
                    job = null
                }
            }

            PasswordEvent.Dismiss -> {
                // Does nothing when no confirm is running; loading is cleared either way.
                job?.cancel()
                stateFlow.update {
                    it.copy(isLoading = false)
                }
            }

            PasswordEvent.Reset -> {
                // Clears only the error; the fields and the submit flag stay as they are.
                stateFlow.update { it.copy(error = null) }
            }

            PasswordEvent.Clear -> {
                stateFlow.update {
                    // An action set by Access, Back or a successful confirm stays in the state
                    // until this sets it to null.
                    it.copy(action = null)
                }
            }

            PasswordEvent.Access -> {
                tracker.track("create_pw_screen", "tap_access")
                stateFlow.update {
                    it.copy(action = PasswordAction.Access)
                }
            }

            PasswordEvent.Back -> {
                tracker.track("create_pw_screen", "tap_back")
                stateFlow.update {
                    it.copy(action = PasswordAction.Back)
                }
            }
        }
    }

    private fun setState(state: PasswordState) {
        stateFlow.value = state
    }

    /**
     * Checks only that both fields are non-empty; length and content rules live in the checker and
     * the validator.
     */
    private fun arePasswordsFilled(
        password: SecretString,
        repeatPassword: SecretString,
    ) = password.value.isNotEmpty() && repeatPassword.value.isNotEmpty()

    private fun withError(
        state: PasswordState,
        error: PasswordError,
    ): PasswordState {
        return state
            .copy(error = error)
            .also {
                // Only the listed errors send a tracking event; any other value, UNKNOWN among
                // them, falls to else and sends none.
                when (error) {
                    PasswordError.CONTAINS_EMAIL -> {
                        tracker.track("create_pw_screen", "error_contains_email")
                    }

                    PasswordError.CONTAINS_MOBILE_PHONE -> {
                        tracker.track("create_pw_screen", "error_contains_mobile_phone")
                    }

                    PasswordError.CONTAINS_FORBIDDEN_WORDS -> {
                        tracker.track("create_pw_screen", "error_contains_forbidden_words")
                    }

                    PasswordError.PASSWORD_CHECK_MISMATCH -> {
                        tracker.track("create_pw_screen", "error_password_check_mismatch")
                    }

                    PasswordError.TOO_LONG -> {
                        tracker.track("create_pw_screen", "error_too_long")
                    }

                    PasswordError.ALREADY_USED -> {
                        tracker.track("create_pw_screen", "error_already_used")
                    }

                    else -> {
                    }
                }
            }
    }

    private fun withSuccess(state: PasswordState): PasswordState {
        // Sets the Success action and logs a success event; the snapshot's error field is left as
        // it was.
        return state.copy(action = PasswordAction.Success).also {
            tracker.trackSuccess("success_create_pw_from_mail")
        }
    }

    companion object
}
