/*
 * Describes the GraphQL operation that loads one insurance of the current user by id. It supplies
 * the operation's name, identifier and document text, hands variable writing and response parsing
 * to separate helpers, and declares the nested types the parsed response is built into. The
 * response shape runs from Data to Me to Insurance, whose insuranceGraphQL holds the fields
 * selected by the InsuranceGraphQL fragment. InsuranceFetcher builds one query per call and reads
 * data.me.insurance from the result.
 */
package app

/**
 * As a data class, two queries with the same insuranceId are equal and have the same hash code, so
 * the id is the whole identity of a request.
 */
internal data class InsuranceQuery(val insuranceId: String) : GraphQLQuery<InsuranceQuery.Data> {
    /**
     * Returns a constant identifier that depends on neither the id nor any other state, so every
     * instance reports the same value.
     */
    override fun operationId(): String = "2e4ded4ee6865d9421d2179cc8091defb2b2884e24b095c16f3024c3a270727f"

    /**
     * Delegates to the companion, so the instance and the companion always return the same
     * document text.
     */
    override fun queryDocument(): String = document()

    /**
     * Matches the name after the query keyword in the document, "query Insurance".
     */
    override fun operationName(): String = "Insurance"

    /**
     * The document declares exactly one variable, the non-null String $insuranceId, which lines up
     * with the single property of this class; writing it is left to PolicyInputRelay, which
     * receives this query.
     */
    override fun serializeVariables(
        writer: ResponseWriter,
        customScalarAdapters: AdapterContext,
    ) = PolicyInputRelay.writeVariables(writer, customScalarAdapters, this)

    /**
     * The non-null wrapper makes the Data object itself required, while me and insurance inside it
     * can still be null and are checked by the caller.
     */
    override fun adapter(): Adapter<Data> =
        Adapters.nonNull(InsuranceQueryResponseAdapter.DataAdapter)

    /**
     * Overrides the data-class default, so the text shows insuranceId under the label given here,
     * not under the property's own name.
     */
    override fun toString(): String = "lambdacomparing77a9974f1(extraCallbackWithResult=$insuranceId)"

    /**
     * The root of the parsed response; me is nullable, and a null here leads InsuranceFetcher to
     * return a failure.
     */
    data class Data(
        val me: Me?,
    ) : GraphQLQuery.Data

    /**
     * Mirrors the me field of the query; insurance is nullable because the selected insurance(id:)
     * field can be absent from the response.
     */
    data class Me(
        val insurance: Insurance?,
    )

    /**
     * __typename is requested explicitly in the document beside the fragment spread.
     * insuranceGraphQL is non-null and carries every field of the InsuranceGraphQL fragment read
     * from the same object.
     */
    data class Insurance(
        val __typename: String,
        val insuranceGraphQL: InsuranceGraphQL,
    )

    /**
     * The document is kept in the companion so it can be read without building a query with an id.
     */
    companion object {
        /**
         * One operation selects me and then insurance(id: $insuranceId). The rest of the string is
         * fragment definitions, all reached from InsuranceGraphQL: status and substatus variants,
         * persons for contractor, owner and driver, the vehicle as Car, Motorcycle or Van, payment
         * methods, coverages, actions, issuing company and home quotes. The dollar signs are
         * escaped so Kotlin leaves them out of string templates. Two substatus types alias
         * interruptionDate, giving their response keys names different from the plain
         * interruptionDate used elsewhere in the same status selection.
         */
        fun document(): String = "query Insurance(\$insuranceId: String!) { me { insurance(id: \$insuranceId) { __typename ...InsuranceGraphQL } } }  fragment InterruptionRequestGraphQL on InsuranceInterruptionRequestInformation { requiredDocuments { slug description } interruptionDate interruptionRequestedAt }  fragment DocumentGraphQL on Document { slug url }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment CreditCardGraphQL on CreditCard { expirationDate network number token isDefault provider canBeDeleted }  fragment PaypalGraphQL on Paypal { email token isDefault provider canBeDeleted }  fragment PaymentMethodGraphQL on PaymentMethod { __typename ...CreditCardGraphQL ...PaypalGraphQL }  fragment CoverageGraphQL on Coverage { id certificate { __typename ...DocumentGraphQL } dateFrom dateTo paid paidWith { __typename ... on CoveragePaymentMethodAmazonpay { type } ... on CoveragePaymentMethodBankTransfer { type } ... on CoveragePaymentMethodApplepay { type } ... on CoveragePaymentMethodCreditCard { type cardNumber expirationDate } ... on CoveragePaymentMethodGooglepay { type } ... on CoveragePaymentMethodPaypal { type emailAddress } ... on CoveragePaymentMethodExternal { type } } paymentRejected price }  fragment GuaranteeGraphQL on Guarantee { name slug descriptions { short long detail bundle } options { type slug } }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment ChangePaymentMethodGraphQL on ChangePaymentMethod { nextPaymentDate }  fragment FixPaymentMethodAfterPaymentFailureGraphQL on FixPaymentMethodAfterPaymentFailure { amount paymentFailures { attemptedAt reasonSlug } }  fragment FixPaymentMethodAfterPaymentOverdueGraphQL on FixPaymentMethodAfterPaymentOverdue { interruptionDate paymentOverdueDate paymentFailures { attemptedAt reasonSlug } }  fragment InviteFriendsGraphQL on InviteFriends { websiteLink { url } maxDiscountAmount code earnedDiscountAmount maxInsurances successfulInvitations }  fragment InterruptGraphQL on Interrupt { interruptionReasons { slug description } refundPaymentMethod }  fragment ReactivateGraphQL on Reactivate { minDaysRequiredToChangeExpirationDate suspensionDate reactivationDateLimit suspensionReason { __typename ... on InsuranceSuspensionReasonStandard { maxSuspensionDays } ... on InsuranceSuspensionReasonCovid19 { forcedReactivationDate } } }  fragment RescheduleCoveragesGraphQL on RescheduleCoverages { websiteLink { url } }  fragment SubstituteGraphQL on Substitute { substitutionReasons { __typename ... on ChangeGuideType { guideTypes } ... on SimpleSubstitutionReason { reason } } }  fragment SuspendGraphQL on Suspend { suspensionDateLimit daysSuspensionLimit maxSuspensionDays }  fragment ViewRenewalProposalGraphQL on ViewRenewalProposal { websiteLink { url } }  fragment CancelReactivationGraphQL on CancelReactivationRequest { reactivationDate }  fragment CancelSuspensionGraphQL on CancelSuspensionRequest { suspensionDate }  fragment RequestClaimGraphQL on RequestClaim { name }  fragment UnlockGraphQL on Unlock { name dueAmount }  fragment InsuranceActionGraphQL on InsuranceAction { __typename ...ChangePaymentMethodGraphQL ...FixPaymentMethodAfterPaymentFailureGraphQL ...FixPaymentMethodAfterPaymentOverdueGraphQL ...InviteFriendsGraphQL ...InterruptGraphQL ...ReactivateGraphQL ...RescheduleCoveragesGraphQL ...SubstituteGraphQL ...SuspendGraphQL ...ViewRenewalProposalGraphQL ...CancelReactivationGraphQL ...CancelSuspensionGraphQL ...RequestClaimGraphQL ...UnlockGraphQL }  fragment IssuingCompanyGraphQL on IssuingCompany { slug name shortName phoneNumbers { roadAssistance { number description } } isCard enabled }  fragment HomeQuoteOptionGraphQL on HomeQuoteGuaranteeOption { slug displayValue }  fragment HomeQuoteOptionGroupGraphQL on HomeQuoteGuaranteeOptionGroup { __typename ... on HomeQuoteGuaranteeListOptionGroup { type label coverage options { __typename ...HomeQuoteOptionGraphQL } } }  fragment HomeStandaloneQuoteGraphQL on HomeQuote { id prices { issuingCompany { slug } sections { packageGroups { packages { slug clusters { slug optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } guarantees { slug label descriptionCoverage descriptionDetails priceBlocks { price { amount } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } } } } } } productType { __typename ... on HomeProductTypeFamily { name } ... on HomeProductTypeHomeAndFamily { name } } }  fragment InsuranceGraphQL on Insurance { insuranceId code plateNumber status { __typename ... on InsuranceStatusWithdrawn { name substatus { __typename ... on InsuranceSubstatusWithdrawn { name } } } ... on InsuranceStatusPaused { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusPaused { pausedFrom pausedTo } } } ... on InsuranceStatusInterrupted { name substatus { __typename ... on InsuranceSubstatusInterrupted { interruptionDateOnInsuranceSubstatusInterrupted: interruptionDate } } } ... on InsuranceStatusSubstituted { name substatus { __typename ... on InsuranceSubstatusSubstituted { insuranceId substitutionDate substitutionRequestDate } } } ... on InsuranceStatusIssued { name } ... on InsuranceStatusActive { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusMonthlyPaymentFailed { name } ... on InsuranceSubstatusSubstitutionScheduled { name substitutionDate } ... on InsuranceSubstatusSuspensionScheduled { name suspensionDate } ... on InsuranceSubstatusActive { name } ... on InsuranceSubstatusExpiring { name expirationDate } ... on InsuranceSubstatusRenewed { name } ... on InsuranceSubstatusUnlocked { name nextCoveragePeriodStart } } } ... on InsuranceStatusSuspended { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusReactivationScheduled { name reactivationDate expectedExpirationDate } ... on InsuranceSubstatusSuspended { name } } reactivationDateLimit } ... on InsuranceStatusExpired { name substatus { __typename ... on InsuranceSubstatusExpired { name expirationDate } ... on InsuranceSubstatusExpiredMonthlyPaymentFailed { name interruptionDateOnInsuranceSubstatusExpiredMonthlyPaymentFailed: interruptionDate } ... on InsuranceSubstatusArchived { name } } } ... on InsuranceStatusLocked { name lockedAt nextCoveragePeriodStart } } expirationDate effectiveDate suspensionDate reactivationDate documents { __typename ...DocumentGraphQL } contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } paymentMethod { __typename ...PaymentMethodGraphQL } coverages { __typename ...CoverageGraphQL } guarantees { __typename ...GuaranteeGraphQL } vehicle { __typename ...VehicleGraphQL } actions { __typename ...InsuranceActionGraphQL } issuingCompany { __typename ...IssuingCompanyGraphQL } createdAt homeQuotesProposals { __typename ...HomeStandaloneQuoteGraphQL } totalPrices { paidAmount } }"
    }
}
