/*
 * Shows the vehicles for the claim form's vehicle-choice step and passes taps to the view model.
 * Each non-null state from the view model rebuilds the rows, marking each row as selected or in
 * error, and shows or hides the error label. Step data travels through the fragment arguments:
 * newInstance stores it as CBOR bytes under a fixed key, and extractStepData reads that same key
 * back from a SavedStateHandle. Both must therefore use the same key and serializer.
 */
package it.prima.feature.claims.form.ui.steps.vehicleselection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import common.BaseFragment
import common.ContentTransition
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item
import it.prima.feature.claims.impl.databinding.FragmentCymeLioVehicleSelectionBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.cbor.Cbor
import app.VehicleSelectionEvent as ViewEvent
import o.VehicleIcons
import shared.BasicListRowItemBinding
import shared.populateList

@AndroidEntryPoint(BaseFragment::class)
internal class CymeLioVehicleSelectionFragment : Hilt_CymeLioVehicleSelectionFragment(R.layout.fragment_claims_form_vehicle_selection) {

    private val viewModel by viewModels<CymeLioVehicleSelectionViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioVehicleSelectionBinding::bind)

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed even
        // if the fragment survives. Null states are skipped, so nothing renders before the first
        // real state.
        viewModel
            .stateFlow
            .filterNotNull()
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.nextButton.setOnClickListener {
            // Tapping next sends the OtherVehicle event to the view model.
            viewModel.onEvent(ViewEvent.OtherVehicle)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs it again.
        screenTracker.trackScreen("Claim - Form - Vehicle Choice")
    }

    private fun renderViewState(viewState: ViewState) {
        val root = binding.root
        // The root is made visible on every render, so it stays shown once any state has arrived.
        root.isVisible = true
        // The transition starts before the rows change, so the list update is animated.
        ContentTransition.DEFAULT.beginDelayedTransition(binding.root)
        // Rows come from viewState.insurances and are bound by bindItem. Inside the lambda,
        // binding is the row's binding, not the fragment's.
        binding.itemsListContainer.populateList(
            BasicListRowItemBinding::bind,
            BasicListRowItemBinding::inflate,
            viewState.insurances,
        ) { binding, item ->
            binding.bindItem(
                item = item,
            )
        }

        // The error label is shown only while at least one vehicle is in the error state
        binding.noItemSelectedError.isVisible = viewState.insurances.any { item -> item.state == Item.State.ERROR }
    }

    private fun BasicListRowItemBinding.bindItem(item: Item) {
        leadingIcon.isVisible = false
        title.text = item.insurance.vehicle.plateNumber.value
        icon.setImageResource(VehicleIcons.iconFor(item.insurance.vehicle.vehicleType))
        subtitle.text = "${item.insurance.vehicle.brandName} ${item.insurance.vehicle.modelName}"
        // The listener captures this item, so the event carries the item as it was at render time
        // until the next render rebinds the row.
        root.setOnClickListener {
            viewModel.onEvent(ViewEvent.OnItemClicked(item))
        }
        choiceContainer.setBackgroundResource(R.drawable.selectable_card_view_background_1dp_rad_8dp)
        // Error and selected are both read from the one state value, so at most one of them is
        // true for a row.
        choiceContainer.isError = item.state == Item.State.ERROR
        choiceContainer.isSelected = item.state == Item.State.SELECTED
    }

    companion object {
        private const val ARG_STEP_DATA_KEY = "claims_form_step_data_vehicle_selection"

        // The step data travels in the arguments as a serialized byte array
        fun newInstance(stepData: CymeLioStepData.VehicleSelection): CymeLioVehicleSelectionFragment {
            return CymeLioVehicleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putByteArray(
                        ARG_STEP_DATA_KEY,
                        Cbor.encodeToByteArray(CymeLioStepData.VehicleSelection.serializer(), stepData)
                    )
                }
            }
        }

        /**
         * requireNotNull throws if the key is missing, for example when the fragment was not
         * created through newInstance.
         */
        fun SavedStateHandle.extractStepData(): CymeLioStepData.VehicleSelection {
            return Cbor
                .decodeFromByteArray(
                    CymeLioStepData.VehicleSelection.serializer(),
                    requireNotNull(get<ByteArray>(ARG_STEP_DATA_KEY))
                )
        }
    }
}
