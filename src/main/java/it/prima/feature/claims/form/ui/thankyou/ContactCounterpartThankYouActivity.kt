/*
 * Shows the thank-you screen that follows the counterpart-contact flow, then sends the user back
 * to the claims screen. The injected router and tracker are read only inside the Compose content
 * and its callbacks, which run after `super.onCreate`. Each resume logs a screen view. Both screen
 * actions start the router's intent with a fade transition.
 */
package it.prima.feature.claims.form.ui.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.ContactCounterpartThankYouScreen
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
internal class ContactCounterpartThankYouActivity : Hilt_ContactCounterpartThankYouActivity() {
    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Both screen actions lead back to the claims screen.
            ContactCounterpartThankYouScreen(::returnToClaimsScreen, ::returnToClaimsScreen)
            // Runs on every resume, so coming back from the background logs the view again, not
            // just once per creation.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Claim - Form - Thank You Page - Complete the Claim Report")
            }
        }
    }

    private fun returnToClaimsScreen() {
        val intent = claimsRouter.createIntent()
        // Fade-in and fade-out replace the default window transition; the options bundle goes with
        // the router's intent.
        val options =
            ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
    }

    companion object {

        /**
         * Carries no extras, so a context is all a caller needs.
         */
        fun createIntent(context: Context) = Intent(context, ContactCounterpartThankYouActivity::class.java)

    }
}
