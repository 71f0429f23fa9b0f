package it.prima.feature.login.loginflow

import androidx.lifecycle.SavedStateHandle
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Keeps the login screen's state in the view model's saved state, so it survives process death.
 */
internal class LoginStateStore @Inject constructor(private val savedStateHandle: SavedStateHandle) {

    fun restore(): ViewState =
        savedStateHandle.get<String>(KEY)?.let { Json.decodeFromString(ViewState.serializer(), it) }
            ?: ViewState(SecretString(""), SecretString(""), false, false, null, null)

    fun save(state: ViewState) {
        savedStateHandle[KEY] = Json.encodeToString(ViewState.serializer(), state)
    }

    private companion object {
        const val KEY = "login_view_state"
    }
}
