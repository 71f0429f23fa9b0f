/*
 * Shows a thank-you screen confirming that a home insurance renewal was cancelled, with the
 * expiration date highlighted in the subtitle. Callers build the launch intent with newIntent,
 * which stores the date under the same extra key that expirationDate reads back. The on-screen
 * button and the system back action both go through handleBackPressed, which opens the dashboard
 * with a fade animation. The screen view is reported to the tracker on each resume.
 */
package it.prima.feature.insurance.renewal.cancel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import androidx.core.app.ActivityOptionsCompat
import common.BaseActivity
import common.DashboardRouter
import common.HighlightSpan
import common.ScreenTracker
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import app.DateFormatter
import common.applyWindowInsetsPadding
import common.set as setSpan
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.databinding.ActivityHomeCancelRenewalThankYouBinding
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
internal class HomeCancelRenewalThankYouActivity : Hilt_HomeCancelRenewalThankYouActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    private val binding: ActivityHomeCancelRenewalThankYouBinding by viewBinding(ActivityHomeCancelRenewalThankYouBinding::inflate)

    /**
     * Read on the main thread during onCreate, so no locking is needed. A missing extra makes the
     * activity fail at creation with IllegalArgumentException.
     */
    private val expirationDate: LocalDate by lazy(LazyThreadSafetyMode.NONE) {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed lookup. Older versions use the untyped call with
                // a safe cast, so a value that is not a LocalDate also becomes null and throws.
                intent?.getSerializableExtra(EXTRA_EXPIRATION_DATE, LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra(EXTRA_EXPIRATION_DATE) as? LocalDate
            }
            ) ?: throw IllegalArgumentException("This activity requires an expiration date to be displayed.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()
        applyWindowInsetsPadding(binding.root, true, true)

        val expirationDateFormatted = DateFormatter.format(expirationDate)
        // The same formatted string goes into getString and into setSpan, so the highlighted text
        // matches the date inserted into the subtitle.
        binding.subtitle.text = SpannableString(getString(R.string.home_insurance_cancel_renewal_thank_you_subtitle, expirationDateFormatted))
            .setSpan(
                HighlightSpan(
                    context = this,
                    weight = HighlightSpan.Weight.MEDIUM,
                ),
                expirationDateFormatted,
            )

        binding.backToHomeButton.setOnClickListener { handleBackPressed() }

        // Tied to this activity's lifecycle. Back no longer just finishes the screen and instead
        // routes to the dashboard.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        screenTracker.trackScreen("Post-sale - TY page - Cancellation confirmed")
    }

    fun handleBackPressed() {
        dashboardRouter.createIntent(this, true, true, null, null).also { nextIntent ->
            startActivity(nextIntent, ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
        }
    }

    internal companion object {

        /**
         * Use this to launch the screen, because expirationDate requires the extra it puts in.
         */
        fun newIntent(context: Context, expirationDate: LocalDate): Intent {
            return Intent(context, HomeCancelRenewalThankYouActivity::class.java).putExtra(EXTRA_EXPIRATION_DATE, expirationDate)
        }

        private const val EXTRA_EXPIRATION_DATE = "expiration_date"
    }
}
