/*
 * Shows the step that asks how many vehicles were involved in a claim. The view model's state flow
 * is collected for as long as the view exists, and each state rebinds the three choice cards and
 * the error text. Card clicks are sent back to the view model as events. The step data goes into
 * the fragment arguments as ProtoBuf bytes in newInstance, and readStepData decodes it from a
 * SavedStateHandle under the same key.
 */
package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope

import common.BaseFragment
import common.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import common.ScreenTracker

import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import o.InvolvedVehiclesBinding as FragmentCymeLioInvolvedVehiclesCountBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseFragment::class)
internal class CymeLioInvolvedVehiclesCountFragment() :
    Hilt_CymeLioInvolvedVehiclesCountFragment(R.layout.fragment_claims_form_involved_vehicles_count) {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and keeps its
     * state across it.
     */
    private val viewModelLazy: CymeLioInvolvedVehiclesCountViewModel by viewModels()

    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioInvolvedVehiclesCountBinding::bind)

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewState = viewModelLazy.viewStateFlow

        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so renderViewState never touches the binding after the view is gone.
        viewState
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen tracks it again.
        screenTracker.trackScreen("Claim - Form - Number of vehicles involved")
    }

    /**
     * Every state rebuilds all three card contents with fresh click callbacks, so the fragment
     * itself holds no selection state.
     */
    private fun renderViewState(viewState: ViewState) {
        binding.oneVehicleCard.bind(
            ErrorAwareCardView.Content(viewState.oneVehicleCardState) {
                viewModelLazy.onEvent(CymeLioInvolvedVehiclesCountEvent.OneVehicleClicked)
            },
        )
        binding.twoVehiclesCard.bind(
            ErrorAwareCardView.Content(viewState.twoVehiclesCardState) {
                viewModelLazy.onEvent(CymeLioInvolvedVehiclesCountEvent.TwoVehiclesClicked)
            },
        )
        binding.threeOrMoreVehiclesCard.bind(
            ErrorAwareCardView.Content(viewState.threeOrMoreVehiclesCardState) {
                viewModelLazy.onEvent(CymeLioInvolvedVehiclesCountEvent.ThreeOrMoreVehiclesClicked)
            },
        )
        binding.errorTextView.isVisible = viewState.isErrorTextVisible
    }

    companion object {
        /**
         * Both newInstance and readStepData use this key, so they must stay in step.
         */
        private const val EXTRA_INVOLVED_VEHICLES_COUNT =
            "claims_form_step_data_involved_vehicles_count"

        fun newInstance(stepData: CymeLioStepData.InvolvedVehiclesCount): CymeLioInvolvedVehiclesCountFragment {
            return CymeLioInvolvedVehiclesCountFragment().apply {
                // The step data is stored in the arguments in serialized binary form
                arguments = bundleOf(
                    EXTRA_INVOLVED_VEHICLES_COUNT to ProtoBuf.encodeToByteArray(
                        CymeLioStepData.InvolvedVehiclesCount.serializer(),
                        stepData,
                    ),
                )
            }
        }

        fun SavedStateHandle.readStepData(): CymeLioStepData.InvolvedVehiclesCount {
            // A missing key throws IllegalArgumentException, and a value that is not a ByteArray
            // fails at the cast below.
            val bytes = get<Any>(EXTRA_INVOLVED_VEHICLES_COUNT)
                ?: throw IllegalArgumentException("Required value was null.".toString())
            return ProtoBuf.decodeFromByteArray(
                CymeLioStepData.InvolvedVehiclesCount.serializer(),
                bytes as ByteArray,
            )
        }
    }
}
