/*
 * Keeps the view state of an email recovery screen, restoring it from saved bytes when created and
 * writing each new state back as protobuf. UI events go through onEvent, which reports most of
 * them to the tracker under one screen name and then sets either the destination or the error in
 * that state. Close clears the destination again.
 */
package it.prima.feature.login.recoveremail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
open class RecoverEmailViewModel @Inject constructor(
    private val customerCareEmail: String,
    private val supportEmail: SecretString,
    private val savedStateHandle: SavedStateHandle,
    private val tracker: Tracker
) : ViewModel() {

    /**
     * Assigned once in init before the collector starts, so the persisting coroutine always sees
     * an initialised flow.
     */
    internal val state: MutableStateFlow<ViewState>

    init {
        // On a first launch nothing is stored under STATE_KEY, so the let block is skipped and
        // initialState is null.
        val initialState: ViewState? = savedStateHandle.get<ByteArray>(STATE_KEY)?.let {
            ProtoBuf.decodeFromByteArray(
                ViewState.serializer(),
                it
            )
        }
        // A fresh state has no destination and fills its supportEmail field with
        // customerCareEmail.
        state = MutableStateFlow(initialState ?: ViewState(destination = null, supportEmail = customerCareEmail))
        // Persist every state change so it survives process death
        viewModelScope.launch {
            // Collecting a StateFlow emits the current value first, so the initial state is saved
            // at once; equal consecutive values are conflated and not rewritten.
            state.collect {
                savedStateHandle[STATE_KEY] = ProtoBuf.encodeToByteArray(
                    ViewState.serializer(),
                    it
                )
            }
        }
    }

    /**
     * Each branch copies the state and changes one field only, so FacsimileError keeps the current
     * destination and Close keeps any shown error.
     */
    open fun onEvent(event: Event) {
        when (event) {
            Event.ReadMore -> {
                tracker.track(
                    screenName = SCREEN,
                    eventName = EVENT_TAP_READ_ABOUT_BUYING_AN_INSURANCE
                )
                state.update { it.copy(destination = Destination.BoughtInAgencyTy) }
            }
            Event.ViewExample -> {
                tracker.track(
                    screenName = SCREEN,
                    eventName = EVENT_TAP_VIEW_EXAMPLE
                )
                state.update { it.copy(destination = Destination.InsuranceContractFacSimile) }
            }
            Event.ContactUs -> {
                tracker.track(
                    screenName = SCREEN,
                    eventName = EVENT_TAP_CONTACT_US
                )
                state.update { it.copy(destination = Destination.SupportEmail(supportEmail)) }
            }
            // Close, DismissError and FacsimileError change state without a tracking call.
            Event.Close -> {
                state.update { it.copy(destination = null) }
            }
            Event.PrimaEmailLink -> {
                tracker.track(
                    screenName = SCREEN,
                    eventName = EVENT_TAP_PRIMA_EMAIL_LINK
                )
                state.update { it.copy(destination = Destination.CustomerCareEmail(customerCareEmail)) }
            }
            Event.DismissError -> {
                state.update { it.copy(error = null) }
            }
            Event.FacsimileError -> {
                state.update { it.copy(error = Errors.INSURANCE_CONTRACT_FACSIMILE_ERROR) }
            }
            Event.Back -> {
                tracker.track(
                    screenName = SCREEN,
                    eventName = EVENT_TAP_BACK
                )
                state.update { it.copy(destination = Destination.Back) }
            }
        }
    }

    companion object {
        /**
         * Used for both save and restore, so changing it drops any state saved under the old key.
         */
        private const val STATE_KEY = "view_state"
        private const val SCREEN = "retrieve_email_screen"
        private const val EVENT_TAP_READ_ABOUT_BUYING_AN_INSURANCE = "tap_read_more"
        private const val EVENT_TAP_VIEW_EXAMPLE = "tap_view_example"
        private const val EVENT_TAP_CONTACT_US = "tap_contact_us"
        private const val EVENT_TAP_PRIMA_EMAIL_LINK = "tap_prima_email_link"
        private const val EVENT_TAP_BACK = "tap_back"
    }
}
