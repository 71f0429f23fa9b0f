package app

import common.Result
import it.prima.feature.login.LoginError
import it.prima.secret.SecretString

interface LoginRepository {
    /**
     * Suspending login; the outcome is either a LoginError or unit.
     */
    suspend fun login(username: SecretString, password: SecretString): Result<LoginError, Unit>
}
