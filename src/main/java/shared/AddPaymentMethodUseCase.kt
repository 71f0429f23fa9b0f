/*
 * Sends the add-payment-method mutation with the nonce's value and returns null on success or a
 * failure kind otherwise. Only a success flag that is exactly true counts as success. A missing
 * answer, a failure branch or a false flag is logged and becomes a failure.
 */
package shared

import app.AddPaymentMethodError
import app.AddPaymentMethodMutation
import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/** Adds the payment method that a nonce stands for to an insurance; null when it was added. */
class AddPaymentMethodUseCase @Inject constructor(private val client: GraphQLClient) {
    suspend fun add(insuranceId: String, nonce: PaymentNonce): Result.Failure? = try {
        val answer = client.mutate(AddPaymentMethodMutation(insuranceId, nonce.value)).data?.me?.addPaymentMethod
        when {
            // A null answer or a null success flag falls through to the failure branch.
            answer?.onAddPaymentMethodSuccess?.success == true -> null
            else -> {
                val error = answer?.onAddPaymentMethodFailure?.error
                Logger.logError(IllegalStateException("Error adding payment method. Error: $error"))
                // Declined and Unverified get their own failures; any other error, or none at all,
                // becomes Generic with that error's name or null.
                when (error) {
                    AddPaymentMethodError.DECLINED -> Result.Failure.Declined
                    AddPaymentMethodError.UNVERIFIED -> Result.Failure.Unverified
                    else -> Result.Failure.Generic(error?.name)
                }
            }
        }
    } catch (error: ApolloException) {
        // Apollo exceptions are logged and reported as Generic with their message; other exception
        // types are not caught here.
        Logger.logError(error)
        Result.Failure.Generic(error.message)
    }

    /**
     * There are only Failure subtypes, because add reports success by returning null.
     */
    sealed class Result {
        sealed class Failure : Result() {
            /** The card was refused by its issuer. */
            object Declined : Failure()

            /** The card's verification didn't pass. */
            object Unverified : Failure()

            data class Generic(val reason: String?) : Failure()
        }
    }
}
