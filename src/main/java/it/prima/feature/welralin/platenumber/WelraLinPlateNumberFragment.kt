package it.prima.feature.welralin.platenumber

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.toSpannable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseViewModelFragment
import common.WelraLinPlateNumberViewModel
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import common.TextStyleSpan
import common.ViewEvent
import common.ViewTransitions
import common.createTextWatcher
import common.formatAmount
import common.setSpan
import common.setUppercaseInput
import common.showKeyboard
import it.prima.R
import it.prima.feature.welralin.impl.databinding.FragmentPlateNumberBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WelraLinPlateNumberFragment : BaseViewModelFragment<ViewState>() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override val viewModel: WelraLinPlateNumberViewModel by viewModels()

    override val layoutRes = R.layout.fragment_plate_number
    private val binding by FragmentViewBindingDelegate(this, FragmentPlateNumberBinding::bind)

    /**
     * Each edit is wrapped in a SecretString before it reaches the view model.
     */
    private val textWatcher = createTextWatcher(this, this) { text ->
        viewModel.onEvent(ViewEvent.PlateNumberChanged(SecretString(text.toString())))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.plateNumberField.fieldBinding.editText.setUppercaseInput()
        binding.plateNumberField.fieldBinding.editText.addTextChangedListener(textWatcher)

        showKeyboard(binding.plateNumberField.fieldBinding.editText)

        // Collecting in the view lifecycle scope stops rendering when the view is destroyed, so
        // the binding is never touched after that.
        viewModel.viewStates
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Effects are collected in the same view-bound scope, so the snackbar always has a live
        // root to attach to.
        viewModel.viewEffects
            .onEach(::handleViewEffect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen counts as another view.
        screenTracker.trackScreen("Quotation - Plate Number")
    }

    private fun handleViewEffect(effect: ViewEffect) {
        return when (effect) {
            ViewEffect.ShowLoadingError -> {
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
        // Animates the layout changes made in the rest of this render, such as the error message
        // and the discount message appearing or hiding.
        ViewTransitions.beginDelayedTransition(binding.root)

        // Skipping equal text matters because typing goes to the view model and comes back as
        // state; rewriting the field each time would move the cursor to the end on every
        // keystroke.
        if (viewState.plateNumber.value != binding.plateNumberField.getText()) {
            // Detach the watcher so the programmatic update is not reported back as user input.
            binding.plateNumberField.fieldBinding.editText.removeTextChangedListener(textWatcher)
            binding.plateNumberField.setText(viewState.plateNumber.value)
            binding.plateNumberField.fieldBinding.editText.addTextChangedListener(textWatcher)
            // After a programmatic replace the cursor goes to the end of the new text. Moving the
            // selection does not fire the text watcher, so it can follow the re-attach.
            binding.plateNumberField.fieldBinding.editText.setSelection(viewState.plateNumber.value.length)
        }

        if (viewState.isInvalidPlateNumberErrorVisible) {
            binding.plateNumberField.state = binding.plateNumberField.state.copy(
                message = TextField.Message(
                    getString(
                        R.string.fast_quote_plate_number_invalid_error
                    ),
                    TextField.Message.Type.ERROR
                )
            )
        } else {
            // A null message removes any error shown by an earlier state.
            binding.plateNumberField.state = binding.plateNumberField.state.copy(message = null)
        }

        when (val mgmMessageViewState = viewState.mgmMessageViewState) {
            MgmMessageViewState.Hidden -> {
                // Gone rather than invisible, so the hidden message takes no space.
                binding.mgmMessage.isGone = true
            }
            is MgmMessageViewState.OneVehicle -> {
                val vehicle = mgmMessageViewState.vehicle
                val amount = formatAmount(
                    mgmMessageViewState.maxDiscountAmount
                )
                val text = getString(
                    R.string.fast_quote_plate_number_mgm_message_one_vehicle,
                    amount,
                    vehicle.brandName,
                    vehicle.plateNumber.value
                ).toSpannable()
                val color = TextStyleSpan(
                    requireContext(),
                    weight = TextStyleSpan.Weight.MEDIUM,
                    colorRes = R.color.brandBase
                )
                val highlight = getString(
                    R.string.fast_quote_plate_number_mgm_message_highlight
                )
                // Only the part of the text matching the highlight string gets the medium weight
                // and brand colour.
                text.setSpan(color, highlight)

                binding.mgmMessage.text = text
                binding.mgmMessage.isVisible = true
            }
            is MgmMessageViewState.MultipleVehicles -> {
                val amount = formatAmount(
                    mgmMessageViewState.maxDiscountAmount
                )
                val text = getString(
                    R.string.fast_quote_plate_number_mgm_message_more_vehicles,
                    amount
                ).toSpannable()
                val color = TextStyleSpan(
                    requireContext(),
                    weight = TextStyleSpan.Weight.MEDIUM,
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
                // A null code is still stored under the key, as a null value.
                arguments = bundleOf("mgm_discount_code" to mgmDiscountCode)
            }
        }
    }
}
