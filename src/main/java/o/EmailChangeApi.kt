package o

import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/**
 * Confirms a change of email on the backend ([ConfirmChangeEmailOperation]). A token that the
 * backend refuses is INVALID_TOKEN; any other failure (no answer, no session, another refusal) is
 * GENERIC_ERROR, which the link's handler tries again.
 */
class EmailChangeApi @Inject constructor(private val client: GraphQLClient) {

    enum class ErrorCode { INVALID_TOKEN, GENERIC_ERROR }

    sealed interface Result {
        data object Success : Result

        data class Error(val code: ErrorCode) : Result
    }

    suspend fun confirmEmail(token: String): Result {
        val answer = try {
            client.mutate(ConfirmChangeEmailOperation(token)).data?.me?.confirmChangeEmail
        } catch (e: ApolloException) {
            null
        }
        return when {
            answer?.onConfirmChangeEmailSuccess?.success == true -> Result.Success
            answer?.onConfirmChangeEmailFailure?.error == ChangeEmailError.INVALID_TOKEN -> Result.Error(ErrorCode.INVALID_TOKEN)
            else -> Result.Error(ErrorCode.GENERIC_ERROR)
        }
    }
}
