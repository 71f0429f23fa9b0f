/*
 * Backend stand-in: a natural event's claim dossier described and submitted. The dossier must be
 * one that openMotorClaimDossier opened on the session's account and that is not submitted yet
 * (else NOT_FOUND or ALREADY_SUBMITTED); hail needs the time it fell and the place an ISTAT code or
 * a land register code (else INVALID_INPUT). The cause, place, description and contacts are stored
 * on it and it is submitted.
 */
package stubserver

import graphql.schema.idl.RuntimeWiring

object H91Resolvers {
    fun register(builder: RuntimeWiring.Builder, state: BackendState) =
        H83Resolvers.registerSubmission(builder, state, "describeAndSubmitMotorClaimDossierForNaturalEvents", ::describe)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun describe(
        account: Map<String, Any?>,
        dossier: Map<String, Any?>,
        input: Map<String, Any?>,
    ): Pair<Map<String, Any?>, Map<String, Any?>>? {
        val cause = input["cause"] as Map<String, Any?>
        val location = input["location"] as Map<String, Any?>
        if ((cause["hail"] == true && cause["claimTime"] == null) ||
            (location["istatCode"] == null) == (location["landRegisterCode"] == null)
        ) return null
        val fields = mapOf(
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
        return fields to mapOf("__typename" to "MotorClaimDossierSubmitted", "dossierId" to dossier["dossierId"])
    }
}
