/*
 * Defines a GraphQL mutation for an Apollo client that pays for the save identified by saveId
 * using paymentNonce. The object supplies the operation text, its id and its name, and writes the
 * two variables; the response data then goes through adapter(), which turns the paySave object
 * into Data. The answer is a union picked by __typename: a success holds an optional insurance
 * kept as a raw map plus a success flag, and a failure holds an error message. The success type's
 * hashCode gets the hash of its flag from a method that is looked up by reflection and kept in a
 * shared cache.
 */
package app

import android.view.KeyEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.ContactCounterpartThankYouActivity
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The two constructor values are the only variables and are sent as $saveId and $paymentNonce.
 * Equality is the data class equality over both values.
 */
data class PaySaveMutation(
  val saveId: String,
  val paymentNonce: String
) : Mutation<PaySaveMutation.Data> {
  /**
   * paySave is null when data.obj("paySave") yields null, so callers must handle a response with
   * no paySave object.
   */
  data class Data(
    val paySave: PaySave?
  ) : Mutation.Data

  /**
   * When the adapter builds this object, at most one of the two branches is set, picked by
   * __typename. Any typename other than PaySaveSuccess or PaySaveFailure leaves both branches
   * null.
   */
  data class PaySave(
    val __typename: String,
    val onPaySaveSuccess: OnPaySaveSuccess?,
    val onPaySaveFailure: OnPaySaveFailure?
  )

  /**
   * Only hashCode is overridden, and equals stays the generated one over insurance and success.
   * Equal objects must hash alike, so the reflective helper must return the same Int for the same
   * Boolean each time.
   */
  data class OnPaySaveSuccess(
    val insurance: Insurance?,
    val success: Boolean
  ) {
    /**
     * The hash is 31 times the insurance hash plus the helper's hash of success. Int arithmetic
     * wraps on overflow.
     */
    override fun hashCode(): Int {
      // A null insurance adds 0. For example, with insurance null and a helper that returns 7,
      // hashCode returns 7.
      val base = (insurance?.hashCode() ?: 0) * 31
      // The hash of success comes from a helper method that is resolved reflectively and cached.
      val successHash: Int = try {
        // The cache is checked first so that the class and method are resolved only on the first
        // call for this key. Later calls reuse the stored Method.
        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
        if (method == null) {
          // On a miss, the class comes from resolveClass, whose arguments are derived from
          // ViewConfiguration, MeasureSpec and KeyEvent values. The class must have a public
          // method extraCallbackWithResult(boolean), or getMethod throws.
          method = (ContactCounterpartThankYouActivity.resolveClass(
              (ViewConfiguration.getPressedStateDuration() shr 16) + 4974,
              21 - View.MeasureSpec.getMode(0),
              (KeyEvent.getModifierMetaStateMask().toByte() + 44953).toChar()) as Class<*>)
              .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
          // The method is stored under the same key that was read above, so later lookups hit the
          // cache.
          ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
        }
        (method as Method).invoke(null, success) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps a failure thrown by the helper in an exception whose cause is the
        // real error. Rethrowing the cause surfaces that error, while lookup failures that have no
        // cause are rethrown unchanged.
        throw e.cause ?: e
      }
      // The sum follows the usual 31-based scheme that data classes use to combine field hashes.
      return base + successHash
    }
  }

  /** The insurance that the payment issued, as the first sync's mapper reads it. */
  data class Insurance(
    val __typename: String,
    val insuranceGraphQL: Map<String, Any?>
  )

  /**
   * error is an empty string when the response has no error value, because the adapter applies
   * orEmpty.
   */
  data class OnPaySaveFailure(
    val error: String
  )

  /**
   * Returns a fixed id string for this operation that is kept separate from its text in DOCUMENT.
   */
  override fun id(): String = "940e3dd3242afc0ecf330f6afa08eef6a945e29dbe97ae002dcd6b3045a96376"

  /**
   * Returns the shared DOCUMENT text, which holds the operation and every fragment that
   * InsuranceGraphQL pulls in.
   */
  override fun document(): String = DOCUMENT

  /**
   * The name must match the operation name declared in DOCUMENT.
   */
  override fun name(): String = "PaySaveMutation"

  /**
   * customScalarAdapters is unused because both variables are plain strings.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The keys must match the variable names declared in DOCUMENT, or the server sees missing
    // required String! arguments.
    writer.writeVariables("saveId" to saveId, "paymentNonce" to paymentNonce)
  }

  /**
   * The adapter reads the response as nested maps. __typename is required, and the !! throws if it
   * is missing. For {"__typename":"PaySaveFailure","error":"x"}, the result is
   * PaySave("PaySaveFailure", null, OnPaySaveFailure("x")).
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.obj("paySave")?.let { answer ->
      val typename = answer.string("__typename")!!
      // The typename is kept as well as the branches, so callers can tell an unknown union member
      // from a missing paySave.
      PaySave(
        typename,
        if (typename == "PaySaveSuccess") {
          // The insurance map is kept whole, including __typename, as insuranceGraphQL, so the
          // fields of the InsuranceGraphQL fragment are not typed here. The cast of success throws
          // if the value is missing or is not a Boolean.
          OnPaySaveSuccess(answer.obj("insurance")?.let { Insurance(it.string("__typename")!!, it) }, answer["success"] as Boolean)
        } else null,
        if (typename == "PaySaveFailure") OnPaySaveFailure(answer.string("error").orEmpty()) else null,
      )
    })
  }

  /**
   * The root field comes from GraphQLClient for the Mutation type.
   */
  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  /**
   * The output labels differ from the property names, and the text includes both saveId and
   * paymentNonce.
   */
  override fun toString(): String =
      "IntStream(onActivityLayout=" + saveId + ", ICustomTabsCallback=" + paymentNonce + ")"

  /**
   * DOCUMENT lives in the companion object, so all instances share one copy of the text.
   */
  companion object {
    /**
     * Insurance fields are requested only through ...InsuranceGraphQL, so every fragment that it
     * reaches, directly or through nested spreads, has to be appended here. Each fragment
     * definition follows the operation, separated by two spaces.
     */
    val DOCUMENT: String =
        "mutation PaySaveMutation(\$saveId: String!, \$paymentNonce: String!) { paySave(id: \$saveId, nonce: \$paymentNonce) { __typename ... on PaySaveSuccess { insurance { __typename ...InsuranceGraphQL } success } ... on PaySaveFailure { error } } }  fragment InterruptionRequestGraphQL on InsuranceInterruptionRequestInformation { requiredDocuments { slug description } interruptionDate interruptionRequestedAt }  fragment DocumentGraphQL on Document { slug url }  fragment PlaceGraphQL on Place { address addressNumber cityName provinceCode provinceName zipCode }  fragment NaturalPersonGraphQL on NaturalPerson { firstName lastName fiscalCode birthDate birthCityName birthProvinceCode birthCountryName gender licenseYear qualification occupation homeAddressEqualResidentialAddress residentialAddress { __typename ...PlaceGraphQL } homeAddress { __typename ...PlaceGraphQL } civilStatus noLicense }  fragment LegalPersonGraphQL on LegalPerson { companyName companyType fieldOffice { __typename ...PlaceGraphQL } registeredOffice { __typename ...PlaceGraphQL } registeredOfficeEqualFieldOffice vat }  fragment PersonGraphQL on Person { __typename ...NaturalPersonGraphQL ...LegalPersonGraphQL }  fragment InstallmentConfigurationGraphQL on InstallmentConfiguration { slug count automaticPayments unit size calendarMonth labels { name payment period periodInMonths } }  fragment CreditCardGraphQL on CreditCard { expirationDate network number token isDefault provider canBeDeleted }  fragment PaypalGraphQL on Paypal { email token isDefault provider canBeDeleted }  fragment PaymentMethodGraphQL on PaymentMethod { __typename ...CreditCardGraphQL ...PaypalGraphQL }  fragment CoverageGraphQL on Coverage { id certificate { __typename ...DocumentGraphQL } dateFrom dateTo paid paidWith { __typename ... on CoveragePaymentMethodAmazonpay { type } ... on CoveragePaymentMethodBankTransfer { type } ... on CoveragePaymentMethodApplepay { type } ... on CoveragePaymentMethodCreditCard { type cardNumber expirationDate } ... on CoveragePaymentMethodGooglepay { type } ... on CoveragePaymentMethodPaypal { type emailAddress } ... on CoveragePaymentMethodExternal { type } } paymentRejected price }  fragment GuaranteeGraphQL on Guarantee { name slug descriptions { short long detail bundle } options { type slug } }  fragment LoanGraphQL on Loan { company expirationDate type }  fragment CarGraphQL on Car { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage finitureName loan { __typename ...LoanGraphQL } }  fragment MotorcycleGraphQL on Motorcycle { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage subtype finitureName loan { __typename ...LoanGraphQL } }  fragment VanGraphQL on Van { brandName displacement kw marketValue modelName ownUse plateNumber powerSource purchaseDate registrationDate yearMileage activity finitureName loan { __typename ...LoanGraphQL } }  fragment VehicleGraphQL on Vehicle { __typename ...CarGraphQL ...MotorcycleGraphQL ...VanGraphQL }  fragment ChangePaymentMethodGraphQL on ChangePaymentMethod { nextPaymentDate }  fragment FixPaymentMethodAfterPaymentFailureGraphQL on FixPaymentMethodAfterPaymentFailure { amount paymentFailures { attemptedAt reasonSlug } }  fragment FixPaymentMethodAfterPaymentOverdueGraphQL on FixPaymentMethodAfterPaymentOverdue { interruptionDate paymentOverdueDate paymentFailures { attemptedAt reasonSlug } }  fragment InviteFriendsGraphQL on InviteFriends { websiteLink { url } maxDiscountAmount code earnedDiscountAmount maxInsurances successfulInvitations }  fragment InterruptGraphQL on Interrupt { interruptionReasons { slug description } refundPaymentMethod }  fragment ReactivateGraphQL on Reactivate { minDaysRequiredToChangeExpirationDate suspensionDate reactivationDateLimit suspensionReason { __typename ... on InsuranceSuspensionReasonStandard { maxSuspensionDays } ... on InsuranceSuspensionReasonCovid19 { forcedReactivationDate } } }  fragment RescheduleCoveragesGraphQL on RescheduleCoverages { websiteLink { url } }  fragment SubstituteGraphQL on Substitute { substitutionReasons { __typename ... on ChangeGuideType { guideTypes } ... on SimpleSubstitutionReason { reason } } }  fragment SuspendGraphQL on Suspend { suspensionDateLimit daysSuspensionLimit maxSuspensionDays }  fragment ViewRenewalProposalGraphQL on ViewRenewalProposal { websiteLink { url } }  fragment CancelReactivationGraphQL on CancelReactivationRequest { reactivationDate }  fragment CancelSuspensionGraphQL on CancelSuspensionRequest { suspensionDate }  fragment RequestClaimGraphQL on RequestClaim { name }  fragment UnlockGraphQL on Unlock { name dueAmount }  fragment InsuranceActionGraphQL on InsuranceAction { __typename ...ChangePaymentMethodGraphQL ...FixPaymentMethodAfterPaymentFailureGraphQL ...FixPaymentMethodAfterPaymentOverdueGraphQL ...InviteFriendsGraphQL ...InterruptGraphQL ...ReactivateGraphQL ...RescheduleCoveragesGraphQL ...SubstituteGraphQL ...SuspendGraphQL ...ViewRenewalProposalGraphQL ...CancelReactivationGraphQL ...CancelSuspensionGraphQL ...RequestClaimGraphQL ...UnlockGraphQL ... on PurchaseMiniIc { miniICProposalUrl limit price expirationDate } }  fragment IssuingCompanyGraphQL on IssuingCompany { slug name shortName phoneNumbers { roadAssistance { number description } } isCard enabled }  fragment HomeQuoteOptionGraphQL on HomeQuoteGuaranteeOption { slug displayValue }  fragment HomeQuoteOptionGroupGraphQL on HomeQuoteGuaranteeOptionGroup { __typename ... on HomeQuoteGuaranteeListOptionGroup { type label coverage options { __typename ...HomeQuoteOptionGraphQL } } }  fragment HomeStandaloneQuoteGraphQL on HomeQuote { id prices { issuingCompany { slug } sections { packageGroups { packages { slug clusters { slug optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } guarantees { slug label descriptionCoverage descriptionDetails priceBlocks { price { amount } } optionGroups { __typename ...HomeQuoteOptionGroupGraphQL } } } } } } } productType { __typename ... on HomeProductTypeFamily { name } ... on HomeProductTypeHomeAndFamily { name } } }  fragment InsuranceGraphQL on Insurance { insuranceId code plateNumber status { __typename ... on InsuranceStatusWithdrawn { name substatus { __typename ... on InsuranceSubstatusWithdrawn { name } } } ... on InsuranceStatusPaused { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusPaused { pausedFrom pausedTo } } } ... on InsuranceStatusInterrupted { name substatus { __typename ... on InsuranceSubstatusInterrupted { interruptionDateOnInsuranceSubstatusInterrupted: interruptionDate } } } ... on InsuranceStatusSubstituted { name substatus { __typename ... on InsuranceSubstatusSubstituted { insuranceId substitutionDate substitutionRequestDate } } } ... on InsuranceStatusIssued { name } ... on InsuranceStatusActive { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusMonthlyPaymentFailed { name } ... on InsuranceSubstatusSubstitutionScheduled { name substitutionDate } ... on InsuranceSubstatusSuspensionScheduled { name suspensionDate } ... on InsuranceSubstatusActive { name } ... on InsuranceSubstatusExpiring { name expirationDate } ... on InsuranceSubstatusRenewed { name } ... on InsuranceSubstatusUnlocked { name nextCoveragePeriodStart } } } ... on InsuranceStatusSuspended { name interruptionRequest { __typename ...InterruptionRequestGraphQL } substatus { __typename ... on InsuranceSubstatusReactivationScheduled { name reactivationDate expectedExpirationDate } ... on InsuranceSubstatusSuspended { name } } reactivationDateLimit } ... on InsuranceStatusExpired { name substatus { __typename ... on InsuranceSubstatusExpired { name expirationDate } ... on InsuranceSubstatusExpiredMonthlyPaymentFailed { name interruptionDateOnInsuranceSubstatusExpiredMonthlyPaymentFailed: interruptionDate } ... on InsuranceSubstatusArchived { name } } } ... on InsuranceStatusLocked { name lockedAt nextCoveragePeriodStart } } expirationDate effectiveDate suspensionDate reactivationDate documents { __typename ...DocumentGraphQL } contractor { __typename ...PersonGraphQL } owner { __typename ...PersonGraphQL } driver { __typename ...PersonGraphQL } toRiskCategory insuredYears totalNumberOfClaims guideType mobilePhone email contractorIsOwner installmentConfiguration { __typename ...InstallmentConfigurationGraphQL } paymentMethod { __typename ...PaymentMethodGraphQL } coverages { __typename ...CoverageGraphQL } guarantees { __typename ...GuaranteeGraphQL } vehicle { __typename ...VehicleGraphQL } actions { __typename ...InsuranceActionGraphQL } issuingCompany { __typename ...IssuingCompanyGraphQL } createdAt homeQuotesProposals { __typename ...HomeStandaloneQuoteGraphQL } totalPrices { paidAmount } }"
  }
}
