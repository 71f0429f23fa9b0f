/*
 * Builds the call-to-action shown when an insurance has a pending fix-payment-method action and an
 * unpaid coverage, and returns null when either is missing. The layout is chosen first, from the
 * action type and, for overdue actions, from how close the latest failed attempt is to the payment
 * deadline. That layout then picks the description string and the middle block of the more-info
 * panel. The deadline comes from the earliest-starting unpaid coverage, and the most recent
 * failure supplies the attempt date and the reason text.
 */
package o

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.motor.model.Coverage
import it.prima.feature.insurance.motor.model.CoveragePaymentFailure
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class FixPaymentMethodCtaProvider @Inject constructor(
    private val context: Context
) : InsuranceCtaProvider {
    override suspend fun buildContent(insurance: Insurance): FixPaymentMethodCta? {
        // Only the first matching action is used, so if both kinds are present, whichever comes
        // first in the list decides the layout.
        val action =
            insurance.actions.firstOrNull { it is InsuranceAction.FixPaymentMethodMonthly || it is InsuranceAction.FixPaymentMethodMonthlyOverdue }
        if (action == null) {
            return null
        }
        // Sorting by start date means the deadline is computed from the oldest unpaid coverage;
        // with no unpaid coverage there is nothing to fix and no card is built.
        val c = insurance.coverages
            .sortedWith(CoverageStartComparator())
            .firstOrNull { coverage -> !coverage.paid }
            ?: return null
        val layout: FixPaymentMethodCta.Layout = when (action) {
            is InsuranceAction.FixPaymentMethodMonthly -> FixPaymentMethodCta.Layout.EarlyDays
            is InsuranceAction.FixPaymentMethodMonthlyOverdue -> {
                // Example: a coverage starting on the 1st has a deadline at the end of the 15th.
                // An attempt on the 14th or later gives LastDayOverdue, and one on the 13th gives
                // Overdue; a missing failure or attempt date also falls back to Overdue.
                val latestFailure: CoveragePaymentFailure? =
                    latestFailure(action.failures)
                // The last attempt falls on or after the day before the payment deadline
                if (latestFailure?.attemptedAt != null && latestFailure.attemptedAt
                        .toLocalDate() >= paymentDeadline(c).minusDays(1)
                        .toLocalDate()
                ) {
                    FixPaymentMethodCta.Layout.LastDayOverdue
                } else {
                    FixPaymentMethodCta.Layout.Overdue
                }
            }
            else -> return null
        }
        // EarlyDays and Overdue share one description, and only the last-attempt layout gets its
        // own wording.
        val descriptionId = when (layout) {
            FixPaymentMethodCta.Layout.EarlyDays, FixPaymentMethodCta.Layout.Overdue -> R.string.insurance_cta_fix_payment_error_description
            FixPaymentMethodCta.Layout.LastDayOverdue -> R.string.insurance_cta_fix_payment_error_description_last_attempt
        }
        val content = InsuranceCta.Detail.Content(
            context.getString(R.string.insurance_cta_fix_payment_error_title),
            context.getString(descriptionId),
            R.drawable.illustration_shw_gestione_pagamento,
            context.getString(
                R.string.insurance_cta_fix_payment_error_button
            ),
            true
        )
        // The panel always holds three blocks in this order: the attempt day, the deadline or
        // last-attempt notice, and the failure reason.
        val moreInfo = when (layout) {
            FixPaymentMethodCta.Layout.EarlyDays -> {
                val latestFailure =
                    latestFailure((action as InsuranceAction.FixPaymentMethodMonthly).failures)
                moreInfo(
                    dayText(latestFailure?.attemptedAt),
                    overdueText(c),
                    reasonText(latestFailure?.reasonSlug)
                )
            }

            FixPaymentMethodCta.Layout.Overdue, FixPaymentMethodCta.Layout.LastDayOverdue -> {
                val latestFailure =
                    latestFailure((action as InsuranceAction.FixPaymentMethodMonthlyOverdue).failures)
                // For LastDayOverdue the deadline date is replaced by a fixed last-attempt text
                // with a bold span, since the deadline no longer needs to be announced.
                moreInfo(
                    dayText(latestFailure?.attemptedAt), if (layout == FixPaymentMethodCta.Layout.LastDayOverdue) TextBlock(
                        context.getString(
                            R.string.insurance_cta_fix_payment_error_more_info_description_2_last_attempt
                        ),
                        persistentListOf(
                            TextSpan.Bold(
                                context.getString(
                                    R.string.insurance_cta_fix_payment_error_more_info_description_2_last_attempt_bold
                                )
                            )
                        )
                    ) else overdueText(c), reasonText(latestFailure?.reasonSlug)
                )
            }
        }
        // The layout is returned with the content so the caller can tell the three states apart.
        return FixPaymentMethodCta(content, moreInfo, layout)
    }

    /**
     * The blocks keep their argument order; the panel title and button labels are the same for
     * every layout.
     */
    private fun moreInfo(vararg textBlockArr: TextBlock): InsuranceCta.Detail.MoreInfo =
        InsuranceCta.Detail.MoreInfo(
            context.getString(
                R.string.insurance_cta_fix_payment_error_more_info_title
            ), textBlockArr.asList().toImmutableList(),
            context.getString(R.string.insurance_cta_fix_payment_error_more_info_button)
        )

    /**
     * Without an attempt date the day phrase is replaced by an empty string, so the sentence is
     * still formatted but names no day.
     */
    private fun dayText(zonedDateTime: ZonedDateTime?): TextBlock {
        return TextBlock(
            context.getString(
                R.string.insurance_cta_fix_payment_error_more_info_description_1,
                if (zonedDateTime != null) context.getString(
                    R.string.insurance_cta_fix_payment_error_more_info_the_day,
                    formatDate(zonedDateTime)
                ) else null ?: ""
            )
        )
    }

    /**
     * The date shown is the same deadline used to choose the overdue layout, so text and layout
     * stay consistent.
     */
    private fun overdueText(coverage: Coverage): TextBlock {
        return TextBlock(
            context.getString(
                R.string.insurance_cta_fix_payment_error_more_info_description_2,
                formatDate(paymentDeadline(coverage))
            )
        )
    }

    /**
     * The when is exhaustive over the enum plus null, so a new Reason constant will not compile
     * until it is given a message here.
     */
    private fun reasonText(reason: CoveragePaymentFailure.Reason?): TextBlock {
        return TextBlock(
            context.getString(
                R.string.insurance_cta_fix_payment_error_more_info_description_3, context.getString(
                    when (reason) {
                        // Unknown, missing and non-card errors all fall back to the generic
                        // message.
                        null, CoveragePaymentFailure.Reason.GENERIC, CoveragePaymentFailure.Reason.GENERIC_ERROR, CoveragePaymentFailure.Reason.TIMEOUT, CoveragePaymentFailure.Reason.NOT_PURCHASABLE -> R.string.insurance_cta_fix_payment_error_more_info_generic_reason

                        CoveragePaymentFailure.Reason.CARD_ISSUE -> R.string.insurance_cta_fix_payment_error_more_info_card_issue
                        // Expired cards and unusable PayPal accounts share the "not valid"
                        // message.
                        CoveragePaymentFailure.Reason.CARD_EXPIRED, CoveragePaymentFailure.Reason.PAYPAL_ISSUE, CoveragePaymentFailure.Reason.PAYPAL_ACCOUNT_CLOSED -> R.string.insurance_cta_fix_payment_error_more_info_card_not_valid
                        CoveragePaymentFailure.Reason.INSUFFICIENT_FUNDS -> R.string.insurance_cta_fix_payment_error_more_info_insufficient_funds
                        CoveragePaymentFailure.Reason.LIMIT_EXCEEDED, CoveragePaymentFailure.Reason.PAYPAL_LIMIT_EXCEEDED -> R.string.insurance_cta_fix_payment_error_more_info_limit_exceeded
                        CoveragePaymentFailure.Reason.FOREIGN_CARD_REFUSED -> R.string.insurance_cta_fix_payment_error_more_info_foreign_card_refused
                        CoveragePaymentFailure.Reason.PREPAID_CARD_REFUSED -> R.string.insurance_cta_fix_payment_error_more_info_prepaid_card_refused
                        CoveragePaymentFailure.Reason.THREE_D_SECURE_FAILED -> R.string.insurance_cta_fix_payment_error_more_info_three_d_secure_failed
                    }
                )
            )
        )
    }

    // End of the 14th day after the coverage start, in the Rome time zone
    private fun paymentDeadline(coverage: Coverage): ZonedDateTime =
        coverage.dateFrom.plusDays(14L).toLocalDate()
            .atTime(LocalTime.MAX)
            .atZone(ZoneId.of("Europe/Rome"))

    /**
     * Picks the failure with the greatest attemptedAt, or null for an empty list; on a tie the
     * first one in the list wins.
     */
    private fun latestFailure(list: List<CoveragePaymentFailure>): CoveragePaymentFailure? =
        list.maxByOrNull { coveragePaymentFailure -> coveragePaymentFailure.attemptedAt }

    companion object
}
