package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables

/**
 * Deletes an attachment of a claim dossier; the answer is MotorClaimDossierAttachmentDeleted (as
 * app/DeleteMotorClaimDossierAttachmentResponseAdapter.kt reads it, with its name) or NotDeleted.
 */
class DeleteMotorClaimDossierAttachmentMutation(
    val dossierId: String,
    val attachmentId: String,
) : Mutation<DeleteMotorClaimDossierAttachmentMutation.Data> {

    override fun id(): String = "deleteMotorClaimDossierAttachment"

    override fun document(): String =
        "mutation deleteMotorClaimDossierAttachment(\$input: DeleteMotorClaimDossierAttachmentInput!) { " +
            "deleteMotorClaimDossierAttachment(input: \$input) { __typename ... on MotorClaimDossierAttachmentDeleted { name } } }"

    override fun name(): String = "deleteMotorClaimDossierAttachment"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").beginObject()
        writer.writeVariables("dossierId" to dossierId, "attachmentId" to attachmentId)
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        val answer = data.obj("deleteMotorClaimDossierAttachment")!!
        Data(Result(answer.string("__typename")!!, answer.string("name")))
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    /** name is the deleted attachment's, set only when __typename is MotorClaimDossierAttachmentDeleted. */
    data class Result(val __typename: String, val name: String?)

    data class Data(val deleteMotorClaimDossierAttachment: Result) : Mutation.Data
}
