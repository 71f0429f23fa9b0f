/*
 * Keeps the login root screen's state in a MutableStateFlow and turns each RootEvent into a
 * copy-based update of that state. The Login, Register and PrimaLink taps are sent to the tracker
 * before the state changes. The other three events reset the destination, the link or the loading
 * flag.
 */
package it.prima.feature.login.root

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import o.ExternalLinkDefaults
import o.ExternalLinkProvider
import o.LoginState
import o.RootDestination
import o.RootEvent
import o.Tracker
import o.track

@HiltViewModel
internal open class RootLoginViewModel @Inject constructor(
    startLoading: Boolean,
    linkRepository: ExternalLinkProvider,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * The link is fetched at most once, on the first PrimaLink event, and reused after that; NONE
     * mode adds no synchronization.
     */
    private val link = lazy(LazyThreadSafetyMode.NONE) {
        linkRepository.getLink(ExternalLinkDefaults.ExternalLinkType.NEW_QUOTE)
    }

    /**
     * isLoading starts from startLoading, while destination and link stay null until events set
     * them.
     */
    val state = MutableStateFlow(
        LoginState(
            destination = null,
            link = null,
            isLoading = startLoading,
        )
    )

    /**
     * The screen view is tracked once for each ViewModel instance, when it is built.
     */
    init {
        tracker.trackScreen("view_login")
    }

    open fun onEvent(event: RootEvent) {
        when (event) {
            RootEvent.Login -> {
                tracker.track("login_screen", "tap_access")
                // The destination stays set until a ClearDestination event puts it back to null.
                state.update { it.copy(destination = RootDestination.LOGIN) }
            }

            RootEvent.Register -> {
                tracker.track("login_screen", "tap_register")
                state.update { it.copy(destination = RootDestination.SIGNUP) }
            }

            RootEvent.PrimaLink -> {
                tracker.track("login_screen", "tap_prima_link")
                state.update { it.copy(link = link.value) }
            }

            RootEvent.ClearDestination -> state.update { it.copy(destination = null) }
            RootEvent.DismissLink -> state.update { it.copy(link = null) }
            RootEvent.HideLoading -> state.update { it.copy(isLoading = false) }
        }
    }

    companion object
}
