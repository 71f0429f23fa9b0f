/*
 * Backend stand-in: the claims form's motor claim dossiers. A plate number is checked against the
 * plate formats. A dossier opens for an insurance of the session's account with that plate, whose
 * contractor (or owner) was born on the given date and which covered the claim's date; the claim must be
 * reported within two years. Each opened dossier is kept on the account (claimDossiers) and is described
 * and submitted once (else NOT_FOUND or ALREADY_SUBMITTED):
 * - a road accident: the description, the contacts and the other vehicles' plates are stored on it. With
 *   more than one other vehicle, or another vehicle and an insurance whose company has no CARD convention,
 *   the claim is handled with the counterpart, which the user is to contact (its reference is the first
 *   other plate given, none without a plate); else the dossier is submitted. Until then its documents are
 *   attached and deleted: a PDF, JPEG or PNG (else MimeTypeNotAccepted) of at most 10,000,000 bytes (else
 *   SizeExceeded), all of a dossier's at most 30,000,000 bytes (else TotalSizeExceeded); each is kept on the
 *   dossier (attachments: id, type, name, mimeType, size, content) until it is deleted;
 * - a natural event: hail needs the time it fell and the place an ISTAT code or a land register code (else
 *   INVALID_INPUT); the cause, place, description and contacts are stored on it and it is submitted.
 * The natural-events step's places: cities come from "cities" in data.json (ISTAT code, province, ZIP
 * codes), countries from "countries" (land register code); an entry with "validFrom"/"validTo" is in force
 * from the first day up to the day before the second, so a date picks the cities and countries that existed
 * on it (municipalities merge, states split).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Base64

@Suppress("UNCHECKED_CAST")
object ClaimsFormResolvers {
    private val plateFormats = listOf(Regex("[A-Z]{2}[0-9]{3}[A-Z]{2}"), Regex("[A-Z]{2}[0-9]{5}"))
    private const val FILE_LIMIT = 10_000_000
    private const val TOTAL_LIMIT = 30_000_000
    private val ACCEPTED_TYPES = setOf("application/pdf", "image/jpeg", "image/png")

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("isValidPlateNumber", DataFetcher { env ->
                val plate = normalized(env.getArgument<String>("plateNumber")!!)
                mapOf("isValid" to plateFormats.any { format -> format.matches(plate) })
            })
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
        builder.type("Mutation") {
            it.dataFetcher("openMotorClaimDossier", fetcher(state, ::open))
            it.dataFetcher("describeAndSubmitMotorClaimDossierForRoadAccident", fetcher(state) { account, input ->
                submit(account, input, ::describeRoadAccident)
            })
            it.dataFetcher("describeAndSubmitMotorClaimDossierForNaturalEvents", fetcher(state) { account, input ->
                submit(account, input, ::describeNaturalEvents)
            })
            it.dataFetcher("loadMotorClaimDossierAttachment", fetcher(state, ::load))
            it.dataFetcher("deleteMotorClaimDossierAttachment", fetcher(state, ::delete))
        }
    }

    /** Runs [change] on the session's account and the mutation's input, or answers Unauthorized. */
    private fun fetcher(
        state: BackendState,
        change: (MutableMap<String, Any?>, Map<String, Any?>) -> Map<String, Any?>,
    ) = DataFetcher { env ->
        val account = sessionAccount(state, env) ?: return@DataFetcher unauthorized(env)
        val input = env.getArgument<Map<String, Any?>>("input")!!
        synchronized(state) { change(account, input) }
    }

    private fun normalized(plate: String) = plate.uppercase().replace(" ", "")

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

    /** The account's claim dossiers and the index of [dossierId] among them (-1 when it is none of them). */
    private fun dossiers(account: MutableMap<String, Any?>, dossierId: Any?): Pair<MutableList<Any?>, Int> {
        val dossiers = (account["claimDossiers"] as MutableList<Any?>?) ?: mutableListOf()
        return dossiers to dossiers.indexOfFirst { (it as Map<String, Any?>)["dossierId"] == dossierId }
    }

    /**
     * Describes and submits the dossier that the input names, opened and not submitted yet: [describe] gives the
     * fields to store on it and the answer, or null for an input it refuses (INVALID_INPUT).
     */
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

    private fun notSubmitted(reason: String) = mapOf("__typename" to "MotorClaimDossierNotSubmitted", "reason" to reason)

    private fun submitted(dossier: Map<String, Any?>) = mapOf("__typename" to "MotorClaimDossierSubmitted", "dossierId" to dossier["dossierId"])

    private fun describeRoadAccident(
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
            submitted(dossier)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun describeNaturalEvents(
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
        return fields to submitted(dossier)
    }

    private fun load(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val (dossiers, index) = dossiers(account, input["dossierId"])
        if (index < 0) return notLoaded("MotorClaimDossierAttachmentOtherReason", "NOT_FOUND")
        val dossier = dossiers[index] as Map<String, Any?>
        if (dossier["status"] != null) return notLoaded("MotorClaimDossierAttachmentOtherReason", "ALREADY_SUBMITTED")
        val mimeType = input["mimeType"] as String
        if (mimeType !in ACCEPTED_TYPES) return notLoaded("MotorClaimDossierAttachmentMimeTypeNotAccepted", mimeType)
        val size = Base64.getDecoder().decode(input["contentBase64"] as String).size
        if (size > FILE_LIMIT) return notLoaded("MotorClaimDossierAttachmentSizeExceeded", input["name"] as String)
        val attachments = (dossier["attachments"] as List<Map<String, Any?>>?).orEmpty()
        if (attachments.sumOf { it["size"] as Int } + size > TOTAL_LIMIT) {
            return notLoaded("MotorClaimDossierAttachmentsTotalSizeExceeded", input["name"] as String)
        }
        val count = (dossier["attachmentCount"] as Int? ?: 0) + 1
        val id = "${dossier["dossierId"]}-attachment-$count"
        val attachment = mapOf(
            "attachmentId" to id,
            "type" to input["type"],
            "name" to input["name"],
            "mimeType" to mimeType,
            "size" to size,
            "contentBase64" to input["contentBase64"],
        )
        dossiers[index] = dossier + mapOf("attachments" to attachments + attachment, "attachmentCount" to count)
        return mapOf("__typename" to "MotorClaimDossierAttachmentLoaded", "descriptor" to mapOf("id" to id))
    }

    private fun delete(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val (dossiers, index) = dossiers(account, input["dossierId"])
        if (index < 0) return notDeleted("NOT_FOUND")
        val dossier = dossiers[index] as Map<String, Any?>
        if (dossier["status"] != null) return notDeleted("ALREADY_SUBMITTED")
        val attachments = (dossier["attachments"] as List<Map<String, Any?>>?).orEmpty()
        val attachment = attachments.firstOrNull { it["attachmentId"] == input["attachmentId"] } ?: return notDeleted("NOT_FOUND")
        dossiers[index] = dossier + mapOf("attachments" to attachments - attachment)
        return mapOf("__typename" to "MotorClaimDossierAttachmentDeleted", "name" to attachment["name"])
    }

    private fun notLoaded(reason: String, name: String) =
        mapOf("__typename" to "MotorClaimDossierAttachmentNotLoaded", "reason" to mapOf("__typename" to reason, "name" to name))

    private fun notDeleted(reason: String) = mapOf("__typename" to "MotorClaimDossierAttachmentNotDeleted", "reason" to reason)

    private fun list(state: BackendState, key: String) = state.shared[key] as List<Map<String, Any?>>? ?: emptyList()

    /** Dates are ISO days, so their text orders as the days do. */
    private fun inForce(items: List<Map<String, Any?>>, date: String?) = items.filter { item ->
        date == null || ((item["validFrom"] as String?)?.let { it <= date } ?: true) && ((item["validTo"] as String?)?.let { date < it } ?: true)
    }
}
