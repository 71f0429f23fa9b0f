/*
 * Shows the home-claim thank-you screen in Compose and handles its three actions: drafting a
 * support email, going back home through the claims router with a fade, or closing. Each action
 * logs a tracking event before it acts. The email action builds a body of fixed layout from string
 * resources and passes it to the email router's sender.
 */
package it.prima.feature.claims.form.ui.sendemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import it.prima.R
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.HomeClaimsTyScreen
import javax.inject.Inject
import o.EmailRouter
import o.Tracker
import o.track

@AndroidEntryPoint(BaseActivity::class)
class SendEmailForHomeClaimActivity : Hilt_SendEmailForHomeClaimActivity() {
    @Inject
    internal lateinit var sendHomeClaimsEmail: EmailRouter

    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off system-window fitting so content draws behind the system bars; the composable
        // must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            HomeClaimsTyScreen(
                onEmailClick = this::onEmailClick,
                onBackToHome = this::onBackToHomeClicked,
                onClose = this::finish
            )
            // Runs on every resume, not only on first creation, so coming back from the mail app
            // logs the screen view again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Claim - Form - Home - TY")
            }
        }
    }

    private fun onBackToHomeClicked() {
        tracker.track("fc_home_ty", "back_home")
        val intent: Intent = claimsRouter.createIntent()
        // The fade animations replace the default activity transition for the jump home.
        val options: Bundle? = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
        startActivity(intent, options)
    }

    private fun onEmailClick() {
        tracker.track("fc_home_ty", "send_email")
        val email = "claims@insurer.example"
        // Strings are resolved through the router's context, not through this activity.
        val context = sendHomeClaimsEmail.context
        val subject = context.getString(R.string.claims_support_email_home_accident_subject)
        val header = context.getString(R.string.claims_support_email_header)
        // Only the insurance code and birth date lines take a format argument. It is an empty
        // string, so those values stay blank in the draft.
        val lines = listOf(
            context.getString(R.string.claims_support_email_home_accident_body_insurance_code, ""),
            context.getString(R.string.claims_support_email_home_accident_body_owner_birth_date, ""),
            context.getString(R.string.claims_support_email_home_accident_body_claim_date),
            context.getString(R.string.claims_support_email_home_accident_body_claim_place),
            context.getString(R.string.claims_support_email_home_accident_body_dynamics),
            context.getString(R.string.claims_support_email_home_accident_body_contacts)
        )
        val footer = context.getString(R.string.claims_support_email_footer_attachments)
        // Header, blank line, one line per requested detail, blank line, attachments footer.
        val body = buildString {
            appendLine(header)
            appendLine()
            for (line in lines) {
                appendLine(line)
            }
            appendLine()
            appendLine(footer)
        }
        sendHomeClaimsEmail.sender.sendEmail(email, subject, body, true)
    }

    companion object {
        /**
         * Explicit intent with no extras, so the screen needs no input from its caller.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SendEmailForHomeClaimActivity::class.java)
    }
}
