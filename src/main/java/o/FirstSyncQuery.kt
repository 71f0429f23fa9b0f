package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

/**
 * The first sync's query ("query Tracker"): every motor and home insurance and save of the user.
 * Its response is read by [ResponseAdapters]; each element keeps the fields of its fragment as
 * read from the response.
 */
class FirstSyncQuery : Query<FirstSyncQuery.Data> {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.document()

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ResponseAdapters.Data.obj()

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    /** The document declares no variables. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(val me: Me?) : Query.Data

    data class Me(
        val insurances: List<Insurance?>,
        val savings: List<Savings?>,
        val homeInsurances: List<Viewer>,
        val homeSavings: List<Profile>,
    )

    /** A motor insurance: the InsuranceGraphQL fragment's fields. */
    data class Insurance(val __typename: String, val insuranceFragment: Map<String, Any?>)

    /** A motor save. */
    data class Savings(val __typename: String, val savingsFragment: Map<String, Any?>)

    /** A home insurance. */
    data class Viewer(val __typename: String, val viewerFragment: Map<String, Any?>)

    /** A home save. */
    data class Profile(val __typename: String, val profileFragment: Map<String, Any?>)

    companion object {
        const val OPERATION_ID: String =
            "14d25b0b594071c4f4f09618fe082d7d1d4b2951eb0e5ea3bb61798019f0d7d2"

        const val OPERATION_NAME: String = "Tracker"

        /** The insurances carry the same InsuranceGraphQL fragment as the by-id Insurance query. */
        fun document(): String = "query Tracker { me { insurances { __typename ...InsuranceGraphQL } saves { __typename id code createdAt } homeInsurances { __typename id code status effectiveDate expirationDate createdAt contractor { firstName lastName fiscalCode birthDate birthPlace email phone vat gender role } property { kind address addressNumber cityName provinceCode zipCode floor } propertyUsage selection { issuingCompany { slug name } price fullPrice isCustomersDiscountIncluded } productType { __typename ... on HomeProductTypeFamily { name } ... on HomeProductTypeHomeAndFamily { name } } documents { slug url } actions { maxDaysBeforeExpirationDate } } homeSaves { __typename id code createdAt } } }  fragment InterruptionRequestGraphQL on InsuranceInterruptionRequestInformation { requiredDocuments { slug description } interruptionDate interruptionRequestedAt }  fragment DocumentGraphQL on Document { slug url }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment CreditCardGraphQL on CreditCard { expirationDate network number token isDefault provider canBeDeleted }  fragment PaypalGraphQL on Paypal { email token isDefault provider canBeDeleted }  fragment PaymentMethodGraphQL on PaymentMethod { __typename ...CreditCardGraphQL ...PaypalGraphQL }  fragment CoverageGraphQL on Coverage { id certificate { __typename ...DocumentGraphQL } dateFrom dateTo paid paidWith { __typename ... on CoveragePaymentMethodAmazonpay { type } ... on CoveragePaymentMethodBankTransfer { type } ... on CoveragePaymentMethodApplepay { type } ... on CoveragePaymentMethodCreditCard { type cardNumber expirationDate } ... on CoveragePaymentMethodGooglepay { type } ... on CoveragePaymentMethodPaypal { type emailAddress } ... on CoveragePaymentMethodExternal { type } } paymentRejected price }  fragment GuaranteeGraphQL on Guarantee { name slug descriptions { short long detail bundle } options { type slug } }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment ChangePaymentMethodGraphQL on ChangePaymentMethod { nextPaymentDate }  fragment FixPaymentMethodAfterPaymentFailureGraphQL on FixPaymentMethodAfterPaymentFailure { amount paymentFailures { attemptedAt reasonSlug } }  fragment FixPaymentMethodAfterPaymentOverdueGraphQL on FixPaymentMethodAfterPaymentOverdue { interruptionDate paymentOverdueDate paymentFailures { attemptedAt reasonSlug } }  fragment InviteFriendsGraphQL on InviteFriends { websiteLink { url } maxDiscountAmount code earnedDiscountAmount maxInsurances successfulInvitations }  fragment InterruptGraphQL on Interrupt { interruptionReasons { slug description } refundPaymentMethod }  fragment ReactivateGraphQL on Reactivate { minDaysRequiredToChangeExpirationDate suspensionDate reactivationDateLimit suspensionReason { __typename ... on InsuranceSuspensionReasonStandard { maxSuspensionDays } ... on InsuranceSuspensionReasonCovid19 { forcedReactivationDate } } }  fragment RescheduleCoveragesGraphQL on RescheduleCoverages { websiteLink { url } }  fragment SubstituteGraphQL on Substitute { substitutionReasons { __typename ... on ChangeGuideType { guideTypes } ... on SimpleSubstitutionReason { reason } } }  fragment SuspendGraphQL on Suspend { suspensionDateLimit daysSuspensionLimit maxSuspensionDays }  fragment ViewRenewalProposalGraphQL on ViewRenewalProposal { websiteLink { url } }  fragment CancelReactivationGraphQL on CancelReactivationRequest { reactivationDate }  fragment CancelSuspensionGraphQL on CancelSuspensionRequest { suspensionDate }  fragment RequestClaimGraphQL on RequestClaim { name }  fragment UnlockGraphQL on Unlock { name dueAmount }  fragment InsuranceActionGraphQL on InsuranceAction { __typename ...ChangePaymentMethodGraphQL ...FixPaymentMethodAfterPaymentFailureGraphQL ...FixPaymentMethodAfterPaymentOverdueGraphQL ...InviteFriendsGraphQL ...InterruptGraphQL ...ReactivateGraphQL ...RescheduleCoveragesGraphQL ...SubstituteGraphQL ...SuspendGraphQL ...ViewRenewalProposalGraphQL ...CancelReactivationGraphQL ...CancelSuspensionGraphQL ...RequestClaimGraphQL ...UnlockGraphQL }  fragment IssuingCompanyGraphQL on IssuingCompany { slug name shortName phoneNumbers { roadAssistance { number description } } isCard enabled }  fragment HomeQuoteOptionGraphQL on HomeQuoteGuaranteeOption { slug displayValue }  fragment HomeQuoteOptionGroupGraphQL on HomeQuoteGuaranteeOptionGroup { __typename ... on HomeQuoteGuaranteeListOptionGroup { type label coverage options { __typename ...HomeQuoteOptionGraphQL } } }  fragment HomeStandaloneQuoteGraphQL on HomeQuote { id prices { issuingCompany { slug } sections { packageGroups { packages { slug clusters { slug optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } guarantees { slug label descriptionCoverage descriptionDetails priceBlocks { price { amount } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } } } } } } productType { __typename ... on HomeProductTypeFamily { name } ... on HomeProductTypeHomeAndFamily { name } } }  fragment InsuranceGraphQL on Insurance { insuranceId code plateNumber status { __typename ... on InsuranceStatusWithdrawn { name substatus { __typename ... on InsuranceSubstatusWithdrawn { name } } } ... on InsuranceStatusPaused { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusPaused { pausedFrom pausedTo } } } ... on InsuranceStatusInterrupted { name substatus { __typename ... on InsuranceSubstatusInterrupted { interruptionDateOnInsuranceSubstatusInterrupted: interruptionDate } } } ... on InsuranceStatusSubstituted { name substatus { __typename ... on InsuranceSubstatusSubstituted { insuranceId substitutionDate substitutionRequestDate } } } ... on InsuranceStatusIssued { name } ... on InsuranceStatusActive { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusMonthlyPaymentFailed { name } ... on InsuranceSubstatusSubstitutionScheduled { name substitutionDate } ... on InsuranceSubstatusSuspensionScheduled { name suspensionDate } ... on InsuranceSubstatusActive { name } ... on InsuranceSubstatusExpiring { name expirationDate } ... on InsuranceSubstatusRenewed { name } ... on InsuranceSubstatusUnlocked { name nextCoveragePeriodStart } } } ... on InsuranceStatusSuspended { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusReactivationScheduled { name reactivationDate expectedExpirationDate } ... on InsuranceSubstatusSuspended { name } } reactivationDateLimit } ... on InsuranceStatusExpired { name substatus { __typename ... on InsuranceSubstatusExpired { name expirationDate } ... on InsuranceSubstatusExpiredMonthlyPaymentFailed { name interruptionDateOnInsuranceSubstatusExpiredMonthlyPaymentFailed: interruptionDate } ... on InsuranceSubstatusArchived { name } } } ... on InsuranceStatusLocked { name lockedAt nextCoveragePeriodStart } } expirationDate effectiveDate suspensionDate reactivationDate documents { __typename ...DocumentGraphQL } contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } paymentMethod { __typename ...PaymentMethodGraphQL } coverages { __typename ...CoverageGraphQL } guarantees { __typename ...GuaranteeGraphQL } vehicle { __typename ...VehicleGraphQL } actions { __typename ...InsuranceActionGraphQL } issuingCompany { __typename ...IssuingCompanyGraphQL } createdAt homeQuotesProposals { __typename ...HomeStandaloneQuoteGraphQL } totalPrices { paidAmount } }"
    }
}
