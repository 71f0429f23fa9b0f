package o

import common.Result
import it.prima.feature.login.LoginError
import it.prima.secret.SecretString
import kotlinx.coroutines.flow.SharedFlow

/**
 * Logs the user in with email and password; o.LoginInteractor implements it.
 */
interface LoginUseCase {
    suspend operator fun invoke(username: SecretString, password: SecretString): Result<LoginError, Unit>
}

/**
 * Emits once after each successful login.
 */
interface LoginEventSource {
    fun loggedInEvents(): SharedFlow<Unit>
}
