/*
 * Builds the renewal call-to-action for an expired insurance: a banner plus a more-info section
 * with bold text and the renewal website link. It returns null when the status is not Expired or
 * no PurchaseRenewal action exists, so callers must handle its absence.
 */
package app

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.util.Arrays

class ExpiredInsuranceRenewalCtaProvider @Injectable constructor(
    private val context: Context
) : InsuranceCtaProvider<Insurance, InsuranceCta?> {
    override suspend fun provide(insurance: Insurance): InsuranceCta? {
        if (insurance.status !is InsuranceStatus.Expired) {
            return null
        }
        // Only the first PurchaseRenewal action is used, and its websiteLink is carried into the
        // result.
        val action =
            insurance.actions.filterIsInstance<InsuranceAction.PurchaseRenewal>().firstOrNull()
        if (action == null) {
            return null
        }

        // imageUrl is given a drawable resource id, not a URL.
        val result = InsuranceCta.Section.Banner(
            title = context.getString(R.string.insurance_cta_renewal_on_expired_insurance_title),
            message = context.getString(
                R.string.insurance_cta_renewal_on_expired_insurance_description,
                insurance.expirationDate.toDisplayDate(),
            ),
            imageUrl = R.drawable.illustration_shw_polizza_scaduta,
            buttonLabel = context.getString(R.string.insurance_cta_renewal_on_expired_insurance_buttonLabel)
        )

        val expirationDate = insurance.expirationDate
        val moreInfoTitle = context.getString(R.string.insurance_cta_renewal_on_expired_insurance_more_info_title)
        // The template gets three dates: the expiration date, then the date 15 days later passed
        // twice, so a policy expiring on day 1 of a month shows day 16 in both later placeholders.
        val moreInfoDescription = context.getString(
            R.string.insurance_cta_renewal_on_expired_insurance_more_info_description,
            expirationDate.toDisplayDate(),
            expirationDate
                .plusDays(15)
                .toDisplayDate(),
            expirationDate
                .plusDays(15)
                .toDisplayDate(),
        )
        // The three bold strings are first built into one styled value, which is then attached to
        // the full description to form moreInfoMessage.
        val boldParts = SpannedTextFactory.builder()
            .build(
                Arrays.asList(
                    TextSpan.Bold(context.getString(R.string.insurance_cta_renewal_on_expired_insurance_more_info_description_bold_1)),
                    TextSpan.Bold(context.getString(R.string.insurance_cta_renewal_on_expired_insurance_more_info_description_bold_2)),
                    TextSpan.Bold(context.getString(R.string.insurance_cta_renewal_on_expired_insurance_more_info_description_bold_3)),
                )
            )
        val moreInfoMessage = SpannedTextFactory.builder()
            .build(
                Arrays.asList(
                    StyledString(moreInfoDescription, boldParts),
                )
            )
        // The banner becomes cta and the more-info section becomes option.
        return RenewalCta(
            cta = result,
            option = InsuranceCta.Section.MoreInfo(
                title = moreInfoTitle,
                message = moreInfoMessage,
                buttonLabel = context.getString(R.string.insurance_cta_renewal_on_expired_insurance_more_info_button)
            ),
            websiteLink = action.websiteLink,
        )
    }

    companion object
}
