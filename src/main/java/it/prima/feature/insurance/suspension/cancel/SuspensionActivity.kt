/*
 * Runs a form where the user picks a date to suspend an insurance and submits the request. The
 * starting intent carries an insurance id and a protobuf-encoded suspend action; createIntent
 * writes both, and the lazy properties read them back. Each date from the picker goes through
 * onDateChanged, which checks it against today and the action's maximum date and turns the suspend
 * button on or off. A click launches a coroutine that shows a loading dialog and calls the
 * repository. Success opens the thank-you screen; a failure becomes a date error or a snackbar.
 * The shared suspendJob lets cancelling the dialog stop the request.
 */
package it.prima.feature.insurance.suspension.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import androidx.activity.addCallback
import app.DateFormatter
import com.google.android.material.snackbar.Snackbar
import common.ActivitySuspensionBinding
import common.BaseActivity
import common.HighlightSpan
import common.LoadingDialog
import common.Result
import common.ScreenTracker
import common.set
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.ui.widget.DatePickerField
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.RequestSuspension
import o.SuspensionRepository
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class SuspensionActivity : Hilt_SuspensionActivity(), DatePickerField.OnDateChangedListener, LoadingDialog.Listener {

    /**
     * A provider rather than a fixed value, so "today" is read again at every validation instead
     * of being frozen when the screen was created.
     */
    @Inject internal lateinit var currentDateTimeProvider: Provider<ZonedDateTime>
    @Inject internal lateinit var screenTracker: ScreenTracker
    @Inject internal lateinit var tracker: Tracker
    @Inject internal lateinit var suspensionRepository: SuspensionRepository

    /**
     * The in-flight suspension request. onSuspendClicked sets it, and the coroutine's finally
     * block or onLoadingCancelled sets it back to null.
     */
    private var suspendJob: Job? = null

    /**
     * Decoded on first access from the protobuf bytes in the intent, and throws if the extra is
     * missing. The first access is in onCreate, so a missing action fails at startup.
     */
    private val insuranceAction: InsuranceAction.Suspend by lazy(LazyThreadSafetyMode.NONE) {

        val byteArray = intent?.getByteArrayExtra(KEY_SUSPEND_ACTION)
            ?: throw IllegalArgumentException("This activity needs a suspend action to be started")
        // Must use the same serializer that createIntent encodes with, or the bytes will not
        // decode.
        ProtoBuf.decodeFromByteArray(InsuranceAction.Suspend.serializer(), byteArray)

    }

    /**
     * Only read inside the submit coroutine, so a missing id surfaces only when the user taps
     * suspend, not when the screen opens.
     */
    private val insuranceId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(KEY_INSURANCE_ID) ?: throw IllegalArgumentException("This activity needs an insurance id")
    }

    /**
     * Inflates the layout and looks up each required child by hand. missingId is updated before
     * every lookup, so the exception names the first view that was not found.
     */
    private val binding: ActivitySuspensionBinding by viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_suspension, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.divider1
        // The first lookup that returns null leaves run early with null, which makes the throw
        // below fire.
        val bound = run {
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1) ?: return@run null
            missingId = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2) ?: return@run null
            missingId = R.id.divider3
            val divider3 = ViewBindings.findChildViewById<View>(view, R.id.divider3) ?: return@run null
            missingId = R.id.divider4
            val divider4 = ViewBindings.findChildViewById<View>(view, R.id.divider4) ?: return@run null
            missingId = R.id.divider5
            val divider5 = ViewBindings.findChildViewById<View>(view, R.id.divider5) ?: return@run null
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<TextView>(view, R.id.header) ?: return@run null
            missingId = R.id.paragraph1
            val paragraph1 = ViewBindings.findChildViewById<TextView>(view, R.id.paragraph1) ?: return@run null
            missingId = R.id.paragraph2
            val paragraph2 = ViewBindings.findChildViewById<TextView>(view, R.id.paragraph2) ?: return@run null
            missingId = R.id.paragraph3
            val paragraph3 = ViewBindings.findChildViewById<TextView>(view, R.id.paragraph3) ?: return@run null
            missingId = R.id.paragraph4
            val paragraph4 = ViewBindings.findChildViewById<TextView>(view, R.id.paragraph4) ?: return@run null
            missingId = R.id.paragraph5
            val paragraph5 = ViewBindings.findChildViewById<TextView>(view, R.id.paragraph5) ?: return@run null
            // The root view itself is the coordinator layout, so it is passed to the binding
            // twice. The snackbars below are attached to the coordinator.
            val coordinatorLayout = view as CoordinatorLayout
            missingId = R.id.suspendButton
            val suspendButton = ViewBindings.findChildViewById<Button>(view, R.id.suspendButton) ?: return@run null
            missingId = R.id.suspensionDateField
            val suspensionDateField =
                ViewBindings.findChildViewById<DatePickerField>(view, R.id.suspensionDateField) ?: return@run null
            missingId = R.id.suspensionDateLabel
            val suspensionDateLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.suspensionDateLabel) ?: return@run null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run null
            ActivitySuspensionBinding(
                coordinatorLayout, divider1, divider2, divider3, divider4, divider5, header,
                paragraph1, paragraph2, paragraph3, paragraph4, paragraph5, coordinatorLayout,
                suspendButton, suspensionDateField, suspensionDateLabel, toolbar
            )
        }
        // The message holds the full resource name of the id that failed the lookup.
        bound ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only on creation, so coming back from another screen
        // records the view again.
        screenTracker.trackScreen("Post-Sale - Suspension Form")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Restores the button state saved in onSaveInstanceState; on a first launch there is no
        // bundle and the button starts disabled.
        binding.suspendButton.isEnabled = savedInstanceState?.getBoolean(BUNDLE_HEADER_BUTTON_ENABLED, false) ?: false
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The counts from the action pick the plural form and also fill the number in paragraphs 2
        // and 3. The same value is passed both as the quantity and as the format argument.
        val daysSuspensionLimit = insuranceAction.daysSuspensionLimit
        val maxSuspensionDays = insuranceAction.maxSuspensionDays
        binding.paragraph1.text = highlight(
            getString(R.string.suspension_paragraph_1),
            getString(R.string.suspension_paragraph_1_highlight)
        )
        binding.paragraph2.text = highlight(
            resources.getQuantityString(R.plurals.suspension_paragraph_2, daysSuspensionLimit, daysSuspensionLimit),
            resources.getQuantityString(R.plurals.suspension_paragraph_2_highlight, daysSuspensionLimit, daysSuspensionLimit)
        )
        binding.paragraph3.text = highlight(
            resources.getQuantityString(R.plurals.suspension_paragraph_3, maxSuspensionDays, maxSuspensionDays),
            resources.getQuantityString(R.plurals.suspension_paragraph_3_highlight, maxSuspensionDays, maxSuspensionDays)
        )
        binding.paragraph4.text = getString(R.string.suspension_paragraph_4)
        binding.paragraph5.text = getString(R.string.suspension_paragraph_5)
        // Registered before currentDate is read below, so later picks reach onDateChanged as well.
        binding.suspensionDateField.listeners.add(this)

        binding.suspendButton.setOnClickListener {
            onSuspendClicked(this)
        }
        // A date already in the field is revalidated at once, so the button and error match the
        // current day. When a date is present, this overrides the enabled state restored above.
        binding.suspensionDateField.currentDate?.also(::onDateChanged)
        // The page view is logged only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_page_suspension")
        }

        // The system back gesture logs the same event as the toolbar up arrow before finishing.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up taps are logged and finish the activity; the call still falls through to super.
        if (item.itemId == android.R.id.home) {
            tracker.trackEvent("tap_back_suspension")
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each highlight string gets a medium-weight HighlightSpan. Each set result becomes the base
     * for the next call, so several highlights build up on the same text.
     */
    private fun highlight(text: CharSequence, vararg highlights: String): CharSequence {
        var spannable: Spannable = SpannableString(text)
        highlights.forEach {
            spannable = spannable.set(
                HighlightSpan(this, weight = HighlightSpan.Weight.MEDIUM),
                it
            )
        }
        return spannable
    }

    /**
     * Called when the user cancels the loading dialog. Cancelling the job runs the coroutine's
     * finally block, which hides the dialog.
     */
    override fun onLoadingCancelled() {
        suspendJob?.cancel()
        suspendJob = null
    }

    override fun onDateChanged(date: LocalDate) {
        val today = currentDateTimeProvider.get().toLocalDate()
        // Both ends are inclusive: a date equal to today or to maxSuspensionDate enables the
        // button, while yesterday or the day after the maximum disables it and shows the error.
        if (date <= insuranceAction.maxSuspensionDate && date >= today) {
            // Passing null clears any error shown for an earlier invalid date.
            binding.suspensionDateField.showError(null)
            binding.suspendButton.isEnabled = true
        } else {
            showDateError()
            binding.suspendButton.isEnabled = false
        }
    }

    private fun showDateError() {
        val today = currentDateTimeProvider.get().toLocalDate()
        // The message gives the allowed range: today's date first, then the maximum date, both
        // formatted by DateFormatter.
        val errorText = getString(
            R.string.suspension_error_invalid_date,
            DateFormatter.format(today),
            DateFormatter.format(insuranceAction.maxSuspensionDate)
        )
        binding.suspensionDateField.showError(DatePickerField.ErrorState(errorText))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so the button keeps its state across recreation.
        outState.putBoolean(BUNDLE_HEADER_BUTTON_ENABLED, binding.suspendButton.isEnabled)
    }

    private fun handleBackPressed() {
        tracker.trackEvent("tap_back_suspension")
        finish()
    }

    companion object {
        private const val KEY_INSURANCE_ID = "insurance_id"
        private const val KEY_SUSPEND_ACTION = "suspend_action"
        private const val BUNDLE_HEADER_BUTTON_ENABLED = "button_enabled"

        /**
         * Lives in the companion but reaches the activity's private members through the passed
         * instance. It throws if no date is set, because the button is only enabled once
         * onDateChanged has accepted a date.
         */
        fun onSuspendClicked(activity: SuspensionActivity) {
            activity.tracker.trackEvent("tap_suspend_button")
            val date = activity.binding.suspensionDateField.currentDate
                ?: throw IllegalArgumentException("Suspend button should be disabled")

            // Stored so onLoadingCancelled can cancel it. Running in the lifecycle scope also
            // cancels the request when the activity is destroyed.
            activity.suspendJob = activity.lifecycle.coroutineScope.launch {
                try {
                    // Shown inside try so the finally block hides the dialog even if the request
                    // throws or is cancelled.
                    LoadingDialog.showLoading(activity.supportFragmentManager, true)
                    val result = activity.suspensionRepository.requestSuspension(activity.insuranceId, date)
                    when (result) {
                        is Result.Success -> {
                            // The thank-you screen receives the chosen date, and this form
                            // finishes so back does not return to it.
                            activity.startActivity(SuspensionThankYouActivity.createIntent(activity, date))
                            activity.finish()
                        }
                        is Result.Failure -> {

                            // The date error is cleared first, so only an INVALID_SUSPENSION_DATE
                            // response shows it again.
                            activity.binding.suspensionDateField.showError(null)
                            when (result.error) {
                                // The server rejected the date, so the same range message as the
                                // local check is shown.
                                RequestSuspension.Error.INVALID_SUSPENSION_DATE -> activity.showDateError()
                                RequestSuspension.Error.INVALID_VEHICLE_TYPE -> {
                                    // Every other error is shown as a long snackbar on the
                                    // coordinator, each with its own string.
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.suspension_error_invalid_vehicle_type), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                RequestSuspension.Error.CANNOT_SUSPEND_MONTHLY_INSURANCE -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.suspension_error_monthly), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                RequestSuspension.Error.INSURANCE_IS_SUSPENDED -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.suspension_error_is_suspended), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                RequestSuspension.Error.ALREADY_REQUESTED_SUSPENSION -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.suspension_error_already_suspended), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                RequestSuspension.Error.ALREADY_BEEN_SUSPENDED -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.suspension_error_already_been_suspended), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                RequestSuspension.Error.INSURANCE_NOT_ACTIVE -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.suspension_error_insurance_not_active), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                // Network and unknown failures use general retry messages rather
                                // than suspension-specific text.
                                RequestSuspension.Error.NETWORK -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.error_network_retry), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                                RequestSuspension.Error.UNKNOWN -> {
                                    val view = activity.binding.coordinator
                                    Snackbar.make(view, view.resources.getText(R.string.error_generic_retry), Snackbar.LENGTH_LONG)
                                        .show()
                                }
                            }
                        }
                    }
                } finally {
                    // Runs after success, failure or cancellation. Resetting suspendJob means a
                    // later dialog cancel does not act on a finished job.
                    LoadingDialog.hideLoading(activity.supportFragmentManager)
                    activity.suspendJob = null
                }
            }
        }

        /**
         * The only shown way to build a valid start intent. Without both extras, the lazy
         * properties throw when they are first read.
         */
        fun createIntent(context: Context, insuranceId: String, suspend: InsuranceAction.Suspend): Intent {
            return Intent(context, SuspensionActivity::class.java)
                .putExtra(KEY_INSURANCE_ID, insuranceId)
                .putExtra(KEY_SUSPEND_ACTION, ProtoBuf.encodeToByteArray(InsuranceAction.Suspend.serializer(), suspend))
        }
    }
}
