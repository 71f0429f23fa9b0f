/*
 * Defines a GraphQL query that fetches one quote by its id and turns the reply into a small typed
 * result. The query text in the companion is sent with the id as its only variable, and the
 * adapter reads the reply as nested maps. Data wraps the optional quote. Quote keeps its
 * __typename and fills at most one branch, chosen by that typename: an OnQuoteError holding the
 * error text, or the raw quote map.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/**
 * The id property is the quote's identifier and the only variable sent. Because this is a data
 * class, two queries with the same id compare equal.
 */
data class QuoteByIdQuery(val id: String) : Query<QuoteByIdQuery.Data> {
    override fun id(): String = "d33ea9a330793fa00f0dd516fa6b024556ffeb1b2d2f69b27383ee425f2bccbb"

    /**
     * Delegates to the companion, so the query text can also be read without an instance.
     */
    override fun document(): String = Companion.document()

    override fun name(): String = "QuoteByIdQuery"

    /**
     * The response is read as plain maps, so fields added to document() also need matching fields
     * in Data and here.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("quote")?.let { quote ->
            val typename = quote["__typename"] as String
            // Worked cases: typename "QuoteError" gives Quote("QuoteError", OnQuoteError(error),
            // null), and typename "Quote" gives Quote("Quote", null, the whole map). Any other
            // typename leaves both branches null. The cast above throws if __typename is absent or
            // is not a string.
            Quote(
                typename,
                if (typename == "QuoteError") OnQuoteError(quote.string("error")) else null,
                if (typename == "Quote") quote else null,
            )
        })
    }

    /**
     * Builds the root field for the Query type through the shared client helper.
     */
    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes a variables object with the single entry id, matching the $id: Uuid! declared in
        // the document. The customScalarAdapters argument is not used here.
        writer.writeVariables("id" to id)
    }

    override fun toString(): String = "WebMessageCallbackBoundaryInterface(onActivityResized=$id)"

    data class Data(
        val quote: Quote?,
    ) : Query.Data

    /**
     * quoteGraphQL holds the full quote map unchanged, so callers read the fields of the
     * QuoteGraphQL fragment by key, not through typed properties.
     */
    data class Quote(
        val __typename: String,
        val onQuoteError: OnQuoteError?,
        val quoteGraphQL: Map<String, Any?>?,
    )

    /**
     * error is nullable, so a QuoteError that carries no message still produces an OnQuoteError.
     */
    data class OnQuoteError(
        val error: String?,
    )

    companion object {
        /**
         * A single request string holds the operation and every fragment it spreads, from
         * QuoteGraphQL down to PlaceGraphQL. The quote selection asks for __typename so the
         * adapter can tell a Quote from a QuoteError, and installmentPrices is requested with
         * multiple: true.
         */
        fun document(): String = "query QuoteByIdQuery(\$id: Uuid!) { quote(id: \$id) { __typename ...QuoteGraphQL ... on QuoteError { error } } }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment QuoteGuaranteeDescriptionGraphQL on PriceGuaranteeDescription { bundle detail full optionsDescriptions }  fragment QuoteGuaranteeOptionDescriptionGraphQL on PriceGuaranteeOptionDescription { full label }  fragment QuoteGuaranteeOptionGraphQL on PriceGuaranteeOption { slug description { __typename ...QuoteGuaranteeOptionDescriptionGraphQL } selected }  fragment PriceBooleanOptionGroupGraphQL on PriceBooleanOptionGroup { type label option { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment PriceListOptionGroupGraphQL on PriceListOptionGroup { type label options { __typename ...QuoteGuaranteeOptionGraphQL } }  fragment OptionGroupGraphQL on PriceOptionGroup { __typename ...PriceBooleanOptionGroupGraphQL ...PriceListOptionGroupGraphQL }  fragment RelatedOptionGraphQL on PriceRelatedOption { type slug }  fragment InstallmentPriceBlockGraphQL on InstallmentPriceBlock { adjustmentCoveragePrice { full legal presentation } coveragePrice { full legal presentation } isRefund relatedOptions { __typename ...RelatedOptionGraphQL } requiredGuarantees }  fragment PriceGuaranteeInstallmentGraphQL on PriceGuaranteeInstallment { dependencies description { __typename ...QuoteGuaranteeDescriptionGraphQL } exclusions insuranceContinuityRequired isMandatory label optionGroups { __typename ...OptionGroupGraphQL } priceBlocks { __typename ...InstallmentPriceBlockGraphQL } selected slug weight }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment PriceIssuingCompanyGraphQL on PriceIssuingCompany { card completeName name slug }  fragment QuotePriceMessageGraphQL on PriceMessage { code content { title body } metadata { name value } }  fragment QuoteInstallmentPriceGraphQL on QuotationInstallmentPrice { earlyDiscountExpirationDate installments { guarantees { __typename ...PriceGuaranteeInstallmentGraphQL } installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } } issuingCompany { __typename ...PriceIssuingCompanyGraphQL } messages { __typename ...QuotePriceMessageGraphQL } selected }  fragment QuoteGraphQL on Quote { id effectiveDate expirationDate contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory riskType insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner vehicle { __typename ...VehicleGraphQL } aim installmentPrices(multiple: true) { __typename ...QuoteInstallmentPriceGraphQL } canBeSaved substitutionReasons }"
    }
}
