/*
 * Backend stand-in: a motor save of the user by its id, read from the account's "saves" in
 * data.json (null when the user has no such save).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H31Resolvers {

    fun register(builder: RuntimeWiring.Builder) {
        builder.type("Me") {
            it.dataFetcher("save", DataFetcher { env ->
                @Suppress("UNCHECKED_CAST")
                val saves = env.getSource<Map<String, Any?>>()!!["saves"] as List<Map<String, Any?>>? ?: emptyList()
                saves.firstOrNull { save -> save["id"] == env.getArgument<String>("id") }
            })
        }
    }
}
