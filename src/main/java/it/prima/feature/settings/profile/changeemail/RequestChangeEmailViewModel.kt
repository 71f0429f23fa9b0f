/*
 * Runs a change-email screen. UI events enter through onEvent, which rebuilds a single ViewState
 * flow, and one-off errors leave on the effects flow. A collector started in init copies every
 * state into the SavedStateHandle, so a restored instance resumes that state with loading cleared.
 * Save is enabled only when both trimmed addresses are equal and match the platform email pattern.
 * A save runs the use case in viewModelScope and keeps its job, which CancelClicked can cancel.
 */
package it.prima.feature.settings.profile.changeemail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Patterns
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import o.Tracker
import timber.log.Timber

@HiltViewModel
internal open class RequestChangeEmailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val tracker: Tracker
) : ViewModel() {

    companion object {
        private const val KEY_VIEW_STATE = "view_state"

        private val emailPattern = Patterns.EMAIL_ADDRESS
    }

    internal val viewState: MutableStateFlow<ViewState> = MutableStateFlow(
        savedStateHandle.get<ViewState>(KEY_VIEW_STATE)?.copy(isLoading = false) ?: ViewState(
            isEmailChanging = false,
            isSaveEnabled = false,
            newEmail = SecretString(""),
            currentEmail = SecretString(""),
            isLoading = false
        )
    )

    /**
     * With no replay, an effect reaches only current collectors and is lost if none is collecting.
     * With 100 extra slots and DROP_OLDEST, tryEmit never fails and drops the oldest effect
     * instead.
     */
    internal val effects: MutableSharedFlow<ChangeEmailEffect> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var saveJob: Job? = null

    init {
        // The key is missing only on first creation, so the page view is tracked once and not
        // again after a restore.
        if (!savedStateHandle.contains(KEY_VIEW_STATE)) {
            tracker.trackEvent("view_change_email_page")
        }

        // Collecting a StateFlow delivers the current value first, so the initial state is saved
        // at once and the key exists on any later restore.
        viewModelScope.launch {
            viewState.collect { viewState ->
                savedStateHandle[KEY_VIEW_STATE] = viewState
            }
        }
    }

    fun onEvent(event: ChangeEmailEvent) {
        when (event) {
            is ChangeEmailEvent.NewEmailChanged -> {
                val newViewState = viewState.value.copy(newEmail = event.newEmail)
                viewState.value = newViewState.copy(isSaveEnabled = isValid(newViewState))
            }
            is ChangeEmailEvent.CurrentEmailChanged -> {
                val newViewState = viewState.value.copy(currentEmail = event.currentEmail)
                viewState.value = newViewState.copy(isSaveEnabled = isValid(newViewState))
            }
            ChangeEmailEvent.SaveClicked -> {
                tracker.trackEvent("tap_change_mail_save_button")

                // A save while the state is invalid is logged and reported as an error, and the
                // use case is not called.
                if (!isValid(viewState.value)) {
                    Timber.e(IllegalStateException("Email is not valid after clicked on save button."))

                    effects.tryEmit(ChangeEmailEffect.ShowError)
                    return
                }

                saveJob =
                    viewModelScope.launch {
                        try {
                            updateLoading(isLoading = true)

                            // The use case gets the trimmed address, the same form isValid
                            // checked.
                            val email = SecretString(viewState.value.newEmail.value.trim())

                            when (changeEmailUseCase.changeEmail(email)) {
                                is ChangeEmailResult.Success -> {
                                    // The button is disabled here, but a later edit recomputes
                                    // isSaveEnabled.
                                    viewState.value = viewState.value.copy(isEmailChanging = true, isSaveEnabled = false)
                                }
                                is ChangeEmailResult.Failure -> {
                                    effects.tryEmit(ChangeEmailEffect.ShowError)
                                }
                            }
                        } finally {
                            // Runs on success, on failure and on cancellation, since cancelling
                            // throws through this try.
                            updateLoading(isLoading = false)
                        }
                    }
            }
            ChangeEmailEvent.CancelClicked -> {
                // A finished job or no job is left alone.
                saveJob?.takeIf { it.isActive }?.cancel()
            }
        }
    }

    // Both entered addresses must be identical and well-formed.
    private fun isValid(viewState: ViewState): Boolean {
        val newEmail = SecretString(viewState.newEmail.value.trim())
        val currentEmail = SecretString(viewState.currentEmail.value.trim())

        return newEmail == currentEmail &&
            emailPattern.matcher(newEmail.value).matches() &&
            emailPattern.matcher(currentEmail.value).matches()
    }

    private fun updateLoading(isLoading: Boolean) {
        viewState.value = viewState.value.copy(isLoading = isLoading)
    }
}
