/*
 * Backend stand-in: the issuing companies catalogue, read from "issuingCompanies" in data.json;
 * each company names its product domain.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H34Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("issuingCompanies", DataFetcher { env ->
                val domain = env.getArgument<Any>("domain").toString()
                list(state, "issuingCompanies").filter { company -> company["domain"] == domain }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun list(state: BackendState, key: String): List<Map<String, Any?>> =
        state.shared[key] as List<Map<String, Any?>>? ?: emptyList()
}
