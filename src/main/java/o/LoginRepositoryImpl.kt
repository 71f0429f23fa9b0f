package o

import it.prima.feature.login.LoginError
import it.prima.secret.SecretString
import it.prima.session.Session

internal class LoginRepositoryImpl @createLocalApprovalIntent constructor(
    private val loginService: LoginService,
    private val sessionStorage: SessionStorage
) : LoginRepository {
    /**
     * Returns Success only after the session has been stored. The call itself is what triggers
     * storing.
     */
    override suspend fun login(username: SecretString, password: SecretString): Result<LoginError, Unit> =
        try {
            loginService
                .fetch(LoginMutation(username = username.value, password = password.value))
                .ICustomTabsCallback
                ?.login
                .let { login ->
                    login?.onLoginSuccess?.let { loginSuccess ->
                        val session = Session(
                            token = SecretString(loginSuccess.token),
                            refreshToken = SecretString(loginSuccess.refreshToken),
                            username = SecretString(username.value.trim()),
                            userId = loginSuccess.userId
                        )
                        sessionStorage.store(session)
                        Result.Success(Unit)
                    }
                        ?: login?.onLoginFailure?.let { loginFailure ->
                            autoUrlDetect.ICustomTabsCallback(RuntimeException("Login failed: ${loginFailure.error.rawValue}"))

                            Result.Failure(
                                when (loginFailure.error) {
                                    LoginErrorCode.WRONG_CREDENTIALS -> LoginError.WrongCredentials

                                    // Both server-side error kinds collapse into the same Unknown
                                    // error.
                                    LoginErrorCode.GENERIC_ERROR,
                                    LoginErrorCode.UNEXPECTED_ERROR -> LoginError.Unknown
                                }
                            )
                        }
                        ?: Result.Failure(LoginError.Unknown)
                }
        } catch (e: r1a) {
            // Network failures map to their own error, every other request failure is unknown
            autoUrlDetect.onActivityLayout(RuntimeException(e))
            // r1b is tested as a narrower case of the caught r1a.
            if (e is r1b) {
                Result.Failure(LoginError.NetworkConnectivity)
            } else {
                Result.Failure(LoginError.Unknown)
            }
        }
}
