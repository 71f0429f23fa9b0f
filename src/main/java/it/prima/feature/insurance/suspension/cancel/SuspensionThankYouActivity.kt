/*
 * Shows the confirmation screen after a suspension is created, for the date passed in through
 * createIntent. onCreate reads that date lazily from the intent extras and formats it. It puts the
 * formatted date into the subtitle and applies medium-weight spans to the date and to a separate
 * highlight string. A one-time view event is logged only on a fresh start, while the screen name
 * is tracked on every resume. As in the cancellation screen, the button and system back both open
 * the dashboard with a fade.
 */
package it.prima.feature.insurance.suspension.cancel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBindings
import app.DateFormatter
import common.ActivitySuspensionThankYouBinding
import common.BaseActivity
import common.DashboardRouter
import common.HighlightSpan
import common.ScreenTracker
import common.set
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import java.time.LocalDate
import javax.inject.Inject
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class SuspensionThankYouActivity : Hilt_SuspensionThankYouActivity() {
    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    companion object {
        private const val SUSPENSION_DATE = "suspension_date"
        /**
         * LocalDate is Serializable, so putExtra stores it as a Serializable extra, which
         * suspensionDate reads back under the same key.
         */
        fun createIntent(context: Context, suspensionDate: LocalDate) =
            Intent(context, SuspensionThankYouActivity::class.java).apply {
                putExtra(SUSPENSION_DATE, suspensionDate)
            }
    }

    /**
     * NONE skips synchronisation, which is enough because the value is only read from onCreate on
     * the main thread.
     */
    private val suspensionDate: LocalDate by lazy(LazyThreadSafetyMode.NONE) {
        val date = intent?.let { currentIntent ->
            if (Build.VERSION.SDK_INT >= 33) {
                currentIntent.getSerializableExtra(SUSPENSION_DATE, LocalDate::class.java)
            } else {
                currentIntent.getSerializableExtra(SUSPENSION_DATE) as? LocalDate
            }
        }
        // A missing intent, a missing extra or a wrong type all end here with an
        // IllegalArgumentException, raised the first time the date is read in onCreate.
        requireNotNull(date) { "This activity requires a suspension date to be displayed." }
    }

    // Inflates the layout and fails with the id of the first missing view.
    private val binding by viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_suspension_thank_you, null, false)
        // missingId follows each lookup in turn, so the exception reports the first of button,
        // subtitle or title that is missing.
        var missingId = R.id.backToHomeButton
        val backToHomeButton: Button? = ViewBindings.findChildViewById(view, R.id.backToHomeButton)
        if (backToHomeButton != null) {
            missingId = R.id.subtitle
            val subtitle: TextView? = ViewBindings.findChildViewById(view, R.id.subtitle)
            if (subtitle != null) {
                missingId = R.id.title
                val title: TextView? = ViewBindings.findChildViewById(view, R.id.title)
                if (title != null) {
                    return@viewBinding ActivitySuspensionThankYouBinding(
                        view as ScrollView,
                        backToHomeButton,
                        subtitle,
                        title
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // This is the first read of suspensionDate, so a launch without the extra fails here,
        // before any listener is set.
        val formattedDate = DateFormatter.format(suspensionDate)
        val highlight = getString(R.string.suspension_thank_you_subtitle_highlight)
        // The same formattedDate value is reused in the first set call, so the text passed there
        // matches what getString inserted into the subtitle.
        val spannable: Spannable =
            SpannableString(getString(R.string.suspension_thank_you_subtitle, formattedDate))
        val context: Context = this
        // The date and the highlight text are both set in medium weight.
        binding.subtitle.text = spannable.set(
            HighlightSpan(context, weight = HighlightSpan.Weight.MEDIUM),
            formattedDate
        ).set(
            HighlightSpan(context, weight = HighlightSpan.Weight.MEDIUM),
            highlight
        )

        binding.backToHomeButton.setOnClickListener { handleBackPressed() }

        // The event is only logged on a fresh start, so a recreated activity does not log it
        // again.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_thank_you_suspension")
        }

        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the one-time event, this runs on every resume, so coming back to the screen from
        // another app records the screen again.
        screenTracker.trackScreen("Post-Sale - Suspension Form - thank you")
    }

    /**
     * Starts the dashboard with a fade transition and leaves this activity unfinished, in the same
     * way as the cancellation screen.
     */
    fun handleBackPressed() {
        val intent = dashboardRouter.createIntent(this, true, true, null, null)
        val options = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
    }
}
