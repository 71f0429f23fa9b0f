/*
 * Backend stand-in: the places of the claims form's natural-events step (issue 16). Cities come from
 * "cities" in data.json (ISTAT code, province, ZIP codes), countries from "countries" (land register
 * code); an entry with "validFrom"/"validTo" is in force from the first day up to the day before the
 * second, so a date picks the cities and countries that existed on it (municipalities merge, states split).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

@Suppress("UNCHECKED_CAST")
object H99Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("cities", DataFetcher { env ->
                val filter = env.getArgument<Map<String, Any?>>("filter")!!
                val name = (filter["name"] as String).trim().lowercase()
                if (name.isEmpty()) {
                    emptyList()
                } else {
                    inForce(list(state, "cities"), filter["date"]?.toString())
                        .filter { city -> (city["name"] as String).lowercase().startsWith(name) }
                        .sortedBy { city -> city["name"] as String }
                }
            })
            it.dataFetcher("countries", DataFetcher { env ->
                val filter = env.getArgument<Map<String, Any?>>("filter")!!
                inForce(list(state, "countries"), filter["date"]?.toString()).sortedBy { country -> country["name"] as String }
            })
        }
    }

    private fun list(state: BackendState, key: String) = state.shared[key] as List<Map<String, Any?>>? ?: emptyList()

    /** Dates are ISO days, so their text orders as the days do. */
    private fun inForce(items: List<Map<String, Any?>>, date: String?) = items.filter { item ->
        date == null || ((item["validFrom"] as String?)?.let { it <= date } ?: true) && ((item["validTo"] as String?)?.let { date < it } ?: true)
    }
}
