/*
 * Decides whether a deep link is an insurance substitution info link and, if so, opens the
 * dashboard. handleDeepLink checks the feature toggle, reads the second path segment as a link of
 * its own, and checks that link's tracking medium and redirect path. Only when every check passes
 * does it build a task stack from the router's intent and start it with a fade.
 */
package app

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import common.DashboardRouter
import javax.inject.Inject
import o.FeatureToggle

public class InsuranceSubstitutionLinkHandler @Inject constructor(
    private val context: Context,
    private val navigator: DashboardRouter,
    private val featureToggle: FeatureToggle
) : DeepLinkHandler {
    public override suspend fun handleDeepLink(uri: Uri): Boolean {
        if (!featureToggle.isInsuranceSubstitutionLinkEnabled()) {
            return false
        }
        // Any exception thrown while unwrapping the link or reading its query parameters counts as
        // a non-matching link, so the method returns false instead of propagating it.
        try {
            val pathSegments: List<String> = uri.pathSegments
            // The second path segment carries the wrapped target link
            val segment: String = pathSegments.getOrNull(1) ?: return false
            val target: Uri = Uri.parse(segment) ?: return false
            if (target.getQueryParameter("utm_medium") != "insurance_substitution_info") {
                return false
            }
            val redirect: String = target.getQueryParameter("r") ?: return false
            if (!redirect.contains("/reserved/polizza/")) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this.context)
        val intent: Intent = this.navigator.createIntent(this.context, true, true, null, null)
        stackBuilder.addNextIntent(intent)
        stackBuilder.startActivities(ActivityOptions.makeCustomAnimation(this.context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
        return true
    }

    public companion object
}
