/*
 * Backend stand-in: a road accident's claim dossier described and submitted. The dossier must be
 * one that openMotorClaimDossier opened on the session's account and that is not submitted yet
 * (else NOT_FOUND or ALREADY_SUBMITTED). The description, the contacts and the other vehicles'
 * plates are stored on it. With more than one other vehicle, or another vehicle and an insurance
 * whose company has no CARD convention, the claim is handled with the counterpart, which the user
 * is to contact (its reference is the first other plate given, none without a plate); else the
 * dossier is submitted.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H83Resolvers {
    fun register(builder: RuntimeWiring.Builder, state: BackendState) =
        registerSubmission(builder, state, "describeAndSubmitMotorClaimDossierForRoadAccident", ::describe)

    /**
     * Registers the mutation [field] that describes and submits a claim dossier: the session's dossier that the input
     * names, opened and not submitted yet, goes to [describe], which gives the fields to store on it and the answer,
     * or null for an input it refuses (INVALID_INPUT).
     */
    internal fun registerSubmission(
        builder: RuntimeWiring.Builder,
        state: BackendState,
        field: String,
        describe: (Map<String, Any?>, Map<String, Any?>, Map<String, Any?>) -> Pair<Map<String, Any?>, Map<String, Any?>>?,
    ) {
        builder.type("Mutation") {
            it.dataFetcher(field, DataFetcher { env ->
                val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                    ?: return@DataFetcher unauthorized(env)
                val input = env.getArgument<Map<String, Any?>>("input")!!
                synchronized(state) { submit(account, input, describe) }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submit(
        account: MutableMap<String, Any?>,
        input: Map<String, Any?>,
        describe: (Map<String, Any?>, Map<String, Any?>, Map<String, Any?>) -> Pair<Map<String, Any?>, Map<String, Any?>>?,
    ): Map<String, Any?> {
        val (dossiers, index) = dossiers(account, input["dossierId"])
        if (index < 0) return notSubmitted("NOT_FOUND")
        val dossier = dossiers[index] as Map<String, Any?>
        if (dossier["status"] != null) return notSubmitted("ALREADY_SUBMITTED")
        val (fields, answer) = describe(account, dossier, input) ?: return notSubmitted("INVALID_INPUT")
        dossiers[index] = dossier + fields
        return answer
    }

    @Suppress("UNCHECKED_CAST")
    private fun describe(
        account: Map<String, Any?>,
        dossier: Map<String, Any?>,
        input: Map<String, Any?>,
    ): Pair<Map<String, Any?>, Map<String, Any?>> {
        val otherPlates = (input["otherPlateNumbers"] as List<String?>)
        val insurance = (account["insurances"] as List<Map<String, Any?>>?).orEmpty()
            .firstOrNull { it["insuranceId"] == dossier["insuranceId"] }
        val isCard = (insurance?.get("issuingCompany") as Map<String, Any?>?)?.get("isCard") == true
        val contactCounterpart = otherPlates.size > 1 || (otherPlates.isNotEmpty() && !isCard)
        val fields = mapOf(
            "status" to if (contactCounterpart) "CONTACT_COUNTERPART" else "SUBMITTED",
            "bicycleOrPedestrianInvolved" to input["bicycleOrPedestrianInvolved"],
            "dynamics" to input["dynamics"],
            "otherDetails" to input["otherDetails"],
            "email" to input["email"],
            "phoneNumber" to input["phoneNumber"],
            "otherPlateNumbers" to otherPlates,
        )
        return fields to if (contactCounterpart) {
            mapOf(
                "__typename" to "MotorClaimDossierContactCounterpart",
                "dossierId" to dossier["dossierId"],
                "counterpartReference" to otherPlates.firstOrNull { !it.isNullOrBlank() },
            )
        } else {
            mapOf("__typename" to "MotorClaimDossierSubmitted", "dossierId" to dossier["dossierId"])
        }
    }

    /** The account's claim dossiers and the index of [dossierId] among them (-1 when it is none of them). */
    @Suppress("UNCHECKED_CAST")
    internal fun dossiers(account: MutableMap<String, Any?>, dossierId: Any?): Pair<MutableList<Any?>, Int> {
        val dossiers = (account["claimDossiers"] as MutableList<Any?>?) ?: mutableListOf()
        return dossiers to dossiers.indexOfFirst { (it as Map<String, Any?>)["dossierId"] == dossierId }
    }

    private fun notSubmitted(reason: String) = mapOf("__typename" to "MotorClaimDossierNotSubmitted", "reason" to reason)
}
