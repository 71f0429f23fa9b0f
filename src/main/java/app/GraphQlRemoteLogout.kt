/*
 * Runs the logout mutation and turns each outcome into a log entry instead of a result or
 * exception. Transport failures and missing response data are logged as errors. A missing user, a
 * missing logout payload or a payload error is logged as a warning, and success returns silently.
 */
package app

import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.LogoutMutation
import timber.log.Timber

/**
 * Sends the logout mutation and reports any failure.
 */
class GraphQlRemoteLogout @Inject constructor(
    private val graphQLClient: GraphQLClient,
) : RemoteLogout {

    /**
     * Only ApolloException is caught; that and error responses are logged, not thrown.
     */
    override suspend fun logout() {
        val response = try {
            graphQLClient.mutate(LogoutMutation())
        } catch (e: ApolloException) {
            Timber.e(IllegalStateException(e))
            return
        }

        val data = response.data
        when {
            data != null -> {
                // A null me is read as no logged-in user, and the elvis branch logs that case.
                data.me?.let {
                    val logout = it.logout
                    when {
                        logout == null ->
                            Timber.w(IllegalStateException("Logout mutation: Logout response is null"))
                        logout.error != null ->
                            Timber.w(IllegalStateException("Logout mutation error: ${logout.error}"))
                        else -> return // Successful logout.
                    }
                } ?: Timber.w(IllegalStateException("Logout mutation: User is not logged in."))
            }
            else -> {
                // Joins the message of each GraphQL error with commas, and a null errors list
                // yields an empty string.
                Timber.e(
                    IllegalStateException(
                        "Logout mutation: null response data. Errors: ${response.errors.orEmpty().joinToString { it.message }}",
                    ),
                )
            }
        }
    }
}
