/*
 * Shows a confirmation screen after a reactivation. It reads two dates from the intent, formats
 * them into a subtitle with three highlighted parts, and sends the user to the dashboard with a
 * fade whether they tap the button or go back. createIntent writes the extras under the same keys
 * that the lazy properties read, so an intent built any other way throws on first access.
 * Analytics fire once per fresh creation for the event and on every resume for the screen.
 */
package it.prima.feature.insurance.reactivation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import androidx.core.app.ActivityOptionsCompat
import androidx.activity.addCallback
import app.DateFormatter
import common.BaseActivity
import common.DashboardRouter
import common.HighlightSpan
import common.ReactivationThankYouBinding
import common.ScreenTracker
import common.set as setSpan
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import o.Tracker
import it.prima.R
import java.time.LocalDate
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint(BaseActivity::class)
class ReactivationThankYouActivity : Hilt_ReactivationThankYouActivity() {

    @Inject internal lateinit var dashboardRouter: DashboardRouter
    @Inject internal lateinit var screenTracker: ScreenTracker
    @Inject internal lateinit var tracker: Tracker

    /**
     * Only the main thread reads this, first during onCreate, so unsynchronized lazy is enough.
     * API 33+ uses the typed getter; older versions cast. A missing or non-LocalDate extra becomes
     * null, and requireNotNull then throws IllegalArgumentException.
     */
    private val reactivationDate: LocalDate by lazy(NONE) {
        val date = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("reactivation_date", LocalDate::class.java)
            } else {
                it.getSerializableExtra("reactivation_date") as? LocalDate
            }
        }
        requireNotNull(date) {
            "This activity requires a reactivation date to be displayed."
        }
    }

    /**
     * Same pattern as reactivationDate, keyed on "expiration_date".
     */
    private val expirationDate: LocalDate by lazy(NONE) {
        val date = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("expiration_date", LocalDate::class.java)
            } else {
                it.getSerializableExtra("expiration_date") as? LocalDate
            }
        }
        requireNotNull(date) {
            "This activity requires an expiration date to be displayed."
        }
    }

    private val binding by viewBinding(ReactivationThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val reactivationDateString = DateFormatter.format(reactivationDate)
        val expirationDateString = DateFormatter.format(expirationDate)
        // Each setSpan call gets its own HighlightSpan instance and marks one substring: first the
        // formatted reactivation date, then the resource highlight phrase, then the formatted
        // expiration date.
        binding.subtitle.text = SpannableString(
            getString(
                R.string.reactivation_thank_you_subtitle,
                reactivationDateString,
                expirationDateString
            )
        ).setSpan(HighlightSpan(this, weight = HighlightSpan.Weight.MEDIUM), reactivationDateString)
            .setSpan(HighlightSpan(this, weight = HighlightSpan.Weight.MEDIUM), getString(R.string.reactivation_thank_you_subtitle_highlight))
            .setSpan(HighlightSpan(this, weight = HighlightSpan.Weight.MEDIUM), expirationDateString)

        binding.backToHomeButton.setOnClickListener { handleBackPressed() }

        // The bundle is null only on first creation, so a rotation or recreation does not send the
        // view event twice.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_thank_you_reactivation")
        }

        // Back is handled like the button, opening the dashboard instead of returning to the
        // previous screen.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs whenever the screen returns to the foreground, so this can repeat, unlike
        // the once-only event.
        screenTracker.trackScreen("Post-Sale - Reactivation Form - TY Page")
    }

    private fun handleBackPressed() {
        val dashboardIntent = dashboardRouter.createIntent(this, true, true, null, null)
        val backHomeAnimation = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(dashboardIntent, backHomeAnimation.toBundle())
    }

    companion object {
        /**
         * The keys must match the ones read by reactivationDate and expirationDate.
         */
        fun createIntent(
            context: Context,
            reactivationDate: LocalDate,
            expirationDate: LocalDate
        ): Intent = Intent(context, ReactivationThankYouActivity::class.java)
            .putExtra("reactivation_date", reactivationDate)
            .putExtra("expiration_date", expirationDate)
    }
}
