/*
 * Runs the basic-info step of a claims form. It keeps the editable ViewState, turns form events
 * into copies of that state, and on each step request from the sink validates the fields, checks
 * the plate and opens a dossier. A flow started in init saves every state through the state
 * manager and tracks prefilled fields on the first emission. That flow publishes a rebuilt
 * BasicInfo to the sink only when data fields change. The viewState flow is shared: form events,
 * the validation coroutine and the init flow all read and write it, always by replacing the whole
 * value with a copy.
 */
package app

import androidx.lifecycle.ViewModel
import common.Outcome as Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink
import it.prima.feature.claims.form.ErrorNotifier
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType as ClaimsStep
import it.prima.feature.claims.form.ui.steps.basicinfo.BasicInfoViewEvent as FormEvent
import it.prima.feature.claims.form.ui.steps.basicinfo.PrivacyState as PrivacyChoice
import it.prima.feature.claims.form.ui.steps.basicinfo.ViewEffect
import it.prima.feature.claims.form.ui.steps.basicinfo.ViewState
import it.prima.secret.SecretString
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

/**
 * basicInfo is the step data received at construction and never reassigned, so every built or
 * submitted step takes its insurance, and the earlier dossier result compared in buildBasicInfo,
 * from this object.
 */
@HiltViewModel
internal class BasicInfoViewModel @Inject constructor(
    stateManager: BasicInfoStateManager,
    private val basicInfo: CymeLioStepData.BasicInfo,
    private val sink: CymeLioStepSink,
    private val dossierService: DossierService,
    private val plateChecker: PlateChecker,
    private val dossierOpener: DossierOpener,
    private val analytics: AnalyticsTracker,
    private val errorNotifier: ErrorNotifier
) : ViewModel() {
    /**
     * Starts from stateManager.load(), so the restored state is the value the init flow receives
     * at index 0.
     */
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(stateManager.load())
    /**
     * With no replay, tryEmit never suspends and an effect emitted while nothing collects is lost.
     * Past 100 queued effects for a slow collector, the oldest are dropped.
     */
    val viewEffect: MutableSharedFlow<ViewEffect> =
        MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Every state is saved, including the progress and error flags, but it is only published
        // when plate, birth date, claim date or privacy changed. Toggling the progress or an error
        // flag therefore never republishes the step.
        viewState
            .withIndex()
            .onEach { (index, value) ->
                checkFields(index, value)
            }
            .map { it.value }
            .onEach { stateManager.save(it) }
            .distinctUntilChanged { value1, value2 ->
                dataEquivalent(value1, value2)
            }
            .onEach { viewState ->
                sink.publish(buildBasicInfo(viewState))
            }
            .launchIn(viewModelScope)
        // The emitted step value is ignored. Every emission launches its own validation coroutine,
        // so emissions that arrive close together run validations side by side.
        sink.steps(step = ClaimsStep.BASIC_INFO)
            .onEach {
                validateCurrent()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Checks plate value, birth date, claim date and privacy in that order, and the first
     * difference returns false. Example: two states differing only in claim date give false, so
     * distinctUntilChanged passes the newer one on to be published.
     */
    private fun dataEquivalent(value1: ViewState, value2: ViewState): Boolean {
        return when {
            value1.plateNumber.value != value2.plateNumber.value -> false
            value1.birthDate.selectedDate != value2.birthDate.selectedDate -> false
            value1.claimDate.selectedDate != value2.claimDate.selectedDate -> false
            value1.privacy != value2.privacy -> false
            else -> true
        }
    }

    // Tracks the fields that are already filled in the first emitted state.
    private fun checkFields(index: Int, value: ViewState) {
        // Index 0 is the state restored from the state manager, so only fields prefilled at start are
        // tracked.
        if (index == 0) {
            // Tracked only when the restored plate is not empty according to Validation.isEmpty.
            if (!Validation.isEmpty(value.plateNumber.value)) {
                analytics.track("platenumber_a")
            }
            if (value.birthDate.selectedDate != null) {
                analytics.track("birthdate")
            }
        }
    }

    /**
     * changed is true only when a dossier was already opened successfully and the plate, birth
     * date or claim date now differs from the one stored with that result. Privacy is not
     * compared. Example: a stored Success with plate A and a typed plate B gives true. Any Failure
     * result or no result gives false.
     */
    private fun buildBasicInfo(viewState: ViewState): CymeLioStepData.BasicInfo {
        val changed = basicInfo.openClaimDossierResult is Result.Success &&
            (basicInfo.birthDate != viewState.birthDate.selectedDate ||
                basicInfo.claimDate != viewState.claimDate.selectedDate ||
                basicInfo.plateNumber != viewState.plateNumber.value)
        return CymeLioStepData.BasicInfo(
            insurance = basicInfo.insurance,
            plateNumber = viewState.plateNumber.value,
            birthDate = viewState.birthDate.selectedDate,
            claimDate = viewState.claimDate.selectedDate,
            privacyAccepted = viewState.privacy == PrivacyChoice.SELECTED,
            userChangedOpenedDossierData = changed,
            openClaimDossierResult = basicInfo.openClaimDossierResult
        )
    }

    private suspend fun openDossier(
        plateNumber: SecretString,
        birthDate: LocalDate,
        claimDate: LocalDate
    ) {
        // Reached only after the service validated the fields and the plate checker accepted the
        // plate. The values passed here come from the validation result, not from the live state.
        val openResult = dossierOpener.open(
            plateNumber = plateNumber,
            birthDate = birthDate,
            claimDate = claimDate
        )
        when (openResult) {
            is Result.Success -> {
                analytics.track("proceed")
                sink.submit(
                    CymeLioStepData.BasicInfo(
                        insurance = basicInfo.insurance,
                        plateNumber = plateNumber,
                        birthDate = birthDate,
                        claimDate = claimDate,
                        privacyAccepted = true,
                        userChangedOpenedDossierData = false,
                        openClaimDossierResult = Result.Success(openResult.value)
                    )
                )
            }
            is Result.Failure -> {
                // Two failures map to step errors and go on to be submitted. NETWORK and UNKNOWN
                // only emit a view effect and return from openDossier, so nothing is submitted and
                // the user stays on the step.
                val error = when (openResult.error) {
                    DossierOpener.OpenDossierFailure.ALLOWED_PERIOD_EXPIRED -> {
                        CymeLioStepData.BasicInfo.OpenClaimDossierError.ALLOWED_PERIOD_EXPIRED
                    }
                    DossierOpener.OpenDossierFailure.NOT_OUR_CUSTOMER -> {
                        CymeLioStepData.BasicInfo.OpenClaimDossierError.NOT_OUR_CUSTOMER
                    }
                    DossierOpener.OpenDossierFailure.NETWORK -> {
                        viewEffect.tryEmit(ViewEffect.NetworkError)
                        return
                    }
                    DossierOpener.OpenDossierFailure.UNKNOWN -> {
                        viewEffect.tryEmit(ViewEffect.GenericError)
                        return
                    }
                }
                // Sends a fixed tag for each mapped error before the step is submitted.
                errorNotifier.notify(
                    when (error) {
                        CymeLioStepData.BasicInfo.OpenClaimDossierError.NOT_OUR_CUSTOMER -> "not_prima_insurance"
                        CymeLioStepData.BasicInfo.OpenClaimDossierError.ALLOWED_PERIOD_EXPIRED -> "expired_insurance"
                    }
                )
                // The same event as on success, so both a successful opening and a mapped failure
                // complete the step with privacyAccepted true and the result attached.
                analytics.track("proceed")
                sink.submit(
                    CymeLioStepData.BasicInfo(
                        insurance = basicInfo.insurance,
                        plateNumber = plateNumber,
                        birthDate = birthDate,
                        claimDate = claimDate,
                        privacyAccepted = true,
                        userChangedOpenedDossierData = false,
                        openClaimDossierResult = Result.Failure(error)
                    )
                )
            }
        }
    }

    /**
     * onValid runs only when the check succeeds with true. A false result marks the plate with
     * hasError, which the init flow saves but does not publish. A failed check shows GenericError
     * and leaves the state as it was.
     */
    private suspend fun validatePlate(
        plateNumber: SecretString,
        onValid: suspend () -> Unit
    ) {
        val result = plateChecker.checkPlate(plateNumber)
        when (result) {
            is Result.Success -> {
                if (result.value) {
                    onValid()
                } else {
                    viewState.value = viewState.value.copy(
                        plateNumber = viewState.value.plateNumber.copy(hasError = true)
                    )
                }
            }
            is Result.Failure -> {
                viewEffect.tryEmit(ViewEffect.GenericError)
            }
        }
    }

    private fun validateCurrent() {
        // Runs in viewModelScope, so clearing the ViewModel cancels a validation in progress. The
        // finally block still hides the progress overlay.
        viewModelScope.launch {
            try {
                // The service receives the state with the progress already shown.
                viewState.value = viewState.value.copy(
                    isProgressOverlayVisible = true
                )
                // Success yields the checked plate and both dates as non-null values. Failure
                // yields a complete ViewState to show instead.
                val validateResult = dossierService.validate(viewState.value)
                when (validateResult) {
                    is Result.Success -> {
                        // Tracking runs before the plate check, so these events are sent even when
                        // the plate is later rejected.
                        trackPlate(validateResult.value.plateNumber)
                        trackBirthDate(validateResult.value.birthDate)
                        validatePlate(
                            plateNumber = validateResult.value.plateNumber,
                            onValid = {
                                openDossier(
                                    plateNumber = validateResult.value.plateNumber,
                                    birthDate = validateResult.value.birthDate,
                                    claimDate = validateResult.value.claimDate
                                )
                            }
                        )
                    }
                    is Result.Failure -> {
                        // Replaces the whole state, including any fields the user edited during
                        // the call. The init flow then saves it and publishes it if its data
                        // fields differ.
                        viewState.value = validateResult.error
                    }
                }
            } finally {
                // Reads the latest value so that updates made during validation, such as a
                // replacement state or the plate's error, are kept. The progress is cleared even on
                // exception or cancellation.
                viewState.value = viewState.value
                    .copy(isProgressOverlayVisible = false)
            }
        }
    }

    /**
     * Compares the entered plate with the insurance's vehicle plate. An empty one gives
     * "filled_platenumber_a", a different one gives "modified_platenumber_a", and an equal one
     * sends nothing.
     */
    private fun trackPlate(plateNumber: SecretString) {
        with(basicInfo.insurance?.vehicle?.plateNumber) {
            when {
                Validation.isEmpty(this) -> "filled_platenumber_a"
                this != plateNumber -> "modified_platenumber_a"
                else -> null
            }?.let { analytics.track(it) }
        }
    }

    private fun trackBirthDate(birthDate: LocalDate) {
        // No insurance, or no birth date derived from it, gives "filled_birthdate". Example: a
        // derived date one day earlier than the entered date gives "modified_birthdate", and the
        // same date sends nothing.
        with(basicInfo.insurance?.let { InsuranceUtils.birthDate(it) }) {
            when {
                this == null -> "filled_birthdate"
                this != birthDate -> "modified_birthdate"
                else -> null
            }?.let { analytics.track(it) }
        }
    }

    /**
     * Each branch writes a new copy of the state. The init flow then saves it and, when a data
     * field changed, publishes it to the sink.
     */
    fun onEvent(formEvent: FormEvent) {
        when (formEvent) {
            is FormEvent.BirthDateChanged -> {
                // The guard keeps re-sending the same date from resetting its error.
                if (viewState.value.birthDate.selectedDate != formEvent.date) {
                    viewState.value = viewState.value.copy(
                        birthDate = viewState.value.birthDate.copy(selectedDate = formEvent.date, hasError = false)
                    )
                }
            }
            is FormEvent.ClaimDateChanged -> {
                // Same guard as for the birth date: an unchanged claim date keeps its error flag.
                if (viewState.value.claimDate.selectedDate != formEvent.date) {
                    viewState.value = viewState.value.copy(
                        claimDate = viewState.value.claimDate.copy(selectedDate = formEvent.date, hasError = false)
                    )
                }
            }
            is FormEvent.PlateNumberChanged -> {
                // Same guard as for the dates: an unchanged plate keeps its error.
                if (viewState.value.plateNumber.value != formEvent.plateNumber) {
                    viewState.value = viewState.value.copy(
                        plateNumber = viewState.value.plateNumber.copy(
                            value = formEvent.plateNumber,
                            hasError = false
                        )
                    )
                }
            }
            is FormEvent.PrivacyCheckedChanged -> {
                // Written without a guard, since the privacy choice carries no error flag to
                // preserve.
                viewState.value = viewState.value.copy(
                    privacy = when {
                        formEvent.isChecked -> PrivacyChoice.SELECTED
                        else -> PrivacyChoice.UNSELECTED
                    }
                )
            }
            FormEvent.PrivacyLinkClicked -> {
                // Only emits an effect, and the state is not touched.
                viewEffect.tryEmit(ViewEffect.OpenPrivacy)
            }
        }
    }

    companion object
}
