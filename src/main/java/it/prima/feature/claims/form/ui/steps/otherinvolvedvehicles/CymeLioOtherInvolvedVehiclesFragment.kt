/*
 * Shows a claim form step where the user enters the plate numbers of the other vehicles involved,
 * with an optional dropdown to pick how many there are. newInstance stores the step info
 * CBOR-encoded in the arguments. The fragment decodes it again for screen tracking, and
 * fromArguments decodes it from a SavedStateHandle under the same key. Each state emitted by the
 * view model re-renders the warning, the dropdown and the plate rows. User input goes back to the
 * view model as OtherInvolvedVehiclesEvent values, so the view model's state holds the values
 * shown on screen.
 */
package it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.coroutineScope
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.impl.databinding.FragmentCymeLioOtherInvolvedVehiclesBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.DropdownField
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.transition.TransitionManager
import androidx.core.view.isVisible
import common.BaseFragment
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.cbor.Cbor
import o.createTextWatcher
import shared.ItemPlateNumberBinding
import shared.OtherInvolvedVehiclesEvent
import shared.populateList

@AndroidEntryPoint(BaseFragment::class)
class CymeLioOtherInvolvedVehiclesFragment : Hilt_CymeLioOtherInvolvedVehiclesFragment(R.layout.fragment_claims_form_other_involved_vehicles) {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Decoded on first access, which here is onResume; requireNotNull throws if the fragment was
     * built without the newInstance arguments. LazyThreadSafetyMode.NONE adds no locking, so this
     * must only be read from one thread.
     */
    private val plateNumberInfo by lazy(LazyThreadSafetyMode.NONE) {
        val bytes = requireNotNull(arguments?.getByteArray(ARGUMENT_DATA))
        Cbor.decodeFromByteArray(
            CymeLioStepData.OtherInvolvedVehiclesInfo.serializer(),
            bytes,
        )
    }

    private val viewModel: CymeLioOtherInvolvedVehiclesViewModel by viewModels()

    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioOtherInvolvedVehiclesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle's scope, so rendering stops with the view and never
        // touches a destroyed binding.
        viewModel.state
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    override fun onResume() {
        super.onResume()
        // The when has no else branch, so it must cover every subtype; a new subtype needs its own
        // screen name here.
        screenTracker.trackScreen(
            when (plateNumberInfo) {
                is CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne -> "Claim - Form - Plate Number B"
                is CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers -> "Claim - Form - three or + vehicles involved"
            }
        )
    }

    private fun renderViewState(state: ViewState) {
        // Animates the visibility and error changes made below inside content.
        TransitionManager.beginDelayedTransition(binding.content)
        binding.warning.isVisible = state.showWarning
        val picker = state.picker
        val onVehiclesCountSelected: (Int) -> Unit = { count ->
            viewModel.onEvent(OtherInvolvedVehiclesEvent.VehiclesCountChanged(count))
        }
        val screenBinding = binding
        if (picker != null) {
            screenBinding.vehiclesCountDropdown.visibility = View.VISIBLE
            // One item per count in the range, e.g. minValue 2 and maxValue 4 give items "2", "3",
            // "4". The selection stays null if currentValue is outside the range, and only Int
            // item values are forwarded.
            val items = (picker.minValue..picker.maxValue)
                .map { count ->
                    DropdownField.Item(count.toString(), count)
                }
            val selectedItem = items.firstOrNull { it.value == picker.currentValue }
            screenBinding.vehiclesCountDropdown.setItems(items, selectedItem) { item ->
                (item.value as? Int)?.let(onVehiclesCountSelected)
            }
        } else {
            screenBinding.vehiclesCountDropdown.visibility = View.GONE
        }
        val plateNumbers = state.plateNumbers
        // Each row is bound with its position and its plate entry; the position is what
        // PlateNumberChanged sends back to identify the plate.
        binding.plateNumbersContainer.populateList(
            ItemPlateNumberBinding::bind,
            ItemPlateNumberBinding::inflate,
            plateNumbers.withIndex().toList(),
        ) { itemBinding, (index, plateNumber) ->
            val onPlateNumberChanged: (String) -> Unit = { value ->
                viewModel.onEvent(OtherInvolvedVehiclesEvent.PlateNumberChanged(SecretString(value), index))
            }

            val title = itemBinding.plateNumberField.binding.label
            title.visibility = View.VISIBLE
            // Other vehicles are labelled from B to E
            val vehicleLetter = when (index) {
                0 -> "B"
                1 -> "C"
                2 -> "D"
                3 -> "E"
                else -> throw IllegalArgumentException("We support max 4")
            }
            val titleText = getString(R.string.claims_form_other_involved_vehicles_plate_number_title, vehicleLetter)
            // Texts are only written when they differ, so repeated renders leave unchanged views
            // alone.
            if (title.text.toString() != titleText) {
                title.text = titleText
            }

            val supportText = itemBinding.plateNumberField.binding.description
            supportText.visibility = View.VISIBLE
            val optionalText = getString(R.string.claims_form_other_involved_vehicles_optional)
            if (supportText.text.toString() != optionalText) {
                supportText.text = optionalText
            }

            val editText = itemBinding.plateNumberField.binding.input
            val value = plateNumber.textValue.value
            // Each keystroke comes back through the state with the same text, and skipping setText
            // then keeps the cursor where the user is typing.
            if (editText.text.toString() != value) {
                editText.setText(value)
            }

            (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            // The watcher removed above is the one stored in the tag on the previous render, so
            // each field keeps a single watcher instead of gaining one per state emission.
            val watcher = createTextWatcher(Unit, viewLifecycleOwner) { text ->
                onPlateNumberChanged(text.toString())
            }
            itemBinding.plateNumberField.binding.input.addTextChangedListener(watcher)
            editText.tag = watcher

            // The error is replaced or cleared on every render, so a corrected plate loses its
            // message on the next state.
            if (plateNumber.hasError) {
                val plateNumberField = itemBinding.plateNumberField
                val errorText = getString(R.string.claims_form_other_involved_vehicles_invalid_plate_number)
                plateNumberField.fieldState = plateNumberField.fieldState.copy(
                    error = TextField.Error(errorText, TextField.Error.Severity.ERROR)
                )
            } else {
                val plateNumberField = itemBinding.plateNumberField
                plateNumberField.fieldState = plateNumberField.fieldState.copy(error = null)
            }
        }
    }

    companion object {
        /**
         * Shared key for the arguments bundle and the SavedStateHandle lookup.
         */
        private const val ARGUMENT_DATA = "claims_form_other_involved_vehicles"

        /**
         * The info is stored as CBOR bytes; plateNumberInfo and fromArguments decode them with the
         * same serializer.
         */
        fun newInstance(plateNumberInfo: CymeLioStepData.OtherInvolvedVehiclesInfo) =
            CymeLioOtherInvolvedVehiclesFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_DATA to Cbor.encodeToByteArray(
                        CymeLioStepData.OtherInvolvedVehiclesInfo.serializer(),
                        plateNumberInfo,
                    )
                )
            }

        /**
         * Reads the bytes newInstance wrote under ARGUMENT_DATA; requireNotNull throws if the
         * handle lacks them.
         */
        fun SavedStateHandle.fromArguments(): CymeLioStepData.OtherInvolvedVehiclesInfo {
            val bytes = requireNotNull(get<ByteArray>(ARGUMENT_DATA))
            return Cbor.decodeFromByteArray(
                CymeLioStepData.OtherInvolvedVehiclesInfo.serializer(),
                bytes,
            )
        }
    }
}
