/*
 * Shows a plate-number input, sends each edit to PlateNumberViewModel, and draws the view model's
 * states and effects back onto the screen. onViewCreated sets up the field, attaches the text
 * watcher and starts collecting both flows. Typed text goes to the view model wrapped in
 * SecretString, and each returned ViewState is written back by renderViewState. renderViewState
 * also sets the field error and the mgm message. The only effect handled here shows a
 * network-error Snackbar.
 */
package it.prima.feature.welralin.platenumber

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import app.PlateNumberEvent
import common.BaseViewModelFragment
import common.FocusRunnable
import common.FontSpan
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import androidx.transition.TransitionManager
import common.setSpan
import core.formatted
import dagger.hilt.android.AndroidEntryPoint
import o.PlateNumberEffect
import o.PlateNumberViewModel
import o.createTextWatcher
import it.prima.R
import it.prima.feature.welralin.impl.databinding.FragmentPlateNumberBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseViewModelFragment::class)
internal class WelraLinPlateNumberFragment : Hilt_WelraLinPlateNumberFragment() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override val viewModel: PlateNumberViewModel by viewModels()

    override val layoutRes = R.layout.fragment_plate_number
    private val binding by FragmentViewBindingDelegate(this, FragmentPlateNumberBinding::bind)

    /**
     * Built when the fragment is constructed, so renderViewState can detach and reattach this same
     * instance while it writes into the field.
     */
    private val textWatcher = createTextWatcher(this, this) { text ->
        viewModel.onEvent(PlateNumberEvent.OnPlateNumberChanged(SecretString(text.toString())))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Appending with += keeps any filters the field already has, such as a length limit, and
        // adds upper-casing to them.
        binding.plateNumberField.binding.input.filters += InputFilter.AllCaps()
        binding.plateNumberField.binding.input.addTextChangedListener(textWatcher)

        // Focus is requested now, and FocusRunnable is posted so it runs after the current UI
        // message, once the view is attached.
        binding.plateNumberField.binding.input.run { requestFocus(); post(FocusRunnable(this)) }

        // Collecting in the view lifecycle scope stops when the view is destroyed, so binding is
        // not read after onDestroyView.
        viewModel.viewStates()
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effects
            .onEach(::handleViewEffect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Called in onResume, so the screen is tracked again on every return to it, not only on
        // first creation.
        screenTracker.trackScreen("Quotation - Plate Number")
    }

    private fun handleViewEffect(effect: PlateNumberEffect) {
        return when (effect) {
            PlateNumberEffect.ShowError -> {
                val root = binding.root
                Snackbar.make(
                    root,
                    root.resources.getText(R.string.error_network_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun renderViewState(viewState: ViewState) {
        // Animates the next layout changes, such as the error appearing or the mgm message being
        // shown or hidden.
        TransitionManager.beginDelayedTransition(binding.root)

        // Text is written only when it differs from the field. For example, the user types "ab",
        // AllCaps shows "AB", and the state comes back as "AB", so nothing is rewritten and the
        // caret stays put.
        if (viewState.plateNumber.value != binding.plateNumberField.binding.input.text.toString()) {
            // Detach the watcher so the programmatic update is not reported back as user input.
            binding.plateNumberField.binding.input.removeTextChangedListener(textWatcher)
            binding.plateNumberField.setText(viewState.plateNumber.value)
            binding.plateNumberField.binding.input.addTextChangedListener(textWatcher)
            // setText moves the caret, so it is placed after the last character, e.g. position 7
            // for a seven-character plate.
            binding.plateNumberField.binding.input.setSelection(viewState.plateNumber.value.length)
        }

        if (viewState.isInvalidPlateNumberErrorVisible) {
            binding.plateNumberField.fieldState = binding.plateNumberField.fieldState.copy(
                error = TextField.Error(
                    getString(
                        R.string.fast_quote_plate_number_invalid_error
                    ),
                    TextField.Error.Severity.ERROR
                )
            )
        } else {
            binding.plateNumberField.fieldState = binding.plateNumberField.fieldState.copy(error = null)
        }

        // Hidden hides the message, while both vehicle cases fill it and make it visible.
        when (val mgmMessageViewState = viewState.mgmMessageViewState) {
            MgmMessageViewState.Hidden -> {
                binding.mgmMessage.isGone = true
            }
            is MgmMessageViewState.OneVehicle -> {
                val vehicle = mgmMessageViewState.vehicle
                // The discount is converted to BigDecimal before formatting, and the formatted
                // text, brand and plate fill the one-vehicle template.
                val amount = mgmMessageViewState.maxDiscountAmount.toBigDecimal().formatted()
                val text = getString(
                    R.string.fast_quote_plate_number_mgm_message_one_vehicle,
                    amount,
                    vehicle.brandName,
                    vehicle.plateNumber.value
                ).let(::SpannableString)
                val color = FontSpan(
                    requireContext(),
                    weight = FontSpan.Weight.MEDIUM,
                    colorRes = R.color.brandBase
                )
                val highlight = getString(
                    R.string.fast_quote_plate_number_mgm_message_highlight
                )
                text.setSpan(color, highlight)

                binding.mgmMessage.text = text
                binding.mgmMessage.isVisible = true
            }
            is MgmMessageViewState.MultipleVehicles -> {
                // The multiple-vehicle template takes only the amount, since there is no single
                // brand or plate to show.
                val amount = mgmMessageViewState.maxDiscountAmount.toBigDecimal().formatted()
                val text = getString(
                    R.string.fast_quote_plate_number_mgm_message_more_vehicles,
                    amount
                ).let(::SpannableString)
                val color = FontSpan(
                    requireContext(),
                    weight = FontSpan.Weight.MEDIUM,
                    colorRes = R.color.brandBase
                )
                val highlight = getString(
                    R.string.fast_quote_plate_number_mgm_message_highlight
                )
                text.setSpan(color, highlight)

                binding.mgmMessage.text = text
                binding.mgmMessage.isVisible = true
            }
        }
    }

    companion object {

        fun newInstance(mgmDiscountCode: String?): WelraLinPlateNumberFragment {
            return WelraLinPlateNumberFragment().apply {
                // A null code is still stored under "mgm_discount_code", so a reader of this key
                // must expect null.
                arguments = bundleOf("mgm_discount_code" to mgmDiscountCode)
            }
        }
    }
}
