/*
 * Shows a full-screen Compose error screen for a natural-events claim that can no longer be
 * reported, and wires its three actions to emailing a fixed address, closing, and opening the
 * intent from claimsRouter with a fade. Hilt injects the fields during super.onCreate, so they are
 * usable only after that call. Screen views are tracked on every resume, while the error event is
 * sent once per fresh creation.
 */
package it.prima.feature.claims.form.ui.error.naturalevents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.AllowedPeriodForNaturalEventsExpiredErrorScreen
import common.AppTheme
import common.BaseActivity
import common.ClaimsRouter
import o.ExternalIntentLauncher as CommonIntents
import common.ScreenTracker
import o.Tracker
import o.track
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class AllowedPeriodForNaturalEventsExpiredErrorActivity : Hilt_AllowedPeriodForNaturalEventsExpiredErrorActivity() {
    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var commonIntents: CommonIntents

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: content draws behind the system bars, so the screen itself must handle
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AppTheme {
                AllowedPeriodForNaturalEventsExpiredErrorScreen(
                    ::onEmailClicked,
                    { finish() },
                    ::onBackToHomeClicked,
                )
            }
            // Fires on every ON_RESUME, so coming back from the email app counts as another screen
            // view.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen(TRACKING_NAME)
            }
        }
        // Track the error only on first creation, not on recreation
        if (savedInstanceState == null) {
            tracker.track("error", "invalid_claim_d")
        }
    }

    private fun onBackToHomeClicked() {
        val intent =
            claimsRouter.createIntent()
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        // This activity is not finished here, so it stays on the back stack below the new one.
        startActivity(intent, options.toBundle())
    }

    private fun onEmailClicked() {
        commonIntents.sendEmail("claims@insurer.example")
    }

    companion object {
        private const val TRACKING_NAME =
            "Claim - Form Natural events - Thank You Page - It is not possible to report the\u0020" +
                    "claim"

        /**
         * Carries no extras; the caller must start it.
         */
        fun createIntent(
            context: Context,
        ): Intent = Intent(
            context,
            AllowedPeriodForNaturalEventsExpiredErrorActivity::class.java
        )
    }
}
