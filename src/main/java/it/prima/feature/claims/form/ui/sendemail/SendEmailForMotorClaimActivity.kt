/*
 * Shows a claim thank-you screen where the user can send an email about a motor claim, return home
 * or close. Callers build the launch intent with createIntent, which protobuf-encodes the claim
 * data into an extra, and the activity decodes it lazily the first time the email action needs it.
 * The screen gets three callbacks wired to this activity's methods, and a screen-view event is
 * recorded on every resume.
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
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.SendEmailForMotorClaimScreen
import o.MotorClaimsEmailSender
import it.prima.feature.claims.email.MotorClaimsEmailData
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseActivity::class)
internal class SendEmailForMotorClaimActivity : Hilt_SendEmailForMotorClaimActivity() {

    /**
     * Decoding happens on first access, and that is only in onEmailClick. So a missing extra does
     * not fail at launch but throws when the email button is first pressed. NONE skips locking
     * because the only access comes from that UI callback.
     */
    private val emailData: MotorClaimsEmailData by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(KEY_EMAIL_EXTRA)
            ?.let { bytes ->
                ProtoBuf.decodeFromByteArray(MotorClaimsEmailData.serializer(), bytes)
            }
            ?: throw IllegalArgumentException("SendEmailForMotorClaimActivity needs a MotorClaimsEmailData as extra")
    }

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var sendMotorClaimsEmail: MotorClaimsEmailSender

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the Compose content draw behind the system bars, so the screen itself must handle
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            SendEmailForMotorClaimScreen(
                ::onEmailClick,
                ::onBackToHomeClicked,
                ::finish,
            )

            // Tracks the screen every time the activity is resumed
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Claim - Form - Other type of Claim - Thank You Page")
            }
        }
    }

    private fun onBackToHomeClicked() {
        val intent = claimsRouter.getHomeIntent(this)
        val transition = ActivityOptionsCompat
            .makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
        // The fade options replace the default transition, and this activity is not finished here.
        startActivity(intent, transition.toBundle())
    }

    private fun onEmailClick() {
        sendMotorClaimsEmail.sendMotorClaimsEmail(MOTOR_CLAIMS_EMAIL, emailData)
    }

    companion object {

        /**
         * The same key is used to write the extra in createIntent and to read it in the lazy
         * decode, so the two must stay equal.
         */
        private const val KEY_EMAIL_EXTRA = "motor_claims_email_data"
        private const val MOTOR_CLAIMS_EMAIL = "claims@insurer.example"

        fun createIntent(
            context: Context,
            emailData: MotorClaimsEmailData,
        ): Intent =
            Intent(context, SendEmailForMotorClaimActivity::class.java)
                .putExtra(
                    KEY_EMAIL_EXTRA,
                    ProtoBuf.encodeToByteArray(MotorClaimsEmailData.serializer(), emailData),
                )
    }
}
