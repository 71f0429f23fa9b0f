/*
 * Drives the create-password screen. UI events arrive through onEvent, which updates a single
 * MutableStateFlow of ViewState, sends tracking calls and, on submit, launches a password creation
 * request. The flow starts from stateHolder.restore(), and a collector started in init passes each
 * collected state to stateHolder.render. Navigation is one-shot: a Destination is set in state,
 * and the UI must answer with NavigationDone to clear it.
 */
package it.prima.feature.login.createpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Tracker
import o.track

@HiltViewModel
internal class CreatePasswordViewModel @Inject constructor(
    @Named(CreatePasswordViewModelModule.TOKEN) private val screenId: String,
    private val stateHolder: CreatePasswordStateHolder,
    private val createPasswordUseCase: CreatePasswordUseCase,
    private val passwordValidator: PasswordValidator,
    private val tracker: Tracker
) : ViewModel() {

    /**
     * Handle of the running submit request, so Reset can cancel it. It is cleared only when the
     * request finishes without being cancelled.
     */
    private var submitJob: Job? = null
    internal val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(stateHolder.restore())

    init {
        tracker.trackScreen("view_set_pw")

        // Runs for the ViewModel's lifetime. StateFlow conflates values, so render can miss
        // intermediate states that are emitted in quick succession.
        viewModelScope.launch {
            stateFlow.collect {
                stateHolder.render(it)
            }
        }
    }

    internal fun onEvent(uiEvent: CreatePasswordEvent) {
        when (uiEvent) {
            CreatePasswordEvent.Cancel -> {
                tracker.track("create_pw_screen", "tap_back")

                stateFlow.update { it.copy(destination = Destination.Back) }
            }

            is CreatePasswordEvent.ConfirmPasswordChanged -> {
                // Recomputes canSubmit against the stored password. A valid password with an empty
                // confirmation must still leave submit disabled.
                stateFlow.update {
                    it.copy(
                        canSubmit = passwordValidator.validate(password = it.password) is PasswordValidation.Valid && isFilled(
                            password = it.password,
                            confirmPassword = uiEvent.confirmPassword
                        ),
                        confirmPassword = uiEvent.confirmPassword
                    )
                }
            }

            CreatePasswordEvent.Dismiss -> stateFlow.update { it.copy(errorId = null) }

            CreatePasswordEvent.NavigationDone -> stateFlow.update { it.copy(destination = null) }

            CreatePasswordEvent.Login -> {
                tracker.track("create_pw_screen", "tap_access")

                stateFlow.update { it.copy(destination = Destination.Login) }
            }

            is CreatePasswordEvent.PasswordChanged -> {
                // Validation runs once per event, outside update, so the update lambda stays cheap
                // if update retries it.
                val validation = passwordValidator.validate(password = uiEvent.password)

                // An Invalid result's head/tail pair is flattened into a list with the head first,
                // and a Valid result clears the list. canSubmit needs a valid password and both
                // fields non-empty.
                stateFlow.update { state ->
                    state.copy(
                        password = uiEvent.password,
                        errors = if (validation is PasswordValidation.Valid) {
                            emptyList()
                        } else {
                            (validation as PasswordValidation.Invalid).errors.let { listOf(it.head) + it.tail }
                        },
                        canSubmit = validation is PasswordValidation.Valid && isFilled(
                            password = uiEvent.password,
                            confirmPassword = state.confirmPassword
                        )
                    )
                }
            }

            CreatePasswordEvent.Reset -> {
                // Cancelling makes the request rethrow its CancellationException, so no error
                // state is written. Loading is switched off here instead.
                submitJob?.cancel()

                stateFlow.update { it.copy(isLoading = false) }
            }

            is CreatePasswordEvent.Submit -> {
                tracker.track("create_pw_screen", "tap_confirm_pw")

                with(stateFlow) {
                    // The snapshot is taken before isLoading is set. States built from it below
                    // therefore carry the isLoading value from before the tap, which ends loading
                    // once they replace the flow value.
                    val state = value

                    update { it.copy(isLoading = true) }

                    submitJob = viewModelScope.launch {
                        // Cancellation is propagated, any other failure ends in a generic error
                        val outcome = try {
                            // The repository is called with screenId as the OTP code. A Failure
                            // becomes the snapshot plus its errorId, and a Success becomes the
                            // snapshot plus ThankYouRequestSuccess.
                            Result.success(
                                when (val success = createPasswordUseCase.repository.createPassword(
                                    password = state.password,
                                    confirmPassword = state.confirmPassword,
                                    otpCode = screenId
                                )) {
                                    is CreatePasswordResult.Failure -> onError(state, success.errorId)

                                    is CreatePasswordResult.Success -> onSuccess(state)
                                }
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }

                        // The whole value is replaced, not merged, so edits made while the request
                        // ran are dropped.
                        outcome.onSuccess { stateFlow.value = it }
                        outcome.onFailure {
                            // Any thrown error other than cancellation shows the generic error on
                            // top of the snapshot.
                            stateFlow.value = state.copy(errorId = CreatePasswordError.Generic)
                        }

                        submitJob = null
                    }
                }
            }
        }
    }

    /**
     * Checks only for emptiness. Strength rules are left to passwordValidator.
     */
    private fun isFilled(password: SecretString, confirmPassword: SecretString): Boolean =
        password.value.isNotEmpty() && confirmPassword.value.isNotEmpty()

    private fun onError(state: ViewState, errorId: CreatePasswordError): ViewState {
        val newState = state.copy(errorId = errorId)

        // Only the listed errors are tracked. Any other value, such as Generic, changes the state
        // without a tracking call.
        val trackingKey = when (errorId) {
            CreatePasswordError.PasswordMismatch -> "error_password_check_mismatch"
            CreatePasswordError.AlreadyUsed -> "error_already_used"
            CreatePasswordError.ContainsEmail -> "error_contains_email"
            CreatePasswordError.ContainsForbiddenWords -> "error_contains_forbidden_words"
            CreatePasswordError.ContainsMobilePhone -> "error_contains_mobile_phone"
            CreatePasswordError.TooLong -> "error_too_long"
            else -> null
        }

        if (trackingKey != null) {
            tracker.track("create_pw_screen", trackingKey)
        }

        return newState
    }

    private fun onSuccess(state: ViewState): ViewState {
        val newState = state.copy(destination = Destination.ThankYouRequestSuccess)

        tracker.trackEvent("success_create_pw_from_mail")

        return newState
    }
}
