/*
 * Drives a code-confirmation screen: onEvent takes UI events, updates one state flow and, for
 * confirm and resend, launches a use-case call in viewModelScope. Outcomes that should last, such
 * as an invalid code, are written into the state. One-off outcomes, such as success or a generic
 * failure, go out as effects instead. Every state value is mirrored into the SavedStateHandle, and
 * a restored value seeds the state on creation. Both requests raise the loading flag before
 * launching and clear it once the call ends.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ChangePhoneNumberViewModel(
    private val inputData: InputData,
    private val savedStateHandle: SavedStateHandle,
    private val resendCodeUseCase: ResendCodeUseCase,
    private val confirmCodeUseCase: ConfirmCodeUseCase,
) : ViewModel() {

    /**
     * Restored state wins over the default, so a recreated screen keeps the typed code and its
     * error. Its loading flag is cleared, as no request outlives the process.
     */
    private val initialState: ChangePhoneNumberState = savedStateHandle.get<ChangePhoneNumberState>(KEY_VIEW_STATE)
        ?.copy(isLoading = false)
        ?: ChangePhoneNumberState(
            phoneNumber = "",
            error = null,
            isLoading = false,
        )
    /**
     * StateFlow skips values equal to the current one, so saveState runs only on real changes,
     * plus once for the initial value.
     */
    private val state = MutableStateFlow(initialState)
    /**
     * With spare buffer and DROP_OLDEST, tryEmit never fails or suspends. With no collector
     * subscribed, though, an emitted effect is simply lost.
     */
    private val effects = MutableSharedFlow<ChangePhoneNumberEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        // Persist every state change so it survives process death.
        state.onEach(::saveState).launchIn(viewModelScope)
    }

    fun onEvent(event: ChangePhoneNumberEvent) {
        when (event) {
            is ChangePhoneNumberEvent.PhoneNumberSubmitted -> {
                // Clearing the error here makes a stale invalid-code message disappear as soon as
                // new input arrives.
                state.value = state.value.copy(
                    phoneNumber = event.phoneNumber,
                    error = null,
                )
            }
            ChangePhoneNumberEvent.ConfirmCode -> {
                // The flag is set synchronously, before the coroutine starts, so the UI shows
                // loading immediately.
                state.value = state.value.copy(isLoading = true)
                viewModelScope.launch {
                    try {
                        val result =
                            confirmCodeUseCase.execute(userId = inputData.userId, phoneNumber = state.value.phoneNumber)
                        when (result) {
                            is Result.Success -> emitConfirmed()
                            is Result.Failure -> onConfirmationError(result.error)
                        }
                    } finally {
                        // This runs after the success or failure handler, and also on an exception
                        // or on cancellation when the scope is cleared.
                        stopLoading()
                    }
                }
            }
            ChangePhoneNumberEvent.ResendCode -> {
                state.value = state.value.copy(isLoading = true)
                viewModelScope.launch {
                    try {
                        val result =
                            resendCodeUseCase.execute(userId = inputData.userId, newPhoneNumber = inputData.newPhoneNumber)
                        when (result) {
                            is Result.Success -> onPhoneNumberChanged()
                            is Result.Failure -> onResendError(result.error)
                        }
                    } finally {
                        stopLoading()
                    }
                }
            }
        }
    }

    private fun stopLoading() {
        state.value = state.value.copy(isLoading = false)
    }

    private fun emitConfirmed() {
        effects.tryEmit(ChangePhoneNumberEffect.Confirmed)
    }

    private fun onConfirmationError(confirmError: ConfirmCodeUseCase.Error) {
        when (confirmError) {
            // The invalid-code error is kept in the state, so it is persisted and survives
            // recreation, unlike the generic error below.
            ConfirmCodeUseCase.Error.INVALID_CONFIRMATION_CODE -> {
                state.value = state.value.copy(
                    error = ConfirmationCodeError.INVALID_CONFIRMATION_CODE,
                )
            }
            ConfirmCodeUseCase.Error.GENERIC_ERROR -> {
                effects.tryEmit(ChangePhoneNumberEffect.GenericError)
            }
        }
    }

    private fun onResendError(resendError: ResendCodeUseCase.Error) {
        when (resendError) {
            ResendCodeUseCase.Error.INVALID_PHONE_NUMBER -> {
                val unexpectedErrorMessage =
                    "A change phone number error occurred during resend request, but phone number is the same as before."
                // The error is reported before the user-facing effect is emitted.
                reportError(IllegalStateException(unexpectedErrorMessage))
                effects.tryEmit(ChangePhoneNumberEffect.InvalidPhoneNumber)
            }
            ResendCodeUseCase.Error.GENERIC_ERROR -> {
                effects.tryEmit(ChangePhoneNumberEffect.GenericError)
            }
        }
    }

    private fun onPhoneNumberChanged() {
        // The typed value is cleared first, so the state is already reset when the effect is
        // handled.
        state.value = state.value.copy(
            phoneNumber = "",
        )
        effects.tryEmit(ChangePhoneNumberEffect.PhoneNumberChanged)
    }

    private fun saveState(state: ChangePhoneNumberState) {
        // SavedStateHandle accepts only Bundle-compatible types, so ChangePhoneNumberState must be
        // storable that way.
        savedStateHandle[KEY_VIEW_STATE] = state
    }

    data class InputData(
        val userId: SecretString,
        val newPhoneNumber: SecretString,
    )

    private companion object {
        private const val KEY_VIEW_STATE = "view_state"
    }
}
