/*
 * Shows one claim-form step: a yes/no choice about whether a bicycle or pedestrian was involved,
 * plus two multi-line text fields. Every user action goes to CymeLioClaimDescriptionViewModel as
 * an event, and the screen is redrawn from its state flow. Help dialogs open from its effect flow.
 * The step data travels as a ProtoBuf byte array under a single argument key. newInstance writes
 * it, and both the lazy property and the SavedStateHandle extension decode it, so all three must
 * share the key and serializer. Text fields report every keystroke as a Changed event, and report
 * an Entered event when the keyboard hides.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import common.BaseFragment
import common.ClaimDescriptionEvent as ViewEvent
import common.ClaimDescriptionUiEvent as ViewEffect
import common.ContentTransition
import app.DynamicsDialog
import common.FragmentViewBindingDelegate
import app.OtherDetailsDialog
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.claims.impl.databinding.FragmentCymeLioClaimDescriptionBinding
import it.prima.ui.widget.TextField
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf
import o.createTextWatcher
import o.dpToPx

@AndroidEntryPoint(BaseFragment::class)
internal class CymeLioClaimDescriptionFragment :
    Hilt_CymeLioClaimDescriptionFragment(R.layout.fragment_claims_form_claim_description) {

    /**
     * Decoded only on first access, which in this class happens in onResume. requireNotNull throws
     * IllegalArgumentException if the fragment was built without newInstance. NONE skips locking
     * because only the main thread reads it.
     */
    private val description by lazy(LazyThreadSafetyMode.NONE) {
        val bytes = requireNotNull(arguments?.getByteArray(ARG_EXTRA_CLAIM_DESCRIPTION))
        ProtoBuf.decodeFromByteArray(CymeLioStepData.ClaimDescription.serializer(), bytes)
    }

    private val viewModel: CymeLioClaimDescriptionViewModel by viewModels()
    private val binding: FragmentCymeLioClaimDescriptionBinding by FragmentViewBindingDelegate(
        this,
        FragmentCymeLioClaimDescriptionBinding::bind,
    )

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both flows are collected in the view lifecycle scope. Collection stops with the view, so
        // renderState and handleViewEffect never touch a destroyed binding.
        viewModel.viewState.onEach(::renderState).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.viewEffect.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)

        binding.apply {
            dynamicsTextField.configureEditText()
            otherDetailsTextField.configureEditText()

            dynamicsInfo.setOnClickListener {
                viewModel.onEvent(ViewEvent.DynamicsHelpClicked)
            }

            otherDetailsInfo.setOnClickListener {
                viewModel.onEvent(ViewEvent.OtherDetailsHelpClicked)
            }

            // Each watcher sends the whole current text, not the edited slice. The view model
            // therefore always sees the full field contents.
            dynamicsTextField.binding.input.addTextChangedListener(
                createTextWatcher(Unit, viewLifecycleOwner) { viewModel.onEvent(ViewEvent.DynamicsChanged(it.toString())) },
            )
            otherDetailsTextField.binding.input.addTextChangedListener(
                createTextWatcher(Unit, viewLifecycleOwner) { viewModel.onEvent(ViewEvent.OtherDetailsChanged(it.toString())) },
            )

            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                // When the keyboard is hidden, commit the text of the focused field.
                if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    with(binding) {
                        // There is no else branch, so when neither field has focus no Entered
                        // event is sent. The listener can run on any insets dispatch, so the same
                        // Entered text may arrive more than once.
                        when {
                            dynamicsTextField.binding.input.hasFocus() -> viewModel.onEvent(
                                ViewEvent.DynamicsEntered(
                                    dynamicsTextField.binding.input.text.toString(),
                                ),
                            )

                            otherDetailsTextField.binding.input.hasFocus() -> viewModel.onEvent(
                                ViewEvent.OtherDetailsEntered(
                                    otherDetailsTextField.binding.input.text.toString(),
                                ),
                            )
                        }
                    }
                }
                // The insets are returned unchanged; this listener only observes keyboard
                // visibility.
                insets
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When contactCounterpart is true, the screen is tracked under the "No Card" name;
        // otherwise it uses the "Card" name.
        screenTracker.trackScreen(
            if (description.contactCounterpart) "Claim - Form - information on the claim - No Card" else
                "Claim - Form - information on the claim - Card",
        )
    }

    private fun TextField.configureEditText() {
        val editText = binding.input
        editText.updatePadding(top = editText.resources.dpToPx(15))
        editText.minHeight = editText.resources.dpToPx(95)
        editText.setSingleLine(false)
        editText.gravity = Gravity.TOP
        // The 800-character cap must match the 800 used in counterText, or the remaining count
        // would be wrong.
        editText.filters = arrayOf(InputFilter.LengthFilter(800))
    }

    /**
     * Shows characters left. For example, null gives "800", and a 5-character text gives "795".
     */
    private fun String?.counterText() =
        getString(
            R.string.claims_form_claim_description_text_counter,
            (800 - (this?.length ?: 0)).toString(),
        )

    private fun handleViewEffect(effect: ViewEffect) = when (effect) {
        ViewEffect.ShowDynamicsHelp ->
            DynamicsDialog().show(childFragmentManager, "DYNAMICS_TAG")

        ViewEffect.ShowOtherDetailsHelp ->
            OtherDetailsDialog().show(childFragmentManager, "OTHER_DETAILS_TAG")
    }

    private fun renderState(state: ViewState) {
        // The transition starts before any view changes so the visibility toggles below animate.
        ContentTransition.DEFAULT.beginDelayedTransition(binding.container)
        binding.warning.isVisible = state.showWarning

        with(binding) {
            bicycleOrPedestrianInvolvedYes.bind(
                ErrorAwareCardView.Content(state.bicycleOrPedestrianInvolvedYes) {
                    viewModel.onEvent(ViewEvent.YesClicked)
                },
            )
            bicycleOrPedestrianInvolvedNo.bind(
                ErrorAwareCardView.Content(state.bicycleOrPedestrianInvolvedNo) {
                    viewModel.onEvent(ViewEvent.NoClicked)
                },
            )
            // The error line is shown only while the state lists BicycleOrPedestrianInvolved among
            // its errors.
            bicycleOrPedestrianInvolvedError.isVisible =
                state.errors.contains(ViewState.Error.BicycleOrPedestrianInvolved)
        }

        with(binding) {
            val dynamicsEditText: TextView = dynamicsTextField.binding.input
            val dynamics = state.dynamics ?: ""
            // Text is only replaced when it differs. setText on every render would reset the
            // cursor and trigger the watcher, which would send a Changed event back and loop. Null
            // state text is compared as an empty string.
            if (dynamicsEditText.text.toString() != dynamics) {
                dynamicsEditText.setText(dynamics)
            }
            val hasDynamicsError = state.errors.contains(ViewState.Error.Dynamics)
            // The counter and the error message share one place: exactly one of them is visible,
            // and the border switches to the error drawable with the message.
            dynamicsCounter.text = state.dynamics.counterText()
            dynamicsCounter.isVisible = !hasDynamicsError
            dynamicsError.isVisible = hasDynamicsError
            dynamicsTextField.binding.input.setBackgroundResource(
                if (hasDynamicsError) R.drawable.background_input_field_error_border
                else R.drawable.background_input_field_dark_border,
            )
        }

        // Other details has no error state here; only its text and remaining-character counter are
        // rendered.
        val otherDetailsEditText: TextView = binding.otherDetailsTextField.binding.input
        val otherDetails = state.otherDetails ?: ""
        if (otherDetailsEditText.text.toString() != otherDetails) {
            otherDetailsEditText.setText(otherDetails)
        }
        binding.otherDetailsCounter.text = state.otherDetails.counterText()
    }

    companion object {
        private const val ARG_EXTRA_CLAIM_DESCRIPTION = "claims_form_step_data_claim_description"

        /**
         * The step data is stored as bytes in the arguments, so it survives fragment recreation
         * without being Parcelable.
         */
        fun newInstance(claimDescription: CymeLioStepData.ClaimDescription) =
            CymeLioClaimDescriptionFragment().apply {
                arguments = bundleOf(
                    ARG_EXTRA_CLAIM_DESCRIPTION to ProtoBuf.encodeToByteArray(
                        CymeLioStepData.ClaimDescription.serializer(),
                        claimDescription,
                    ),
                )
            }

        /**
         * Lets the view model decode the same argument from its SavedStateHandle, which
         * viewModels() seeds from the fragment arguments. Throws IllegalArgumentException if the
         * key is absent.
         */
        fun SavedStateHandle.claimDescription(): CymeLioStepData.ClaimDescription {
            val bytes = requireNotNull(get<ByteArray>(ARG_EXTRA_CLAIM_DESCRIPTION))
            return ProtoBuf.decodeFromByteArray(
                CymeLioStepData.ClaimDescription.serializer(),
                bytes,
            )
        }
    }
}
