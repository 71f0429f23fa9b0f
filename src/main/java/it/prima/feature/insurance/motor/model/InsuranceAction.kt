/*
 * Defines the closed set of actions that can be offered on a motor insurance, each subtype
 * carrying the data needed to carry it out or show it. The file-level UseSerializers registers
 * custom serializers, so ZonedDateTime, LocalDate and BigDecimal properties serialize without
 * per-property annotations. Because the hierarchy is sealed, kotlinx.serialization can encode
 * subtypes polymorphically and a `when` over actions can be exhaustive.
 */
@file:UseSerializers(
    ZonedDateTimeSerializer::class,
    LocalDateSerializer::class,
    BigDecimalSerializer::class,
)

package it.prima.feature.insurance.motor.model

import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteSaveConfiguration
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.BigDecimalSerializer
import app.LocalDateSerializer
import app.ZonedDateTimeSerializer

@Serializable
sealed class InsuranceAction {
    /**
     * An empty reasons list is valid; nothing here requires at least one reason.
     */
    @Serializable
    data class Interrupt(val isIbanRequired: Boolean, val reasons: List<InterruptionReason>) : InsuranceAction()

    @Serializable
    data object Substitute : InsuranceAction()

    @Serializable
    data object ReportClaim : InsuranceAction()

    /**
     * paymentMethod is nullable, so an action with no current method on file can still be
     * represented.
     */
    @Serializable
    data class ChangePaymentMethod(
        val nextChargeDate: LocalDate,
        val paymentMethod: PaymentMethod?,
    ) : InsuranceAction()

    @Serializable
    data class FixPaymentMethodMonthly(
        val amount: BigDecimal,
        val paymentMethod: PaymentMethod?,
        val failures: List<CoveragePaymentFailure>,
    ) : InsuranceAction()

    /**
     * Nothing here checks that overdueStartDate precedes overdueExpirationDate.
     */
    @Serializable
    data class FixPaymentMethodMonthlyOverdue(
        val overdueStartDate: ZonedDateTime,
        val overdueExpirationDate: ZonedDateTime,
        val paymentMethod: PaymentMethod?,
        val failures: List<CoveragePaymentFailure>,
    ) : InsuranceAction()

    /**
     * The date and the two day counts are carried independently; no invariant between them is
     * enforced here.
     */
    @Serializable
    data class Suspend(
        val maxSuspensionDate: LocalDate,
        val maxSuspensionDays: Int,
        val daysSuspensionLimit: Int,
    ) : InsuranceAction()

    @Serializable
    data class Reactivate(
        val minDaysRequiredToChangeExpirationDate: Int,
        val suspensionDate: ZonedDateTime,
        val maxReactivationDate: LocalDate,
        val suspensionReason: Reason,
    ) : InsuranceAction() {
        /**
         * Nested sealed type, serialized with its own discriminator inside the suspensionReason
         * property.
         */
        @Serializable
        sealed class Reason {
            @Serializable
            data class Standard(val maxSuspensionDays: Int) : Reason()

            @Serializable
            data class Covid19(val defaultReactivationDate: LocalDate) : Reason()

        }
    }

    @Serializable
    data object AddGuarantees : InsuranceAction()

    @Serializable
    data class CancelSuspension(val suspensionDate: ZonedDateTime) : InsuranceAction()

    @Serializable
    data class CancelReactivation(val reactivationDate: ZonedDateTime) : InsuranceAction()

    /**
     * BigDecimal keeps the amount exact, so for example 12.10 does not become a binary
     * floating-point approximation when serialized.
     */
    @Serializable
    data class Unlock(val dueAmount: BigDecimal) : InsuranceAction()

    /**
     * Plain Int counters; nothing here enforces invitedInsurancesCount <= maxInvites or
     * earnedDiscountAmount <= maxDiscountAmount.
     */
    @Serializable
    data class Mgm(
        val websiteLink: ExternalLink,
        val code: String,
        val earnedDiscountAmount: Int,
        val maxDiscountAmount: Int,
        val invitedInsurancesCount: Int,
        val maxInvites: Int,
    ) : InsuranceAction()

    @Serializable
    data class CreateFamilyStandaloneHomeSave(
        val quoteId: String,
        val label: String,
        val descriptionCoverage: String,
        val descriptionDetails: String,
        val guaranteeSlug: String,
        val price: BigDecimal,
        val configuration: StandaloneHomeQuoteSaveConfiguration,
    ) : InsuranceAction()

    /**
     * Carries only a link, like PurchaseRenewal below.
     */
    @Serializable
    data class ChangeMonthlyScheduling(
        val websiteLink: ExternalLink,
    ) : InsuranceAction()

    @Serializable
    data class PurchaseRenewal(
        val websiteLink: ExternalLink,
    ) : InsuranceAction()

    /** The mini IC that can be added to the insurance until [expirationDate]: its proposal, limit and price. */
    @Serializable
    data class PurchaseMiniIC(
        val miniICProposalUrl: String,
        val limit: BigDecimal,
        val price: BigDecimal,
        val expirationDate: ZonedDateTime,
    ) : InsuranceAction()
}
