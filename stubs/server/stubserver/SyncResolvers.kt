/*
 * Backend stand-in: what the app syncs. The lists of the first sync (the user's motor and home
 * insurances and home saves) and a motor save by its id (null when the user has no such save) are
 * read from the account; the issuing companies catalogue from "issuingCompanies" in data.json, each
 * company naming its product domain; the app's status for the version that asks from "appVersions" in
 * data.json: below "supported" a version is no longer served (deprecated), below "minimum" it must
 * update (outdated), below "latest" it may update; each answer carries the store or website link. The
 * addresses of the website's and the partners' pages come from "websiteAccessLinks" and "partnerLinks" in
 * data.json, the same for every user.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

@Suppress("UNCHECKED_CAST")
object SyncResolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") { type ->
            listOf("insurances", "homeInsurances", "homeSaves").forEach { field ->
                type.dataFetcher(field, DataFetcher { env -> env.getSource<Map<String, Any?>>()!![field] ?: emptyList<Any?>() })
            }
            type.dataFetcher("save", DataFetcher { env ->
                val saves = env.getSource<Map<String, Any?>>()!!["saves"] as List<Map<String, Any?>>? ?: emptyList()
                saves.firstOrNull { save -> save["id"] == env.getArgument<String>("id") }
            })
        }
        builder.type("Query") {
            it.dataFetcher("websiteAccessLinks", DataFetcher { state.shared["websiteAccessLinks"] ?: emptyList<Any?>() })
            it.dataFetcher("partnerLinks", DataFetcher { state.shared["partnerLinks"] ?: emptyList<Any?>() })
            it.dataFetcher("issuingCompanies", DataFetcher { env ->
                val domain = env.getArgument<Any>("domain").toString()
                (state.shared["issuingCompanies"] as List<Map<String, Any?>>? ?: emptyList()).filter { company -> company["domain"] == domain }
            })
            it.dataFetcher("appStatus", DataFetcher { env ->
                val versions = state.shared["appVersions"] as Map<String, Any?>
                val version = env.getArgument<String>("appVersion")!!
                fun below(key: String) = compare(version, versions[key] as String) < 0
                when {
                    below("supported") -> mapOf(
                        "__typename" to "AppStatusDeprecated",
                        "websiteLink" to mapOf("url" to versions["websiteLink"]),
                    )
                    below("minimum") -> mapOf("__typename" to "AppStatusOutdated", "storeLink" to versions["storeLink"])
                    below("latest") -> mapOf("__typename" to "AppStatusUpdatable", "storeLink" to versions["storeLink"])
                    else -> mapOf("__typename" to "AppStatusOk", "name" to version)
                }
            })
        }
    }

    /** Compares dotted versions part by part as numbers: 1.99.0 comes before 1.127.0. */
    fun compare(a: String, b: String): Int {
        val left = a.split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
