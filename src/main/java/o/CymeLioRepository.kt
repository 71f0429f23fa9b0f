package o

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.claims.form.model.CymeLioStepData.OtherInvolvedVehiclesInfo
import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.ViewState
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor

/**
 * The other vehicles step's view state, kept in the view model's saved state; a step shown anew
 * starts from its step data.
 */
internal class CymeLioRepository @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val info: OtherInvolvedVehiclesInfo,
) {
    fun currentViewState(): ViewState = savedStateHandle.get<ByteArray>(KEY)
        ?.let { Cbor.decodeFromByteArray(ViewState.serializer(), it) }
        ?: when (info) {
            is OtherInvolvedVehiclesInfo.AnotherOne ->
                ViewState(info.contactCounterpart, null, listOf(plate(info.otherPlateNumber)))
            is OtherInvolvedVehiclesInfo.ManyOthers -> ViewState(
                info.contactCounterpart,
                ViewState.Picker(info.number, MIN_OTHERS, MAX_OTHERS),
                (0 until info.number).map { plate(info.othersPlateNumber.getOrNull(it)) },
            )
        }

    fun save(viewState: ViewState) {
        savedStateHandle[KEY] = Cbor.encodeToByteArray(ViewState.serializer(), viewState)
    }

    private fun plate(plateNumber: SecretString?) = ViewState.PlateNumber(plateNumber ?: SecretString(""), false)

    private companion object {
        const val KEY = "view_state"
        // More than two vehicles: two to four others, labelled B to E.
        const val MIN_OTHERS = 2
        const val MAX_OTHERS = 4
    }
}

/** The step's data: one other vehicle without a picker, else the chosen number; a blank plate is none. */
internal fun ViewState.toStepData(): OtherInvolvedVehiclesInfo {
    val plates = plateNumbers.map { it.textValue.takeUnless { plate -> plate.value.isBlank() } }
    return when (val picker = picker) {
        null -> OtherInvolvedVehiclesInfo.AnotherOne(showWarning, plates.firstOrNull())
        else -> OtherInvolvedVehiclesInfo.ManyOthers(showWarning, picker.currentValue, plates)
    }
}

/** The other plates are optional: blank, or letters and digits as a plate is written (5 to 10). */
fun isValidPlateText(text: String): Boolean = text.isBlank() || PLATE.matches(text.trim())

private val PLATE = Regex("[A-Za-z0-9]{5,10}")
