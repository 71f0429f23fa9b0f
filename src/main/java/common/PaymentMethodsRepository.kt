/*
 * Reads a motor save's available payment methods and deletes a stored one through the GraphQL
 * client. Apollo errors become an empty list or a Failure instead of being thrown.
 */
package common

import app.SavePaymentMethodsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.payment.model.PaymentData
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.DeletePaymentMethodMutation

/** The payment methods that a save can be paid with, from the backend; a home save has none stored. */
class PaymentMethodsRepository @Inject constructor(private val client: GraphQLClient) {
    suspend fun loadPaymentMethods(paymentData: PaymentData): List<PaymentMethod> = when (paymentData) {
        is PaymentData.Motor -> try {
            // Any null link in the chain yields an empty list, and mapNotNull drops entries
            // without the payment-method fragment.
            client.query(SavePaymentMethodsQuery(paymentData.save.id)).data?.me?.save
                ?.availablePaymentMethods.orEmpty().mapNotNull { it.paymentMethodGraphQL }
        } catch (error: ApolloException) {
            // A failed request looks the same as a save with no methods.
            emptyList()
        }
        is PaymentData.Home -> emptyList()
    }

    suspend fun deletePaymentMethod(saveId: String, token: String): Result<Throwable, Unit> = try {
        val answer = client.mutate(DeletePaymentMethodMutation(Optional.Absent, Optional.Present(saveId), token)).data?.me?.deletePaymentMethod
        // Only the success branch counts as deleted. Null data or any other answer becomes a
        // Failure carrying an IllegalStateException.
        if (answer?.onDeletePaymentMethodSuccess != null) Result.Success(Unit) else Result.Failure(IllegalStateException("Not deleted"))
    } catch (error: ApolloException) {
        Result.Failure(error)
    }
}
