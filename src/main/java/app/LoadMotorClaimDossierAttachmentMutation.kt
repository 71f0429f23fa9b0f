/*
 * Describes one GraphQL mutation that uploads an attachment to a motor claim dossier and turns the
 * reply into typed data. serializeVariables writes the input as a nested object, the companion
 * holds the query text, and adapter reads the response map into Data. Data's nested classes mirror
 * the query's fragments: a loaded result carries the new descriptor id, and a not-loaded result
 * carries a reason whose __typename selects one of four fragment classes.
 */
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

public data class LoadMotorClaimDossierAttachmentMutation(
  val input: ClaimDossierAttachmentInput
) : Mutation<LoadMotorClaimDossierAttachmentMutation.Data> {

  public override fun id(): String = "ca0a6526aebdb8f245386def0060875dd34c0b8c6394db12598d5ff0e1a5f805"

  public override fun document(): String = operationDocument()

  public override fun name(): String = "loadMotorClaimDossierAttachment"

  /**
   * Writes the single variable input as an object with five fields; the type enum goes out as its
   * constant name, not its ordinal.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input").beginObject()
    writer.writeVariables(
      "dossierId" to input.dossierId,
      "type" to (input.type as Enum<*>).name,
      "name" to input.name,
      "contentBase64" to input.contentBase64,
      "mimeType" to input.mimeType,
    )
    writer.endObject()
  }

  /**
   * If loadMotorClaimDossierAttachment or its __typename is missing, the !! checks throw and the
   * parse fails. The loaded and not-loaded wrappers are filled according to whether descriptor and
   * reason are present, not from the outer __typename.
   */
  public override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    val answer = data.obj("loadMotorClaimDossierAttachment")!!
    val reason = answer.obj("reason")
    val reasonType = reason?.string("__typename")
    // This is a local function, so reason!! and name are read only inside the branch whose
    // typename matched, where reason is already known to be non-null.
    fun name() = reason!!.string("name")!!
    Data(LoadMotorClaimDossierAttachment(
      answer.string("__typename")!!,
      answer.obj("descriptor")?.let { OnMotorClaimDossierAttachmentLoaded(Descriptor(it.string("id")!!)) },
      reason?.let {
        // Exactly one of the four slots gets a value when the typename is one of the four listed;
        // for example, MotorClaimDossierAttachmentSizeExceeded fills only the size-exceeded slot.
        // An unknown typename leaves all four null.
        OnMotorClaimDossierAttachmentNotLoaded(Reason(
          reasonType!!,
          if (reasonType == "MotorClaimDossierAttachmentMimeTypeNotAccepted") OnMotorClaimDossierAttachmentMimeTypeNotAccepted(name()) else null,
          if (reasonType == "MotorClaimDossierAttachmentOtherReason") OnMotorClaimDossierAttachmentOtherReason(name()) else null,
          if (reasonType == "MotorClaimDossierAttachmentSizeExceeded") OnMotorClaimDossierAttachmentSizeExceeded(name()) else null,
          if (reasonType == "MotorClaimDossierAttachmentsTotalSizeExceeded") OnMotorClaimDossierAttachmentsTotalSizeExceeded(name()) else null,
        ))
      },
    ))
  }

  public override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  public override fun toString(): String = "getAddressNumber(extraCallback=$input)"

  public companion object {
    /**
     * Each of the four reason fragments selects only name, which is the one field the adapter
     * reads from them.
     */
    public fun operationDocument(): String = "mutation loadMotorClaimDossierAttachment(${'$'}input: LoadMotorClaimDossierAttachmentInput!) { loadMotorClaimDossierAttachment(input: ${'$'}input) { __typename ... on MotorClaimDossierAttachmentLoaded { descriptor { id } } ... on MotorClaimDossierAttachmentNotLoaded { reason { __typename ... on MotorClaimDossierAttachmentMimeTypeNotAccepted { name } ... on MotorClaimDossierAttachmentOtherReason { name } ... on MotorClaimDossierAttachmentSizeExceeded { name } ... on MotorClaimDossierAttachmentsTotalSizeExceeded { name } } } } }"
  }

  public data class Data(
    val loadMotorClaimDossierAttachment: LoadMotorClaimDossierAttachment
  ) : Mutation.Data

  public data class LoadMotorClaimDossierAttachment(
    public val __typename: String,
    public val onMotorClaimDossierAttachmentLoaded: OnMotorClaimDossierAttachmentLoaded?,
    public val onMotorClaimDossierAttachmentNotLoaded: OnMotorClaimDossierAttachmentNotLoaded?,
  )

  public data class OnMotorClaimDossierAttachmentLoaded(
    public val descriptor: Descriptor,
  )

  public data class Descriptor(
    public val id: String,
  )

  public data class OnMotorClaimDossierAttachmentNotLoaded(
    public val reason: Reason,
  )

  /**
   * Besides __typename, at most one field is set, chosen in the adapter by comparing __typename
   * with each fragment's type name.
   */
  public data class Reason(
    public val __typename: String,
    public val onMotorClaimDossierAttachmentMimeTypeNotAccepted: OnMotorClaimDossierAttachmentMimeTypeNotAccepted?,
    public val onMotorClaimDossierAttachmentOtherReason: OnMotorClaimDossierAttachmentOtherReason?,
    public val onMotorClaimDossierAttachmentSizeExceeded: OnMotorClaimDossierAttachmentSizeExceeded?,
    public val onMotorClaimDossierAttachmentsTotalSizeExceeded: OnMotorClaimDossierAttachmentsTotalSizeExceeded?,
  )

  public data class OnMotorClaimDossierAttachmentMimeTypeNotAccepted(
    public val name: String,
  )

  public data class OnMotorClaimDossierAttachmentOtherReason(
    public val name: String,
  )

  public data class OnMotorClaimDossierAttachmentSizeExceeded(
    public val name: String,
  )

  public data class OnMotorClaimDossierAttachmentsTotalSizeExceeded(
    public val name: String,
  )
}
