package app

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.login.signupflow.ViewState
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Keeps the sign-up screen's state in the view model's saved state, so it survives process death.
 */
internal class SignupStateStore @Inject constructor(private val savedStateHandle: SavedStateHandle) {

    fun restore(): ViewState =
        savedStateHandle.get<ViewState>(KEY) ?: ViewState(SecretString(""), false, false, false, null)

    fun save(state: ViewState) {
        savedStateHandle[KEY] = state
    }

    private companion object {
        const val KEY = "signup_view_state"
    }
}
