/*
 * Defines a GraphQL mutation that sends a save identifier and a new effective date, and turns the
 * map-shaped reply into nested data classes. id(), document() and name() return fixed companion
 * constants. serializeVariables() writes the single input object that the query text declares as
 * $input, and adapter() maps the decoded response into Data. The result mirrors the query's shape:
 * Data holds Me, and Me holds a ChangeSaveEffectiveDate carrying the returned __typename plus at
 * most one of a failure or success branch, chosen by that name. A successful reply keeps the save
 * object as a raw map inside Save instead of parsing its fields.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/**
 * Equality and hashing depend only on input, so two instances built from equal inputs compare
 * equal and hash alike.
 */
public class ChangeEffectiveDateMutation(
  public val input: ChangeSaveEffectiveDateInput,
) : Mutation<ChangeEffectiveDateMutation.Data> {
  /**
   * Returns the fixed hex constant, which is the same for every instance whatever the input.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including every fragment it spreads, so the string is
   * self-contained.
   */
  override fun document(): String = document

  override fun name(): String = OPERATION_NAME

  /**
   * Produces {"input": {"saveId": ..., "effectiveDate": ...}}. The "input" key must match the
   * $input variable declared in document, and the nested field names must match
   * ChangeSaveEffectiveDateInput. The beginObject/endObject pair must stay balanced, or the
   * written JSON is malformed.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input").beginObject()
    writer.name("saveId").value(input.saveId)
    writer.name("effectiveDate").value(input.effectiveDate)
    writer.endObject()
  }

  /**
   * Walks me, then changeSaveEffectiveDate. If either lookup yields null, Data.me is null and no
   * further parsing happens.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.obj("me")?.obj("changeSaveEffectiveDate")?.let { answer ->
      val typename = answer["__typename"] as String
      // Branches are chosen by exact typename match. For example,
      // "ChangeSaveEffectiveDateResponseSuccess" with a save object gives a success branch and a
      // null failure. An error string arriving with that typename is dropped. Any other typename
      // leaves both branches null.
      Me(
        ChangeSaveEffectiveDate(
          typename,
          answer.string("error")?.takeIf { typename == "ChangeSaveEffectiveDateResponseFailure" }
            ?.let { OnChangeSaveEffectiveDateResponseFailure(it) },
          answer.obj("save")?.takeIf { typename == "ChangeSaveEffectiveDateResponseSuccess" }
            ?.let { OnChangeSaveEffectiveDateResponseSuccess(Save(it["__typename"] as String, it)) },
        )
      )
    })
  }

  /**
   * Passes the root type name "Mutation", which matches the operation kind that opens document.
   */
  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  public override fun toString(): String = "setDestinationInExternalFilesDir(extraCallback=$input)"

  public override fun hashCode(): Int = input.hashCode()

  /**
   * Compares only input, matching hashCode, so the equals/hashCode contract holds.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeEffectiveDateMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * me is null when the response lacks me or changeSaveEffectiveDate.
   */
  public data class Data(
    public val me: Me?,
  ) : Mutation.Data

  /**
   * toString, hashCode and equals are overridden by hand but depend only on
   * changeSaveEffectiveDate, the single property.
   */
  public data class Me(
    public val changeSaveEffectiveDate: ChangeSaveEffectiveDate,
  ) {
    public override fun toString(): String = "Me(changeSaveEffectiveDate=$changeSaveEffectiveDate)"

    public override fun hashCode(): Int = changeSaveEffectiveDate.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Me) return false
      if (changeSaveEffectiveDate != other.changeSaveEffectiveDate) return false
      return true
    }
  }

  /**
   * At most one of the two branch fields is non-null, because __typename can equal only one of the
   * two names the adapter tests. Callers should check both for null rather than trust __typename
   * alone.
   */
  public data class ChangeSaveEffectiveDate(
    public val __typename: String,
    public val onChangeSaveEffectiveDateResponseFailure: OnChangeSaveEffectiveDateResponseFailure?,
    public val onChangeSaveEffectiveDateResponseSuccess: OnChangeSaveEffectiveDateResponseSuccess?,
  )

  /**
   * Holds the error string, present only when the reply's typename named the failure response.
   */
  public data class OnChangeSaveEffectiveDateResponseFailure(
    public val error: String,
  )

  /**
   * Present only when the typename named the success response and a save object was returned.
   */
  public data class OnChangeSaveEffectiveDateResponseSuccess(
    public val save: Save,
  )

  /**
   * saveGraphQL is the save object exactly as decoded from the response, with keys following the
   * SaveGraphQL fragment's fields. The adapter fills __typename from that same map's "__typename"
   * entry, and its cast throws if that entry is missing.
   */
  public data class Save(
    public val __typename: String,
    public val saveGraphQL: Map<String, Any?>,
  ) {
    public override fun toString(): String = "Save(__typename=$__typename, saveGraphQL=$saveGraphQL)"

    /**
     * Combines both properties with the usual 31 multiplier, so saves with equal typename and
     * equal maps hash alike, consistent with equals.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + saveGraphQL.hashCode()
      return result
    }

    /**
     * Map equality compares entries, so two independently decoded saves with identical contents
     * are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Save) return false
      if (__typename != other.__typename) return false
      if (saveGraphQL != other.saveGraphQL) return false
      return true
    }
  }

  public companion object {
    /**
     * Returned by id(). The value is fixed text tied to this operation, not computed from document
     * at runtime.
     */
    public const val OPERATION_ID: String =
        "cd178a605034ab02b6ccd1941903765b5275daad6154ce3009ee4fb0461bc2a4"

    /**
     * A getter that returns the same literal on every access. The mutation selects only __typename
     * plus the failure and success inline fragments, and the adapter reads just error and save
     * from them. Editing field names here without updating the adapter's string keys leaves those
     * branches null.
     */
    public val document: String
      get() =
        "mutation changeEffectiveDate(\$input: ChangeSaveEffectiveDateInput!) { me { changeSaveEffectiveDate(input: \$input) { __typename ... on ChangeSaveEffectiveDateResponseFailure { error } ... on ChangeSaveEffectiveDateResponseSuccess { save { __typename ...SaveGraphQL } } } } }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment QuoteGuaranteeDescriptionGraphQL on PriceGuaranteeDescription { bundle detail full optionsDescriptions }  fragment QuoteGuaranteeOptionDescriptionGraphQL on PriceGuaranteeOptionDescription { full label }  fragment QuoteGuaranteeOptionGraphQL on PriceGuaranteeOption { slug description { __typename ...QuoteGuaranteeOptionDescriptionGraphQL } selected }  fragment PriceBooleanOptionGroupGraphQL on PriceBooleanOptionGroup { type label option { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment PriceListOptionGroupGraphQL on PriceListOptionGroup { type label options { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment OptionGroupGraphQL on PriceOptionGroup { __typename ...PriceBooleanOptionGroupGraphQL ...PriceListOptionGroupGraphQL }  fragment RelatedOptionGraphQL on PriceRelatedOption { type slug }  fragment InstallmentPriceBlockGraphQL on InstallmentPriceBlock { adjustmentCoveragePrice { full legal presentation } coveragePrice { full legal presentation } isRefund relatedOptions { __typename ...RelatedOptionGraphQL } requiredGuarantees }  fragment PriceGuaranteeInstallmentGraphQL on PriceGuaranteeInstallment { dependencies description { __typename ...QuoteGuaranteeDescriptionGraphQL } exclusions insuranceContinuityRequired isMandatory label optionGroups { __typename ...OptionGroupGraphQL } priceBlocks { __typename ...InstallmentPriceBlockGraphQL } selected slug weight }  fragment PriceIssuingCompanyGraphQL on PriceIssuingCompany { card completeName name slug }  fragment QuotePriceMessageGraphQL on PriceMessage { code content { title body } metadata { name value } }  fragment QuoteInstallmentPriceGraphQL on QuotationInstallmentPrice { earlyDiscountExpirationDate installments { guarantees { __typename ...PriceGuaranteeInstallmentGraphQL } installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } } issuingCompany { __typename ...PriceIssuingCompanyGraphQL } messages { __typename ...QuotePriceMessageGraphQL } selected }  fragment QuoteGraphQL on Quote { id effectiveDate expirationDate contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory riskType insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner vehicle { __typename ...VehicleGraphQL } aim installmentPrices(multiple: true) { __typename ...QuoteInstallmentPriceGraphQL } canBeSaved substitutionReasons }  fragment SaveDocumentGraphQL on SaveDocument { slug url }  fragment SelectedInstallmentGuaranteeGraphQL on SelectedInstallmentGuarantee { name earlyDiscountExpirationDate price { adjustmentCoverageAmounts { presentation } coverageAmounts { presentation } } slug descriptions { short long detail bundle } options { type slug } }  fragment PaySaveGraphQL on PaySave { name }  fragment ChangeGuaranteesSaveGraphQL on ChangeGuaranteesSave { name }  fragment BookSaveGraphQL on BookSave { name }  fragment ChangeQuoteGraphQL on ChangeQuote { websiteLink { url } }  fragment UploadDocumentsSaveGraphQL on UploadDocumentsSave { requiredDocuments { label person slug status } }  fragment AuthorizePaymentSaveGraphQL on AuthorizePaymentSave { name }  fragment PaySubstitutionSaveGraphQL on PaySubstitutionSave { name }  fragment ChangeEffectiveDateGraphQL on ChangeEffectiveDate { firstAllowedEffectiveDate lastAllowedEffectiveDate }  fragment SaveActionGraphQL on SaveAction { __typename ...PaySaveGraphQL ...ChangeGuaranteesSaveGraphQL ...BookSaveGraphQL ...ChangeQuoteGraphQL ...UploadDocumentsSaveGraphQL ...AuthorizePaymentSaveGraphQL ...PaySubstitutionSaveGraphQL ...ChangeEffectiveDateGraphQL }  fragment AdditionalThreeDSecureInfoGraphQL on BraintreeAdditionalInformationThreeDSecure { countryCode email givenName locality phoneNumber postalCode region streetAddress surname }  fragment SaveStatusBookableGraphQL on SaveStatusBookable { issuingDate }  fragment SaveStatusBookedGraphQL on SaveStatusBooked { issuingDate substatus { __typename ... on SaveSubstatusBooked { name } ... on SaveSubstatusNotIssued { name } } }  fragment SaveStatusDocumentsRequiredGraphQL on SaveStatusDocumentsRequired { name substatus { __typename ... on SaveSubstatusPaymentAuthorized { name } ... on SaveSubstatusPaymentNotAuthorized { paymentAuthorizable } } }  fragment SaveStatusExpiredGraphQL on SaveStatusExpired { name }  fragment SaveStatusPurchasableGraphQL on SaveStatusPurchasable { bankTransferRequest { status } }  fragment SaveStatusPurchasedGraphQL on SaveStatusPurchased { name }  fragment SaveStatusGraphQL on SaveStatus { __typename ...SaveStatusBookableGraphQL ...SaveStatusBookedGraphQL ...SaveStatusDocumentsRequiredGraphQL ...SaveStatusExpiredGraphQL ...SaveStatusPurchasableGraphQL ...SaveStatusPurchasedGraphQL }  fragment ProvidedMgmDiscountGraphQL on ProvidedMgmDiscount { discountAmount originalInsuranceId }  fragment SaveLinkGraphQL on SaveLinks { detailsPage { url } }  fragment PaymentMethodAmountGraphQL on AcceptedPaymentMethodAmount { adjustmentCoverageAmount coverageAmount }  fragment SaveTotalPriceAmountGraphQL on SaveTotalPriceAmount { amountToBePaid fullAmount }  fragment SaveTotalPricesGraphQL on SaveTotalPrices { adjustmentCoverage { __typename ...SaveTotalPriceAmountGraphQL } coverage { __typename ...SaveTotalPriceAmountGraphQL } }  fragment SaveGraphQL on Save { id code createdAt installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } appliedDiscounts { __typename ... on MgmDiscount { name } } quote { __typename ...QuoteGraphQL } documents { __typename ...SaveDocumentGraphQL } selectedInstallmentGuarantees { __typename ...SelectedInstallmentGuaranteeGraphQL } actions { __typename ...SaveActionGraphQL } paymentConfigurations { __typename ... on Braintree { additionalInformationThreeDSecure { __typename ...AdditionalThreeDSecureInfoGraphQL } requestChallengeThreeDSecure } } status { __typename ...SaveStatusGraphQL } legalNotes { title body } installmentPrices { __typename ...QuoteInstallmentPriceGraphQL } providedDiscounts { __typename ...ProvidedMgmDiscountGraphQL } colorCase isAutogenerated links { __typename ...SaveLinkGraphQL } acceptedPaymentMethodConfigurations { __typename ... on AcceptedPaymentMethodConfigurationCreditCard { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationPaypal { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationBankTransfer { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts beneficiary branchAddress iban reason } ... on AcceptedPaymentMethodConfigurationGooglePay { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } } isSubstitution totalPrices { __typename ...SaveTotalPricesGraphQL } }"

    /**
     * Returned by name(), and must equal the operation name written after "mutation" in document.
     */
    public const val OPERATION_NAME: String = "changeEffectiveDate"
  }
}
