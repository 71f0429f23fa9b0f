/*
 * Builds a renewal call to action for an insurance policy. It returns null unless the policy
 * offers a purchase-renewal action; otherwise it pairs a banner with a modal of further details.
 * All text comes from string resources filled with the formatted expiration date, and the modal
 * links to the renewal action's website link.
 */
package o

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction

class RenewalCtaProvider
@InjectedConstructor

constructor(
    private val context: Context
) : CtaProvider {

    override suspend fun getCta(insurance: Insurance): Cta? {
        // Only the first PurchaseRenewal action is used; any further ones are ignored.
        val purchaseRenewalAction = insurance.actions.filterIsInstance<InsuranceAction.PurchaseRenewal>().firstOrNull() ?: return null

        val expirationDate = insurance.expirationDate

        val cta = Cta.Section.Banner(
            context.getString(R.string.insurance_cta_renewal_title),
            context.getString(R.string.insurance_cta_renewal_description, expirationDate.toDisplayDate()),
            R.drawable.illustration_shw_polizza_in_scadenza,
            context.getString(R.string.insurance_cta_renewal_buttonLabel)
        )

        val moreInfoExpirationDate = insurance.expirationDate
        val moreInfoTitle = context.getString(R.string.insurance_cta_renewal_more_info_title)
        val expirationDateText = moreInfoExpirationDate.toDisplayDate()
        // The second date shown is the expiration date plus 15 days; plusDays rolls over month and
        // year ends.
        val extendedDateText = moreInfoExpirationDate.plusDays(15).toDisplayDate()
        val moreInfoDescription = context.getString(R.string.insurance_cta_renewal_more_info_description, expirationDateText, extendedDateText)
        val boldText = context.getString(R.string.insurance_cta_renewal_more_info_description_bold)
        val boldSpans = SpanList.create().addAll(arrayOf(TextSpan.Bold(boldText)).asList())
        val descriptionTexts = SpanList.create().addAll(arrayOf(StyledText(moreInfoDescription, boldSpans)).asList())
        return ModalCta(
            cta,
            Cta.Section.ModalContent(moreInfoTitle, descriptionTexts, context.getString(R.string.insurance_cta_renewal_more_info_button)),
            purchaseRenewalAction.websiteLink
        )
    }

    companion object

}
