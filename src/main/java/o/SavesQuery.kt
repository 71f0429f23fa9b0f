/*
 * Defines one GraphQL query that fetches the current user's saves for a given plate number, in two
 * groups: saves with the PRIMARY filter, read through the full SaveGraphQL fragment, and saves
 * with the PURCHASABLE filter, read through the shorter SaveSummaryGraphQL fragment. An instance
 * carries only the plate number. The interface methods supply the query text, its name and a fixed
 * operation id. They also write the variables through VariablesSerializer and provide the adapter
 * that turns the response into Data. Data mirrors the two aliased branches of the query, and each
 * branch holds a list of wrappers pairing a typename with that fragment's model.
 */
package o

/**
 * Because this is a data class, two queries with the same plateNumber are equal and hash alike.
 * plateNumber is the only value that varies between requests, and the document declares it as
 * String!, so it is non-null on both sides.
 */
data class SavesQuery(
  val plateNumber: String
) : GraphQLQuery<SavesQuery.Data> {
  /**
   * Returns a constant string that does not depend on plateNumber, so every instance reports the
   * same id. It is not built from the document at runtime.
   */
  override fun operationId(): String = "0af4f7cf801a1c64ee4c7340073401c6f403c1f47da8452509f809a8d953f7cf"

  /**
   * Delegates to the companion's document(), so the text is identical for every instance. The
   * plate number travels only as a variable and is never spliced into the string.
   */
  override fun queryDocument(): String = document()

  /**
   * Matches the operation name written after the query keyword in the document.
   */
  override fun name(): String = "SavesQuery"

  /**
   * Hands the writing off to VariablesSerializer with this instance. What it writes has to line up
   * with the document's single declared variable, $plateNumber of type String!.
   */
  override fun serializeVariables(writer: GraphQLJsonWriter, adapters: AdapterContext) {
    VariablesSerializer.serialize(writer, adapters, this)
  }

  /**
   * The top-level result is read by the DataAdapter nested in SavesQueryResponseAdapter, wrapped
   * by objectAdapter. The keys under the response are the aliases primarySaveMe and
   * purchasableSavesMe from the document, which are the names Data uses.
   */
  override fun responseAdapter(): ResponseAdapter<Data> = ResponseAdapters.objectAdapter(SavesQueryResponseAdapter.DataAdapter)

  /**
   * Replaces the generated data-class text with a fixed label followed by the plate number. For
   * example, plateNumber AB123CD prints setWebMessageCallback(extraCallbackWithResult=AB123CD).
   */
  override fun toString(): String = "setWebMessageCallback(extraCallbackWithResult=$plateNumber)"

  /**
   * Both branches are nullable, so a caller must check each one before reading its saves. They
   * come from two aliased selections of the same me field, which differ only in the filter and the
   * fragment used.
   */
  data class Data(
    val primarySaveMe: PrimarySaveMe?,
    val purchasableSavesMe: PurchasableSavesMe?
  ) : GraphQLQuery.Data

  /**
   * Holds the saves that match filter PRIMARY and the plate number. The list itself is non-null
   * but may be empty when nothing matches.
   */
  data class PrimarySaveMe(
    val saves: List<Save>
  )

  /**
   * Pairs the concrete GraphQL typename with the fields read through SaveGraphQL. That fragment
   * covers the quote, documents, actions, payment configurations, status, legal notes and price
   * totals.
   */
  data class Save(
    val __typename: String,
    val saveGraphQL: SaveGraphQL
  ) {
    /**
     * Custom text in place of the generated one, using the label Safe and both fields.
     */
    override fun toString(): String = "Safe(__typename=${__typename}, saveGraphQL=$saveGraphQL)"
  }

  /**
   * Holds the saves that match filter PURCHASABLE. These use the summary fragment, so they carry
   * only part of the quote (vehicle, owner, aim and a few dates) plus status, actions and totals.
   * They have no documents and no payment configurations.
   */
  data class PurchasableSavesMe(
    val saves: List<PurchasableSave>
  )

  /**
   * Pairs the typename with SaveSummaryGraphQL data. The server's Save type maps to a different
   * Kotlin model here than in Save because the selection set is smaller.
   */
  data class PurchasableSave(
    val __typename: String,
    val saveSummaryGraphQL: SaveSummaryGraphQL
  ) {
    /**
     * Custom text with the label Safe1 and both fields.
     */
    override fun toString(): String = "Safe1(__typename=${__typename}, saveSummaryGraphQL=$saveSummaryGraphQL)"
  }

  /**
   * Keeps the query text in one place, reachable without an instance, so queryDocument() and any
   * other caller share the same string.
   */
  companion object {
    /**
     * The operation comes first, followed by the fragments it uses directly or through other
     * fragments, down to leaves such as PlaceGraphQL and LoanGraphQL. Each fragment name may be
     * defined only once. A field added to a fragment here must also be added to the matching
     * Kotlin model and response adapter for its value to reach Data. The backslash before each
     * dollar sign keeps Kotlin from reading $plateNumber as a string template.
     */
    fun document(): String = "query SavesQuery(\$plateNumber: String!) { primarySaveMe: me { saves(search: { filter: PRIMARY plateNumber: \$plateNumber } ) { __typename ...SaveGraphQL } } purchasableSavesMe: me { saves(search: { filter: PURCHASABLE plateNumber: \$plateNumber } ) { __typename ...SaveSummaryGraphQL } } }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment QuoteGuaranteeDescriptionGraphQL on PriceGuaranteeDescription { bundle detail full optionsDescriptions }  fragment QuoteGuaranteeOptionDescriptionGraphQL on PriceGuaranteeOptionDescription { full label }  fragment QuoteGuaranteeOptionGraphQL on PriceGuaranteeOption { slug description { __typename ...QuoteGuaranteeOptionDescriptionGraphQL } selected }  fragment PriceBooleanOptionGroupGraphQL on PriceBooleanOptionGroup { type label option { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment PriceListOptionGroupGraphQL on PriceListOptionGroup { type label options { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment OptionGroupGraphQL on PriceOptionGroup { __typename ...PriceBooleanOptionGroupGraphQL ...PriceListOptionGroupGraphQL }  fragment RelatedOptionGraphQL on PriceRelatedOption { type slug }  fragment InstallmentPriceBlockGraphQL on InstallmentPriceBlock { adjustmentCoveragePrice { full legal presentation } coveragePrice { full legal presentation } isRefund relatedOptions { __typename ...RelatedOptionGraphQL } requiredGuarantees }  fragment PriceGuaranteeInstallmentGraphQL on PriceGuaranteeInstallment { dependencies description { __typename ...QuoteGuaranteeDescriptionGraphQL } exclusions insuranceContinuityRequired isMandatory label optionGroups { __typename ...OptionGroupGraphQL } priceBlocks { __typename ...InstallmentPriceBlockGraphQL } selected slug weight }  fragment PriceIssuingCompanyGraphQL on PriceIssuingCompany { card completeName name slug }  fragment QuotePriceMessageGraphQL on PriceMessage { code content { title body } metadata { name value } }  fragment QuoteInstallmentPriceGraphQL on QuotationInstallmentPrice { earlyDiscountExpirationDate installments { guarantees { __typename ...PriceGuaranteeInstallmentGraphQL } installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } } issuingCompany { __typename ...PriceIssuingCompanyGraphQL } messages { __typename ...QuotePriceMessageGraphQL } selected }  fragment QuoteGraphQL on Quote { id effectiveDate expirationDate contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory riskType insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner vehicle { __typename ...VehicleGraphQL } aim installmentPrices(multiple: true) { __typename ...QuoteInstallmentPriceGraphQL } canBeSaved substitutionReasons }  fragment SaveDocumentGraphQL on SaveDocument { slug url }  fragment SelectedInstallmentGuaranteeGraphQL on SelectedInstallmentGuarantee { name earlyDiscountExpirationDate price { adjustmentCoverageAmounts { presentation } coverageAmounts { presentation } } slug descriptions { short long detail bundle } options { type slug } }  fragment PaySaveGraphQL on PaySave { name }  fragment ChangeGuaranteesSaveGraphQL on ChangeGuaranteesSave { name }  fragment BookSaveGraphQL on BookSave { name }  fragment ChangeQuoteGraphQL on ChangeQuote { websiteLink { url } }  fragment UploadDocumentsSaveGraphQL on UploadDocumentsSave { requiredDocuments { label person slug status } }  fragment AuthorizePaymentSaveGraphQL on AuthorizePaymentSave { name }  fragment PaySubstitutionSaveGraphQL on PaySubstitutionSave { name }  fragment ChangeEffectiveDateGraphQL on ChangeEffectiveDate { firstAllowedEffectiveDate lastAllowedEffectiveDate }  fragment SaveActionGraphQL on SaveAction { __typename ...PaySaveGraphQL ...ChangeGuaranteesSaveGraphQL ...BookSaveGraphQL ...ChangeQuoteGraphQL ...UploadDocumentsSaveGraphQL ...AuthorizePaymentSaveGraphQL ...PaySubstitutionSaveGraphQL ...ChangeEffectiveDateGraphQL }  fragment AdditionalThreeDSecureInfoGraphQL on BraintreeAdditionalInformationThreeDSecure { countryCode email givenName locality phoneNumber postalCode region streetAddress surname }  fragment SaveStatusBookableGraphQL on SaveStatusBookable { issuingDate }  fragment SaveStatusBookedGraphQL on SaveStatusBooked { issuingDate substatus { __typename ... on SaveSubstatusBooked { name } ... on SaveSubstatusNotIssued { name } } }  fragment SaveStatusDocumentsRequiredGraphQL on SaveStatusDocumentsRequired { name substatus { __typename ... on SaveSubstatusPaymentAuthorized { name } ... on SaveSubstatusPaymentNotAuthorized { paymentAuthorizable } } }  fragment SaveStatusExpiredGraphQL on SaveStatusExpired { name }  fragment SaveStatusPurchasableGraphQL on SaveStatusPurchasable { bankTransferRequest { status } }  fragment SaveStatusPurchasedGraphQL on SaveStatusPurchased { name }  fragment SaveStatusGraphQL on SaveStatus { __typename ...SaveStatusBookableGraphQL ...SaveStatusBookedGraphQL ...SaveStatusDocumentsRequiredGraphQL ...SaveStatusExpiredGraphQL ...SaveStatusPurchasableGraphQL ...SaveStatusPurchasedGraphQL }  fragment ProvidedMgmDiscountGraphQL on ProvidedMgmDiscount { discountAmount originalInsuranceId }  fragment SaveLinkGraphQL on SaveLinks { detailsPage { url } }  fragment PaymentMethodAmountGraphQL on AcceptedPaymentMethodAmount { adjustmentCoverageAmount coverageAmount }  fragment SaveTotalPriceAmountGraphQL on SaveTotalPriceAmount { amountToBePaid fullAmount }  fragment SaveTotalPricesGraphQL on SaveTotalPrices { adjustmentCoverage { __typename ...SaveTotalPriceAmountGraphQL } coverage { __typename ...SaveTotalPriceAmountGraphQL } }  fragment SaveGraphQL on Save { id code createdAt installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } appliedDiscounts { __typename ... on MgmDiscount { name } } quote { __typename ...QuoteGraphQL } documents { __typename ...SaveDocumentGraphQL } selectedInstallmentGuarantees { __typename ...SelectedInstallmentGuaranteeGraphQL } actions { __typename ...SaveActionGraphQL } paymentConfigurations { __typename ... on Braintree { additionalInformationThreeDSecure { __typename ...AdditionalThreeDSecureInfoGraphQL } requestChallengeThreeDSecure } } status { __typename ...SaveStatusGraphQL } legalNotes { title body } installmentPrices { __typename ...QuoteInstallmentPriceGraphQL } providedDiscounts { __typename ...ProvidedMgmDiscountGraphQL } colorCase isAutogenerated links { __typename ...SaveLinkGraphQL } acceptedPaymentMethodConfigurations { __typename ... on AcceptedPaymentMethodConfigurationCreditCard { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationPaypal { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationBankTransfer { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts beneficiary branchAddress iban reason } ... on AcceptedPaymentMethodConfigurationGooglePay { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } } isSubstitution totalPrices { __typename ...SaveTotalPricesGraphQL } }  fragment SaveSummaryGraphQL on Save { id code createdAt installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } quote { aim riskType effectiveDate vehicle { __typename type plateNumber brandName modelName ... on Van { activity } } owner { __typename ...PersonGraphQL } mobilePhone } selectedInstallmentGuarantees { __typename ...SelectedInstallmentGuaranteeGraphQL } status { __typename ...SaveStatusGraphQL } actions { __typename ...SaveActionGraphQL } providedDiscounts { __typename ...ProvidedMgmDiscountGraphQL } colorCase isAutogenerated appliedDiscounts { __typename ... on MgmDiscount { name } } links { __typename ...SaveLinkGraphQL } totalPrices { __typename ...SaveTotalPricesGraphQL } }"
  }
}
