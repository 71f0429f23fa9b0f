/*
 * Decides where a renewal call-to-action leads by asking the quotation provider for an intent,
 * then wraps it as in-app navigation or falls back to the external link.
 */
package o

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.QuotationRouter
import it.prima.secret.SecretString
import o.createLocalApprovalIntent

class RenewalNavigationProviderImpl @createLocalApprovalIntent constructor(
    private val quotationRouter: QuotationIntentProvider
) : RenewalNavigationProvider {

    override suspend fun getRenewalNavigation(
        secret: SecretString,
        externalLink: ExternalLink
    ): RenewalNavigation {
        // The secret is handed over unchanged, and RENEWAL_CTA is the return target passed to the
        // quotation flow.
        val activityIntent = quotationRouter.getQuotationIntent(secret, QuotationRouter.ReturnTo.RENEWAL_CTA)
        // Without an in-app quotation screen, fall back to the external link.
        return if (activityIntent != null) {
            RenewalNavigation.InApp(activityIntent)
        } else {
            RenewalNavigation.External(externalLink)
        }
    }
}
