/*
 * Drives the change-phone-number request screen. onEvent takes edits and submits, checks the
 * number locally, then calls the repository on the IO dispatcher. All screen data sits in one
 * StateFlow that is copied into SavedStateHandle on every change. One-off outcomes, going to
 * confirmation or finishing, go out through a buffered SharedFlow. A submit sets isLoading, and a
 * finally block clears it after any outcome of the call.
 */
package it.prima.feature.settings.profile.changephonenumber.request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.PhoneNumberError
import common.PhoneNumberValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal open class ChangePhoneNumberRequestViewModel @Inject constructor(
    private val inputData: InputData,
    private val savedStateHandle: SavedStateHandle,
    private val repository: PhoneNumberRepository,
) : ViewModel() {

    /**
     * Restores the last state saved under VIEW_STATE_KEY, so input survives process recreation;
     * its loading flag is cleared, as no request outlives the process. Otherwise it starts with an
     * empty number.
     */
    private val state = MutableStateFlow(
        savedStateHandle.get<ViewState>(VIEW_STATE_KEY)?.copy(isLoading = false) ?: ViewState(
            phoneNumber = SecretString(""),
            error = null,
            isLoading = false,
        ),
    )
    /**
     * Effects are sent with tryEmit from background coroutines. The 100-slot buffer lets tryEmit
     * return without suspending while a slow collector catches up, and when the buffer is full the
     * oldest pending effect is dropped.
     */
    private val effects = MutableSharedFlow<Effect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val viewState: StateFlow<ViewState> get() = state

    val viewEffect: SharedFlow<Effect> get() = effects

    init {
        // Every state value, including each edit, is written to the saved state. This collect runs
        // until viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            state.collect {
                savedStateHandle[VIEW_STATE_KEY] = it
            }
        }
    }

    open fun onEvent(event: Event) {
        when (event) {
            is Event.PhoneNumberChanged -> state.update {
                it.copy(
                    phoneNumber = event.phoneNumber,
                    error = null,
                )
            }
            Event.Submit -> {
                val phoneNumber = state.value.phoneNumber
                // The format check runs first. The equals-old check applies only when a current
                // number exists, so with no current number a valid entry goes straight to the
                // repository.
                val error = when {
                    !PhoneNumberValidator.isValid(phoneNumber) -> PhoneNumberError.INVALID_PHONE_NUMBER
                    inputData.phoneNumber != null && inputData.phoneNumber == phoneNumber -> PhoneNumberError.NEW_PHONE_NUMBER_EQUALS_OLD
                    else -> null
                }

                if (error != null) {
                    state.value = state.value.copy(error = error)
                } else {
                    // isLoading is set before launching, so the screen shows loading right away.
                    state.value = state.value.copy(isLoading = true)
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val currentState = state.value

                            when (val result = repository.changePhoneNumber(inputData.userId, currentState.phoneNumber)) {
                                is ChangeResult.Success -> {
                                    navigateToConfirmation()
                                }
                                is ChangeResult.Failure -> {
                                    handleFailure(error = result.error)
                                }
                            }
                        } finally {
                            // Runs after success, after a failure result, and when the call throws
                            // or the coroutine is cancelled, so isLoading is cleared in every
                            // case.
                            stopLoading()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToConfirmation() {
        // The number is read from the current state at the moment the effect is emitted.
        effects.tryEmit(Effect.ToConfirmation(userId = inputData.userId, phoneNumber = state.value.phoneNumber))
    }

    private fun handleFailure(error: PhoneNumberRepository.ChangeFailure) {
        // Only an invalid-number failure stays on screen as a field error. Every other failure
        // ends the flow with Finish.
        when (error) {
            PhoneNumberRepository.ChangeFailure.INVALID_PHONE_NUMBER -> {
                state.update { it.copy(error = PhoneNumberError.INVALID_PHONE_NUMBER) }
            }
            else -> {
                effects.tryEmit(Effect.Finish)
            }
        }
    }

    private fun stopLoading() {
        state.update { it.copy(isLoading = false) }
    }

    /**
     * phoneNumber is the current number, or null if there is none. Here it is used only for the
     * equals-old check on submit.
     */
    data class InputData(
        val userId: SecretString,
        val phoneNumber: SecretString?,
    )

    companion object {
        private const val VIEW_STATE_KEY = "view_state"
    }
}
