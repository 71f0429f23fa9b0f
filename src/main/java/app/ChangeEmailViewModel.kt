/*
 * Backs an email-change form whose state lives in a StateFlow that is mirrored into the
 * SavedStateHandle, so it is restored when the ViewModel is recreated. Each edit recomputes
 * whether saving is allowed. A save click rechecks the emails, then calls the repository in a
 * cancellable coroutine and reports failures through one-shot effects.
 */
package app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChangeEmailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: Repository,
    private val emailValidator: EmailValidator,
    private val navigator: Navigator,
) : ViewModel() {

    private var job : Job? = null

    /**
     * Restores the last saved state if there is one; otherwise it starts with empty emails and
     * saving disabled.
     */
    val viewState = MutableStateFlow(
        savedStateHandle[STATE_KEY] ?: ViewState(
            isEmailChanged = false,
            isSaveEnabled = false,
            email = SecretString(""),
            confirmEmail = SecretString(""),
            isSaving = false,
        )
    )

    /**
     * The extra buffer lets tryEmit return without suspending; once 100 effects are pending for a
     * slow collector, the oldest is dropped.
     */
    val effects = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Runs only when no state was saved yet, because the collector below writes the key as
        // soon as it starts.
        if (!savedStateHandle.contains(STATE_KEY)) navigator.navigate("view_change_email_page")

        // Keep the saved state in sync with every state change.
        viewModelScope.launch {
            viewState.collect { savedStateHandle[STATE_KEY] = it }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.EmailChanged -> viewState.value = viewState.value.copy(
                email = event.email,
            ).let { state -> state.copy(isSaveEnabled = state.emailsMatch()) }

            is UiEvent.ConfirmEmailChanged -> viewState.value = viewState.value.copy(
                confirmEmail = event.confirmEmail,
            ).let { state -> state.copy(isSaveEnabled = state.emailsMatch()) }

            UiEvent.SaveClicked -> {
                navigator.navigate("tap_change_mail_save_button")
                if (viewState.value.emailsMatch().not()) {
                    ErrorReporter.report(IllegalStateException("Email is not valid after clicked on save button."))
                    effects.tryEmit(ViewEffect.ShowEmailError)
                    return
                }
                // Keeps the job so that Back can cancel it. The finally block clears isSaving even
                // after cancellation or a thrown error.
                job = viewModelScope.launch {
                    try {
                        setSaving(saving = true)
                        viewState.value.run {
                            when (repository.saveEmail(SecretString(email.value.trim()))) {
                                is Result.Success -> onEmailSaved()
                                is Result.Failure -> effects.tryEmit(ViewEffect.ShowEmailError)
                            }
                        }
                    } finally {
                        setSaving(saving = false)
                    }
                }
            }

            UiEvent.Back -> job?.run { if (isActive) cancel() }
        }
    }

    private fun setSaving(saving: Boolean) {
        viewState.value = viewState.value.copy(isSaving = saving)
    }

    private fun onEmailSaved() {
        // Turns saving off after a successful save, so the same email is not submitted twice.
        viewState.value = viewState.value.copy(isEmailChanged = true, isSaveEnabled = false)
    }

    private fun ViewState.emailsMatch(): Boolean = run {
        val current = SecretString(email.value.trim())
        val confirm = SecretString(confirmEmail.value.trim())
        current == confirm && emailValidator.isValid(current) && emailValidator.isValid(confirm)
    }

    companion object {
        const val STATE_KEY = "view_state"
    }
}
