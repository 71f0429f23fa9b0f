/*
 * Describes one GraphQL query for the Apollo runtime that fetches a single save of the current
 * user by its id, with every field the SaveGraphQL fragment tree selects. The query object holds
 * only saveId. serializeVariables writes saveId as the $saveId variable, document() supplies the
 * query text from the companion, and adapter() turns the response into Data, Me and Save. Save
 * keeps the raw map of the save object rather than typed fields, so the field names in the
 * document text and the code that reads that map have to stay in step. rootField() ties the
 * operation to the Query root type.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.obj
import o.writeVariables

/**
 * saveId is the only state, and it is sent unchanged as the non-null String! argument of
 * save(id:). Because this is a data class, two queries built with the same saveId are equal and
 * share a hashCode, and copy(saveId = ...) gives a query for another save.
 */
data class SaveByIdQuery(val saveId: String) : Query<SaveByIdQuery.Data> {

    /**
     * Keeping the text in the companion lets it be read without building a query instance, and
     * document() on any instance returns that same string.
     */
    companion object {
        /**
         * The operation at the start selects me, then save(id: $saveId) with __typename and the
         * SaveGraphQL spread. The fragment definitions after it are needed because a GraphQL
         * document must define every fragment it spreads, including those reached only through
         * other fragments, such as PlaceGraphQL inside NaturalPersonGraphQL. Adding a spread means
         * adding its definition here, and each added or renamed field changes the keys found in
         * the response map. id() returns a fixed literal that is not derived from this text, so
         * editing the text leaves that id unchanged.
         */
        fun operationDocument(): String {
            return "query SaveByIdQuery(\$saveId: String!) { me { save(id: \$saveId) { __typename ...SaveGraphQL } } }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment QuoteGuaranteeDescriptionGraphQL on PriceGuaranteeDescription { bundle detail full optionsDescriptions }  fragment QuoteGuaranteeOptionDescriptionGraphQL on PriceGuaranteeOptionDescription { full label }  fragment QuoteGuaranteeOptionGraphQL on PriceGuaranteeOption { slug description { __typename ...QuoteGuaranteeOptionDescriptionGraphQL } selected }  fragment PriceBooleanOptionGroupGraphQL on PriceBooleanOptionGroup { type label option { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment PriceListOptionGroupGraphQL on PriceListOptionGroup { type label options { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment OptionGroupGraphQL on PriceOptionGroup { __typename ...PriceBooleanOptionGroupGraphQL ...PriceListOptionGroupGraphQL }  fragment RelatedOptionGraphQL on PriceRelatedOption { type slug }  fragment InstallmentPriceBlockGraphQL on InstallmentPriceBlock { adjustmentCoveragePrice { full legal presentation } coveragePrice { full legal presentation } isRefund relatedOptions { __typename ...RelatedOptionGraphQL } requiredGuarantees }  fragment PriceGuaranteeInstallmentGraphQL on PriceGuaranteeInstallment { dependencies description { __typename ...QuoteGuaranteeDescriptionGraphQL } exclusions insuranceContinuityRequired isMandatory label optionGroups { __typename ...OptionGroupGraphQL } priceBlocks { __typename ...InstallmentPriceBlockGraphQL } selected slug weight }  fragment PriceIssuingCompanyGraphQL on PriceIssuingCompany { card completeName name slug }  fragment QuotePriceMessageGraphQL on PriceMessage { code content { title body } metadata { name value } }  fragment QuoteInstallmentPriceGraphQL on QuotationInstallmentPrice { earlyDiscountExpirationDate installments { guarantees { __typename ...PriceGuaranteeInstallmentGraphQL } installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } } issuingCompany { __typename ...PriceIssuingCompanyGraphQL } messages { __typename ...QuotePriceMessageGraphQL } selected }  fragment QuoteGraphQL on Quote { id effectiveDate expirationDate contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory riskType insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner vehicle { __typename ...VehicleGraphQL } aim installmentPrices(multiple: true) { __typename ...QuoteInstallmentPriceGraphQL } canBeSaved substitutionReasons }  fragment SaveDocumentGraphQL on SaveDocument { slug url }  fragment SelectedInstallmentGuaranteeGraphQL on SelectedInstallmentGuarantee { name earlyDiscountExpirationDate price { adjustmentCoverageAmounts { presentation } coverageAmounts { presentation } } slug descriptions { short long detail bundle } options { type slug } }  fragment PaySaveGraphQL on PaySave { name }  fragment ChangeGuaranteesSaveGraphQL on ChangeGuaranteesSave { name }  fragment BookSaveGraphQL on BookSave { name }  fragment ChangeQuoteGraphQL on ChangeQuote { websiteLink { url } }  fragment UploadDocumentsSaveGraphQL on UploadDocumentsSave { requiredDocuments { label person slug status } }  fragment AuthorizePaymentSaveGraphQL on AuthorizePaymentSave { name }  fragment PaySubstitutionSaveGraphQL on PaySubstitutionSave { name }  fragment ChangeEffectiveDateGraphQL on ChangeEffectiveDate { firstAllowedEffectiveDate lastAllowedEffectiveDate }  fragment SaveActionGraphQL on SaveAction { __typename ...PaySaveGraphQL ...ChangeGuaranteesSaveGraphQL ...BookSaveGraphQL ...ChangeQuoteGraphQL ...UploadDocumentsSaveGraphQL ...AuthorizePaymentSaveGraphQL ...PaySubstitutionSaveGraphQL ...ChangeEffectiveDateGraphQL }  fragment AdditionalThreeDSecureInfoGraphQL on BraintreeAdditionalInformationThreeDSecure { countryCode email givenName locality phoneNumber postalCode region streetAddress surname }  fragment SaveStatusBookableGraphQL on SaveStatusBookable { issuingDate }  fragment SaveStatusBookedGraphQL on SaveStatusBooked { issuingDate substatus { __typename ... on SaveSubstatusBooked { name } ... on SaveSubstatusNotIssued { name } } }  fragment SaveStatusDocumentsRequiredGraphQL on SaveStatusDocumentsRequired { name substatus { __typename ... on SaveSubstatusPaymentAuthorized { name } ... on SaveSubstatusPaymentNotAuthorized { paymentAuthorizable } } }  fragment SaveStatusExpiredGraphQL on SaveStatusExpired { name }  fragment SaveStatusPurchasableGraphQL on SaveStatusPurchasable { bankTransferRequest { status } }  fragment SaveStatusPurchasedGraphQL on SaveStatusPurchased { name }  fragment SaveStatusGraphQL on SaveStatus { __typename ...SaveStatusBookableGraphQL ...SaveStatusBookedGraphQL ...SaveStatusDocumentsRequiredGraphQL ...SaveStatusExpiredGraphQL ...SaveStatusPurchasableGraphQL ...SaveStatusPurchasedGraphQL }  fragment ProvidedMgmDiscountGraphQL on ProvidedMgmDiscount { discountAmount originalInsuranceId }  fragment SaveLinkGraphQL on SaveLinks { detailsPage { url } }  fragment PaymentMethodAmountGraphQL on AcceptedPaymentMethodAmount { adjustmentCoverageAmount coverageAmount }  fragment SaveTotalPriceAmountGraphQL on SaveTotalPriceAmount { amountToBePaid fullAmount }  fragment SaveTotalPricesGraphQL on SaveTotalPrices { adjustmentCoverage { __typename ...SaveTotalPriceAmountGraphQL } coverage { __typename ...SaveTotalPriceAmountGraphQL } }  fragment SaveGraphQL on Save { id code createdAt installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } appliedDiscounts { __typename ... on MgmDiscount { name } } quote { __typename ...QuoteGraphQL } documents { __typename ...SaveDocumentGraphQL } selectedInstallmentGuarantees { __typename ...SelectedInstallmentGuaranteeGraphQL } actions { __typename ...SaveActionGraphQL } paymentConfigurations { __typename ... on Braintree { additionalInformationThreeDSecure { __typename ...AdditionalThreeDSecureInfoGraphQL } requestChallengeThreeDSecure } } status { __typename ...SaveStatusGraphQL } legalNotes { title body } installmentPrices { __typename ...QuoteInstallmentPriceGraphQL } providedDiscounts { __typename ...ProvidedMgmDiscountGraphQL } colorCase isAutogenerated links { __typename ...SaveLinkGraphQL } acceptedPaymentMethodConfigurations { __typename ... on AcceptedPaymentMethodConfigurationCreditCard { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationPaypal { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationBankTransfer { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts beneficiary branchAddress iban reason } ... on AcceptedPaymentMethodConfigurationGooglePay { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } } isSubstitution totalPrices { __typename ...SaveTotalPricesGraphQL } }"
        }
    }

    // operation document
    override fun document() = operationDocument()

    // operation id
    override fun id() = "ecd77502053bb6513e95c67ad68e9f9a37c88fa3bd84c6adb66cef529f948429"

    // operation name
    override fun name() = "SaveByIdQuery"

    // writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must equal the variable name declared in the document without its dollar sign,
        // here saveId for $saveId. A mismatch leaves the String! variable without the value the
        // server expects.
        writer.writeVariables("saveId" to saveId)
    }

    // response adapter
    override fun adapter(): Adapter<Data> {
        // The response is read as plain maps, so it has to follow the fields and nesting of the
        // selection set above.
        return MapResponseAdapter { data ->
            Data(data.obj("me")?.let { me -> Me(me.obj("save")?.let { Save(it["__typename"] as String, it) }) })
        }
    }

    /**
     * Passes the root type name "Query", which matches the query keyword that opens the document.
     */
    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    /**
     * Replaces the data class's generated toString. saveId is the only value the returned text
     * carries, so logging the query prints the save id.
     */
    override fun toString(): String {
        return "WebMessagePayloadBoundaryInterface(extraCallback=$saveId)"
    }

    /**
     * me is null whenever data.obj("me") yields null in the adapter, so callers have to handle a
     * response with no me before they reach save.
     */
    data class Data(val me: Me?) : Query.Data

    /**
     * save is null when me.obj("save") yields null, so a response whose save is null or absent
     * gives a Me with no save. When save is present, its "__typename" entry is cast with as
     * String, so a save map without a string __typename throws instead of producing a null save.
     */
    data class Me(val save: Save?)

    /**
     * __typename is kept alongside the fragment data because the document asks for it before the
     * SaveGraphQL spread, and saveGraphQL carries that fragment's fields (o.SaveGraphQLMapper reads them).
     */
    data class Save(val __typename: String, val saveGraphQL: Map<String, Any?>)
}
