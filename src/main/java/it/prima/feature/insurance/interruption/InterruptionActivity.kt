/*
 * Runs a form where the user picks an interruption date and a reason and, when the state carries a
 * bank account holder, enters an IBAN and an account owner name. Input flows one way: click
 * listeners, the date field listener and two text watchers turn each change into a ViewEvent
 * passed to InterruptionViewModel.onEvent. Results flow back through viewState, which
 * renderViewState applies to the views, and through events, which handleViewEffect shows as
 * snackbars. onCreate sets the content view, attaches all listeners and only then starts
 * collecting both flows. Inset-driven scrolling keeps the two bank inputs clear of the keyboard
 * and the status bar.
 */
package it.prima.feature.insurance.interruption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.InterruptionData
import app.installListenerFromActivity as doOnApplyWindowInsets
import app.setMarginsFromActivity
import app.setPaddingFromActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.ActivityInterruptionBinding
import common.BaseActivity
import common.FontSpan
import common.InterruptionErrorType as InterruptionError
import common.InterruptionEvent as ViewEffect
import common.InterruptionViewEvent as ViewEvent
import common.LayoutTransitions
import common.LoadingDialog
import common.ScreenTracker
import common.imeRect
import common.screenRect
import common.setSpan
import common.statusBarHeight
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.secret.SecretString
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.DropdownField
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.dpToPx
import shared.textChangedWatcher

@AndroidEntryPoint(BaseActivity::class)
class InterruptionActivity : Hilt_InterruptionActivity(), DatePickerField.OnDateChangedListener {

    /**
     * Used in onResume and when the reason dropdown opens; Hilt fills it during super.onCreate, so
     * it must not be read before that call.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val viewModel: InterruptionViewModel by viewModels()

    /**
     * Not synchronized because it is only touched on the main thread; each text change is wrapped
     * in SecretString before it reaches the view model.
     */
    private val ibanTextWatcher: TextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        textChangedWatcher { text ->
            viewModel.onEvent(ViewEvent.IbanChanged(SecretString(text.toString())))
        }
    }

    /**
     * Unlike the IBAN watcher, this one passes the owner name to the view model as a plain String.
     */
    private val ownerNameTextWatcher: TextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        textChangedWatcher { text ->
            viewModel.onEvent(ViewEvent.OwnerNameChanged(text.toString()))
        }
    }

    /**
     * First read at setContentView, so every later binding access in onCreate sees the inflated
     * views.
     */
    private val binding: ActivityInterruptionBinding by viewBinding(ActivityInterruptionBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Once edge-to-edge is on, content draws behind the system bars, so the coordinator takes
        // top padding and the content takes a bottom margin, keeping the toolbar and the last
        // fields off the bars.
        enableEdgeToEdge()
        setPaddingFromActivity(binding.coordinator, top = true, bottom = false)
        setMarginsFromActivity(binding.content, top = false, bottom = true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The highlight string is located inside the full description, and only that substring is
        // set in medium weight.
        binding.interruptionDateMessageView.text = SpannableString.valueOf(getString(R.string.interruption_date_description))
            .setSpan(
                FontSpan(this, FontSpan.Weight.MEDIUM),
                getString(R.string.interruption_date_description_highlight),
            )

        binding.paragraph2.text = SpannableString.valueOf(getString(R.string.interruption_footer_2))
            .setSpan(
                FontSpan(this, FontSpan.Weight.MEDIUM),
                getString(R.string.interruption_footer_2_highlight),
            )

        with(binding) {
            interruptButton.setOnClickListener { viewModel.onEvent(ViewEvent.RequestInterruptionClicked) }
            interruptionDateHelpButton.setOnClickListener { viewModel.onEvent(ViewEvent.InterruptionDateExplanationClicked) }
            interruptionDateField.listeners.add(this@InterruptionActivity)
            // The watchers also fire when renderViewState calls setText, which is why that method
            // compares the current text before writing.
            ibanTextField.binding.input.addTextChangedListener(ibanTextWatcher)
            bankAccountOwnerField.binding.input.addTextChangedListener(ownerNameTextWatcher)
        }

        // Both inputs sit inside the content scroll view, so that view is the one scrolled for
        // either of them.
        scrollAboveKeyboard(binding.ibanTextField.binding.input, binding.content)
        scrollAboveKeyboard(binding.bankAccountOwnerField.binding.input, binding.content)

        // Both flows are collected in lifecycleScope, so collection lasts until the activity is
        // destroyed and is not paused while it is stopped.
        viewModel.viewState.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.events.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from another screen records the form again.
        screenTracker.track("Post-Sale - Break Form")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen, but the result still comes from super rather than
        // returning true.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDateChanged(date: LocalDate) {
        viewModel.onEvent(ViewEvent.InterruptionDateSelected(date))
    }

    /**
     * Scrolls [scrollView] when the window insets change, so that [view] is neither covered
     * by the keyboard nor hidden under the status bar.
     */
    private fun scrollAboveKeyboard(view: View, scrollView: NestedScrollView) {
        // The callback runs on each inset change, such as the keyboard opening or closing, and
        // recomputes the scroll from scratch.
        doOnApplyWindowInsets(view) { _, insets, _, _ ->
            val activity = view.context as? Activity
            if (activity != null) {
                val window = activity.window
                val viewRect = screenRect(view)
                val keyboardRect = imeRect(window!!, insets)
                val statusBarRect = Rect(0, 0, window.decorView.width, statusBarHeight(insets))
                // A scroll happens only when the view overlaps exactly one of the status bar or
                // the keyboard; overlapping both or neither gives 0. Example: view bottom 1500 and
                // keyboard top 1200 give +300, while status bar height 60 and view top 20 give 20
                // - 60 = -40, scrolling up.
                val scrollDistance = if (Rect.intersects(viewRect, statusBarRect) xor Rect.intersects(viewRect, keyboardRect)) {
                    if (Rect.intersects(viewRect, keyboardRect) && viewRect.bottom > keyboardRect.top) {
                        viewRect.bottom - keyboardRect.top
                    } else if (!Rect.intersects(viewRect, statusBarRect) || viewRect.top >= statusBarHeight(insets)) {
                        0
                    } else {
                        viewRect.top - statusBarHeight(insets)
                    }
                } else {
                    0
                }
                // Only the sign is kept, so the extra margin below is added in the direction of
                // the scroll.
                val direction = when {
                    scrollDistance < 0 -> -1
                    scrollDistance > 0 -> 1
                    else -> 0
                }
                // Pushes the field 20dp past the edge it was hidden by, so it is not left flush
                // against the keyboard or the status bar; with no scroll this is 0.
                val extraScroll = direction * scrollView.resources.dpToPx(20)
                // Deferred to the next animation frame, then scrolled smoothly over 250 ms; a zero
                // distance still posts a no-op scroll.
                scrollView.postOnAnimation { scrollView.smoothScrollBy(0, scrollDistance + extraScroll, 250) }
            }
        }
    }

    /**
     * Content redraws the whole form from state; OpenInterruptionThankYouScreen starts the next
     * screen with the insurance code and the required documents.
     */
    private fun renderViewState(state: ViewState) {
        when (state) {
            is ViewState.Content -> {
                // Animates the layout changes that follow, such as the content and the bank group
                // changing visibility.
                LayoutTransitions.animate(binding.coordinator)
                binding.content.visibility = View.VISIBLE
                binding.interruptionDateField.currentDate = state.interruptionDate
                binding.interruptionDateMessageView.visibility =
                    if (state.isInterruptionDateExplanationShown) View.VISIBLE else View.GONE

                val reasonDropdownField = binding.reasonDropdownField
                // Items and the selected item are rebuilt on every render; the callback casts the
                // item value back to InterruptionReason, which holds because every item here is
                // built from one.
                reasonDropdownField.setItems(
                    state.interruptionReasons.map { reason -> DropdownField.Item(reason.description, reason) },
                    state.selectedInterruptionReason?.let { reason -> DropdownField.Item(reason.description, reason) },
                ) { item ->
                    viewModel.onEvent(ViewEvent.InterruptionReasonSelected(item.value as InterruptionReason))
                }
                reasonDropdownField.onDropdownShownListener = DropdownField.OnDropdownShownListener {
                    screenTracker.track("Post-Sale - Break Form - Break reason")
                }

                val bankAccountHolder = state.bankAccountHolder
                // The IBAN and owner fields appear only when the state has a bank account holder.
                binding.bankAccountGroup.visibility = if (bankAccountHolder != null) View.VISIBLE else View.GONE
                if (bankAccountHolder != null) {
                    val ibanTextField = binding.ibanTextField
                    val iban = bankAccountHolder.iban.value
                    // Setting text that is already shown would reset the cursor while the user
                    // types and fire the watcher again, sending the same value back to the view
                    // model.
                    if (ibanTextField.binding.input.text.toString() != iban) {
                        ibanTextField.setText(iban)
                    }
                    val ownerField = binding.bankAccountOwnerField
                    val ownerName = bankAccountHolder.ownerName
                    if (ownerField.binding.input.text.toString() != ownerName) {
                        ownerField.setText(ownerName)
                    }
                }

                // Applied on every render, so the overlay follows the state rather than being
                // toggled by single events.
                if (state.isProgressOverlayVisible) {
                    LoadingDialog.showLoading(supportFragmentManager, false)
                } else {
                    LoadingDialog.hideLoading(supportFragmentManager)
                }

                // Passing null clears a previously shown date error.
                if (state.isInvalidInterruptionDateErrorShown) {
                    binding.interruptionDateField.showError(
                        DatePickerField.ErrorState(getString(R.string.interruption_error_invalid_date))
                    )
                } else {
                    binding.interruptionDateField.showError(null)
                }

                // Enabled only with a date, no invalid-date error and a selected reason, and then
                // only if there is no holder or the holder passes isBankAccountHolderValid.
                // Example: date and reason set but a holder failing that check leaves the button
                // disabled.
                val isInterruptEnabled = if (state.interruptionDate != null &&
                    !state.isInvalidInterruptionDateErrorShown &&
                    state.selectedInterruptionReason != null
                ) {
                    val holder = state.bankAccountHolder
                    holder == null || ViewState.Content.isBankAccountHolderValid(holder)
                } else {
                    false
                }
                binding.interruptButton.isEnabled = isInterruptEnabled
            }
            is ViewState.OpenInterruptionThankYouScreen -> startActivity(
                InterruptionThankYouActivity.createIntent(this, state.insuranceCode, state.requiredDocuments)
            )
        }
    }

    /**
     * The when is used as an expression, so it must handle every InterruptionError value; each one
     * maps to its own message shown in a long snackbar.
     */
    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowError -> {
                val error = effect.error
                val root = binding.coordinator
                val messageRes = when (error) {
                    InterruptionError.INVALID_REASON -> R.string.interruption_error_invalid_reason
                    InterruptionError.GENERIC -> R.string.error_generic_retry
                    InterruptionError.INSURANCE_NOT_ACTIVE -> R.string.interruption_error_insurance_not_active
                    InterruptionError.INSURANCE_CANNOT_BE_INTERRUPTED ->
                        R.string.interruption_error_insurance_cannot_be_interrupted
                    InterruptionError.ALREADY_INTERRUPTED -> R.string.interruption_error_insurance_already_interrupted
                    InterruptionError.INVALID_IBAN -> R.string.interruption_error_invalid_iban
                    InterruptionError.INVALID_OWNER_NAME -> R.string.interruption_error_invalid_owner_name
                    InterruptionError.INTERRUPTION_ALREADY_REQUESTED ->
                        R.string.interruption_error_interruption_already_requested
                    InterruptionError.NO_COVERAGE_AT_INTERRUPTION_DATE ->
                        R.string.interruption_error_no_coverage_at_interruption_date
                    InterruptionError.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE ->
                        R.string.interruption_error_no_coverage_paid_at_interruption_date
                }
                Snackbar.make(root, root.resources.getText(messageRes), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /**
         * The data goes under the "interruption_data" extra, so whatever reads this screen's
         * intent has to use that same key.
         */
        fun createIntent(context: Context, data: InterruptionData): Intent =
            Intent(context, InterruptionActivity::class.java).putExtra("interruption_data", data)
    }
}
