package app

import javax.inject.Inject

/**
 * Sends the logout mutation and reports any failure.
 */
internal class GraphQlRemoteLogout private constructor(
    private val sessionLogoutMutation: GraphQlClient,
) : RemoteLogout {

    @Inject
    constructor(apolloClient: GraphQlClientFactory) : this(
        apolloClient.create(
            ClientOptions(refreshSession = false),
        ),
    )

    /**
     * Only GraphQlException is caught; that and error responses are logged, not thrown.
     */
    override suspend fun logout() {
        val response = try {
            sessionLogoutMutation.mutate(LogoutMutation())
        } catch (e: GraphQlException) {
            ErrorLogger.logError(IllegalStateException(e))
            return
        }

        val data = response.data
        // A missing user or logout payload is a warning; missing data is an error.
        when {
            data != null -> {
                data.user?.let {
                    val logout = it.logout
                    when {
                        logout == null ->
                            ErrorLogger.logWarning(IllegalStateException("Logout mutation: Logout response is null"))
                        logout.error != null ->
                            ErrorLogger.logWarning(IllegalStateException("Logout mutation error: ${logout.error}"))
                        else -> return // Successful logout.
                    }
                } ?: ErrorLogger.logWarning(IllegalStateException("Logout mutation: User is not logged in."))
            }
            else -> {
                // Lists every GraphQL error message; an absent error list yields an empty string.
                ErrorLogger.logError(
                    IllegalStateException(
                        "Logout mutation: null response data. Errors: ${response.errors.orEmpty().joinToString { it.message }}",
                    ),
                )
            }
        }
    }
}
