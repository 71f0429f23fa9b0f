/*
 * Backend stand-in: payments (issue 14, h51). The user's client token for the payment processor is
 * the account's braintreeClientToken in data.json (it carries the processor's configuration); a
 * save can be paid with the account's payment methods.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H51Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("braintreeClientConfiguration", DataFetcher { env ->
                synchronized(state) {
                    env.getSource<Map<String, Any?>>()!!["braintreeClientToken"]?.let { token -> mapOf("token" to token) }
                }
            })
        }
        builder.type("Save") {
            it.dataFetcher("availablePaymentMethods", DataFetcher { env ->
                synchronized(state) {
                    val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                    @Suppress("UNCHECKED_CAST")
                    val methods = account?.get("paymentMethods") as List<Map<String, Any?>>?
                    methods.orEmpty().map { method -> HashMap(method) }
                }
            })
        }
    }
}
