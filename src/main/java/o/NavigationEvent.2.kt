/*
 * Starts a renewal while loading is shown, turns the returned intent into a navigation coverage,
 * or the external link if none comes back, applies it, then finishes navigation.
 */
package o

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.QuotationRouter
import it.prima.secret.SecretString

private suspend fun SaveGuarantee.navigationEventBody(renewalUrl: SecretString, ctaUrl: ExternalLink) {
    try {
        loadingState.setLoading(true)
        val navigationResult = renewalSink.renew(renewalUrl, QuotationRouter.Origin.RENEWAL_CTA)
        // Without a renewal intent, fall back to the external link.
        val navigationEvent =
            navigationResult?.let { SaveGuaranteePricesAdjustmentCoverage.FromIntent(it) }
                ?: SaveGuaranteePricesAdjustmentCoverage.FromLink(ctaUrl)
        this.applyCoverage(navigationEvent)
    } finally {
        // Runs even if renew or applyCoverage throws, so loading is cleared; finishNavigation is
        // then skipped.
        loadingState.setLoading(false)
    }
    this.finishNavigation()
}
