/*
 * Screen where the user picks a new effective date and time for a substitution, sees the amount to
 * pay with an explanation, and continues to payment. Taps and date or time changes go to the view
 * model as ViewEvents. Each viewState emission redraws the whole screen, and each viewEffect
 * emission becomes either a snackbar or a payment launch. These flows and the bottom sheet's
 * height flow are collected in lifecycleScope, so collection ends with the activity. The bottom
 * sheet's state is read and written by the header tap and by back handling.
 */
package it.prima.feature.substitution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import common.BaseActivity
import common.FontSpan
import common.LayoutTransitions
import common.LoadingDialog
import common.PaymentRouter
import common.ViewEvent
import common.applyEdgeToEdge
import common.applyWindowInsetsPadding
import common.setSpan
import common.toCurrencyString
import common.toDisplayString
import common.totalAmounts
import common.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import it.prima.R
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.TotalPrices
import it.prima.feature.substitution.impl.databinding.ActivityChangeEffectiveDateBinding
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.TimePickerField

import java.math.BigDecimal

import shared.Logger

import kotlinx.serialization.json.Json

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ChangeEffectiveDateActivity : Hilt_ChangeEffectiveDateActivity() {

    /**
     * Set during super.onCreate by Hilt injection, so it is only usable from onCreate onwards.
     */
    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    /**
     * Scoped to this activity, so state held in the view model survives configuration changes.
     */
    private val viewModel: ChangeEffectiveDateViewModel by viewModels()
    private val binding by viewBinding(ActivityChangeEffectiveDateBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge()
        applyWindowInsetsPadding(binding.toolbar, true, false)
        applyWindowInsetsPadding(binding.root, false, true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding) {
            // Tapping the header toggles the bottom sheet between collapsed and expanded
            bottomSheetHeader.bindBottomSheet(bottomSheetLayout.bottomSheetBehavior) {
                if (bottomSheetLayout.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetLayout.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetLayout.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            // Every height the sheet reports becomes the scroll content's bottom padding.
            bottomSheetLayout.sheetHeight
                .onEach(::updateContentPadding)
                .launchIn(lifecycleScope)
        }

        with(binding) {
            buttonContinue.setOnClickListener {
                viewModel.onEvent(ViewEvent.ContinueClicked)
            }
            effectiveDatePickerField.listeners.add(
                DatePickerField.OnDateChangedListener { date ->
                    viewModel.onEvent(ViewEvent.DateChanged(date))
                }
            )
            effectiveTimePickerField.listeners.add(
                TimePickerField.OnTimeChangeListener { time ->
                    viewModel.onEvent(ViewEvent.TimeChanged(time))
                }
            )
        }

        // Collected in onCreate, so the first state the view model holds is rendered as soon as
        // collection starts.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)
        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        // Registered with this activity as lifecycle owner, so it only intercepts back while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    /**
     * The Up button closes the screen directly, without first collapsing an expanded sheet as back
     * does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The amount is formatted with the same call twice, so the text passed to setSpan is identical
     * to the text inserted into the message.
     */
    private fun buildExplanationMessage(amount: BigDecimal): Spannable {
        val message = getString(R.string.substitution_integration_explanation_message, amount.toCurrencyString())
        return SpannableString.valueOf(message)
            .setSpan(FontSpan(this, weight = FontSpan.Weight.MEDIUM), amount.toCurrencyString())
    }

    // Collapses the bottom sheet first; leaves the screen only when it is already collapsed
    private fun handleBackPressed() {
        if (binding.bottomSheetLayout.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            finish()
        } else {
            binding.bottomSheetLayout.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            ViewEffect.InvalidDateError ->
                Snackbar.make(binding.root, R.string.change_effective_date_snackbar_error_invalid_date, Snackbar.LENGTH_LONG).show()
            ViewEffect.ContactCustomerServiceError ->
                Snackbar.make(binding.root, R.string.change_effective_date_snackbar_error_contact_customer_service, Snackbar.LENGTH_LONG).show()
            ViewEffect.NoActiveCoverageError ->
                Snackbar.make(binding.root, R.string.change_effective_date_snackbar_error_no_active_coverage, Snackbar.LENGTH_LONG).show()
            ViewEffect.GenericError ->
                Snackbar.make(binding.root, R.string.error_generic_retry, Snackbar.LENGTH_LONG).show()
            is ViewEffect.NavigateToPayment -> {
                // Read into locals so the coroutine below captures only the save and its source.
                val save = viewEffect.save
                val saveSource = viewEffect.saveSource
                lifecycleScope.launch {
                    runCatching {
                        // A null route means payment can't start here and the view model is told
                        // so; an exception thrown while routing is caught by runCatching, logged and
                        // reported the same way.
                        val route = paymentRouter.route(this@ChangeEffectiveDateActivity, save, saveSource, true)
                        if (route != null) {
                            // The view model hears that payment started before the payment screen
                            // is launched.
                            viewModel.onEvent(ViewEvent.PaymentStarted)
                            startActivity(route)
                        } else {
                            viewModel.onEvent(ViewEvent.PaymentUnavailable)
                        }
                    }.onFailure { error ->
                        Logger.logError(error)
                        viewModel.onEvent(ViewEvent.PaymentUnavailable)
                    }
                }
            }
        }
    }

    /**
     * Every field is rewritten on each state, so nothing from an earlier state is kept unless the
     * new state repeats it.
     */
    private fun renderViewState(viewState: ViewState) {
        LayoutTransitions.animate(binding.contentScrollView)
        binding.contentScrollView.visibility = View.VISIBLE
        binding.effectiveDatePickerField.currentDate = viewState.effectiveDate
        binding.effectiveDatePickerField.preSelectedDialogDate = viewState.preSelectedDialogDate
        binding.effectiveTimePickerField.currentTime = viewState.effectiveTime
        binding.effectiveTimePickerField.preSelectedDialogTime = viewState.preSelectedDialogTime
        // Continue is enabled only when both a date and a time are set and there is no range
        // error. For example, a chosen date with a null time leaves the button disabled.
        binding.buttonContinue.isEnabled = viewState.effectiveDate != null &&
            viewState.effectiveTime != null &&
            viewState.invalidEffectiveDateError == null

        // The headline is the total amountToBePaid across whatever coverages the price holds.
        binding.priceTextView.text = viewState.price
            .totalAmounts()
            .amountToBePaid
            .toCurrencyString()

        // One branch for each TotalPrices case. In each case the amounts inside the message are
        // set in medium weight.
        binding.priceExplanationTextView.text = when (val price = viewState.price) {
            is TotalPrices.AdjustmentCoverage -> {
                buildExplanationMessage(price.amounts.amountToBePaid)
            }
            is TotalPrices.Coverage -> {
                buildExplanationMessage(price.amounts.amountToBePaid).also {
                    // The message is still shown for a plain coverage, but an
                    // IllegalStateException is logged, since a substitution is expected to carry
                    // an adjustment.
                    Logger.logError(IllegalStateException("This is weird. A substitution should always have an adjustment"))
                }
            }
            is TotalPrices.CoverageAndAdjustment -> {
                // In the multicoverage message the adjustment amount is the first format argument
                // and the coverage amount the second; both are then set in medium weight.
                val coverageAmount = price.coverage.amountToBePaid
                val adjustmentCoverageAmount = price.adjustmentCoverage.amountToBePaid
                SpannableString.valueOf(
                    getString(
                        R.string.substitution_integration_explanation_message_multicoverage,
                        adjustmentCoverageAmount.toCurrencyString(),
                        coverageAmount.toCurrencyString()
                    )
                )
                    .setSpan(FontSpan(this, weight = FontSpan.Weight.MEDIUM), adjustmentCoverageAmount.toCurrencyString())
                    .setSpan(FontSpan(this, weight = FontSpan.Weight.MEDIUM), coverageAmount.toCurrencyString())
            }
        }

        // Driven by the state on every render, so the overlay follows isProgressOverlayVisible
        // without separate show and hide events.
        if (viewState.isProgressOverlayVisible) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }

        val invalidEffectiveDateError = viewState.invalidEffectiveDateError
        if (invalidEffectiveDateError != null) {
            // The date field only gets an error state with no text, while the time field carries
            // the message with the first and last allowed dates, each converted to a local date
            // for display.
            binding.effectiveDatePickerField.showError(DatePickerField.ErrorState(null))
            binding.effectiveTimePickerField.setError(
                TimePickerField.FieldError(
                    getString(
                        R.string.change_effective_date_invalid_date_error,
                        invalidEffectiveDateError.firstAllowedEffectiveDate.toLocalDate().toDisplayString(),
                        invalidEffectiveDateError.lastAllowedEffectiveDate.toLocalDate().toDisplayString()
                    )
                )
            )
        } else {
            // Both fields are cleared on any state without an error, so a corrected date removes
            // the old message.
            binding.effectiveDatePickerField.showError(null)
            binding.effectiveTimePickerField.setError(null)
        }
    }

    // Keeps the content scrollable above the bottom sheet
    private fun updateContentPadding(height: Int) {
        binding.contentScrollView.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                height
            )
        }
    }

    /**
     * Extra keys used by createIntent.
     */
    companion object {
        private const val ArgumentSave: String = "save"
        private const val ArgumentSourceType: String = "save_source"

        /**
         * The Save goes into the intent as a JSON string encoded with its serializer, while the
         * save source is put in directly as an extra.
         */
        fun createIntent(context: Context, save: Save, saveSource: QuotationRouter.SaveSource): Intent =
            Intent(context, ChangeEffectiveDateActivity::class.java)
                .putExtra(ArgumentSave, Json.encodeToString(Save.serializer(), save))
                .putExtra(ArgumentSourceType, saveSource)
    }
}
