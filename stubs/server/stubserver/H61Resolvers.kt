/*
 * Backend stand-in: the vehicle substitution (issue 21). The form's configuration is the
 * insurance's Substitute action's reasons and the choices under "substitutionChoices" in data.json;
 * an insurance that can't be substituted gets an error instead of reasons.
 */
package stubserver

import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H61Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("substitutionReasons", DataFetcher { env ->
                @Suppress("UNCHECKED_CAST")
                val insurance = (env.getSource<Map<String, Any?>>()!!["insurances"] as List<Map<String, Any?>>?).orEmpty()
                    .firstOrNull { insurance -> insurance["insuranceId"] == env.getArgument<String>("insuranceId") }
                @Suppress("UNCHECKED_CAST")
                val substitute = (insurance?.get("actions") as List<Map<String, Any?>>?).orEmpty()
                    .firstOrNull { action -> action["__typename"] == "Substitute" }
                if (substitute != null) {
                    substitute["substitutionReasons"]
                } else {
                    DataFetcherResult.newResult<Any?>()
                        .error(GraphqlErrorBuilder.newError(env).message("SUBSTITUTION_NOT_AVAILABLE").build())
                        .build()
                }
            })
        }
        builder.type("Query") {
            listOf("civilStatus", "occupation", "qualification", "vehiclePowerSources").forEach { name ->
                @Suppress("UNCHECKED_CAST")
                it.dataFetcher(name, DataFetcher { (state.shared["substitutionChoices"] as Map<String, Any?>?)?.get(name) })
            }
            it
        }
    }
}
