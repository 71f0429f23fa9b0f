/*
 * Backend stand-in: the fast quote's configuration (issue 10's invite friends). Its vehicle
 * activities are the choices under "substitutionChoices" in data.json, beside h61's civil statuses
 * and occupations.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H66Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            @Suppress("UNCHECKED_CAST")
            it.dataFetcher("vehicleActivities", DataFetcher { (state.shared["substitutionChoices"] as Map<String, Any?>?)?.get("vehicleActivities") })
        }
    }
}
