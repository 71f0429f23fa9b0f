/*
 * Defines an Apollo GraphQL mutation that creates a home save from a HomeQuoteSaveConfiguration.
 * CreateHomeSaveVariablesAdapter writes the configuration as the $configuration variable, and
 * query() supplies the operation text. CreateHomeSaveResponseAdapter.Data parses the reply into
 * the nested Data classes. The result field is polymorphic, so HomeCreateSave keeps the returned
 * __typename. Only the inline-fragment field for that type, success or failure, is expected to be
 * filled, and the other stays null.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

data class CreateHomeSaveMutation(val configuration: HomeQuoteSaveConfiguration) : Mutation<CreateHomeSaveMutation.Data> {

    companion object {
        /**
         * The document holds the operation and every fragment it spreads, directly or through
         * HomeSaveGraphQL, because a GraphQL request must define each fragment it uses. The dollar
         * signs are escaped so Kotlin does not read them as string templates.
         */
        fun query(): String {
            return "mutation createHomeSave(\$configuration: HomeQuoteSaveConfiguration!) { homeCreateSave(configuration: \$configuration) { __typename ... on HomeCreateSaveSuccess { save { __typename ...HomeSaveGraphQL } } ... on HomeCreateSaveFailure { errors } } }  fragment HomeContractorGraphQL on HomeContractor { address { city streetAddress streetNumber zipCode } birthDate countryOfBirth cityOfBirth colivingAdults colivingMinors email mobilePhone firstName lastName fiscalCode gender ownership pastIncidents }  fragment HomePropertyAddressGraphQL on HomePropertyAddress { city zipCode streetAddress streetNumber entrance staircase provinceCode }  fragment HomePropertyGraphQL on HomeProperty { __typename ... on HomePropertyApartment { address { __typename ...HomePropertyAddressGraphQL } constructionPeriod totalSquareMeters condominiumType floorType } ... on HomePropertyHouse { address { __typename ...HomePropertyAddressGraphQL } constructionPeriod totalSquareMeters houseType } }  fragment HomePriceGraphQL on HomePrice { amount }  fragment HomeSelectionGraphQL on HomeSelection { issuingCompany { name slug } price { __typename ...HomePriceGraphQL } fullPrice { __typename ...HomePriceGraphQL } packages { slug label price { __typename ...HomePriceGraphQL } description { description } clusters { guarantees { slug label description { coverage description } options { label displayValue } } } } appliedDiscounts { __typename ... on HomeDiscountExistingMotorCustomer { description } } }  fragment AdditionalThreeDSecureInfoGraphQL on BraintreeAdditionalInformationThreeDSecure { countryCode email givenName locality phoneNumber postalCode region streetAddress surname }  fragment HomeSaveConfigurationOptionGraphQL on HomeSaveConfigurationOption { slug optionConfigurationType }  fragment HomeQuoteOptionGraphQL on HomeQuoteGuaranteeOption { slug displayValue }  fragment HomeQuoteOptionGroupGraphQL on HomeQuoteGuaranteeOptionGroup { __typename ... on HomeQuoteGuaranteeListOptionGroup { type label coverage options { __typename ...HomeQuoteOptionGraphQL } } }  fragment HomeProductTypeGraphQL on HomeProductType { __typename ... on HomeProductTypeHomeAndFamily { name } ... on HomeProductTypeFamily { name } }  fragment HomeSaveGraphQL on HomeSave { id saveCode contractor { __typename ...HomeContractorGraphQL } expirationDate orderEffectiveDate property { __typename ...HomePropertyGraphQL } propertyUsageType selection { __typename ...HomeSelectionGraphQL } documents { type url } createdAt links { detailsPage { url } } status { __typename ... on HomeSaveStatusPurchasable { name } ... on HomeSaveStatusPurchased { name } ... on HomeSaveStatusNonPurchasable { name } ... on HomeSaveStatusDocumentsRequired { name } } actions { __typename ... on HomeSaveActionChangeQuote { websiteLink { url } } ... on HomeSaveActionChangeGuarantees { websiteLink { url } } ... on HomeSaveActionPay { name } ... on HomeSaveActionChangeEffectiveDate { startDate endDate } } paymentConfigurations { __typename ... on HomeSavePaymentConfigurationBraintree { additionalInformationThreeDSecure { __typename ...AdditionalThreeDSecureInfoGraphQL } requestChallengeThreeDSecure } } configuration { issuingCompany packages { slug clusters { slug guarantees { slug options { __typename ...HomeSaveConfigurationOptionGraphQL } } options { __typename ...HomeSaveConfigurationOptionGraphQL } } } } quote { id prices { issuingCompany { slug name } inclusionPackagesRules { packages rule } sections { slug label weight packageGroups { slug weight packages { slug label description tags weight clusters { slug weight guarantees { slug label descriptionCoverage descriptionDetails guaranteeType weight priceBlocks { price { amount } fullPrice { amount } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } } } } } } productType { __typename ...HomeProductTypeGraphQL } }"
        }
    }
    /**
     * Must equal the operation name written in the query text, "createHomeSave".
     */
    override fun name(): String = "createHomeSave"

    /**
     * Delegates to query() so the text sent always matches the text that id() is paired with.
     */
    override fun document() = query()


    /**
     * Apollo sends this fixed identifier for the operation when persisted queries are used. It has
     * to stay paired with the exact text from query(), and changing one without the other breaks
     * that lookup.
     */
    override fun id(): String =
        "abc7c20fded349349364616cb0070867bfe43305696135fa14fed5cc483c6833"

    /**
     * obj() wraps the response adapter so it reads the data member as a JSON object.
     */
    override fun adapter(): Adapter<Data> = CreateHomeSaveResponseAdapter.Data.obj()

    /**
     * The root field comes from GraphQLClient for the "Mutation" type, not from selections
     * declared in this class.
     */
    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    /**
     * The variables adapter receives this instance so it can read configuration and write it under
     * the variable name used in the query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateHomeSaveVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "onComplete(ICustomTabsCallback=$configuration)"

    /**
     * homeCreateSave is nullable, so a reply whose field is null still parses, giving Data(null).
     */
    data class Data(val homeCreateSave: HomeCreateSave?) : Mutation.Data

    /**
     * Exactly one of the two on-fields is meant to be non-null, chosen by comparing __typename
     * with HomeCreateSaveSuccess or HomeCreateSaveFailure.
     */
    data class HomeCreateSave(
            val __typename: String,
            val onHomeCreateSaveSuccess: OnHomeCreateSaveSuccess?,
            val onHomeCreateSaveFailure: OnHomeCreateSaveFailure?
    )

    /**
     * save is non-null because the success branch always selects it.
     */
    data class OnHomeCreateSaveSuccess(val save: Save)

    /**
     * Holds the fields selected by the HomeSaveGraphQL fragment spread, as read from the response.
     */
    data class Save(val __typename: String, val homeSaveGraphQL: Map<String, Any?>)

    /**
     * Filled only for the failure type, and holds the errors list selected in that branch.
     */
    data class OnHomeCreateSaveFailure(val errors: List<HomeCreateSaveError>)
}
