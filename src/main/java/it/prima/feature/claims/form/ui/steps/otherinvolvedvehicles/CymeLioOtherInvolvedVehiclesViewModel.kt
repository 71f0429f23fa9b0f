/*
 * Runs a claims-form step where the user picks how many other vehicles were involved and types
 * their plate numbers. All screen data lives in one state flow seeded from the repository, and
 * every new value is saved back and published to the navigator as step data. View events edit
 * single plates or resize the plate list through the picker. When the navigator emits this step's
 * type, the plates are checked, analytics keys are tracked, and the step either shows the errors
 * or submits.
 */
package it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData.OtherInvolvedVehiclesInfo
import it.prima.feature.claims.form.model.CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne
import it.prima.feature.claims.form.model.CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers
import it.prima.secret.SecretString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink as ViewModelNavigator
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject
import o.CymeLioRepository
import o.isValidPlateText
import o.toStepData
import shared.OtherInvolvedVehiclesEvent as ViewEvent

@HiltViewModel
internal class CymeLioOtherInvolvedVehiclesViewModel @Inject constructor(
    repository: CymeLioRepository,
    private val navigator: ViewModelNavigator,
    private val info: OtherInvolvedVehiclesInfo,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Read from the repository once; after that, each assignment to this value below reaches the
     * collectors started in init.
     */
    internal val state = MutableStateFlow(repository.currentViewState())

    init {
        // A state flow hands its current value to a new collector, so the starting state is also
        // saved and published once; assigning a value equal to the current one emits nothing.
        state
            .onEach { repository.save(it) }
            .onEach { navigator.publish(it.toStepData()) }
            .launchIn(viewModelScope)
        // Validation runs once for each emission of this step type, not on every edit.
        navigator.steps(CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO)
            .onEach { validate() }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.PlateNumberChanged -> {
                val existingPlateNumbers = state.value.plateNumbers
                // Only VehiclesCountChanged changes the list length, so an index past the end is
                // reported and dropped.
                if (existingPlateNumbers.getOrNull(event.index) == null) {
                    reportError(
                        IllegalArgumentException(
                            "Received a plate number changed for plate at index ${event.index}"
                        )
                    )
                    return
                }
                val isValid = isValidPlateText(event.plateNumber.value)
                val newPlateNumbers = existingPlateNumbers.toMutableList()
                // The error flag follows validity right away, so a bad entry is marked while
                // typing.
                newPlateNumbers[event.index] = ViewState.PlateNumber(event.plateNumber, !isValid)
                state.value = state.value.copy(
                    plateNumbers = newPlateNumbers
                )
            }

            is ViewEvent.VehiclesCountChanged -> {
                val currentPicker = state.value.picker
                if (currentPicker == null) {
                    reportError(
                        IllegalArgumentException(
                            "Received a vehicles count changed with value " +
                                    "${event.count} but picker is disabled"
                        )
                    )
                    return
                }
                val newPicker = currentPicker.copy(currentValue = event.count)
                val existingPlateNumbers = state.value.plateNumbers
                // Resizes by position, keeping existing entries: going from 3 to 2 drops the third
                // plate, and going from 1 to 3 adds two blank entries with no error.
                val newPlateNumbers = (0 until event.count).map {
                    existingPlateNumbers.getOrNull(it) ?: ViewState.PlateNumber(SecretString(""), false)
                }
                // The count is 1-based against the word list, so a count of 2 tracks
                // "numb_vehicles_involved_two".
                analytics.track(
                    "numb_vehicles_involved_${VEHICLE_COUNT_WORDS.getOrNull(newPicker.currentValue - 1)}"
                )
                state.value = state.value.copy(
                    picker = newPicker,
                    plateNumbers = newPlateNumbers
                )
            }
        }
    }

    private fun validate() {
        // Flags can only be added here and never cleared; an entry already flagged stays flagged.
        val plateNumbers = state.value.plateNumbers
            .map { if (isValidPlateText(it.textValue.value)) it else it.copy(hasError = true) }
        // AnotherOne tracks at most the first plate as index 0, while ManyOthers tracks each
        // non-blank plate with its own index; blank plates send no key.
        val errorKeys = when (info) {
            is AnotherOne -> plateNumbers
                .firstOrNull()
                ?.takeUnless { it.textValue.value.isBlank() }
                ?.let { plateKey(it.hasError, 0) }
                ?.let(::listOf)
                .orEmpty()

            is ManyOthers -> plateNumbers
                .mapIndexedNotNull { index, plateNumber ->
                    plateNumber
                        .takeUnless { it.textValue.value.isBlank() }
                        ?.let { plateKey(it.hasError, index) }
                }
        }
        // These keys and "proceed" are tracked before the outcome is known, so they are sent even
        // when submission is blocked.
        errorKeys.forEach(analytics::track)
        analytics.track("proceed")

        // The flagged list is written back only when something fails, so the view can show the
        // errors.
        if (plateNumbers.isNotEmpty() && plateNumbers.any { it.hasError }) {
            state.value = state.value.copy(
                plateNumbers = plateNumbers
            )
            return
        }
        navigator.submit(state.value.toStepData())
    }

    private fun plateKey(hasError: Boolean, index: Int): String? {
        // Index 0 maps to "b", so a bad second plate gives "pn_c_ko"; index 4 or more finds no
        // letter and gives no key.
        val letter = PLATE_LETTERS.getOrNull(index)
        if (letter.isNullOrBlank()) return null
        return "pn_${letter}_${if (hasError) "ko" else "ok"}"
    }

    companion object {
        private val PLATE_LETTERS = listOf("b", "c", "d", "e")
        private val VEHICLE_COUNT_WORDS = listOf("one", "two", "three", "four")
    }

}
