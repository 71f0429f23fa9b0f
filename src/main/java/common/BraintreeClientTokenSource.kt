package common

import app.GetBraintreeClientTokenQuery
import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The payment processor's client token of the user, asked of the backend once and then kept, so that
 * a payment started later finds it at once (PrefetchBraintreeClientTokenWorker asks for it ahead).
 */
@Singleton
class BraintreeClientTokenSource @Inject constructor(private val client: GraphQLClient) {
    private var clientToken: String? = null

    suspend fun getClientToken(): Result<Throwable, String> {
        clientToken?.let { return Result.Success(it) }
        return try {
            val response = client.query(GetBraintreeClientTokenQuery())
            val token = response.data?.me?.braintreeClientConfiguration?.token
            if (token == null) {
                Result.Failure(IllegalStateException(response.errors.orEmpty().joinToString { it.message }))
            } else {
                clientToken = token
                Result.Success(token)
            }
        } catch (error: ApolloException) {
            Result.Failure(error)
        }
    }
}
