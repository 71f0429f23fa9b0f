/*
 * Shows the thank-you screen shown after a claim is submitted, drawn edge to edge. Both of its
 * callbacks start the claims screen from the injected ClaimsRouter intent with a fade animation.
 * The injected ScreenTracker logs the page each time the activity resumes.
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
import javax.inject.Inject
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.ThankYouScreen

@AndroidEntryPoint(BaseActivity::class)
class RoadAccidentDossierSubmittedThankYouActivity : Hilt_RoadAccidentDossierSubmittedThankYouActivity() {

    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, so the composed screen has to handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // The same method reference is passed for both callbacks, so either action leads to
            // the claims screen.
            ThankYouScreen(
                ::returnToClaimsScreen,
                ::returnToClaimsScreen
            )

            // Runs on every ON_RESUME, so coming back to this page logs the event again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.track("Claim - Form - Thank You Page - Request sent successfully")
            }
        }
    }

    private fun returnToClaimsScreen() {
        val intent: Intent = claimsRouter.createIntent()
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        startActivity(intent, options.toBundle())
    }

    companion object {
        fun createIntent(
            context: Context
        ): Intent = Intent(context, RoadAccidentDossierSubmittedThankYouActivity::class.java)
    }
}
