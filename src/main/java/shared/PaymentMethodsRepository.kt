/*
 * Runs two GraphQL queries and turns each response into an Outcome without throwing for Apollo
 * errors. An ApolloException becomes a Failure. A response that lacks the expected data also
 * becomes a Failure, with a message built from the response.
 */
package shared

import com.apollographql.apollo3.exception.ApolloException
import graphql.InsurancePaymentConfigurationsQuery
import graphql.UserPaymentMethodsQuery
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/** The user's payment methods for an insurance, and the payment configuration that adds new ones. */
class PaymentMethodsRepository @Inject constructor(private val client: GraphQLClient) {
    suspend fun getPaymentMethods(insuranceId: String): Outcome<List<PaymentMethod>> = try {
        val response = client.query(UserPaymentMethodsQuery(insuranceId))
        val methods = response.data?.me?.paymentMethods
        if (methods == null) {
            // A null list means the query gave no data. The GraphQL errors' messages, joined with
            // commas, become the failure's message, which is empty when the response carried no
            // errors either.
            Outcome.Failure(IllegalStateException(response.errors.orEmpty().joinToString { it.message }))
        } else {
            // Entries without a payment method are dropped, so a Success can hold an empty list.
            Outcome.Success(methods.mapNotNull { it.paymentMethod })
        }
    } catch (error: ApolloException) {
        Outcome.Failure(error)
    }

    /** The Braintree client token of the insurance's payment configuration. */
    suspend fun getClientToken(insuranceId: String): Outcome<String> = try {
        val response = client.query(InsurancePaymentConfigurationsQuery(insuranceId))
        // An absent list counts as empty, and the first configuration of the Braintree kind that
        // has a token wins.
        val token = response.data?.me?.insurancePaymentConfigurations.orEmpty()
            .firstNotNullOfOrNull { it.onInsurancePaymentConfigurationBraintree?.token }
        if (token == null) {
            // No token in any configuration, including an empty list, is a failure.
            Outcome.Failure(IllegalStateException("No Braintree configuration for the insurance $insuranceId."))
        } else {
            Outcome.Success(token)
        }
    } catch (error: ApolloException) {
        Outcome.Failure(error)
    }
}
