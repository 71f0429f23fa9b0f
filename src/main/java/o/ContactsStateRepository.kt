package o

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.contacts.ViewState
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor

/**
 * The contacts step's view state, kept in the view model's saved state; a step shown anew starts
 * from its step data (the email and phone number entered before, the counterpart warning).
 */
class ContactsStateRepository @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val contacts: CymeLioStepData.Contacts,
) {
    fun getState(): ViewState = savedStateHandle.get<ByteArray>(KEY)
        ?.let { Cbor.decodeFromByteArray(ViewState.serializer(), it) }
        ?: ViewState(
            contacts.contactCounterpart,
            ViewState.Input(contacts.email ?: SecretString(""), false),
            ViewState.Input(contacts.phoneNumber ?: SecretString(""), false),
            false,
        )

    fun saveState(state: ViewState) {
        savedStateHandle[KEY] = Cbor.encodeToByteArray(ViewState.serializer(), state)
    }

    private companion object {
        const val KEY = "view_state"
    }
}

/** The step data with the email and phone number as the user entered them. */
fun updatedContacts(contacts: CymeLioStepData.Contacts, state: ViewState): CymeLioStepData.Contacts =
    contacts.copy(email = state.email.value, phoneNumber = state.phoneNumber.value)
