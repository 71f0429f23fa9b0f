/*
 * Shows an error screen for when a claim dossier could not be submitted, and offers two ways out:
 * going back to the claims screen or sending an email with the claim data. createIntent stores the
 * optional email data as ProtoBuf bytes and the claim type as a Serializable extra. The activity
 * decodes both lazily, the first time each is read. Back presses and the return button both go
 * through returnToClaimsScreen, and each resume reports a screen name chosen by claim type.
 */
package it.prima.feature.claims.form.ui.error

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import it.prima.feature.claims.email.MotorClaimsEmailData
import it.prima.feature.claims.form.model.CymeLioStepData.ClaimType
import common.AppTheme
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.DossierNotSubmittedError
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.MotorClaimsEmailSender
import o.Tracker
import o.track as trackEvent
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat

@AndroidEntryPoint(BaseActivity::class)
class DossierNotSubmittedErrorActivity : Hilt_DossierNotSubmittedErrorActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var sendMotorClaimsEmail: MotorClaimsEmailSender

    @Inject
    internal lateinit var claimsRouter: ClaimsRouter

    @Inject
    internal lateinit var tracker: Tracker

    // The email data travels as a binary-serialized byte array
    private val motorClaimsEmailData: MotorClaimsEmailData? by lazy {
        // A missing extra gives null, which is passed as is to the email sender. The bytes must
        // have been written by createIntent with this same serializer.
        intent.getByteArrayExtra(EXTRA_MOTOR_CLAIMS_EMAIL_DATA)?.let { byteArray ->
            ProtoBuf.decodeFromByteArray(MotorClaimsEmailData.serializer(), byteArray)
        }
    }

    /**
     * Because this is lazy, a missing or wrongly typed extra throws only when first read, which
     * happens in the ON_RESUME effect, not during onCreate.
     */
    private val claimType: ClaimType.Type by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_MOTOR_CLAIMS_CLAIM_TYPE,
                    ClaimType.Type::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_MOTOR_CLAIMS_CLAIM_TYPE) as? ClaimType.Type
            }
            ) ?: throw IllegalArgumentException("EXTRA_MOTOR_CLAIMS_CLAIM_TYPE is mandatory for DossierNotSubmittedErrorActivity")
    }

    /**
     * Starts the claims screen with a fade in and fade out. This activity is not finished here.
     */
    private fun returnToClaimsScreen() {
        val intent = claimsRouter.createIntent()
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        startActivity(intent, options.toBundle())
    }

    private fun onEmailClick() {
        tracker.trackEvent(
            "error_failed_request",
            "email_contacts"
        )
        sendMotorClaimsEmail.sendMotorClaimsEmail(RECIPIENT, motorClaimsEmailData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Replaces the default back handling, so back opens the claims screen instead of just
        // finishing this activity.
        onBackPressedDispatcher.addCallback(this) { returnToClaimsScreen() }
        setContent {
            AppTheme {
                DossierNotSubmittedError(
                    onReturnToClaims = ::returnToClaimsScreen,
                    onEmail = ::onEmailClick
                )
            }

            // Runs on every resume, so coming back from the email app tracks the screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                val screenName = when (claimType) {
                    ClaimType.Type.RCA -> "Claim - Form - Thank You Page - Generic Error"
                    ClaimType.Type.NATURAL_EVENTS -> "Claim - Form Natural events - Thank You Page - Generic Error"
                    // error() throws IllegalStateException, so an OTHER claim type ends the effect
                    // with an exception.
                    ClaimType.Type.OTHER -> error(
                        "${DossierNotSubmittedErrorActivity::class.java.simpleName} " +
                            "cannot be reached with ${ClaimType.Type.OTHER.name} claim type."
                    )
                }
                screenTracker.track(screenName)
            }
        }
    }

    companion object {
        private const val EXTRA_MOTOR_CLAIMS_EMAIL_DATA = "MOTOR_CLAIMS_EMAIL_DATA"
        private const val EXTRA_MOTOR_CLAIMS_CLAIM_TYPE = "MOTOR_CLAIMS_CLAIM_TYPE"
        private const val RECIPIENT = "claims@insurer.example"

        /**
         * When data is null, the extra holds a null array, and the activity then reads
         * motorClaimsEmailData as null.
         */
        fun createIntent(
            context: Context,
            data: MotorClaimsEmailData?,
            claimType: ClaimType.Type
        ): Intent {
            return Intent(
                context,
                DossierNotSubmittedErrorActivity::class.java
            ).putExtra(
                EXTRA_MOTOR_CLAIMS_EMAIL_DATA,
                data?.let { ProtoBuf.encodeToByteArray(MotorClaimsEmailData.serializer(), it) }
            ).putExtra(
                EXTRA_MOTOR_CLAIMS_CLAIM_TYPE,
                claimType
            )
        }
    }
}
