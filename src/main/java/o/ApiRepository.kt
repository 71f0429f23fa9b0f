/*
 * Runs the cancel-home-renewal GraphQL mutation with the secret's value and maps the reply to a
 * Result. A true success flag gives Success, false gives Failure(Ok), and a missing flag or a
 * SuspendFailure records an error and gives Failure(Error).
 */
package o

import it.prima.secret.SecretString

class ApiRepository @InjectConstructor constructor(
    private val apiClient: ApiClient
) : Repository {

    override suspend fun fetch(configCancelRenewal: SecretString): Result<CancelHomeRenewal.Outcome, Unit> {
        return try {
            val response = apiClient.execute(GraphQLMutation(configCancelRenewal.value))
            // Null data, payload, status or success all fall through to the error branch below.
            val payload = response.data as GraphQLMutation.Data?

            payload?.payload?.status?.success?.let {
                if (it) Result.Success(Unit) else Result.Failure(CancelHomeRenewal.Outcome.Ok)
            } ?: run {
                val errorMessage = extractErrorMessage(response)
                recordError(RuntimeException("Cancel home renewal failure. Error $errorMessage"))
                Result.Failure(CancelHomeRenewal.Outcome.Error)
            }
        } catch (exception: SuspendFailure) {
            recordError(RuntimeException(exception))
            Result.Failure(CancelHomeRenewal.Outcome.Error)
        }
    }

}
