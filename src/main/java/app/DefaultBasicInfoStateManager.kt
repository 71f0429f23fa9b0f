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
    private val usageEvents: SavedStateHandle,
    private val basicInfo: CymeLioStepData.BasicInfo,
    private val clock: Provider<ZonedDateTime>
) : BasicInfoStateManager {
    override fun save(viewState: ViewState) {
        usageEvents[VIEW_STATE] = ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState)
    }

    override fun load(): ViewState {
        val viewState: ViewState? = usageEvents.get<ByteArray>(VIEW_STATE)?.let { viewStateBytes ->
            ProtoBuf.decodeFromByteArray(ViewState.serializer(), viewStateBytes)
        }

        return viewState ?: let {
            val hasInReplyToHeader = basicInfo.plateNumber.let {
                PlateNumberContent(it, false)
            }

            val hasExtraHeader = DateContent(
                maxDate = clock.get().toLocalDate(),
                selectedDate = basicInfo.claimDate,
                hasError = false
            )

            val usesSealer = DateContent(
                maxDate = clock.get().toLocalDate(),
                selectedDate = basicInfo.birthDate,
                hasError = false
            )

            val hasSubjectHeader = when (basicInfo.privacyAccepted) {
                true -> CheckboxStatus.SELECTED
                false -> CheckboxStatus.UNSELECTED
            }

            val containsAnyHeaders = false

            val isOpenClaimDossierSelected =
                basicInfo.openClaimDossierResult != null &&
                    basicInfo.openClaimDossierResult is Outcome.Success<*, *> &&
                    !basicInfo.userChangedOpenedDossierData

            ViewState(
                plateNumber = hasInReplyToHeader,
                birthDate = usesSealer,
                claimDate = hasExtraHeader,
                privacy = hasSubjectHeader,
                isProgressOverlayVisible = containsAnyHeaders,
                preventUserChanges = isOpenClaimDossierSelected
            )
        }
    }

    companion object {
        private const val VIEW_STATE: String = "view_state"
    }
}
