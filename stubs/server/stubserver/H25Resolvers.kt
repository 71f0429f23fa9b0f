/*
 * Backend stand-in: the road assistance requests of each motor insurance, read from the account's
 * roadAssistanceRequests in BackendState.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H25Resolvers {

    @Suppress("UNCHECKED_CAST")
    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Insurance") { type ->
            type.dataFetcher("roadsideAssistanceRequests", DataFetcher { env ->
                val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                val insuranceId = env.getSource<Map<String, Any?>>()!!["insuranceId"]
                (account?.get("roadAssistanceRequests") as List<Map<String, Any?>>?).orEmpty()
                    .filter { it["insuranceId"] == insuranceId }
            })
        }
    }
}
