/*
 * Sends the delete mutation for a payment method's token on an insurance. Success requires the
 * answer's success flag to be exactly true; every other outcome is logged and returned as a
 * Failure.
 */
package shared

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.DeletePaymentMethodMutation

/** Removes one of the user's payment methods from an insurance. */
class DeletePaymentMethodUseCase @Inject constructor(private val client: GraphQLClient) {
    suspend fun delete(insuranceId: String, paymentMethod: PaymentMethod): Outcome<Unit> = try {
        // The insurance id is sent as a present value, the second optional input is left absent,
        // and the method is named by its token.
        val answer = client.mutate(
            DeletePaymentMethodMutation(Optional.Present(insuranceId), Optional.Absent, paymentMethod.token)
        ).data?.me?.deletePaymentMethod
        if (answer?.onDeletePaymentMethodSuccess?.success == true) {
            Outcome.Success(Unit)
        } else {
            // A missing answer or missing failure branch still builds this exception, and its
            // message then shows null for the error.
            val error = IllegalStateException("Error deleting payment method. Error: ${answer?.onDeletePaymentMethodFailure?.error}")
            Logger.logError(error)
            Outcome.Failure(error)
        }
    } catch (error: ApolloException) {
        Logger.logError(error)
        Outcome.Failure(error)
    }
}
