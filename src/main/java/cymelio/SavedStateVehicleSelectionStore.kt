/*
 * Persists the vehicle-selection view state as protobuf bytes in the saved state handle and
 * restores it, building a fresh list from the step data when nothing was saved. Load returns null
 * only when neither saved bytes nor an insurance list is present.
 */
package cymelio

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item.State.SELECTED
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item.State.UNSELECTED
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

class SavedStateVehicleSelectionStore @Inject constructor(
    private val stateStorage: SavedStateHandle,
    private val vehicleSelection: CymeLioStepData.VehicleSelection,
) : VehicleSelectionStore {

    /**
     * Each save overwrites the last one, and load decodes these bytes before looking at the step
     * data.
     */
    override fun save(state: ViewState) {
        stateStorage[KEY_VIEW_STATE] = ProtoBuf.encodeToByteArray(ViewState.serializer(), state)
    }

    // Falls back to the step's insurances, with the chosen one selected
    override fun load(): ViewState? =
        stateStorage.get<ByteArray>(KEY_VIEW_STATE)?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: vehicleSelection.insurances?.map { insurance ->
                ViewState.Item(
                    insurance = insurance,
                    state = when (insurance == vehicleSelection.insurance) {
                        // Entries are matched with equals, so every list entry equal to the chosen
                        // insurance gets SELECTED.
                        true -> SELECTED
                        else -> UNSELECTED
                    }
                )
            }
                ?.let(::ViewState)

    companion object {
        private const val KEY_VIEW_STATE = "view_state"
    }
}
