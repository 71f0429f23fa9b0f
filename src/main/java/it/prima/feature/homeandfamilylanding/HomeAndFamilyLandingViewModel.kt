/*
 * Turns landing-screen events into UI state and analytics. Read-details and new-quote taps resolve
 * an external link and publish it as an opened selection. Back publishes a dismissed selection,
 * and dismiss clears the selection back to null. Each tap is tracked under the same screen name
 * after the state changes.
 */
package it.prima.feature.homeandfamilylanding

import androidx.lifecycle.ViewModel
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class HomeAndFamilyLandingViewModel @Inject constructor(
    private val linkResolver: LinkResolver,
    private val tracker: Tracker
) : ViewModel() {

    /**
     * Starts with no selection; every event replaces the whole value instead of deriving it from
     * the previous one.
     */
    val state: MutableStateFlow<LandingUiState> =
        MutableStateFlow(LandingUiState(null))

    fun onEvent(event: LandingEvent) {
        when (event) {
            LandingEvent.ReadDetails -> {
                openLink(LinkKey.READ_DETAILS)
                tracker.track(
                    page = SCREEN_NAME,
                    event = EVENT_TAP_READ_DETAILS
                )
            }

            LandingEvent.NewQuote -> {
                openLink(LinkKey.NEW_QUOTE)
                tracker.track(
                    page = SCREEN_NAME,
                    event = EVENT_TAP_NEW_QUOTE
                )
            }

            // Resets to the initial null selection; unlike the other events, nothing is tracked.
            LandingEvent.Dismiss -> state.update { LandingUiState(null) }

            LandingEvent.Back -> {
                state.update { LandingUiState(Selection.Dismissed) }
                tracker.track(
                    page = SCREEN_NAME,
                    event = EVENT_TAP_BACK
                )
            }
        }
    }

    private fun openLink(key: LinkKey) {
        val link: ExternalLink = linkResolver.resolve(key)
        state.update { LandingUiState(Selection.Opened(link)) }
    }

    companion object {
        private const val SCREEN_NAME = "onboarding_household"
        private const val EVENT_TAP_READ_DETAILS = "tap_read_details"
        private const val EVENT_TAP_NEW_QUOTE = "tap_new_quote_button"
        private const val EVENT_TAP_BACK = "tap_back"
    }
}
