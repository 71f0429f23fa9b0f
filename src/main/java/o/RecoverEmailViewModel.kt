/*
 * Drives the email recovery screen by keeping its view state in a state flow that survives process
 * death. The state is read from the saved state handle as protobuf bytes when present, and from
 * then on every value the flow holds is encoded back under the same key. Screen events change only
 * the destination or the error field, and user taps are also reported to the tracker under one
 * screen name.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.login.recoveremail.Destination
import it.prima.feature.login.recoveremail.RecoverEmailError
import it.prima.feature.login.recoveremail.RecoverEmailEvent
import it.prima.feature.login.recoveremail.ViewState
import it.prima.secret.SecretString
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
internal open class RecoverEmailViewModel @Inject constructor(
    @Named(SUPPORT_EMAIL) private val email: String,
    @Named(EMAIL_ADDRESS) private val secret: SecretString,
    private val savedState: SavedStateHandle,
    private val analytics: Tracker,
) : ViewModel() {

    // Restored from the saved state when present, otherwise starts from the given email
    val viewState = MutableStateFlow(
        savedState.get<ByteArray>(VIEW_STATE)
            ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(email, null)
    )

    /**
     * Runs after viewState is set, since initializers run in declaration order. A state flow
     * replays its current value, so the starting state is stored at once, and collection ends when
     * viewModelScope is cancelled.
     */
    init {
        // Every state change is written back so it can be restored later
        viewState
            .onEach { savedState[VIEW_STATE] = ProtoBuf.encodeToByteArray(ViewState.serializer(), it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each branch replaces the state through update, which applies the change atomically and keeps
     * the other field. For example, ContactUs then Refresh sets destination to
     * SupportEmail(secret) and then back to null, while any error stays.
     */
    open fun onEvent(event: RecoverEmailEvent) {
        when (event) {
            RecoverEmailEvent.ReadMore -> {
                analytics.track("retrieve_email_screen", "tap_read_more")
                viewState.update { it.copy(destination = Destination.BoughtInAgencyTy) }
            }
            RecoverEmailEvent.ViewExample -> {
                analytics.track("retrieve_email_screen", "tap_view_example")
                viewState.update { it.copy(destination = Destination.InsuranceContractFacSimile) }
            }
            RecoverEmailEvent.ContactUs -> {
                analytics.track("retrieve_email_screen", "tap_contact_us")
                viewState.update { it.copy(destination = Destination.SupportEmail(secret)) }
            }
            RecoverEmailEvent.Refresh -> {
                viewState.update { it.copy(destination = null) }
            }
            // Reset clears only the error, undoing Error below, and leaves the destination as it
            // is. Refresh, Reset and Error send nothing to the tracker.
            RecoverEmailEvent.Reset -> {
                viewState.update { it.copy(error = null) }
            }
            RecoverEmailEvent.Error -> {
                viewState.update {
                    it.copy(
                        error = RecoverEmailError.INSURANCE_CONTRACT_FACSIMILE_ERROR,
                    )
                }
            }
            RecoverEmailEvent.Back -> {
                analytics.track("retrieve_email_screen", "tap_back")
                viewState.update { it.copy(destination = Destination.Back) }
            }
        }
    }

    companion object {
        private const val VIEW_STATE = "view_state"
        const val SUPPORT_EMAIL = "support_email"
        const val EMAIL_ADDRESS = "email_address"
    }
}
