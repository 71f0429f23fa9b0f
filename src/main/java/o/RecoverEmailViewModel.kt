package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.login.recoveremail.Destination
import it.prima.feature.login.recoveremail.ViewState
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Events tap the screen's buttons; only taps are tracked in analytics, while Refresh, Reset and
 * Error change state silently.
 */
internal open class RecoverEmailViewModel @Inject constructor(
    private val email: String,
    private val secret: SecretString,
    private val savedState: SavedStateHandle,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    // Restored from the saved state when present, otherwise starts from the given email
    val viewState = MutableStateFlow(
        savedState.get<ByteArray>(VIEW_STATE)
            ?.let { ByteArrayFormat.Default.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(email, null)
    )

    /**
     * The StateFlow emits its current value on collection, so the initial state is saved at once,
     * and saving stops when viewModelScope is cleared.
     */
    init {
        // Every state change is written back so it can be restored later
        viewState
            .onEach { savedState[VIEW_STATE] = ByteArrayFormat.Default.encodeToByteArray(ViewState.serializer(), it) }
            .launchIn(viewModelScope)
    }

    /**
     * update retries its lambda on contention, so events arriving together never drop each other's
     * changes.
     */
    open fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.ReadMore -> {
                analytics.track("retrieve_email_screen", "tap_read_more")
                viewState.update { it.copy(destination = Destination.BoughtInAgencyTy) }
            }
            UiEvent.ViewExample -> {
                analytics.track("retrieve_email_screen", "tap_view_example")
                viewState.update { it.copy(destination = Destination.InsuranceContractFacSimile) }
            }
            UiEvent.ContactUs -> {
                analytics.track("retrieve_email_screen", "tap_contact_us")
                viewState.update { it.copy(destination = Destination.SupportEmail(secret)) }
            }
            // Clears the pending destination; until then a restored state still carries it.
            UiEvent.Refresh -> {
                viewState.update { it.copy(destination = null) }
            }
            // Clears only the error and leaves any destination in place.
            UiEvent.Reset -> {
                viewState.update { it.copy(error = null) }
            }
            UiEvent.Error -> {
                viewState.update {
                    it.copy(
                        error = RecoverEmailError.INSURANCE_CONTRACT_FACSIMILE_ERROR,
                    )
                }
            }
            UiEvent.Back -> {
                analytics.track("retrieve_email_screen", "tap_back")
                viewState.update { it.copy(destination = Destination.Back) }
            }
        }
    }

    companion object {
        private const val VIEW_STATE = "view_state"
    }
}
