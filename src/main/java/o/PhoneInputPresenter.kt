/*
 * Turns phone input events into view state and one-shot effects. The view state lives in a
 * MutableStateFlow, and each value is also written to SavedStateHandle under a fixed key, so it
 * can be restored later. On submit, the number is checked locally first, then the use case runs in
 * presenterScope with isLoading set around the call. The result becomes either a status or an
 * emitted effect. Effects pass through a SharedFlow with 100 spare slots that drops the oldest on
 * overflow, so tryEmit never waits.
 */
package o

import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class PhoneInputPresenter @Inject constructor(
    private val inputData: InputData,
    private val savedState: SavedStateHandle,
    private val phoneUseCase: PhoneUseCase,
) : PresenterBase() {

    /**
     * Uses the saved state if one exists; otherwise it starts with no status and isLoading false.
     */
    private val viewState = savedState.get<ViewState>(VIEW_STATE) ?: ViewState(SecretString(""), null, false)

    val viewStates = MutableStateFlow(viewState)

    val events = MutableSharedFlow<PhoneInputEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        // Keeps the saved state in sync with every new view state
        viewStates
            .onEach { savedState.set(VIEW_STATE, it) }
            .launchIn(presenterScope)
    }

    data class InputData(
        val userId: SecretString,
        val phoneNumber: SecretString?,
    )
    open fun onEvent(event: PhoneInputEvent) {
        when (event) {
            is PhoneInputEvent.PhoneNumberChanged -> {
                // Typing clears any earlier status, so a shown error disappears as soon as the
                // number changes.
                viewStates.value = viewStates.value.copy(
                    phoneNumber = event.phoneNumber,
                    status = null,
                )
            }
            PhoneInputEvent.Submit -> {
                val phoneNumber = viewStates.value.phoneNumber
                // The checks run in order: format first, then equality with the existing number,
                // but only when one was given. Null means the submit goes ahead.
                val status: ValidationStatus? = when {
                    !isValidPhoneNumber(phoneNumber) -> ValidationStatus.INVALID_PHONE_NUMBER
                    inputData.phoneNumber != null && inputData.phoneNumber == phoneNumber -> ValidationStatus.NEW_PHONE_NUMBER_EQUALS_OLD
                    else -> null
                }
                if (status != null) {
                    viewStates.value = viewStates.value.copy(status = status)
                } else {
                    viewStates.value = viewStates.value.copy(isLoading = true)
                    presenterScope.launch {
                        try {
                            val submittedNumber = phoneNumber
                            when (val result = phoneUseCase.updatePhoneNumber(inputData.userId, submittedNumber)) {
                                is Result.Success -> {
                                    events.tryEmit(
                                        PhoneInputEffect.PhoneNumberSubmitted(
                                            inputData.userId,
                                            submittedNumber,
                                        ),
                                    )
                                }
                                is Result.Failure -> {
                                    // A use-case invalid-number error becomes an inline status
                                    // instead of the generic Error effect.
                                    if (result.value == PhoneUseCase.Error.INVALID_PHONE_NUMBER) {
                                        viewStates.value = viewStates.value.copy(status = ValidationStatus.INVALID_PHONE_NUMBER)
                                    } else {
                                        events.tryEmit(PhoneInputEffect.Error)
                                    }
                                }
                            }
                        } finally {
                            // Runs on success, failure, exceptions or cancellation, so loading
                            // never stays stuck on.
                            viewStates.value = viewStates.value.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val VIEW_STATE = "view_state"
    }
}
