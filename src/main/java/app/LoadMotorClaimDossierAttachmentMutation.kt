package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p6e

public data class LoadMotorClaimDossierAttachmentMutation(
  val input: LoadMotorClaimDossierAttachmentInput
) : p6e<LoadMotorClaimDossierAttachmentMutation.Data> {

  public override fun onActivityResized(): String = "ca0a6526aebdb8f245386def0060875dd34c0b8c6394db12598d5ff0e1a5f805"

  public override fun ICustomTabsCallback(): String = operationDocument()

  /**
   * Matches the operation name used in the document text.
   */
  public override fun onActivityLayout(): String = "loadMotorClaimDossierAttachment"

  /**
   * The variables adapter writes the input, which is non-null to match the document's
   * LoadMotorClaimDossierAttachmentInput! declaration.
   */
  public override fun onActivityLayout(writer: dismiss, customScalarAdapters: p6c) {
    LoadMotorClaimDossierAttachmentVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  public override fun extraCallbackWithResult(): o7<Data> = o4d.extraCallback(LoadMotorClaimDossierAttachmentResponseAdapter.DataAdapter)

  public override fun toString(): String = "getAddressNumber(extraCallback=$input)"

  public companion object {
    /**
     * Each inline fragment here has a matching nullable field in LoadMotorClaimDossierAttachment
     * or Reason, so changing the selection means changing those classes too.
     */
    public fun operationDocument(): String = "mutation loadMotorClaimDossierAttachment(${'$'}input: LoadMotorClaimDossierAttachmentInput!) { loadMotorClaimDossierAttachment(input: ${'$'}input) { __typename ... on MotorClaimDossierAttachmentLoaded { descriptor { id } } ... on MotorClaimDossierAttachmentNotLoaded { reason { __typename ... on MotorClaimDossierAttachmentMimeTypeNotAccepted { name } ... on MotorClaimDossierAttachmentOtherReason { name } ... on MotorClaimDossierAttachmentSizeExceeded { name } ... on MotorClaimDossierAttachmentsTotalSizeExceeded { name } } } } }"
  }

  public data class Data(
    val loadMotorClaimDossierAttachment: LoadMotorClaimDossierAttachment
  ) : p6e.onActivityLayout

  /**
   * Mirrors the Loaded and NotLoaded fragments; each branch field is nullable, so read whichever
   * one is present.
   */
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
   * There are four possible failure reasons, each selecting only its name. The fields are nullable
   * like the outer branches.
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
