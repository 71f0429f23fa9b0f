/*
 * Shows a form where the user picks a reactivation date for an insurance and confirms it. The
 * activity keeps no business state of its own: date picks, button taps, back navigation and
 * loading-dialog cancellation go to ReactivationViewModel as ViewEvent values. Two flows come back
 * from the view model. Each ViewState is rendered in full into the view binding, and each
 * ViewEffect becomes a snackbar or a move to the thank-you screen. Callers start the screen
 * through createIntent, which packs the reactivation action, the insurance id and the expiration
 * date into the intent extras.
 */
package it.prima.feature.insurance.reactivation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.toSpannable
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.ui.widget.DatePickerField
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import androidx.activity.addCallback
import app.DateFormatter
import common.BaseActivity
import common.HighlightSpan
import common.LoadingDialog
import common.ReactivationBinding
import common.ScreenTracker
import common.set as setSpan
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * With the base class given as an argument, Hilt generates Hilt_ReactivationActivity on top of
 * BaseActivity, and that generated class performs the field injection of screenTracker.
 */
@AndroidEntryPoint(BaseActivity::class)
class ReactivationActivity :
    Hilt_ReactivationActivity(),
    DatePickerField.OnDateChangedListener,
    LoadingDialog.Listener {

    companion object {
        /**
         * The reactivation action is serialized to a JSON string so it can travel as a plain
         * string extra. ZonedDateTime is Serializable, so the Serializable overload of putExtra
         * carries the expiration date.
         */
        fun createIntent(
            context: Context,
            insuranceId: String,
            reactivate: InsuranceAction.Reactivate,
            expirationDate: ZonedDateTime
        ): Intent {
            return Intent(context, ReactivationActivity::class.java)
                .putExtra(KEY_REACTIVATE_ACTION, Json.encodeToString(InsuranceAction.Reactivate.serializer(), reactivate))
                .putExtra(KEY_INSURANCE_ID, insuranceId)
                .putExtra(KEY_EXPIRATION_DATE, expirationDate)
        }

        /**
         * The extra keys are private, so only this companion writes these extras.
         */
        private const val KEY_REACTIVATE_ACTION = "reactivate_action"
        private const val KEY_INSURANCE_ID = "insurance_id"
        private const val KEY_EXPIRATION_DATE = "expiration_date"
    }

    /**
     * Injected during super.onCreate in the generated base class, so it must not be read before
     * that call; onResume always runs after it.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Obtained lazily from the activity's ViewModelStore, so the same instance survives
     * configuration changes and receives every event this screen sends.
     */
    private val viewModel: ReactivationViewModel by viewModels()

    /**
     * Inflates the layout without a parent and then looks up each child by id. A layout missing
     * any of these ids fails right away with a NullPointerException that names the missing
     * resource.
     */
    private val binding by viewBinding { layoutInflater ->
        val view = layoutInflater.inflate(R.layout.activity_reactivation, null, false)

        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val divider1 = requireChild<View>(R.id.divider1)
        val divider2 = requireChild<View>(R.id.divider2)
        val divider3 = requireChild<View>(R.id.divider3)
        val divider4 = requireChild<View>(R.id.divider4)
        val divider5 = requireChild<View>(R.id.divider5)
        val header = requireChild<TextView>(R.id.header)
        val newExpirationDateTextView = requireChild<TextView>(R.id.newExpirationDateTextView)
        val paragraph1 = requireChild<TextView>(R.id.paragraph1)
        val paragraph2 = requireChild<TextView>(R.id.paragraph2)
        val paragraph3 = requireChild<TextView>(R.id.paragraph3)
        val paragraph4 = requireChild<TextView>(R.id.paragraph4)
        val paragraph5 = requireChild<TextView>(R.id.paragraph5)
        val reactivateButton = requireChild<Button>(R.id.reactivateButton)
        val reactivationDateField = requireChild<DatePickerField>(R.id.reactivationDateField)
        val reactivationDateLabel = requireChild<TextView>(R.id.reactivationDateLabel)
        // The layout root must be a CoordinatorLayout or this cast throws. It is passed to the
        // binding twice, and binding.root is also the view every Snackbar in handleViewEffect is
        // attached to.
        val coordinator = view as CoordinatorLayout
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        ReactivationBinding(
            coordinator,
            divider1,
            divider2,
            divider3,
            divider4,
            divider5,
            header,
            newExpirationDateTextView,
            paragraph1,
            paragraph2,
            paragraph3,
            paragraph4,
            paragraph5,
            reactivateButton,
            reactivationDateField,
            reactivationDateLabel,
            coordinator,
            toolbar
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the flows start collecting, because renderViewState
        // writes into these views.
        setContentView(binding.root)

        // Runs for as long as lifecycleScope is active. Every emitted state is rendered in order,
        // including while the activity is in the background.
        lifecycleScope.launch {
            viewModel.viewStateFlow.collect { viewState ->
                renderViewState(viewState)
            }
        }
        // Effects are one-off reactions such as errors or success, kept apart from the state so
        // they are not replayed by renderViewState.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { viewEffect ->
                handleViewEffect(viewEffect)
            }
        }

        // toolbar
        setSupportActionBar(binding.toolbar)
        // Shows the up arrow; tapping it arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // field
        binding.reactivationDateField.listeners.add(this)

        // button
        binding.reactivateButton.setOnClickListener {
            viewModel.onEvent(ViewEvent.ReactivateButtonClicked)
        }

        // System back and the toolbar up arrow both send BackPressed and then finish, so the view
        // model sees the same event either way.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen from another one counts again.
        screenTracker.trackScreen("Post-Sale - Reactivation Form")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here. The call still falls through to super, whose return
        // value is passed on.
        if (item.itemId == android.R.id.home) {
            viewModel.onEvent(ViewEvent.BackPressed)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // ReactivationListener
    override fun onLoadingCancelled() {
        // Cancelling the loading dialog is reported as ReactivateClicked, an event separate from
        // the button's ReactivateButtonClicked.
        viewModel.onEvent(ViewEvent.ReactivateClicked)
    }

    // DatePickerField.OnDateChangedListener
    override fun onDateChanged(date: LocalDate) {
        // The date is not checked here. Any validation result comes back as
        // reactivationDateFieldError in a later ViewState.
        viewModel.onEvent(ViewEvent.DateSelected(date))
    }

    /**
     * Each highlight gets its own HighlightSpan instance. Android moves a span object that is set a
     * second time instead of copying it, so one shared span would style only the last match.
     */
    private fun highlight(
        text: CharSequence,
        vararg highlights: String
    ): CharSequence = highlights.fold<String, Spannable>(SpannableString(text)) { spannable, highlight ->
        spannable.setSpan(
            HighlightSpan(
                context = this,
                weight = HighlightSpan.Weight.MEDIUM
            ),
            highlight
        )
    }

    /**
     * Needs at least five arguments; fewer throw ArrayIndexOutOfBoundsException, and any extra
     * arguments are ignored. A null entry leaves that TextView empty.
     */
    private fun setParagraphs(vararg paragraphs: CharSequence?) {
        binding.paragraph1.text = paragraphs[0]
        binding.paragraph2.text = paragraphs[1]
        binding.paragraph3.text = paragraphs[2]
        binding.paragraph4.text = paragraphs[3]
        binding.paragraph5.text = paragraphs[4]
    }

    /**
     * Shared by the back-press callback, so back and up behave the same.
     */
    private fun handleBackPressed() {
        viewModel.onEvent(ViewEvent.BackPressed)
        finish()
    }

    /**
     * Every failure shows a long snackbar and keeps the form open for another try; only
     * ReactivationSucceeded leaves the screen.
     */
    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            ViewEffect.AlreadyRequested -> {
                Snackbar
                    .make(
                        binding.root,
                        getString(R.string.reactivation_error_already_requested),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
            ViewEffect.NotActive -> {
                Snackbar
                    .make(
                        binding.root,
                        getString(R.string.reactivation_error_insurance_not_active),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
            ViewEffect.NotSuspended -> {
                Snackbar
                    .make(
                        binding.root,
                        getString(R.string.reactivation_error_insurance_not_suspended),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
            ViewEffect.NetworkRetry -> {
                Snackbar
                    .make(
                        binding.root,
                        getString(R.string.error_network_retry),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
            ViewEffect.GenericRetry -> {
                Snackbar
                    .make(
                        binding.root,
                        getString(R.string.error_generic_retry),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
            is ViewEffect.ReactivationSucceeded -> {
                // Passes on the start and end dates from the effect rather than values from the
                // form.
                startActivity(
                    ReactivationThankYouActivity.createIntent(
                        context = this,
                        reactivationDate = viewEffect.startDate,
                        expirationDate = viewEffect.endDate
                    )
                )
                // Finishing here means that going back from the thank-you screen does not return
                // to this form.
                finish()
            }
        }
    }

    /**
     * Applies every field of the state on each emission instead of comparing it with the previous
     * one, so the screen always matches the latest state.
     */
    private fun renderViewState(viewState: ViewState) {
        viewState.selectedDate.also {
            binding.reactivationDateField.currentDate = it
        }
        viewState.newExpirationDate.also {
            // A null date hides the text view completely (GONE), so it takes no space in the
            // layout.
            binding.newExpirationDateTextView.visibility = if (it != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (it != null) {
                // The date is formatted once and used both as the string argument and as the span
                // target, so the highlight lands on the date inside the message.
                val formatted = DateFormatter.format(it)
                binding.newExpirationDateTextView.text = getString(R.string.reactivation_new_expiration_date, formatted)
                    .toSpannable()
                    .setSpan(
                        HighlightSpan(context = this, weight = HighlightSpan.Weight.MEDIUM),
                        formatted
                    )
            }
        }
        // If there is an error, the message shows the allowed range built from minDate and
        // maxDate. The run branch clears the error; without it, an earlier error would stay on the
        // field after the date became valid.
        viewState.reactivationDateFieldError
            ?.also {
                val formattedMin = DateFormatter.format(it.minDate)
                val formattedMax = DateFormatter.format(it.maxDate)
                val errorMessage = getString(R.string.reactivation_error_invalid_date, formattedMin, formattedMax)
                binding.reactivationDateField.showError(
                    DatePickerField.ErrorState(
                        message = errorMessage
                    )
                )
            }
            ?: run {
                binding.reactivationDateField.showError(null)
            }
        // Whether the button is enabled comes only from the view model; the activity never works
        // it out itself.
        binding.reactivateButton.isEnabled = viewState.isReactivateButtonEnabled
        // The suspension reason picks which text set fills the five paragraphs. Both branches set
        // all five, so switching reasons leaves no stale text.
        when (val suspensionReason = viewState.suspensionReason) {
            is InsuranceAction.Reactivate.Reason.Standard -> {
                val paragraph1 = highlight(
                    text = getString(R.string.reactivation_standard_paragraph_1),
                    highlights = *arrayOf(
                        getString(R.string.reactivation_standard_paragraph_1_highlight)
                    )
                )
                // maxSuspensionDays picks the plural form and is also filled into the text. For
                // example, with 30 the quantity string is chosen for 30, and "30" is added as a
                // highlight so the number is styled too.
                val paragraph2 = highlight(
                    text = resources.getQuantityString(
                        R.plurals.reactivation_standard_paragraph_2,
                        suspensionReason.maxSuspensionDays,
                        suspensionReason.maxSuspensionDays
                    ),
                    highlights = *arrayOf(
                        getString(R.string.reactivation_standard_paragraph_2_highlight_1),
                        getString(R.string.reactivation_standard_paragraph_2_highlight_2),
                        getString(R.string.reactivation_standard_paragraph_2_highlight_3),
                        suspensionReason.maxSuspensionDays.toString()
                    )
                )
                val paragraph3 = highlight(
                    text = getString(R.string.reactivation_standard_paragraph_3),
                    highlights = *arrayOf(getString(R.string.reactivation_standard_paragraph_3_highlight))
                )
                // The fourth standard paragraph is shown as plain text with no highlight.
                val paragraph4 = getString(R.string.reactivation_standard_paragraph_4)
                val paragraph5 = highlight(
                    text = getString(R.string.reactivation_standard_paragraph_5),
                    highlights = *arrayOf(
                        getString(R.string.reactivation_standard_paragraph_5_highlight_1),
                    )
                )

                setParagraphs(
                    paragraph1,
                    paragraph2,
                    paragraph3,
                    paragraph4,
                    paragraph5
                )
            }
            is InsuranceAction.Reactivate.Reason.Covid19 -> {
                // Formatted once and used both as the format argument and as a highlight, so the
                // date inside paragraph 2 is styled.
                val dateOfReactivation = DateFormatter.format(suspensionReason.defaultReactivationDate)
                // The highlight is the same resource as the text, so the whole paragraph is
                // styled.
                val paragraph1 = highlight(
                    text = getString(R.string.reactivation_covid_paragraph_1),
                    highlights = *arrayOf(getString(R.string.reactivation_covid_paragraph_1))
                )
                val paragraph2 = highlight(
                    text = getString(R.string.reactivation_covid_paragraph_2, dateOfReactivation),
                    highlights = *arrayOf(
                        getString(R.string.reactivation_covid_paragraph_2_highlight),
                        dateOfReactivation
                    )
                )
                val paragraph3 = getString(R.string.reactivation_covid_paragraph_3)
                val paragraph4 = getString(R.string.reactivation_covid_paragraph_4)
                // The Covid-19 case reuses the standard fifth paragraph and its highlight.
                val paragraph5 = highlight(
                    text = getString(R.string.reactivation_standard_paragraph_5),
                    highlights = *arrayOf(
                        getString(R.string.reactivation_standard_paragraph_5_highlight_1)
                    )
                )

                setParagraphs(
                    paragraph1,
                    paragraph2,
                    paragraph3,
                    paragraph4,
                    paragraph5
                )
            }
        }

        when {
            // Visibility of the loading dialog is re-applied on every state; if the user cancels
            // it, onLoadingCancelled is called.
            viewState.isProgressOverlayVisible -> {
                LoadingDialog.showLoading(supportFragmentManager, true)
            }
            else -> {
                LoadingDialog.hideLoading(supportFragmentManager)
            }
        }
    }
}
