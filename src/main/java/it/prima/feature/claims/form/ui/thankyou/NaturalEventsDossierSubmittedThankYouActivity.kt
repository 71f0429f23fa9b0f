/*
 * Shows the thank-you screen after a natural-events dossier is submitted, then sends the user on
 * through the claims router. The Compose content calls the two injected fields, so they must be
 * set before it runs. Each resume logs a screen view. Both screen actions start the router's
 * intent.
 */
package it.prima.feature.claims.form.ui.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.NaturalEventsDossierSubmittedThankYouScreen
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
internal class NaturalEventsDossierSubmittedThankYouActivity : Hilt_NaturalEventsDossierSubmittedThankYouActivity() {
    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Both screen actions lead back to home.
            NaturalEventsDossierSubmittedThankYouScreen(::navigateBackToHome, ::navigateBackToHome)
            // Runs on every resume, so a return to this screen is tracked again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Claim - Form Natural events - Thank You Page - Request sent successfully")
            }
        }
    }

    /**
     * No custom animation options are passed, so the system's default activity transition is used.
     */
    private fun navigateBackToHome() {
        startActivity(claimsRouter.createIntent())
    }

    companion object {

        /**
         * Carries no extras, so a context is all a caller needs.
         */
        fun createIntent(context: Context) =
            Intent(context, NaturalEventsDossierSubmittedThankYouActivity::class.java)

    }
}
