/*
 * Opens the claims area when the app receives one exact deep link, and reports whether it did. The
 * URI is checked first. On a match, a TaskStackBuilder is filled according to ClaimFlowCheck, its
 * activities are started with a fade in and out, and an analytics user property is set before
 * returning true. Any other URI returns false at once with no side effects.
 */
package app

import android.app.ActivityOptions
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import common.DashboardRouter
import it.prima.feature.claims.CymeLioRouter
import javax.inject.Inject

class ClaimsDeepLinkHandler @Inject constructor(
    private val context: Context,
    private val claimIntentFactory: CymeLioRouter,
    private val intentFactory: DashboardRouter,
    private val claimIntents: DashboardRouter,
    private val claimFlowCheck: ClaimFlowCheck,
    private val analytics: FirebaseAnalytics
) : DeepLinkHandler {
    // Starts the claims back stack with a fade animation when the URI is the claims deep link.
    override suspend fun handleDeepLink(uri: Uri): Boolean {
        // The whole string is compared, so an extra parameter, a fragment or a trailing slash
        // leaves the link unmatched.
        val isClaimsDeepLink = "https://app.example/app?claimsInTheApp" == uri.toString()
        if (!isClaimsDeepLink) return false

        // With the flow enabled, the stack holds two intents: the DashboardRouter intent at the
        // bottom and the CymeLioRouter intent on top, so back from the latter lands on the former.
        // Otherwise only the DashboardRouter intent is started.
        val taskStackBuilder = if (claimFlowCheck.isEnabled()) {
            val claimFormIntent = claimIntents.createIntent(context, false, false, null, null)
            TaskStackBuilder.create(context).apply {
                addNextIntent(claimFormIntent)
                addNextIntent(claimIntentFactory.createIntent(null))
            }
        } else {
            TaskStackBuilder.create(context).apply {
                addNextIntent(intentFactory.createIntent(context, false, false, null, null))
            }
        }

        taskStackBuilder
            .startActivities(
                ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                    .toBundle()
            )
        // This is set only after the activities are launched, so only handled links record this
        // traffic source.
        analytics.setUserProperty("traffic_source", "open_claim_sms")
        return true
    }

    companion object
}
