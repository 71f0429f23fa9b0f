package it.prima.feature.settings.profile

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.domain.user.User
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

open class ProfileViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val userRepository: UserRepository,
    private val urlProvider: UrlProvider,
    private val analytics: Analytics,
    private val navigator: Navigator,
    sessionProvider: SessionProvider,
) : ViewModel() {

    /**
     * Restored bytes take priority over the session, so a state restored with users already in it
     * skips the load in init.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(
        savedState.get<ByteArray>(VIEW_STATE_KEY)
            ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(sessionProvider.session()?.secret(), null, false)
    )

    /**
     * tryEmit never fails here: when 100 effects are pending, the oldest is dropped, and effects
     * emitted while nobody collects are not kept.
     */
    val effects: MutableSharedFlow<ProfileEffect> =
        MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // The key is written only by the collector below, so the page view is tracked once per
        // screen and not again after process death.
        if (VIEW_STATE_KEY !in savedState) {
            analytics.track("view_profile_page")
        }

        // Persist every state change so it survives process death.
        viewModelScope.launch {
            state.collect {
                savedState[VIEW_STATE_KEY] = ProtoBuf.encodeToByteArray(ViewState.serializer(), it)
            }
        }

        if (state.value.usersViewState == null) {
            viewModelScope.launch {
                state.value = state.value.copy(loading = true)

                val usersViewState = loadUsers()?.let(UsersViewState::from)

                state.value = state.value.copy(usersViewState = usersViewState)
                state.value = state.value.copy(loading = false)
            }
        }
    }

    open fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.UserSelected -> {
                val user = event.user
                effects.tryEmit(ProfileEffect.Profile(user.id(), user.name()))
            }
            ProfileEvent.EditClick -> {
                analytics.track("tap_profile_page")
                effects.tryEmit(ProfileEffect.Edit(urlProvider[URL_EDIT_PROFILE]))
            }
            ProfileEvent.Logout -> effects.tryEmit(ProfileEffect.Logout)
            ProfileEvent.Dismiss -> effects.tryEmit(ProfileEffect.Dismiss)
            ProfileEvent.Back -> effects.tryEmit(ProfileEffect.Back)
            ProfileEvent.Navigate -> viewModelScope.launch {
                // NoIntent is sent whenever no users could be loaded.
                loadIntent()?.let { effects.tryEmit(ProfileEffect.Navigate(it)) }
                    ?: effects.tryEmit(ProfileEffect.NoIntent)
            }
        }
    }

    private suspend fun loadIntent(): Intent? {
        state.value.usersViewState?.let { return navigator.intentFor(it) }
        // The finally block clears loading even when the load throws.
        val users = try {
            state.value = state.value.copy(loading = true)
            loadUsers()
        } finally {
            state.value = state.value.copy(loading = false)
        }
        return users?.let(navigator::intentFor)
    }

    /**
     * An empty list counts as no data, so usersViewState stays null and the load runs again on the
     * next restore.
     */
    private suspend fun loadUsers(): List<User>? =
        userRepository.usersApi.loadUsers().data?.takeIf { it.isNotEmpty() }

    companion object {
        private const val VIEW_STATE_KEY = "view_state"
    }
}
