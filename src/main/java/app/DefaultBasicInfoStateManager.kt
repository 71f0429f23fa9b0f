package app

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.basicinfo.DateContent
import it.prima.feature.claims.form.ui.steps.basicinfo.PlateNumberContent
import it.prima.feature.claims.form.ui.steps.basicinfo.ViewState
import java.time.ZonedDateTime
import o.ApiUsageEventa
import o.createLocalApprovalIntent
import o.hasEphemeris
import o.notifyPermissionResponse

/**
 * Stores the basic info step's [ViewState] under a key and restores it; when nothing is stored, a default one is
 * built from the user input data.
 */
public class DefaultBasicInfoStateManager @createLocalApprovalIntent constructor(
    private val usageEvents: ApiUsageEventa,
    private val basicInfo: CymeLioStepData.BasicInfo,
    private val clock: notifyPermissionResponse<ZonedDateTime>
) : BasicInfoStateManager {
    public override fun save(viewState: ViewState) {
        usageEvents.ICustomTabsCallback(
            VIEW_STATE,
            hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), viewState)
        )
    }

    public override fun load(): ViewState {
        val viewState: ViewState? = usageEvents.onActivityResized<ByteArray>(VIEW_STATE)?.let { viewStateBytes ->
            hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), viewStateBytes)
        }

        return viewState ?: let {
            val hasInReplyToHeader = basicInfo.userInputData.plateNumber.let {
                PlateNumberContent(it, false)
            }

            val hasExtraHeader = DateContent(
                value = clock.extraCallbackWithResult().toLocalDate(),
                nextValue = basicInfo.userInputData.claimDate,
                isErrorVisible = false
            )

            val usesSealer = DateContent(
                value = clock.extraCallbackWithResult().toLocalDate(),
                nextValue = basicInfo.userInputData.birthDate,
                isErrorVisible = false
            )

            val hasSubjectHeader = when (basicInfo.userInputData.privacyAccepted) {
                true -> CheckboxStatus.SELECTED
                false -> CheckboxStatus.UNSELECTED
            }

            val containsAnyHeaders = false

            val isOpenClaimDossierSelected =
                basicInfo.openClaimDossierResult != null &&
                    basicInfo.openClaimDossierResult is Outcome.Success<*> &&
                    !basicInfo.userChangedOpenedDossierData

            ViewState(
                plateNumberContent = hasInReplyToHeader,
                birthDateContent = usesSealer,
                claimDateContent = hasExtraHeader,
                privacyCheckboxStatus = hasSubjectHeader,
                isOpenClaimDossierFormVisible = containsAnyHeaders,
                isOpenClaimDossierSelected = isOpenClaimDossierSelected
            )
        }
    }

    companion object {
        private const val VIEW_STATE: String = "view_state"
    }
}
