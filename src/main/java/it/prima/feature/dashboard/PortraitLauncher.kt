/*
 * Raises the loading flag, asks for a renewal-CTA quotation intent and sends an open or link
 * action, then marks the renewal as handled.
 */
package it.prima.feature.dashboard

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.QuotationRouter
import it.prima.secret.SecretString
import common.DashboardAction

internal class PortraitLauncher(private val model: DashboardViewModel, private val string: SecretString, private val link: ExternalLink) {

    suspend operator fun invoke() {
        try {
            model.loadingState.set(true)

            val intent = model.quotationIntentProvider.getQuotationIntent(string, QuotationRouter.Source.RENEWAL_CTA)
            // Without an intent the external link is opened instead.
            var action: DashboardAction = if (intent != null) DashboardAction.Open(intent) else DashboardAction.Link(link)

            model.sendAction(action)
        } finally {
            // Clears the flag even when the lookup or send throws, in which case onRenewalHandled
            // is skipped.
            model.loadingState.set(false)
        }

        model.onRenewalHandled()
    }
}
