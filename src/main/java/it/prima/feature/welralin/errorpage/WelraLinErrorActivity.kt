/*
 * Shows an error screen after a fast quote request fails, choosing its texts, buttons, toolbar and
 * analytics events from the status and kind in the RequestFullQuoteData passed through the intent.
 * The forward button fetches a full quote URL in a coroutine behind a cancellable loading dialog,
 * then opens it as an external link or shows a snackbar. When the link opens, isFullQuoteLaunched
 * is set. The flag survives recreation through the saved state, and onResume reads it to send the
 * user on to the dashboard when they come back. The LEGAL_PERSON status gets a toolbar with up
 * navigation and no title or home button, while every other status gets the title, the home button
 * and per-kind events.
 */
package it.prima.feature.welralin.errorpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.ActivityWelraLinErrorBinding
import common.BaseActivity
import common.DashboardRouter
import common.ExternalLinksRouter
import common.GetFullQuoteUrlByPlateNumber
import common.LoadingDialog
import common.Outcome
import common.ScreenTracker
import common.addOnBackPressedHandler
import common.applyEdgeToEdge
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.feature.welralin.RequestFullQuoteData.Kind as Source
import it.prima.feature.welralin.RequestFullQuoteData.Status as ErrorType
import javax.inject.Inject
import o.Tracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class WelraLinErrorActivity : Hilt_WelraLinErrorActivity(), LoadingDialog.Listener {

    @Inject lateinit var externalLinksRouter: ExternalLinksRouter
    @Inject lateinit var getFullQuoteUrlByPlateNumber: GetFullQuoteUrlByPlateNumber
    @Inject lateinit var dashboardRouter: DashboardRouter
    @Inject lateinit var tracker: Tracker
    @Inject internal lateinit var screenTracker: ScreenTracker

    /**
     * Read on first access and throws if the "data" extra is missing, so starting the activity
     * without it crashes in onCreate. NONE mode skips locking; every shown access runs on the main
     * thread, including inside the lifecycleScope coroutine.
     */
    private val welraLinData: RequestFullQuoteData by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(intent, "data", RequestFullQuoteData::class.java)
            ?: throw IllegalArgumentException("This activity needs full quote request data.")
    }

    /**
     * Null when the extra is absent; the value is passed as is to getFullQuoteUrl.
     */
    private val mgmDiscountCode: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("mgmDiscountCode")
    }

    private val viewBinding by viewBinding(this) {
        ActivityWelraLinErrorBinding.inflate(it)
    }

    /**
     * Only the most recent fetch is kept, so a second tap replaces the reference and only that
     * later job can be cancelled from the loading dialog.
     */
    private var job: Job? = null

    /**
     * True only between a successful link open and the next onResume, which resets it.
     */
    private var isFullQuoteLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        applyEdgeToEdge()
        applyWindowInsetsPadding(
            viewBinding.root,
            true,
            false,
        )

        // View events are sent only on first creation, so recreation (for example, rotation) does
        // not count the screen twice; on recreation the flag is restored instead.
        if (savedInstanceState == null) {
            // The event name is null for LEGAL_PERSON, so the run block and its tracking are
            // skipped. For example, TOO_MANY_ATTEMPTS with SELECT_OWNER sends
            // "view_error_owner_fq" with error_type "owner_mismatch".
            when (welraLinData.status) {
                ErrorType.LEGAL_PERSON -> null
                else -> when (welraLinData.kind) {
                    Source.BIRTH_DATE -> "view_error_birthdate_fq"
                    Source.OWNER -> "view_error_data_fq"
                    Source.SELECT_OWNER -> "view_error_owner_fq"
                    Source.MGM -> "view_error_mgm_fq"
                }
            }?.run {
                tracker.trackEvent(
                    this,
                    "error_type" to (
                        when (welraLinData.status) {
                            // Only TOO_MANY_ATTEMPTS splits the error_type by kind; OWNER and MGM
                            // share "quote_creation".
                            ErrorType.TOO_MANY_ATTEMPTS ->
                                when (welraLinData.kind) {
                                    Source.OWNER,
                                    Source.MGM -> "quote_creation"
                                    Source.SELECT_OWNER -> "owner_mismatch"
                                    Source.BIRTH_DATE -> "birth_date_mismatch"
                                }
                            ErrorType.NOT_FASTQUOTABLE -> "not_fastquotable"
                            ErrorType.NO_LICENSE -> "no_license"
                            ErrorType.LEGAL_PERSON -> null
                        } ?: return@run
                    ),
                )
            }
        } else {
            // Falls back to the current value, false, when the key is absent.
            isFullQuoteLaunched =
                savedInstanceState.getBoolean("is_full_quote_launched", isFullQuoteLaunched)
        }

        val isLegalPerson = when (welraLinData.status) {
            ErrorType.LEGAL_PERSON -> true
            else -> false
        }

        // Only LEGAL_PERSON shows a toolbar, with an up arrow and an empty title; for the other
        // statuses it is hidden, and up navigation is not offered.
        if (isLegalPerson) {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
        } else {
            viewBinding.toolbar.visibility = View.GONE
        }

        // A null resource leaves the title view's text unchanged; the view is hidden anyway in
        // that case.
        when (welraLinData.status) {
            ErrorType.LEGAL_PERSON -> null
            else -> R.string.fast_quote_error_page_title
        }?.let(viewBinding.titleTextView::setText)

        viewBinding.titleTextView.visibility =
            if (
                when (welraLinData.status) {
                    ErrorType.LEGAL_PERSON -> false
                    else -> true
                }
            ) View.VISIBLE else View.GONE

        // This when is exhaustive over all four statuses, so a new status will not compile until
        // it gets a description string.
        viewBinding.subtitleTextView.setText(
            when (welraLinData.status) {
                ErrorType.TOO_MANY_ATTEMPTS,
                ErrorType.NOT_FASTQUOTABLE -> R.string.fast_quote_error_page_description_generic
                ErrorType.NO_LICENSE -> R.string.fast_quote_error_page_description_no_license
                ErrorType.LEGAL_PERSON -> R.string.fast_quote_error_page_description_legal_person
            },
        )

        viewBinding.goToHomeButton.visibility =
            if (
                when (welraLinData.status) {
                    ErrorType.LEGAL_PERSON -> false
                    else -> true
                }
            ) View.VISIBLE else View.GONE

        // Forward fetches and opens the full quote URL, while the home button goes to the
        // dashboard; back and up both finish this screen.
        viewBinding.openWebsiteButton.setOnClickListener { onForwardClicked() }
        viewBinding.goToHomeButton.setOnClickListener { onQuitClicked() }
        addOnBackPressedHandler(::handleBackPressed)
    }

    override fun onResume() {
        super.onResume()
        // Back from the full quote website: return to the dashboard.
        if (isFullQuoteLaunched) {
            // Cleared before navigating so a later resume does not open the dashboard again.
            isFullQuoteLaunched = false
            // Differs from the quit path only in its first boolean argument.
            dashboardRouter.createIntent(this@WelraLinErrorActivity, true, true, null, null).let { dashboardIntent ->
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                )
                startActivity(dashboardIntent, options.toBundle())
            }
        }
        // Runs on every resume, including returns from the browser, so the screen can be counted
        // more than once per visit.
        screenTracker.trackScreen(
            when (welraLinData.status) {
                ErrorType.LEGAL_PERSON -> "Quotation - TY Page Complete the quotation"
                else -> "Quotation - Ty Page Loading Error"
            },
        )
    }

    /**
     * The up arrow exists only for LEGAL_PERSON, so the tracking check mirrors handleBackPressed;
     * super is still called and its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (welraLinData.status == ErrorType.LEGAL_PERSON) {
                tracker.trackEvent("tap_back_legal_person_fq")
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPressed() {
        if (welraLinData.status == ErrorType.LEGAL_PERSON) {
            tracker.trackEvent("tap_back_legal_person_fq")
        }
        finish()
    }

    private fun onForwardClicked() {
        tracker.trackEvent(
            when (welraLinData.status) {
                ErrorType.LEGAL_PERSON -> "tap_forward_legal_person_fq"
                else -> when (welraLinData.kind) {
                    Source.BIRTH_DATE -> "tap_error_birthdate_fq"
                    Source.OWNER -> "tap_error_data_fq"
                    Source.SELECT_OWNER -> "tap_error_owner_fq"
                    Source.MGM -> "tap_error_mgm_fq"
                }
            },
        )

        // The coroutine is cancelled with the activity's lifecycle or from the loading dialog. The
        // finally block hides the dialog on success, failure and cancellation alike.
        job = lifecycleScope.launch {
            try {
                LoadingDialog.showLoading(supportFragmentManager, true)
                when (
                    val outcome = getFullQuoteUrlByPlateNumber.repository.getFullQuoteUrl(
                        welraLinData.token,
                        mgmDiscountCode,
                    )
                ) {
                    is Outcome.Success -> openUrl(outcome.value)
                    is Outcome.Failure -> showFullQuoteUrlError()
                }
            } finally {
                LoadingDialog.hideLoading(supportFragmentManager)
            }
        }
    }

    /**
     * A no-op when no fetch has started yet, because job is still null.
     */
    override fun onLoadingCancelled() {
        job?.cancel(null)
    }

    /**
     * Tracks a quit event for non-legal statuses and opens the dashboard with a fade, without
     * finishing this activity.
     */
    private fun onQuitClicked() {
        when (welraLinData.status) {
            ErrorType.LEGAL_PERSON -> null
            else -> when (welraLinData.kind) {
                Source.BIRTH_DATE -> "quit_error_birthdate_fq"
                Source.OWNER -> "quit_error_data_fq"
                Source.SELECT_OWNER -> "quit_error_owner_fq"
                Source.MGM -> "quit_error_mgm_fq"
            }
        }?.let { tracker.trackEvent(it) }

        dashboardRouter.createIntent(this@WelraLinErrorActivity, false, true, null, null).let { dashboardIntent ->
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
            startActivity(dashboardIntent, options.toBundle())
        }
    }

    private fun openUrl(fullQuoteUrl: String) {
        // A false result from the router means no activity could handle the link; the flag then
        // stays false, so resuming will not redirect.
        if (externalLinksRouter.openLinkInActivity(this, ExternalLink(fullQuoteUrl))) {
            isFullQuoteLaunched = true
        } else {
            viewBinding.root.let { view ->
                Snackbar.make(
                    view,
                    view.resources.getText(R.string.error_no_browser_installed),
                    Snackbar.LENGTH_LONG,
                ).show()
            }
        }
    }

    /**
     * Shown for any failed outcome; the failure's value is not inspected.
     */
    private fun showFullQuoteUrlError() {
        viewBinding.root.let { view ->
            Snackbar.make(
                view,
                view.resources.getText(R.string.fast_quote_get_full_quote_url_error),
                Snackbar.LENGTH_LONG,
            ).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a browser trip that recreates this activity still redirects to the
        // dashboard on return.
        outState.putBoolean("is_full_quote_launched", isFullQuoteLaunched)
    }

    companion object {
        /**
         * The extra keys must match the ones read by welraLinData and mgmDiscountCode. A null
         * discount code is allowed.
         */
        fun createIntent(context: Context, data: RequestFullQuoteData, mgmDiscountCode: String?) =
            Intent(context, WelraLinErrorActivity::class.java)
                .putExtra("data", data)
                .putExtra("mgmDiscountCode", mgmDiscountCode)
    }
}
