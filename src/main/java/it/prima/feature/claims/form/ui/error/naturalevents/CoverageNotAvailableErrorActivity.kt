/*
 * Shows a Compose error screen for claims where coverage is not available and wires its three
 * actions: sending an email, closing, and going back to the claims home with a fade. Hilt fills
 * the injected router, intent launcher and trackers before the screen uses them. The screen view
 * is logged on every resume, and the error event is logged once per fresh creation.
 */
package it.prima.feature.claims.form.ui.error.naturalevents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import javax.inject.Inject
import common.AppTheme
import common.BaseActivity
import common.ClaimsRouter
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.CoverageNotAvailableErrorScreen
import o.ExternalIntentLauncher as CommonIntents
import common.ScreenTracker
import o.Tracker
import o.track

/**
 * Hilt generates the Hilt_ base class on top of BaseActivity, and the injected fields are set
 * during super.onCreate, so they must not be read before it.
 */
@AndroidEntryPoint(BaseActivity::class)
class CoverageNotAvailableErrorActivity : Hilt_CoverageNotAvailableErrorActivity() {

    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var commonIntents: CommonIntents

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws edge to edge behind the system bars, so the screen itself must handle
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme {
                // The callbacks are positional (email, close, back to home), so their order must
                // match the screen's parameter order.
                CoverageNotAvailableErrorScreen(
                    ::onEmailClicked,
                    { finish() },
                    ::onBackToHomeClicked
                )
            }

            // This runs on each ON_RESUME, so coming back from the email app logs the screen
            // again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen(
                    "Claim - Form Natural events - Thank You Page - Uninsured Vehicle"
                )
            }
        }

        // Track the error only on first creation, not when the activity is recreated
        if (savedInstanceState == null) {
            tracker.track("error", "no_coverage_d")
        }
    }

    private fun onBackToHomeClicked() {
        val backToHomeIntent = claimsRouter.createIntent()
        // A fade in and out replaces the default transition, passed as an options bundle to
        // startActivity.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
        startActivity(backToHomeIntent, options)
    }

    private fun onEmailClicked() {
        commonIntents.sendEmail("claims@insurer.example")
    }

    companion object {

        /**
         * The intent has no extras because the screen needs no input.
         */
        fun getStartIntent(context: Context): Intent =
            Intent(context, CoverageNotAvailableErrorActivity::class.java)
    }
}
