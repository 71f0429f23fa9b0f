/*
 * Persists the basic info step's ViewState in the SavedStateHandle as ProtoBuf bytes and rebuilds
 * it on load. load prefers the stored bytes; only when none are stored does it assemble a fresh
 * state from the injected BasicInfo step data and the clock, so user edits survive recreation only
 * if save ran first.
 */
package app

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.basicinfo.DateContent
import it.prima.feature.claims.form.ui.steps.basicinfo.PlateNumberContent
import it.prima.feature.claims.form.ui.steps.basicinfo.ViewState
import androidx.lifecycle.SavedStateHandle
import common.Outcome
import it.prima.feature.claims.form.ui.steps.basicinfo.PrivacyState as CheckboxStatus
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Stores the basic info step's [ViewState] under a key and restores it; when nothing is stored, a default one is
 * built from the user input data.
 */
internal class DefaultBasicInfoStateManager @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val basicInfo: CymeLioStepData.BasicInfo,
    private val clock: Provider<ZonedDateTime>
) : BasicInfoStateManager {
    /**
     * Stores encoded bytes rather than the object, so the handle holds only a ByteArray under
     * VIEW_STATE; each call overwrites the previous snapshot.
     */
    override fun save(viewState: ViewState) {
        savedStateHandle[VIEW_STATE] = ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState)
    }

    override fun load(): ViewState {
        // A missing key yields null here, which sends load to the default state built below.
        val viewState: ViewState? = savedStateHandle.get<ByteArray>(VIEW_STATE)?.let { viewStateBytes ->
            ProtoBuf.decodeFromByteArray(ViewState.serializer(), viewStateBytes)
        }

        return viewState ?: let {
            val plateNumber = basicInfo.plateNumber.let {
                PlateNumberContent(it, false)
            }

            // Both dates are capped at the current date read from the clock provider and start
            // without an error; the selected dates come straight from the step data.
            val claimDate = DateContent(
                maxDate = clock.get().toLocalDate(),
                selectedDate = basicInfo.claimDate,
                hasError = false
            )

            val birthDate = DateContent(
                maxDate = clock.get().toLocalDate(),
                selectedDate = basicInfo.birthDate,
                hasError = false
            )

            val privacy = when (basicInfo.privacyAccepted) {
                true -> CheckboxStatus.SELECTED
                false -> CheckboxStatus.UNSELECTED
            }

            val isProgressOverlayVisible = false

            // Fields are locked only when a dossier lookup returned Outcome.Success and the user
            // has not since edited that data; a null or non-success outcome leaves them editable.
            val isOpenClaimDossierSelected =
                basicInfo.openClaimDossierResult != null &&
                    basicInfo.openClaimDossierResult is Outcome.Success<*, *> &&
                    !basicInfo.userChangedOpenedDossierData

            ViewState(
                plateNumber = plateNumber,
                birthDate = birthDate,
                claimDate = claimDate,
                privacy = privacy,
                isProgressOverlayVisible = isProgressOverlayVisible,
                preventUserChanges = isOpenClaimDossierSelected
            )
        }
    }

    companion object {
        /**
         * Shared by save and load; renaming it makes previously saved bytes unreachable.
         */
        private const val VIEW_STATE: String = "view_state"
    }
}
