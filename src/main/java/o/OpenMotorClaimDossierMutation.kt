/*
 * Builds the openMotorClaimDossier GraphQL mutation for Apollo and decodes its result. Apollo
 * calls serializeVariables to send the plate number, birth date and claim date under one input
 * object. It sends queryDocument as the query text. The result map goes through adapter(), which
 * reads __typename at each union level. Only the nested classes that match that name are filled,
 * and the rest stay null.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class OpenMotorClaimDossierMutation(
  val input: OpenMotorClaimDossierInput
) : Mutation<OpenMotorClaimDossierMutation.Data> {

  /**
   * The identifier is a constant returned as-is and is not computed from queryDocument, so the two
   * must be kept in step by hand.
   */
  override fun id(): String = "f08ef709656f83714c22d4ff93a517075315193815893b5c760b8fa26f0082e0"

  override fun document(): String = Companion.queryDocument()

  override fun name(): String = "openMotorClaimDossier"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables sit inside one "input" object to match the $input argument declared in
    // queryDocument. birthDate and claimDate go out as their toString() text, so the wire format
    // is whatever those types print.
    writer.name("input").beginObject()
    writer.writeVariables(
      "plateNumber" to input.plateNumber,
      "birthDate" to input.birthDate.toString(),
      "claimDate" to input.claimDate.toString(),
    )
    writer.endObject()
  }

  /**
   * The response map is read by hand, and each !! throws if the field is absent. So a missing
   * openMotorClaimDossier, __typename, convention or dossierId fails the whole parse.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    val answer = data.obj("openMotorClaimDossier")!!
    val typename = answer.string("__typename")!!
    // The typename picks at most one branch. For example, "MotorClaimDossierNotOpened" leaves
    // onMotorClaimDossier null and builds only the reason branch. An unknown typename leaves both
    // branches null.
    Data(OpenMotorClaimDossier(
      typename,
      answer.takeIf { typename == "MotorClaimDossier" }?.let { dossier ->
        val convention = dossier.obj("insurance")!!.obj("convention")!!
        val conventionType = convention.string("__typename")!!
        // The convention name fills at most one of the two variants, chosen by the convention's
        // own __typename, and a null name leaves both null. The guarantee status is read from
        // insurance, not from convention, and mapped by name through valueOf.
        OnMotorClaimDossier(dossier.string("dossierId")!!, Insurance(
          Convention(
            conventionType,
            convention.string("name")?.takeIf { conventionType == "CardCompanyConvention" }?.let(::OnCardCompanyConvention),
            convention.string("name")?.takeIf { conventionType == "NoCardCompanyConvention" }?.let(::OnNoCardCompanyConvention),
          ),
          NaturalEventGuaranteeStatus.valueOf(dossier.obj("insurance")!!.string("naturalEventGuaranteeStatus")!!),
        ))
      },
      answer.takeIf { typename == "MotorClaimDossierNotOpened" }?.let { notOpened ->
        val reason = notOpened.obj("reason")!!
        val reasonType = reason.string("__typename")!!
        // A missing reason name becomes empty text. So the reason variant that matches reasonType
        // is still built, unlike the convention variants, which need a name.
        val name = reason.string("name").orEmpty()
        OnMotorClaimDossierNotOpened(Reason(
          reasonType,
          name.takeIf { reasonType == "MotorClaimDossierAllowedPeriodExpired" }?.let(::OnMotorClaimDossierAllowedPeriodExpired),
          name.takeIf { reasonType == "MotorClaimDossierNotOpenedByOtherReason" }?.let(::OnMotorClaimDossierNotOpenedByOtherReason),
          name.takeIf { reasonType == "MotorClaimDossierNotOurMotorCustomer" }?.let(::OnMotorClaimDossierNotOurMotorCustomer),
        ))
      },
    ))
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  override fun toString(): String = "Placeserializer(ICustomTabsCallback=$input)"

  data class OnCardCompanyConvention (
    val name: String
  )

  data class OnNoCardCompanyConvention (
    val name: String
  )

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
   * __typename is kept so that callers can tell which branch applies, or see that neither does.
   */
  data class OpenMotorClaimDossier (
    val __typename: String,
    val onMotorClaimDossier: OnMotorClaimDossier?,
    val onMotorClaimDossierNotOpened: OnMotorClaimDossierNotOpened?
  )

  data class Data (
    val openMotorClaimDossier: OpenMotorClaimDossier
  ) : Mutation.Data

  companion object {
    /**
     * Each union level asks for __typename because adapter() chooses branches by it. The field
     * names here must match the keys that adapter() reads.
     */
    fun queryDocument(): String = "mutation openMotorClaimDossier(\$input: OpenMotorClaimDossierInput!) { openMotorClaimDossier(input: \$input) { __typename ... on MotorClaimDossier { dossierId insurance { convention { __typename ... on CardCompanyConvention { name } ... on NoCardCompanyConvention { name } } naturalEventGuaranteeStatus } } ... on MotorClaimDossierNotOpened { reason { __typename ... on MotorClaimDossierAllowedPeriodExpired { name } ... on MotorClaimDossierNotOpenedByOtherReason { name } ... on MotorClaimDossierNotOurMotorCustomer { name } } } } }"
  }
}
