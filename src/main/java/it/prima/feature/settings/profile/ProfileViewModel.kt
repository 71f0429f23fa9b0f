/*
 * Keeps the profile screen's view state in a state flow that is restored from, and written back
 * to, the saved state as protobuf bytes, and sends one-off effects through a buffered shared flow.
 * On creation it loads the users once if it holds none, showing the progress overlay while it
 * waits. UI events map to effects. Account deletion reuses the loaded users, or loads them, to
 * build an intent.
 */
package it.prima.feature.settings.profile

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.SessionStorage
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.user.User
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider
import o.Tracker
import o.UserRepository

@HiltViewModel
open class ProfileViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val userRepository: UserRepository,
    private val urlProvider: ExternalLinkProvider,
    private val analytics: Tracker,
    private val navigator: Navigator,
    sessionProvider: SessionStorage,
) : ViewModel() {

    /**
     * Restores the saved bytes when they exist; otherwise it starts with the session email, no
     * users and the overlay hidden.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(
        savedState.get<ByteArray>(VIEW_STATE_KEY)
            ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(sessionProvider.getSession()?.email, null, false)
    )

    /**
     * With 100 extra slots and DROP_OLDEST, tryEmit never suspends or fails, but once the buffer
     * is full the oldest pending effect is lost.
     */
    val effects: MutableSharedFlow<ViewEffect> =
        MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // The collector below writes this key, so the page view is tracked only on first creation
        // and not after a restore.
        if (VIEW_STATE_KEY !in savedState) {
            analytics.trackEvent("view_profile_page")
        }

        // Persist every state change so it survives process death.
        viewModelScope.launch {
            state.collect {
                savedState[VIEW_STATE_KEY] = ProtoBuf.encodeToByteArray(ViewState.serializer(), it)
            }
        }

        // A restored state that already has users skips loading; a null users state, from a failed
        // or empty load, loads again.
        if (state.value.usersViewState == null) {
            viewModelScope.launch {
                state.value = state.value.copy(isProgressOverlayVisible = true)

                val usersViewState = loadUsers()?.let(UsersViewState::from)

                state.value = state.value.copy(usersViewState = usersViewState)
                state.value = state.value.copy(isProgressOverlayVisible = false)
            }
        }
    }

    open fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.PhoneNumberClicked -> {
                val user = event.user
                effects.tryEmit(ViewEffect.PhoneNumber(user.id, user.phoneNumber))
            }
            ViewEvent.WebsiteClicked -> {
                analytics.trackEvent("tap_profile_page")
                effects.tryEmit(ViewEffect.ExternalLink(urlProvider.getLink(ExternalLinkType.PROFILE)))
            }
            ViewEvent.EmailClicked -> effects.tryEmit(ViewEffect.Email)
            ViewEvent.PasswordClicked -> effects.tryEmit(ViewEffect.Password)
            ViewEvent.SupportCodeClicked -> effects.tryEmit(ViewEffect.SupportCode)
            ViewEvent.AccountDeletionClicked -> viewModelScope.launch {
                // Generic is sent whenever no users could be loaded.
                loadIntent()?.let { effects.tryEmit(ViewEffect.Browser(it)) }
                    ?: effects.tryEmit(ViewEffect.Generic)
            }
        }
    }

    /**
     * Cached users return an intent at once, without the overlay.
     */
    private suspend fun loadIntent(): Intent? {
        state.value.usersViewState?.let { return navigator.intentFor(it.users) }
        val users = try {
            state.value = state.value.copy(isProgressOverlayVisible = true)
            loadUsers()
        } finally {
            state.value = state.value.copy(isProgressOverlayVisible = false)
        }
        return users?.let(navigator::intentFor)
    }

    /**
     * A failed result and an empty list both become null, so callers handle them the same way.
     */
    private suspend fun loadUsers(): List<User>? =
        (userRepository.loadUsers() as? Result.Success)?.value?.takeIf { it.isNotEmpty() }

    companion object {
        private const val VIEW_STATE_KEY = "view_state"
    }
}
