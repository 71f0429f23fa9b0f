/*
 * Backend stand-in: the claims form's plate number check and the opening of a motor claim's
 * dossier. A dossier opens for an insurance of the session's account with that plate, whose
 * contractor (or owner) was born on the given date and which covered the claim's date; the claim
 * must be reported within two years. Each opened dossier is kept on the account (claimDossiers).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.LocalDate
import java.time.OffsetDateTime

object H69Resolvers {
    private val plateFormats = listOf(Regex("[A-Z]{2}[0-9]{3}[A-Z]{2}"), Regex("[A-Z]{2}[0-9]{5}"))

    private fun normalized(plate: String) = plate.uppercase().replace(" ", "")

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("isValidPlateNumber", DataFetcher { env ->
                val plate = normalized(env.getArgument<String>("plateNumber")!!)
                mapOf("isValid" to plateFormats.any { format -> format.matches(plate) })
            })
        }
        builder.type("Mutation") {
            it.dataFetcher("openMotorClaimDossier", DataFetcher { env ->
                val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                    ?: return@DataFetcher unauthorized(env)
                val input = env.getArgument<Map<String, Any?>>("input")!!
                synchronized(state) { open(account, input) }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val plate = normalized(input["plateNumber"] as String)
        val birthDate = input["birthDate"].toString()
        val claimDate = LocalDate.parse(input["claimDate"].toString())
        val insurances = (account["insurances"] as List<Map<String, Any?>>?).orEmpty().filter { insurance ->
            val person = (insurance["contractor"] ?: insurance["owner"]) as Map<String, Any?>?
            normalized(insurance["plateNumber"] as String) == plate && person?.get("birthDate") == birthDate
        }
        val covering = insurances.firstOrNull { insurance ->
            !claimDate.isBefore(date(insurance["effectiveDate"])) && claimDate.isBefore(date(insurance["expirationDate"]))
        }
        return when {
            insurances.isEmpty() -> notOpened("MotorClaimDossierNotOurMotorCustomer")
            claimDate.isBefore(LocalDate.now().minusYears(2)) -> notOpened("MotorClaimDossierAllowedPeriodExpired")
            covering == null -> notOpened("MotorClaimDossierNotOurMotorCustomer")
            else -> {
                val dossiers = account.getOrPut("claimDossiers") { mutableListOf<Any?>() } as MutableList<Any?>
                val dossier = mapOf(
                    "dossierId" to "dossier-${dossiers.size + 1}",
                    "insuranceId" to covering["insuranceId"],
                    "plateNumber" to plate,
                    "claimDate" to claimDate.toString(),
                )
                dossiers += dossier
                val company = covering["issuingCompany"] as Map<String, Any?>
                val guarantees = (covering["guarantees"] as List<Map<String, Any?>>?).orEmpty().map { guarantee -> guarantee["slug"] }
                mapOf(
                    "__typename" to "MotorClaimDossier",
                    "dossierId" to dossier["dossierId"],
                    "insurance" to mapOf(
                        "convention" to mapOf(
                            "__typename" to if (company["isCard"] == true) "CardCompanyConvention" else "NoCardCompanyConvention",
                            "name" to company["name"],
                        ),
                        "naturalEventGuaranteeStatus" to if ("eventi_naturali" in guarantees) "INCLUDED" else "NOT_INCLUDED",
                    ),
                )
            }
        }
    }

    private fun date(value: Any?): LocalDate = OffsetDateTime.parse(value.toString()).toLocalDate()

    private fun notOpened(reason: String) =
        mapOf("__typename" to "MotorClaimDossierNotOpened", "reason" to mapOf("__typename" to reason, "name" to reason))
}
