package o

import androidx.lifecycle.SavedStateHandle
import app.VehicleSelectionStateHolder
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Keeps the vehicle step's list in the saved state; without one, the list that the step's data
 * carries (the form coming back to the step) with its chosen vehicle selected.
 */
class VehicleSelectionStateStore @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val stepData: CymeLioStepData.VehicleSelection,
) : VehicleSelectionStateHolder {
    override fun getState(): ViewState? = savedStateHandle.get<ByteArray>(KEY)
        ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
        ?: stepData.insurances?.takeIf { it.isNotEmpty() }?.let { insurances ->
            ViewState(insurances.map {
                ViewState.Item(it, if (it == stepData.insurance) ViewState.Item.State.SELECTED else ViewState.Item.State.UNSELECTED)
            })
        }

    override fun setState(state: ViewState) {
        savedStateHandle[KEY] = ProtoBuf.encodeToByteArray(ViewState.serializer(), state)
    }

    private companion object {
        const val KEY = "view_state"
    }
}
