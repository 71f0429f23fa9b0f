/*
 * Backend stand-in: a natural event's claim dossier described and submitted. The dossier must be
 * one that openMotorClaimDossier opened on the session's account and that is not submitted yet
 * (else NOT_FOUND or ALREADY_SUBMITTED); hail needs the time it fell and the place an ISTAT code or
 * a land register code (else INVALID_INPUT). The cause, place, description and contacts are stored
 * on it and it is submitted.
 */
package stubserver

import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H91Resolvers {
    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            it.dataFetcher("describeAndSubmitMotorClaimDossierForNaturalEvents", DataFetcher { env ->
                val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                    ?: return@DataFetcher DataFetcherResult.newResult<Any?>()
                        .error(GraphqlErrorBuilder.newError(env).message("Unauthorized").extensions(mapOf("code" to "UNAUTHENTICATED")).build())
                        .build()
                val input = env.getArgument<Map<String, Any?>>("input")!!
                synchronized(state) { submit(account, input) }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submit(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val dossiers = (account["claimDossiers"] as MutableList<Any?>?) ?: mutableListOf()
        val index = dossiers.indexOfFirst { (it as Map<String, Any?>)["dossierId"] == input["dossierId"] }
        if (index < 0) return notSubmitted("NOT_FOUND")
        val dossier = dossiers[index] as Map<String, Any?>
        if (dossier["status"] != null) return notSubmitted("ALREADY_SUBMITTED")
        val cause = input["cause"] as Map<String, Any?>
        val location = input["location"] as Map<String, Any?>
        if ((cause["hail"] == true && cause["claimTime"] == null) ||
            (location["istatCode"] == null) == (location["landRegisterCode"] == null)
        ) return notSubmitted("INVALID_INPUT")
        dossiers[index] = dossier + mapOf(
            "status" to "SUBMITTED",
            "claimType" to "NATURAL_EVENTS",
            "hail" to cause["hail"],
            "claimTime" to cause["claimTime"],
            "istatCode" to location["istatCode"],
            "landRegisterCode" to location["landRegisterCode"],
            "otherDetails" to input["description"],
            "email" to input["email"],
            "phoneNumber" to input["phoneNumber"],
        )
        return mapOf("__typename" to "MotorClaimDossierSubmitted", "dossierId" to dossier["dossierId"])
    }

    private fun notSubmitted(reason: String) = mapOf("__typename" to "MotorClaimDossierNotSubmitted", "reason" to reason)
}
