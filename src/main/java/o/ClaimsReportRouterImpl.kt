/*
 * Sends the user down one of two claims-report paths for the given e-mail address. If the
 * insurance store holds any insurance with an eligible status, it opens ClaimsReportActivity with
 * that list. Otherwise it builds a support e-mail from string resources and passes it to the
 * e-mail sender.
 */
package o

import android.app.Activity
import it.prima.R
import it.prima.feature.claims.flow.ui.claimsreport.ClaimsReportActivity
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject

class ClaimsReportRouterImpl @Inject constructor(
    private val insuranceRepository: InsuranceStore,
    private val emailRouter: EmailRouter
) : UiPaymentMethodPayPal {
    override suspend fun authorize(activity: Activity, emailAddress: String) {
        // takeIf turns an empty filtered list into null, so a store with no insurances, or only
        // ineligible ones, takes the e-mail branch.
        val targetInsurances = filteredInsurances().takeIf { it.isNotEmpty() }

        if (targetInsurances != null) {
            activity.startActivity(
                ClaimsReportActivity.createIntent(
                    activity,
                    emailAddress,
                    targetInsurances
                )
            )
        } else {
            // No eligible insurance: fall back to a pre-filled support e-mail
            with(emailRouter.context) {
                val title = getString(R.string.claims_support_email_generic_accident_subject)
                val header = getString(R.string.claims_support_email_header)
                // Body lines are resolved in this fixed order through the e-mail router's context.
                val body = listOf(
                    R.string.claims_support_email_generic_accident_body_claim_type,
                    R.string.claims_support_email_generic_accident_body_insurance_code,
                    R.string.claims_support_email_generic_accident_body_owner_birth_date,
                    R.string.claims_support_email_generic_accident_body_claim_date,
                    R.string.claims_support_email_generic_accident_body_claim_place,
                    R.string.claims_support_email_generic_accident_body_dynamics,
                    R.string.claims_support_email_generic_accident_body_other_vehicles_involved,
                    R.string.claims_support_email_generic_accident_body_contacts
                ).map(::getString)
                val footer = getString(R.string.claims_support_email_footer_attachments)
                // The message is the header, a blank line, the body lines joined by single
                // newlines, a blank line, then the footer and a trailing newline.
                emailRouter.sender.sendEmail(
                    emailAddress,
                    title,
                    "$header\n\n${body.joinToString(separator = "\n") { it }}\n\n$footer\n",
                    true
                )
            }
        }
    }

    private suspend fun filteredInsurances(): List<Insurance> =
        insuranceRepository.getAll().filter {
            with(it.status) {
                // Because && binds tighter than ||, the substatus check applies only to Expired.
                // Active, Paused and Suspended insurances are always kept, while an Expired one is
                // kept only when its substatus is ExpiredStatus.
                this is InsuranceStatus.Active ||
                        this is InsuranceStatus.Paused ||
                        this is InsuranceStatus.Suspended ||
                        this is InsuranceStatus.Expired && substatus is InsuranceStatus.Expired.Substatus.ExpiredStatus
            }
        }
}
