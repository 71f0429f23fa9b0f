/*
 * Sends the login mutation through the GraphQL client and turns the response into a Result. A
 * success fragment becomes a Session that is saved to SessionStorage before Success(Unit) is
 * returned. A failure fragment is logged and its code mapped to a LoginError. Missing data, or
 * neither fragment, gives LoginError.Unknown.
 */
package o

import app.LoginRepository
import app.SessionStorage
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import common.Result
import it.prima.feature.login.LoginError
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import it.prima.session.Session
import javax.inject.Inject
import timber.log.Timber

class LoginRepositoryImpl @Inject constructor(
    private val loginService: GraphQLClient,
    private val sessionStorage: SessionStorage
) : LoginRepository {
    /**
     * Only ApolloException is caught, so anything else thrown inside the try, such as by
     * setSession, propagates to the caller.
     */
    override suspend fun login(username: SecretString, password: SecretString): Result<LoginError, Unit> =
        try {
            loginService
                .mutate(LoginMutation(username = username.value, password = password.value))
                .data
                ?.login
                .let { login ->
                    login?.onLoginSuccess?.let { loginSuccess ->
                        val session = Session(
                            token = SecretString(loginSuccess.token),
                            refreshToken = SecretString(loginSuccess.refreshToken),
                            email = SecretString(username.value.trim()),
                            userId = loginSuccess.userId
                        )
                        // The session is saved before Success is returned, so a caller that sees
                        // Success can already read it from storage.
                        sessionStorage.setSession(session)
                        Result.Success(Unit)
                    }
                        ?: login?.onLoginFailure?.let { loginFailure ->
                            Timber.w(RuntimeException("Login failed: ${loginFailure.error.rawValue}"))

                            Result.Failure(
                                when (loginFailure.error) {
                                    // Only WRONG_CREDENTIALS gets its own error; GENERIC_ERROR and
                                    // UNEXPECTED_ERROR both collapse to Unknown.
                                    LoginErrorCode.WRONG_CREDENTIALS -> LoginError.WrongCredentials

                                    LoginErrorCode.GENERIC_ERROR,
                                    LoginErrorCode.UNEXPECTED_ERROR -> LoginError.Unknown
                                }
                            )
                        }
                        ?: Result.Failure(LoginError.Unknown)
                }
        } catch (e: ApolloException) {
            // Network failures map to their own error, every other request failure is unknown
            Timber.e(RuntimeException(e))
            // ApolloNetworkException is tested as a narrower case of the caught ApolloException.
            if (e is ApolloNetworkException) {
                Result.Failure(LoginError.NetworkConnectivity)
            } else {
                Result.Failure(LoginError.Unknown)
            }
        }
}
