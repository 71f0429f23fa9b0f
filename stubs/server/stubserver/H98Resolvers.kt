/*
 * Backend stand-in: a road accident's documents attached to its claim dossier and deleted from it.
 * The dossier must be one that openMotorClaimDossier opened on the session's account (H83Resolvers'
 * lookup) and that is not submitted yet (else the OtherReason NOT_FOUND or ALREADY_SUBMITTED). An
 * attachment is a PDF, JPEG or PNG (else MimeTypeNotAccepted) of at most 10,000,000 bytes (else
 * SizeExceeded), all of a dossier's at most 30,000,000 bytes (else TotalSizeExceeded); it is kept on
 * the dossier (attachments: id, type, name, mimeType, size, content) until it is deleted.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.util.Base64

object H98Resolvers {
    private const val FILE_LIMIT = 10_000_000
    private const val TOTAL_LIMIT = 30_000_000
    private val ACCEPTED_TYPES = setOf("application/pdf", "image/jpeg", "image/png")

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            it.dataFetcher("loadMotorClaimDossierAttachment", fetcher(state, ::load))
                .dataFetcher("deleteMotorClaimDossierAttachment", fetcher(state, ::delete))
        }
    }

    /** Runs [change] on the session's account and the mutation's input, or answers Unauthorized. */
    private fun fetcher(
        state: BackendState,
        change: (MutableMap<String, Any?>, Map<String, Any?>) -> Map<String, Any?>,
    ) = DataFetcher { env ->
        val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
            ?: return@DataFetcher unauthorized(env)
        synchronized(state) { change(account, env.getArgument<Map<String, Any?>>("input")!!) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val (dossiers, index) = H83Resolvers.dossiers(account, input["dossierId"])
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

    @Suppress("UNCHECKED_CAST")
    private fun delete(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val (dossiers, index) = H83Resolvers.dossiers(account, input["dossierId"])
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
}
