/*
 * Saves and restores the other-involved-vehicles view state. save serializes the state into bytes
 * under one key through the injected callback. restore deserializes those bytes when they are
 * present, and otherwise builds a starting state from the step's info.
 */
package app

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.ViewState
import it.prima.secret.SecretString
import o.ApiUsageEventa
import o.createLocalApprovalIntent
import o.hasEphemeris

class OtherInvolvedVehiclesViewStateSaver @createLocalApprovalIntent constructor(
    private val callback: ApiUsageEventa,
    private val info: CymeLioStepData.OtherInvolvedVehiclesInfo
) : ViewStateSaver {

    override fun save(state: ViewState) {
        callback.ICustomTabsCallback(KEY_VIEW_STATE, hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), state))
    }

    /**
     * Stored bytes take precedence, and info supplies the state only when nothing is stored under
     * the key.
     */
    override fun restore(): ViewState {
        return callback.onActivityResized<ByteArray>(KEY_VIEW_STATE)
            ?.let { hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), it) }
            ?: when (val info = info) {
                is CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne -> {
                    // A single other vehicle gets no picker and exactly one plate entry, which is
                    // an empty SecretString when no plate is known.
                    ViewState(
                        info.contactCounterpart,
                        null,
                        listOf(
                            ViewState.PlateNumber(
                                info.otherPlateNumber ?: SecretString(""),
                                false
                            )
                        )
                    )
                }

                is CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers -> {
                    // Several vehicles get a picker built from info.number, with one plate entry
                    // per vehicle. For example, with number 3 and two stored plates, the third
                    // entry gets an empty SecretString.
                    ViewState(
                        info.contactCounterpart,
                        ViewState.Picker(info.number, 2, 4),
                        (0 until info.number).map {
                            ViewState.PlateNumber(
                                info.othersPlateNumber.getOrNull(it) ?: SecretString(""),
                                false
                            )
                        }
                    )
                }
            }
    }

    private companion object {
        const val KEY_VIEW_STATE = "view_state"
    }
}
