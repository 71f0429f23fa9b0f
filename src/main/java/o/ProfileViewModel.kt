/*
 * Holds the profile screen state in a StateFlow that is written to SavedStateHandle on every
 * change and read back on creation, so a restored instance skips the first users fetch. UI actions
 * enter through onEvent and leave as NavigationEvent values on a shared flow; users come from
 * UsersRepository at start and, if still missing, when the profile is opened.
 */
package o

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.settings.profile.UsersViewState
import it.prima.feature.settings.profile.ViewState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel @createLocalApprovalIntent constructor(
    private val savedStateHandle: SavedStateHandle,
    private val usersRepository: UsersRepository,
    private val navigator: Navigator,
    private val tracker: Tracker,
    private val thankYouActivity: ReactivationThankYouActivity,
    sessionStore: SessionStore,
) : ViewModel() {

    val viewState = MutableStateFlow(
        savedStateHandle.get<ByteArray>(VIEW_STATE)?.let {
            hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), it)
        } ?: ViewState(usersViewState = null, isLoading = false, email = sessionStore.session()?.email)
    )
    /**
     * tryEmit never suspends here: once 100 events wait for a slow collector, the oldest is
     * dropped.
     */
    val navigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Tracks only the first creation, not a restore; it runs before the collector below, which
        // stores this key.
        if (!savedStateHandle.contains(VIEW_STATE)) {
            tracker.track("view_profile_page")
        }
        // Persist every state change so it survives process death.
        viewModelScope.launch {
            viewState.collect { saveViewState(it) }
        }
        // A null result here leaves usersViewState null, so OpenProfile fetches again later.
        if (viewState.value.usersViewState == null){
            viewModelScope.launch {
                setLoading(true)
                val usersViewState = loadUsers()?.let { UsersViewState(it) }
                viewState.value = viewState.value.copy(usersViewState = usersViewState)
                setLoading(false)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewState.value = viewState.value.copy(isLoading = isLoading)
    }

    fun onEvent(event: ProfileEvent) {
        when(event) {
            ProfileEvent.Back -> { navigationEvents.tryEmit(NavigationEvent.Back) }
            ProfileEvent.Close -> { navigationEvents.tryEmit(NavigationEvent.Close) }
            is ProfileEvent.UserLoaded -> {
                with(event.user) {
                    navigationEvents.tryEmit(NavigationEvent.EditProfile(id, phoneNumber))
                }
            }
            ProfileEvent.ProfileTapped -> {
                                    tracker.track("tap_profile_page")

                navigationEvents.tryEmit(NavigationEvent.Profile(navigator.route(SessionStoreV1Module.Destination.PROFILE)))
            }
            ProfileEvent.Logout -> {
                navigationEvents.tryEmit(NavigationEvent.Logout)
            }
            ProfileEvent.OpenProfile -> {
                viewModelScope.launch {
                    openProfileIntent()?.let {
                        navigationEvents.tryEmit(NavigationEvent.OpenIntent(intent = it))
                    } ?: navigationEvents.tryEmit(NavigationEvent.NoIntent)
                }
            }
        }
    }

    private fun saveViewState(viewState: ViewState) {
        savedStateHandle[VIEW_STATE] = hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), viewState)
    }

    /**
     * A failed fetch and an empty list both give null, so callers handle a single no-users case.
     */
    private suspend fun loadUsers() = usersRepository.fetchUsers().getOrNull()?.ifEmpty { null }
    private suspend fun openProfileIntent(): Intent? {
        val usersViewState = viewState.value.usersViewState
        if (usersViewState != null) {
            return thankYouActivity.intentFor(usersViewState)
        }
        // The finally clears the loading flag even when the fetch throws.
        val users = try {
            setLoading(true)
            loadUsers()
        } finally {
            setLoading(false)
        }
        // Users fetched here produce the intent but are not written into viewState.
        return users?.let { thankYouActivity.intentFor(it) }
    }

    companion object {
        private const val VIEW_STATE = "view_state"
    }
}
