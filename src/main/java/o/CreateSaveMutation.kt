/*
 * Defines an Apollo mutation that creates a save from an analytics request and reads back either
 * error strings or the saved object. serializeVariables turns the request into the single
 * SaveConfiguration variable declared in the document text. adapter reads the response through map
 * lookups and builds the Data, Me and CreateSave classes from it. The __typename returned for
 * createSave decides which of the two branch classes is filled, so the type names checked in the
 * adapter must match those in the document. The success branch keeps the save as an untyped map
 * instead of parsing its many fragment fields.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import common.AnalyticsService
import it.prima.networking.apollo.GraphQLClient

/**
 * Holds only the request, so as a data class two mutations with equal requests compare equal.
 */
data class CreateSaveMutation(val request: AnalyticsService.Request) : Mutation<CreateSaveMutation.Data> {

    /**
     * Returns a fixed operation identifier. Apollo can send it in place of the document text, so
     * it stays tied to that exact text.
     */
    override fun id(): String {
        return "117b6b9a0007ab72407ec102560b4a6ca012461d1a37efbfcb1b19210605b7a8"
    }

    /**
     * Delegates to the companion so the document text can also be read without an instance.
     */
    override fun document(): String {
        return Companion.document()
    }

    /**
     * Operation name; it matches the name after the mutation keyword in the document.
     */
    override fun name(): String {
        return "CreateSave"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Opens the one variable, request, which the document declares as SaveConfiguration!.
        // Every key written until the final endObject belongs to it.
        writer.name("request").beginObject()
        writer.name("quoteId").value(request.quoteId)
        // Request property names differ from the keys sent: issuingCompanyId goes out as
        // issuingCompany, and installmentId goes out as installmentConfiguration.
        writer.name("issuingCompany").value(request.issuingCompanyId)
        writer.name("installmentConfiguration").value(request.installmentId)
        // Always written, so an empty otherInstallmentIds is sent as [] rather than being left
        // out.
        writer.name("otherInstallmentConfigurations").beginArray()
        request.otherInstallmentIds.forEach { writer.value(it) }
        writer.endArray()
        // A missing originalSaveId is sent as an explicit JSON null, and the key is kept.
        writer.name("originalSaveId")
        request.originalSaveId?.let { writer.value(it) } ?: writer.nullValue()
        writer.name("guarantees").beginArray()
        // Each selected guarantee is destructured into its slug and options and becomes one
        // object. For example, a guarantee with two chosen options is written as {slug,
        // options:[{type, slug},{type, slug}]}, using the value of each wrapper.
        request.selectedGuarantees.forEach { (slug, options) ->
            writer.beginObject().name("slug").value(slug.value).name("options").beginArray()
            // Each option sends its group type under type and its own slug under slug, one object
            // per option.
            options.forEach { writer.beginObject().name("type").value(it.optionGroupType.value).name("slug").value(it.optionSlug.value).endObject() }
            writer.endArray().endObject()
        }
        writer.endArray()
        // Closes the request object opened at the start; nothing else is written after it.
        writer.endObject()
    }

    /**
     * Builds the parsed result by walking the response from me down to createSave. Each nested
     * object is read by key and wrapped in the matching data class.
     */
    override fun adapter(): Adapter<Data> {
        // Every level is optional: a missing me or createSave gives null at that level instead of
        // an error.
        return MapResponseAdapter { data ->
            Data(data.obj("me")?.let { me ->
                Me(me.obj("createSave")?.let { answer ->
                    val typename = answer["__typename"] as String
                    // A createSave without a string __typename fails with an exception at the cast
                    // above. At most one branch is filled. With CreateSaveResponseFailure, errors
                    // is read, a null list counts as empty, and each entry is turned into a
                    // string, so a null entry becomes "null". With CreateSaveResponseSuccess, the
                    // save object is kept whole. Any other typename, or a success without save,
                    // leaves both branches null.
                    CreateSave(
                        typename,
                        answer.takeIf { typename == "CreateSaveResponseFailure" }
                            ?.let { OnCreateSaveResponseFailure((it["errors"] as List<*>?).orEmpty().map(Any?::toString)) },
                        answer.obj("save")?.takeIf { typename == "CreateSaveResponseSuccess" }
                            ?.let { OnCreateSaveResponseSuccess(Save(it["__typename"] as String, it)) }
                    )
                })
            })
        }
    }

    /**
     * The root field comes from GraphQLClient for the Mutation type.
     */
    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        return "setSafeBrowsingWhitelist(extraCallbackWithResult=$request)"
    }

    /**
     * Top of the parsed result; me is null when the response has no me object.
     */
    data class Data(
        val me: Me?
    ) : Mutation.Data

    data class Me(
        val createSave: CreateSave?
    )

    /**
     * __typename says which branch applies. The adapter checks two different type names, so at
     * most one of the two branch fields is non-null.
     */
    data class CreateSave(
        val __typename: String,
        val onCreateSaveResponseFailure: OnCreateSaveResponseFailure?,
        val onCreateSaveResponseSuccess: OnCreateSaveResponseSuccess?
    )

    /**
     * Error entries as strings; the list is empty when the response lists none or sends null.
     */
    data class OnCreateSaveResponseFailure(
        val errors: List<String>
    )

    /**
     * Present only when the typename was the success type and a save object was returned.
     */
    data class OnCreateSaveResponseSuccess(
        val save: Save
    )

    /**
     * saveGraphQL is the whole save object as received, including its own __typename. Callers
     * therefore read the SaveGraphQL fragment fields by key rather than through typed properties.
     */
    data class Save(
        val __typename: String,
        val saveGraphQL: Map<String, Any?>
    )

    companion object {
        /**
         * Mutation text followed by every fragment it reaches through SaveGraphQL. __typename is
         * requested on each polymorphic selection, and the adapter relies on it for createSave and
         * Save.
         */
        fun document(): String = "mutation CreateSave(${'$'}request: SaveConfiguration!) { me { createSave(configuration: ${'$'}request) { __typename ... on CreateSaveResponseFailure { errors } ... on CreateSaveResponseSuccess { save { __typename ...SaveGraphQL } } } } }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment QuoteGuaranteeDescriptionGraphQL on PriceGuaranteeDescription { bundle detail full optionsDescriptions }  fragment QuoteGuaranteeOptionDescriptionGraphQL on PriceGuaranteeOptionDescription { full label }  fragment QuoteGuaranteeOptionGraphQL on PriceGuaranteeOption { slug description { __typename ...QuoteGuaranteeOptionDescriptionGraphQL } selected }  fragment PriceBooleanOptionGroupGraphQL on PriceBooleanOptionGroup { type label option { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment PriceListOptionGroupGraphQL on PriceListOptionGroup { type label options { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment OptionGroupGraphQL on PriceOptionGroup { __typename ...PriceBooleanOptionGroupGraphQL ...PriceListOptionGroupGraphQL }  fragment RelatedOptionGraphQL on PriceRelatedOption { type slug }  fragment InstallmentPriceBlockGraphQL on InstallmentPriceBlock { adjustmentCoveragePrice { full legal presentation } coveragePrice { full legal presentation } isRefund relatedOptions { __typename ...RelatedOptionGraphQL } requiredGuarantees }  fragment PriceGuaranteeInstallmentGraphQL on PriceGuaranteeInstallment { dependencies description { __typename ...QuoteGuaranteeDescriptionGraphQL } exclusions insuranceContinuityRequired isMandatory label optionGroups { __typename ...OptionGroupGraphQL } priceBlocks { __typename ...InstallmentPriceBlockGraphQL } selected slug weight }  fragment PriceIssuingCompanyGraphQL on PriceIssuingCompany { card completeName name slug }  fragment QuotePriceMessageGraphQL on PriceMessage { code content { title body } metadata { name value } }  fragment QuoteInstallmentPriceGraphQL on QuotationInstallmentPrice { earlyDiscountExpirationDate installments { guarantees { __typename ...PriceGuaranteeInstallmentGraphQL } installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } } issuingCompany { __typename ...PriceIssuingCompanyGraphQL } messages { __typename ...QuotePriceMessageGraphQL } selected }  fragment QuoteGraphQL on Quote { id effectiveDate expirationDate contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory riskType insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner vehicle { __typename ...VehicleGraphQL } aim installmentPrices(multiple: true) { __typename ...QuoteInstallmentPriceGraphQL } canBeSaved substitutionReasons }  fragment SaveDocumentGraphQL on SaveDocument { slug url }  fragment SelectedInstallmentGuaranteeGraphQL on SelectedInstallmentGuarantee { name earlyDiscountExpirationDate price { adjustmentCoverageAmounts { presentation } coverageAmounts { presentation } } slug descriptions { short long detail bundle } options { type slug } }  fragment PaySaveGraphQL on PaySave { name }  fragment ChangeGuaranteesSaveGraphQL on ChangeGuaranteesSave { name }  fragment BookSaveGraphQL on BookSave { name }  fragment ChangeQuoteGraphQL on ChangeQuote { websiteLink { url } }  fragment UploadDocumentsSaveGraphQL on UploadDocumentsSave { requiredDocuments { label person slug status } }  fragment AuthorizePaymentSaveGraphQL on AuthorizePaymentSave { name }  fragment PaySubstitutionSaveGraphQL on PaySubstitutionSave { name }  fragment ChangeEffectiveDateGraphQL on ChangeEffectiveDate { firstAllowedEffectiveDate lastAllowedEffectiveDate }  fragment SaveActionGraphQL on SaveAction { __typename ...PaySaveGraphQL ...ChangeGuaranteesSaveGraphQL ...BookSaveGraphQL ...ChangeQuoteGraphQL ...UploadDocumentsSaveGraphQL ...AuthorizePaymentSaveGraphQL ...PaySubstitutionSaveGraphQL ...ChangeEffectiveDateGraphQL }  fragment AdditionalThreeDSecureInfoGraphQL on BraintreeAdditionalInformationThreeDSecure { countryCode email givenName locality phoneNumber postalCode region streetAddress surname }  fragment SaveStatusBookableGraphQL on SaveStatusBookable { issuingDate }  fragment SaveStatusBookedGraphQL on SaveStatusBooked { issuingDate substatus { __typename ... on SaveSubstatusBooked { name } ... on SaveSubstatusNotIssued { name } } }  fragment SaveStatusDocumentsRequiredGraphQL on SaveStatusDocumentsRequired { name substatus { __typename ... on SaveSubstatusPaymentAuthorized { name } ... on SaveSubstatusPaymentNotAuthorized { paymentAuthorizable } } }  fragment SaveStatusExpiredGraphQL on SaveStatusExpired { name }  fragment SaveStatusPurchasableGraphQL on SaveStatusPurchasable { bankTransferRequest { status } }  fragment SaveStatusPurchasedGraphQL on SaveStatusPurchased { name }  fragment SaveStatusGraphQL on SaveStatus { __typename ...SaveStatusBookableGraphQL ...SaveStatusBookedGraphQL ...SaveStatusDocumentsRequiredGraphQL ...SaveStatusExpiredGraphQL ...SaveStatusPurchasableGraphQL ...SaveStatusPurchasedGraphQL }  fragment ProvidedMgmDiscountGraphQL on ProvidedMgmDiscount { discountAmount originalInsuranceId }  fragment SaveLinkGraphQL on SaveLinks { detailsPage { url } }  fragment PaymentMethodAmountGraphQL on AcceptedPaymentMethodAmount { adjustmentCoverageAmount coverageAmount }  fragment SaveTotalPriceAmountGraphQL on SaveTotalPriceAmount { amountToBePaid fullAmount }  fragment SaveTotalPricesGraphQL on SaveTotalPrices { adjustmentCoverage { __typename ...SaveTotalPriceAmountGraphQL } coverage { __typename ...SaveTotalPriceAmountGraphQL } }  fragment SaveGraphQL on Save { id code createdAt installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } appliedDiscounts { __typename ... on MgmDiscount { name } } quote { __typename ...QuoteGraphQL } documents { __typename ...SaveDocumentGraphQL } selectedInstallmentGuarantees { __typename ...SelectedInstallmentGuaranteeGraphQL } actions { __typename ...SaveActionGraphQL } paymentConfigurations { __typename ... on Braintree { additionalInformationThreeDSecure { __typename ...AdditionalThreeDSecureInfoGraphQL } requestChallengeThreeDSecure } } status { __typename ...SaveStatusGraphQL } legalNotes { title body } installmentPrices { __typename ...QuoteInstallmentPriceGraphQL } providedDiscounts { __typename ...ProvidedMgmDiscountGraphQL } colorCase isAutogenerated links { __typename ...SaveLinkGraphQL } acceptedPaymentMethodConfigurations { __typename ... on AcceptedPaymentMethodConfigurationCreditCard { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationPaypal { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } ... on AcceptedPaymentMethodConfigurationBankTransfer { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts beneficiary branchAddress iban reason } ... on AcceptedPaymentMethodConfigurationGooglePay { paymentAmount { __typename ...PaymentMethodAmountGraphQL } availableDiscounts } } isSubstitution totalPrices { __typename ...SaveTotalPricesGraphQL } }"
    }
}
