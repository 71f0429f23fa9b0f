/*
 * Backend stand-in: the lists of the first sync (the user's motor and home insurances and home
 * saves), read from the account in BackendState.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H8Resolvers {

    fun register(builder: RuntimeWiring.Builder) {
        builder.type("Me") { type ->
            listOf("insurances", "homeInsurances", "homeSaves").forEach { field ->
                type.dataFetcher(field, DataFetcher { env -> env.getSource<Map<String, Any?>>()!![field] ?: emptyList<Any?>() })
            }
            type
        }
    }
}
