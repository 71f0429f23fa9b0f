/*
 * Runs a login through the repository and, only on success, emits a Unit event on a shared flow
 * that observers get from loggedInEvents.
 */
package o

import app.LoginRepository
import common.Result
import it.prima.feature.login.LoginError
import it.prima.secret.SecretString
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
internal class LoginInteractor @Inject constructor(
    private val loginRepository: LoginRepository
) : LoginUseCase, LoginEventSource {

    /**
     * With no replay, late collectors miss earlier logins. Up to 100 events are buffered, dropping
     * the oldest, so tryEmit always succeeds without suspending.
     */
    private val loginEvents = MutableSharedFlow<Unit>(0, 100, BufferOverflow.DROP_OLDEST)

    override suspend operator fun invoke(username: SecretString, password: SecretString): Result<LoginError, Unit> {
        val result = loginRepository.login(username, password)
        if (result is Result.Success) {
            loginEvents.tryEmit(Unit)
        }
        return result
    }

    override fun loggedInEvents(): SharedFlow<Unit> {
        return loginEvents
    }
}
