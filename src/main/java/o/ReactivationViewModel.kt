/*
 * Drives an insurance reactivation screen. Date picks are checked and turned into a ViewState held
 * in a MutableStateFlow. A Confirm launches one reactivation request, whose outcome becomes either
 * a one-shot effect on the effects flow or a date error in the state. Every state change is
 * written as bytes into SavedStateHandle under "view_state", and the constructor reads those bytes
 * back, so a recreated instance resumes where it left off. Confirm only acts after a valid
 * DateChanged has filled both dates.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.reactivation.ReactivationDateFieldError
import it.prima.feature.insurance.reactivation.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.ReactivateInsuranceUseCase.Error
import o.ReactivationEffect.ReactivationDone
import o.ReactivationEvent.Back
import o.ReactivationEvent.Confirm
import o.ReactivationEvent.DateChanged
import o.ReactivationEvent.Dismiss
import o.Result.Failure
import o.Result.Success
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal open class ReactivationViewModel @createLocalApprovalIntent constructor(
    private val insurance: InputData,
    private val savedState: SavedStateHandle,
    private val useCase: ReactivateInsuranceUseCase,
    private val timeProvider: TimeProvider<ZonedDateTime>,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Holds the running reactivation coroutine. It is non-null only while a request started by
     * Confirm has not finished or been dismissed, and it blocks a second launch.
     */
    private var reactivationJob: Job? = null

    /**
     * Restores the ViewState from the saved "view_state" bytes when present. Otherwise it builds a
     * fresh state from the suspension reason, with the other arguments null or false.
     */
    private val initialState: ViewState =
        savedState.get<ByteArray>("view_state")
            ?.let { hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), it) }
            ?: ViewState(insurance.reactivate.suspensionReason, null, null, false, false, null)

    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(initialState)
    /**
     * Replay is zero, so effects emitted while nothing collects are not kept. With the extra
     * buffer and DROP_OLDEST, tryEmit never fails; past 100 pending effects, the oldest is
     * discarded.
     */
    val effects = MutableSharedFlow<ReactivationEffect>(
        extraBufferCapacity = EFFECT_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        consumeUiPageImpression()
        emitLatestSelectedEvents()
    }

    /**
     * Tracks the page view once per saved state, because the flag in SavedStateHandle survives
     * recreation and a restored instance skips the event.
     */
    private fun consumeUiPageImpression() {
        when (savedState.get<Boolean>(ANALYTICS_EVENT_VIEW_PAGE_SENT)) {
            true -> { /* do nothing here. already sent */
            }
            else -> {
                tracker.trackEvent(EVENT_VIEW_PAGE_NAME)
                savedState[ANALYTICS_EVENT_VIEW_PAGE_SENT] = true
            }
        }
    }

    /**
     * StateFlow hands over its current value first, so the initial state is saved at once and each
     * later state overwrites it.
     */
    private fun emitLatestSelectedEvents() = viewModelScope.launch {
        viewState.collect { saveViewState(it) }
    }

    open fun onEvent(event: ReactivationEvent) {
        when (event) {
            Confirm -> {
                tracker.trackEvent(EVENT_CONFIRM_REACTIVATION_BUTTON_NAME)
                val selectedDate = viewState.value.selectedDate
                val expirationDate = viewState.value.newExpirationDate
                // The tap is tracked before this check, so taps made while a request runs are
                // still counted but launch nothing.
                if (reactivationJob?.isActive == true) return
                if (selectedDate != null && expirationDate != null) {
                    reactivationJob = viewModelScope.launch {
                        try {
                            showLoading()
                            val res = useCase.repository.reactivate(insurance.insuranceId, selectedDate)
                            onReactivationResult(res, selectedDate, expirationDate)
                        } finally {
                            // Dismiss sets the field to null, and a later Confirm may replace it.
                            // Loading is therefore cleared only when no job is recorded or the
                            // recorded job is this one, so a cancelled job never clears a newer
                            // job's loading flag.
                            if (reactivationJob == null || reactivationJob === coroutineContext[Job]) {
                                hideLoading()
                                reactivationJob = null
                            }
                        }
                    }
                } else {
                    // Runs when no date has been picked or the last picked date was invalid, since
                    // either case leaves newExpirationDate null; no request is made.
                    autoUrlDetect.onActivityLayout(IllegalStateException("Could not reactivate an insurance if selected date is null"))
                }
            }
            Dismiss -> {
                reactivationJob?.cancel()
                reactivationJob = null
            }
            is DateChanged -> {
                val now = timeProvider.now().toLocalDate()
                val selectedDate = event.date
                // The range includes both ends, from today in the provider's zone up to the
                // maximum reactivation date. Submit is enabled exactly when the date is valid.
                val isDateValid = selectedDate <= insurance.reactivate.maxReactivationDate &&
                    selectedDate >= now
                val errorDate = when {
                    isDateValid -> null
                    else -> ReactivationDateFieldError(timeProvider.now().toLocalDate(), insurance.reactivate.maxReactivationDate)
                }
                val newExpirationDate = if (isDateValid) {
                    // Counts the days from suspension to the chosen date. For example, with a
                    // minimum of 7, a date 10 days after suspension moves expiration 10 days
                    // later, while 7 days or fewer keeps it unchanged.
                    val days = ChronoUnit.DAYS.between(insurance.reactivate.suspensionDate.toLocalDate(), selectedDate)
                    if (days <= insurance.reactivate.minDaysRequiredToChangeExpirationDate) {
                        insurance.insuranceExpirationDate.toLocalDate()
                    } else {
                        insurance.insuranceExpirationDate.toLocalDate().plusDays(days)
                    }
                } else {
                    null
                }
                viewState.value = viewState.value.copy(
                    selectedDate = selectedDate,
                    dateError = errorDate,
                    isSubmitEnabled = isDateValid,
                    newExpirationDate = newExpirationDate
                )
            }
            Back -> {
                tracker.trackEvent(EVENT_BACK_NAME)
            }
        }
    }

    private fun saveViewState(viewState: ViewState) {
        savedState["view_state"] = hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), viewState)
    }

    private fun showLoading() {
        viewState.value = viewState.value.copy(isLoading = true)
    }

    private fun hideLoading() {
        viewState.value = viewState.value.copy(isLoading = false)
    }

    private fun onReactivationResult(
        res: Result<Unit, Error>,
        selectedDate: LocalDate,
        newExpirationDate: LocalDate
    ) {
        when (res) {
            is Success -> {
                // Only emits the dates captured at Confirm and leaves the state, including any
                // earlier dateError, as it is.
                effects.tryEmit(ReactivationDone(selectedDate, newExpirationDate))
            }
            is Failure -> {
                when (res.error) {
                    Error.INSURANCE_NOT_ACTIVE -> {
                        effects.tryEmit(ReactivationEffect.InsuranceNotActive)
                    }
                    Error.INSURANCE_IS_NOT_SUSPENDED -> {
                        effects.tryEmit(ReactivationEffect.InsuranceNotSuspended)
                    }
                    Error.INVALID_REACTIVATION_DATE -> {
                        // A server rejection of the date is shown as a field error, not an effect,
                        // using the same range as the local check.
                        viewState.value = viewState.value.copy(
                            dateError = ReactivationDateFieldError(timeProvider.now().toLocalDate(), insurance.reactivate.maxReactivationDate)
                        )
                    }
                    Error.ALREADY_REQUESTED_REACTIVATION -> {
                        effects.tryEmit(ReactivationEffect.AlreadyRequested)
                    }
                    Error.UNKNOWN -> {
                        effects.tryEmit(ReactivationEffect.Unknown)
                    }
                    Error.NETWORK -> {
                        effects.tryEmit(ReactivationEffect.Network)
                    }
                }
                // Every other failure clears any date error left from before.
                if (res.error != Error.INVALID_REACTIVATION_DATE) {
                    viewState.value = viewState.value.copy(dateError = null)
                }
            }
        }
    }

    data class InputData(
        val insuranceId: String,
        val reactivate: InsuranceAction.Reactivate,
        val insuranceExpirationDate: ZonedDateTime
    )

    companion object {
        private const val EFFECT_BUFFER_CAPACITY = 100
        private const val ANALYTICS_EVENT_VIEW_PAGE_SENT = "event_view_page_sent"
        private const val EVENT_VIEW_PAGE_NAME = "view_page_reactivation"
        private const val EVENT_CONFIRM_REACTIVATION_BUTTON_NAME = "tap_reactivation_button"
        private const val EVENT_BACK_NAME = "tap_back_reactivation"
    }
}
