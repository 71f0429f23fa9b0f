/*
 * Shows a full-screen Compose error page offering three actions: email the claims address, open
 * the claims router's destination, or close. Each action is a method reference passed into the
 * screen, and the injected fields carry out the email and navigation. A screen-tracking event is
 * sent each time the activity resumes.
 */
package it.prima.feature.claims.form.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.AppTheme
import common.BaseActivity
import common.ClaimsRouter
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.NotOurCustomerErrorScreen
import o.ExternalIntentLauncher as CommonIntents
import common.ScreenTracker
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
public class NotOurCustomerErrorActivity : Hilt_NotOurCustomerErrorActivity() {
    @Inject
    internal lateinit var commonIntents: CommonIntents
    @Inject
    internal lateinit var claimsRouter: ClaimsRouter
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AppTheme {
                NotOurCustomerErrorScreen(::onEmailClick, ::onBackToHomeClicked, ::finish)
            }
            // Fires on every resume, not just the first, so coming back from the email app records
            // the screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Claim - Form - Thank You Page - Uninsured Vehicle")
            }
        }
    }

    private fun onBackToHomeClicked() {
        // The router's intent opens with a fade animation, and this activity is not finished here.
        startActivity(
            claimsRouter.createIntent(),
            ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        )
    }

    private fun onEmailClick() {
        commonIntents.sendEmail("claims@insurer.example")
    }

    public companion object {
        /**
         * Adds no extras, so the screen needs no input data.
         */
        public fun newIntent(context: Context): Intent {
            val intent = Intent(context, NotOurCustomerErrorActivity::class.java)
            return intent
        }
    }
}
