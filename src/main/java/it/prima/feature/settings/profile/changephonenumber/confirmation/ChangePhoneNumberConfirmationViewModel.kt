/*
 * Drives a screen where the user enters a confirmation code sent to a new phone number, or asks
 * for the code to be sent again. UI events arrive through onEvent, which updates one state flow
 * and launches confirm or resend in viewModelScope. Outcomes reach the UI as state (code, loading
 * flag, inline error) or as one-shot effects. Every state value is mirrored into the
 * SavedStateHandle.
 */
package it.prima.feature.settings.profile.changephonenumber.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class ChangePhoneNumberConfirmationViewModel @Inject constructor(
    private val inputData: InputData,
    private val savedStateHandle: SavedStateHandle,
    private val resendUseCase: ChangePhoneNumberUseCase,
    private val confirmUseCase: ConfirmCodeUseCase
) : ViewModel() {

    /**
     * A restored state keeps the typed code and any error but starts with isLoading false, so the
     * screen does not show loading for a request launched before the restore; with nothing saved,
     * the screen starts empty.
     */
    private val initialState: ViewState = savedStateHandle.get<ViewState>(KEY_VIEW_STATE)
        ?.copy(isLoading = false)
        ?: ViewState(
            code = "",
            error = null,
            isLoading = false
        )

    val state = MutableStateFlow(initialState)

    /**
     * With no replay, effects emitted while no collector is subscribed are discarded. The extra
     * buffer only holds values for slow collectors, and DROP_OLDEST means tryEmit never fails when
     * it fills.
     */
    val effects = MutableSharedFlow<ChangePhoneNumberConfirmationContract.Effect>(
        extraBufferCapacity = EFFECTS_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        viewModelScope.launch {
            // Each state value, including the initial one, is written to the SavedStateHandle for
            // as long as viewModelScope is active.
            state.collect {
                savedStateHandle[KEY_VIEW_STATE] = it
            }
        }
    }

    fun onEvent(event: ChangePhoneNumberConfirmationContract.Event) {
        when (event) {
            ChangePhoneNumberConfirmationContract.Event.ConfirmClicked -> {
                // Loading is set before the coroutine starts so the UI reflects the request at
                // once; confirm's finally block clears it.
                state.value = state.value.copy(isLoading = true)
                viewModelScope.launch {
                    confirm()
                }
            }

            ChangePhoneNumberConfirmationContract.Event.ResendClicked -> {
                state.value = state.value.copy(isLoading = true)
                viewModelScope.launch {
                    resend()
                }
            }

            is ChangePhoneNumberConfirmationContract.Event.CodeChanged -> {
                // Editing the code clears any earlier inline error, such as
                // INVALID_CONFIRMATION_CODE from a rejected code.
                state.value = state.value.copy(code = event.code, error = null)
            }
        }
    }

    /**
     * A SAME_NUMBER failure is logged as an exception and surfaced as SameNumber; any other
     * failure becomes the generic Error effect. On success the typed code is emptied before
     * CodeResent is emitted.
     */
    private suspend fun resend() {
        try {
            when (
                val result = resendUseCase.resend(
                    userId = inputData.userId,
                    newPhoneNumber = inputData.newPhoneNumber
                )
            ) {
                is UseCaseResult.Failure -> {
                    if (result.error == ChangePhoneNumberUseCase.ResendError.SAME_NUMBER) {
                        Timber.e(IllegalStateException("A change phone number error occurred during resend request, but phone number is the same as before."))
                        effects.tryEmit(ChangePhoneNumberConfirmationContract.Effect.SameNumber)
                    } else {
                        effects.tryEmit(
                            ChangePhoneNumberConfirmationContract.Effect.Error
                        )
                    }
                }

                is UseCaseResult.Success -> {
                    state.value = state.value.copy(
                        code = ""
                    )
                    effects.tryEmit(ChangePhoneNumberConfirmationContract.Effect.CodeResent)
                }
            }
        } finally {
            // Runs on success, on failure and when the use case throws or the coroutine is
            // cancelled, so the loading flag is cleared on every path; exceptions still propagate.
            state.value = state.value.copy(isLoading = false)
        }
    }

    /**
     * Sends the code held in state when the use case is called. INVALID_CODE becomes an inline
     * state error that the user can correct, other failures become an Error effect, and success
     * emits Confirmed.
     */
    private suspend fun confirm() {
        try {
            when (
                val result = confirmUseCase.confirm(
                    userId = inputData.userId,
                    code = state.value.code
                )
            ) {
                is UseCaseResult.Failure -> {
                    if (result.error == ConfirmCodeUseCase.ConfirmError.INVALID_CODE) {
                        state.value = state.value.copy(
                            error = ChangePhoneNumberConfirmationContract.Error.INVALID_CONFIRMATION_CODE
                        )
                    } else {
                        effects.tryEmit(ChangePhoneNumberConfirmationContract.Effect.Error)
                    }
                }

                is UseCaseResult.Success -> {
                    effects.tryEmit(ChangePhoneNumberConfirmationContract.Effect.Confirmed)
                }
            }
        } finally {
            state.value = state.value.copy(isLoading = false)
        }
    }

    /**
     * Both values are held as SecretString and passed unchanged to the use cases.
     */
    data class InputData(
        val userId: SecretString,
        val newPhoneNumber: SecretString
    )

    companion object {
        private const val KEY_VIEW_STATE = "view_state"
        private const val EFFECTS_BUFFER_CAPACITY = 100
    }
}
