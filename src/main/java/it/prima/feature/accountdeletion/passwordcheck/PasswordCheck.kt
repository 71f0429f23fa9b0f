package it.prima.feature.accountdeletion.passwordcheck

import androidx.lifecycle.SavedStateHandle
import app.SessionStorage
import it.prima.secret.SecretString
import javax.inject.Inject

/** What the password check screen sends to [PasswordCheckViewModel]. */
internal sealed class PasswordCheckEvent {
    data class PasswordChanged(val password: SecretString) : PasswordCheckEvent()

    object Submit : PasswordCheckEvent()

    object IntentConsumed : PasswordCheckEvent()

    object ErrorDismissed : PasswordCheckEvent()
}

enum class VerificationError { WRONG_CREDENTIALS, UNAUTHORIZED, NETWORK, UNKNOWN }

sealed class VerificationResult {
    object Success : VerificationResult()

    data class Failure(val error: VerificationError) : VerificationResult()
}

/** Checks the account's password by deleting the account with it. */
interface PasswordVerifier {
    suspend fun verify(password: SecretString): VerificationResult
}

/** Told once the password is verified and the account is gone. */
internal interface PasswordCheckNavigator {
    suspend fun onPasswordVerified()
}

/** Keeps the screen's state in the saved state, so that it outlives the process. */
internal class PasswordCheckRepository @Inject constructor(private val savedStateHandle: SavedStateHandle) {
    fun initialState(): ViewState = savedStateHandle[KEY_VIEW_STATE]
        ?: ViewState(false, SecretString(""), false, false, false, null)

    fun render(state: ViewState) {
        savedStateHandle[KEY_VIEW_STATE] = state
    }

    private companion object {
        const val KEY_VIEW_STATE = "view_state"
    }
}

/** The deleted account's session is forgotten, so the app opens on the login screen. */
internal class SessionEndingNavigator @Inject constructor(private val sessionStorage: SessionStorage) : PasswordCheckNavigator {
    override suspend fun onPasswordVerified() {
        sessionStorage.setSession(null)
    }
}
