/*
 * A Compose error screen, tracked as the page saying the claim cannot be reported, whose three
 * callbacks open an email, go to the claims home or close this activity. Hilt supplies the router,
 * intent launcher and tracker used by those callbacks.
 */
package it.prima.feature.claims.form.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import javax.inject.Inject
import common.AppTheme
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.AllowedPeriodExpiredErrorScreen
import o.ExternalIntentLauncher as CommonIntents

/**
 * The injected fields below are filled during super.onCreate, so nothing may read them before that
 * call.
 */
@AndroidEntryPoint(BaseActivity::class)
class AllowedPeriodExpiredErrorActivity : Hilt_AllowedPeriodExpiredErrorActivity() {

    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var commonIntents: CommonIntents

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme {
                AllowedPeriodExpiredErrorScreen(::onEmailClick, ::onBackToHomeClicked, ::finish)
            }

            // Runs on every ON_RESUME, so coming back from the email app tracks the screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Claim - Form - Thank You Page - It is not possible to report the claim")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow closes the screen, and the item still goes on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBackToHomeClicked() {
        val intent = claimsRouter.createIntent()
        // Fade in and out replace the default transition, and this activity is not finished here.
        val options = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
    }

    private fun onEmailClick() {
        commonIntents.sendEmail("claims@insurer.example")
    }

    companion object {
        /**
         * Carries no extras, so callers need only a context.
         */
        fun createIntent(context: Context) = Intent(context, AllowedPeriodExpiredErrorActivity::class.java)
    }

}
