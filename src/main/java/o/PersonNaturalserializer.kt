/*
 * Describes a GraphQL mutation that submits a road-accident motor claim dossier built from input,
 * and models its reply. serialize hands the writer, the adapters and this object to
 * QualificationDiploma.serialize to write the request, and responseAdapter parses the reply into
 * Data through QualificationDiplomaserializer.DataAdapter. The reply is a union that __typename
 * tells apart, and a not-opened claim carries a reason that may name a counterpart.
 */
package o

data class PersonNaturalserializer(val input: DescribeAndSubmitMotorClaimDossierForRoadAccidentInput) : ScopedComponent<Data> {
  override fun operationId(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serialize(writer: ResponseWriter, customScalarAdapters: AdapterContext) {
    QualificationDiploma.serialize(writer, customScalarAdapters, this)
  }

  override fun responseAdapter(): ResponseAdapter<Data> = Adapters.obj(QualificationDiplomaserializer.DataAdapter)

  data class Data(val describeAndSubmitMotorClaimDossierForRoadAccident: DescribeAndSubmitMotorClaimDossierForRoadAccident) : ScopedComponent.Data

  /**
   * Each nullable field mirrors one inline fragment in OPERATION_DOCUMENT, on MotorClaim or on
   * MotorClaimNotOpened.
   */
  data class DescribeAndSubmitMotorClaimDossierForRoadAccident(
    val __typename: String,
    val onMotorClaim: OnMotorClaim?,
    val onMotorClaimNotOpened: OnMotorClaimNotOpened?
  )

  data class OnMotorClaim(val name: String)

  data class OnMotorClaimNotOpened(val reason: Reason)

  /**
   * The reason is itself a union, and onContactCounterpart mirrors the fragment on
   * ContactCounterpart.
   */
  data class Reason(val __typename: String, val onContactCounterpart: OnContactCounterpart?)

  data class OnContactCounterpart(val name: String)

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation describeAndSubmitMotorClaimDossierForRoadAccident(\$input: DescribeAndSubmitMotorClaimDossierForRoadAccidentInput!) { describeAndSubmitMotorClaimDossierForRoadAccident(input: \$input) { __typename ... on MotorClaim { name } ... on MotorClaimNotOpened { reason { __typename ... on ContactCounterpart { name } } } } }"

    const val OPERATION_ID: String = "1a7bff0129f0aae732cd0c689259dbe30a9748a1d6c6ea55407745deba93f2a1"

    const val OPERATION_NAME: String = "describeAndSubmitMotorClaimDossierForRoadAccident"
  }

  override fun toString(): String = "PersonNaturalserializer(ICustomTabsCallback=$input)"

  /**
   * Equality and hashing use input alone, so two instances built from equal inputs compare equal
   * and hash the same.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun equals(other: Any?): Boolean = other is PersonNaturalserializer && input == other.input
}
