/*
 * Saves the recover-password ViewState as a JSON string in the SavedStateHandle and decodes it
 * back, so the state needs no Parcelable support.
 */
package it.prima.feature.login.recoverpassword

import androidx.lifecycle.SavedStateHandle
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Keeps the recover-password screen's state in the view model's saved state.
 */
internal class RecoverPasswordStateStore @Inject constructor(private val savedStateHandle: SavedStateHandle) {

    /**
     * With no saved string, the state starts from an empty SecretString and false. A malformed
     * string makes decodeFromString throw.
     */
    fun initialState(): ViewState =
        savedStateHandle.get<String>(KEY)?.let { Json.decodeFromString(ViewState.serializer(), it) }
            ?: ViewState(SecretString(""), false)

    fun render(state: ViewState) {
        savedStateHandle[KEY] = Json.encodeToString(ViewState.serializer(), state)
    }

    private companion object {
        const val KEY = "recover_password_view_state"
    }
}
