package o

data class OpenMotorClaimDossierMutation(
  val input: OpenMotorClaimDossierInput
) : GraphQLMutation<OpenMotorClaimDossierMutation.Data> {

  override fun operationId(): String = "f08ef709656f83714c22d4ff93a517075315193815893b5c760b8fa26f0082e0"

  override fun queryDocument(): String = Companion.queryDocument()

  override fun operationName(): String = "openMotorClaimDossier"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OpenMotorClaimDossierVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(
      OpenMotorClaimDossierResponseAdapter.Data)

  override fun toString(): String = "Placeserializer(ICustomTabsCallback=$input)"

  data class OnCardCompanyConvention (
    val name: String
  )

  data class OnNoCardCompanyConvention (
    val name: String
  )

  /**
   * __typename says which branch matched; at most one of the two fields is set, and both are null
   * for any convention type this query does not select.
   */
  data class Convention (
    val __typename: String,
    val onCardCompanyConvention: OnCardCompanyConvention?,
    val onNoCardCompanyConvention: OnNoCardCompanyConvention?
  )

  data class Insurance (
    val convention: Convention,
    val naturalEventGuaranteeStatus: NaturalEventGuaranteeStatus
  )

  data class OnMotorClaimDossier (
    val dossierId: String,
    val insurance: Insurance
  )

  data class OnMotorClaimDossierAllowedPeriodExpired (
    val name: String
  )

  data class OnMotorClaimDossierNotOpenedByOtherReason (
    val name: String
  )

  data class OnMotorClaimDossierNotOurMotorCustomer (
    val name: String
  )

  /**
   * The three known reasons each map to one field here; any other reason type leaves all three
   * null, so check __typename.
   */
  data class Reason (
    val __typename: String,
    val onMotorClaimDossierAllowedPeriodExpired: OnMotorClaimDossierAllowedPeriodExpired?,
    val onMotorClaimDossierNotOpenedByOtherReason: OnMotorClaimDossierNotOpenedByOtherReason?,
    val onMotorClaimDossierNotOurMotorCustomer: OnMotorClaimDossierNotOurMotorCustomer?
  )

  data class OnMotorClaimDossierNotOpened (
    val reason: Reason
  )

  /**
   * The result is either an opened dossier or a not-opened reason, never both; branch on
   * __typename, since both can be null for an unselected type.
   */
  data class OpenMotorClaimDossier (
    val __typename: String,
    val onMotorClaimDossier: OnMotorClaimDossier?,
    val onMotorClaimDossierNotOpened: OnMotorClaimDossierNotOpened?
  )

  data class Data (
    val openMotorClaimDossier: OpenMotorClaimDossier
  ) : GraphQLMutation.Data

  companion object {
    /**
     * The fields selected here must stay in step with these data classes and the response adapter.
     */
    fun queryDocument(): String = "mutation openMotorClaimDossier(\$input: OpenMotorClaimDossierInput!) { openMotorClaimDossier(input: \$input) { __typename ... on MotorClaimDossier { dossierId insurance { convention { __typename ... on CardCompanyConvention { name } ... on NoCardCompanyConvention { name } } naturalEventGuaranteeStatus } } ... on MotorClaimDossierNotOpened { reason { __typename ... on MotorClaimDossierAllowedPeriodExpired { name } ... on MotorClaimDossierNotOpenedByOtherReason { name } ... on MotorClaimDossierNotOurMotorCustomer { name } } } } }"
  }
}
