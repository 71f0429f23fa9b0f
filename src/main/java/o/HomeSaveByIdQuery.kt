/*
 * Describes a GraphQL query that reads the current user's home save by its id through the qaa
 * interface. The class supplies the query text from document(), a fixed operation name, a constant
 * string and variable serialization through HomeSaveByIdQueryVariablesAdapter. It also supplies a
 * response adapter built from HomeSaveByIdQueryResponseAdapter.Data. Parsed results arrive as
 * Data, whose nested HomeSave holds either failure details or the HomeSaveGraphQL fragment. Two
 * instances are equal when their saveId values match.
 */
package o

/**
 * saveId is the only state; it fills the query's $saveId Uuid! variable and is the sole basis of
 * equality and hashing.
 */
class HomeSaveByIdQuery(val saveId: String) : qaa<HomeSaveByIdQuery.Data> {
    companion object {
        /**
         * One string holds the operation and every fragment it spreads, directly or nested, so
         * each named fragment must stay in this text. A spread whose fragment is removed would be
         * left undefined.
         */
        fun document() =
            "query HomeSaveByIdQuery(\$saveId: Uuid!) { me { homeSave(id: \$saveId) { __typename ...HomeSaveGraphQL ... on HomeSaveFailure { error } } } }  fragment HomeContractorGraphQL on HomeContractor { address { city streetAddress streetNumber zipCode } birthDate countryOfBirth cityOfBirth colivingAdults colivingMinors email mobilePhone firstName lastName fiscalCode gender ownership pastIncidents }  fragment HomePropertyAddressGraphQL on HomePropertyAddress { city zipCode streetAddress streetNumber entrance staircase provinceCode }  fragment HomePropertyGraphQL on HomeProperty { __typename ... on HomePropertyApartment { address { __typename ...HomePropertyAddressGraphQL } constructionPeriod totalSquareMeters condominiumType floorType } ... on HomePropertyHouse { address { __typename ...HomePropertyAddressGraphQL } constructionPeriod totalSquareMeters houseType } }  fragment HomePriceGraphQL on HomePrice { amount }  fragment HomeSelectionGraphQL on HomeSelection { issuingCompany { name slug } price { __typename ...HomePriceGraphQL } fullPrice { __typename ...HomePriceGraphQL } packages { slug label price { __typename ...HomePriceGraphQL } description { description } clusters { guarantees { slug label description { coverage description } options { label displayValue } } } } appliedDiscounts { __typename ... on HomeDiscountExistingMotorCustomer { description } } }  fragment AdditionalThreeDSecureInfoGraphQL on BraintreeAdditionalInformationThreeDSecure { countryCode email givenName locality phoneNumber postalCode region streetAddress surname }  fragment HomeSaveConfigurationOptionGraphQL on HomeSaveConfigurationOption { slug optionConfigurationType }  fragment HomeQuoteOptionGraphQL on HomeQuoteGuaranteeOption { slug displayValue }  fragment HomeQuoteOptionGroupGraphQL on HomeQuoteGuaranteeOptionGroup { __typename ... on HomeQuoteGuaranteeListOptionGroup { type label coverage options { __typename ...HomeQuoteOptionGraphQL } } }  fragment HomeProductTypeGraphQL on HomeProductType { __typename ... on HomeProductTypeHomeAndFamily { name } ... on HomeProductTypeFamily { name } }  fragment HomeSaveGraphQL on HomeSave { id saveCode contractor { __typename ...HomeContractorGraphQL } expirationDate orderEffectiveDate property { __typename ...HomePropertyGraphQL } propertyUsageType selection { __typename ...HomeSelectionGraphQL } documents { type url } createdAt links { detailsPage { url } } status { __typename ... on HomeSaveStatusPurchasable { name } ... on HomeSaveStatusPurchased { name } ... on HomeSaveStatusNonPurchasable { name } ... on HomeSaveStatusDocumentsRequired { name } } actions { __typename ... on HomeSaveActionChangeQuote { websiteLink { url } } ... on HomeSaveActionChangeGuarantees { websiteLink { url } } ... on HomeSaveActionPay { name } ... on HomeSaveActionChangeEffectiveDate { startDate endDate } } paymentConfigurations { __typename ... on HomeSavePaymentConfigurationBraintree { additionalInformationThreeDSecure { __typename ...AdditionalThreeDSecureInfoGraphQL } requestChallengeThreeDSecure } } configuration { issuingCompany packages { slug clusters { slug guarantees { slug options { __typename ...HomeSaveConfigurationOptionGraphQL } } options { __typename ...HomeSaveConfigurationOptionGraphQL } } } } quote { id prices { issuingCompany { slug name } inclusionPackagesRules { packages rule } sections { slug label weight packageGroups { slug weight packages { slug label description tags weight clusters { slug weight guarantees { slug label descriptionCoverage descriptionDetails guaranteeType weight priceBlocks { price { amount } fullPrice { amount } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } } } } } } productType { __typename ...HomeProductTypeGraphQL } }"
    }

    /**
     * me may be null, so callers must check it before reaching homeSave.
     */
    data class Data(val me: Me?) : qaa.extraCallback

    data class Me(val homeSave: HomeSave)

    /**
     * The query spreads HomeSaveGraphQL and asks for error only on HomeSaveFailure, so both fields
     * are nullable and __typename shows which concrete type came back.
     */
    data class HomeSave(
        val __typename: String,
        val onHomeSaveFailure: OnHomeSaveFailure?,
        val homeSaveGraphQL: HomeSaveGraphQL?
    )

    /**
     * Holds the error field selected only on the HomeSaveFailure branch.
     */
    data class OnHomeSaveFailure(val error: HomeSaveFailureError)

    /**
     * Returns a fixed string that does not depend on saveId, so every instance gives the same
     * value.
     */
    override fun onActivityResized() = "29fc1ac1e7ef35a375dbdb8577e45027f67bdd69ff7f8a487537987fb04a20c9"

    override fun ICustomTabsCallback() = document()

    /**
     * Equals the operation name written at the start of document().
     */
    override fun onActivityLayout() = "HomeSaveByIdQuery"

    /**
     * This overload shares its name with the one above but takes a writer and writes the saveId
     * variable using the given custom scalar adapters.
     */
    override fun onActivityLayout(writer: dismiss, customScalarAdapters: p6c) {
        HomeSaveByIdQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Hands HomeSaveByIdQueryResponseAdapter.Data to o4d.extraCallback, tying responses to the
     * Data classes above.
     */
    override fun extraCallbackWithResult() = o4d.extraCallback(HomeSaveByIdQueryResponseAdapter.Data)
    /**
     * Prints the saveId under a fixed label, e.g. saveId "abc" gives
     * getPorts(onActivityLayout=abc).
     */
    override fun toString() = "getPorts(onActivityLayout=$saveId)"
    /**
     * hashCode and equals both rest only on saveId, so two instances built with the same id hash
     * alike and match as map keys.
     */
    override fun hashCode() = saveId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check admits only HomeSaveByIdQuery instances and never
        // subclasses.
        if (other !is HomeSaveByIdQuery) {
            return false
        }
        return saveId == other.saveId
    }
}
