package it.prima.feature.insurance.reactivation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.InsuranceReactivation.ReactivationStatus
import app.ReactivationApi
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker
import timber.log.Timber

@HiltViewModel
class ReactivationViewModel @Inject constructor(
    private val inputData: InputData,
    private val savedStateHandle: SavedStateHandle,
    private val reactivationUseCase: ReactivationApi,
    private val clock: Provider<ZonedDateTime>,
    private val analytics: Tracker
) : ViewModel() {

    // Restored from the saved state when present, otherwise built from the input data
    private val initialViewState: ViewState = savedStateHandle.get<ByteArray>(VIEW_STATE)
        ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
        ?: ViewState(inputData.reactivate.suspensionReason, null, null, false, false, null)

    internal val viewStateFlow: MutableStateFlow<ViewState> = MutableStateFlow(initialViewState)
    internal val eventFlow: MutableSharedFlow<ViewEffect> = MutableSharedFlow(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var reactivateJob: Job? = null

    init {
        if (savedStateHandle.get<Any>(EVENT_VIEW_PAGE_SENT) != true) {
            analytics.trackEvent("view_page_reactivation")
            savedStateHandle[EVENT_VIEW_PAGE_SENT] = true
        }
        // Save viewState when it changes
        val saveOnChange = viewStateFlow.onEach { viewState: ViewState ->
            saveState(viewState)
        }
        saveOnChange.launchIn(viewModelScope)
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.DateSelected -> {
                val newExpirationDate = event.date
                val now = clock.get().toLocalDate()
                val isDateValid = newExpirationDate in now..inputData.reactivate.maxReactivationDate
                val fieldError = if (isDateValid) {
                    null
                } else {
                    ReactivationDateFieldError(
                        minDate = clock.get().toLocalDate(),
                        maxDate = inputData.reactivate.maxReactivationDate
                    )
                }
                val minExpirationDate = if (isDateValid) {
                    val initialRenewalDate = inputData.reactivate
                        .suspensionDate.toLocalDate()
                    val days = ChronoUnit.DAYS.between(initialRenewalDate, newExpirationDate)
                    val expirationDate = inputData.insuranceExpirationDate.toLocalDate()
                    if (days <= inputData.reactivate.minDaysRequiredToChangeExpirationDate) {
                        expirationDate!!
                    } else {
                        expirationDate.plusDays(days)!!
                    }
                } else {
                    null
                }
                val newViewState = viewStateFlow.value.copy(
                    selectedDate = newExpirationDate,
                    reactivationDateFieldError = fieldError,
                    isReactivateButtonEnabled = isDateValid,
                    newExpirationDate = minExpirationDate
                )
                viewStateFlow.value = newViewState
            }
            ViewEvent.ReactivateButtonClicked -> {
                analytics.trackEvent("tap_reactivation_button")
                val selectedDate = viewStateFlow.value.selectedDate
                val newExpirationDate = viewStateFlow.value.newExpirationDate
                if (selectedDate == null || newExpirationDate == null) {
                    Timber.e(IllegalStateException("Could not reactivate an insurance if selected date is null"))
                } else if (reactivateJob?.isActive != true) {
                    reactivateJob = viewModelScope.launch {
                        try {
                            viewStateFlow.value = viewStateFlow.value.copy(isProgressOverlayVisible = true)
                            val result = reactivationUseCase.reactivate(
                                inputData.insuranceId,
                                selectedDate
                            )
                            when (result) {
                                is Result.Success -> eventFlow.tryEmit(
                                    ViewEffect.ReactivationSucceeded(
                                        selectedDate,
                                        newExpirationDate
                                    )
                                )
                                is Result.Failure -> {
                                    onReactivationError(result.error)
                                }
                            }
                        } finally {
                            viewStateFlow.value = viewStateFlow.value.copy(isProgressOverlayVisible = false)
                            reactivateJob = null
                        }
                    }
                }
            }
            ViewEvent.ReactivateClicked -> {
                reactivateJob?.cancel(null)
                reactivateJob = null
            }
            ViewEvent.BackPressed -> {
                analytics.trackEvent("tap_back_reactivation")
            }
        }
    }

    private fun onReactivationError(error: ReactivationStatus) {
        when (error) {
            ReactivationStatus.ALREADY_REQUESTED_REACTIVATION ->
                eventFlow.tryEmit(ViewEffect.AlreadyRequested)
            ReactivationStatus.INVALID_REACTIVATION_DATE ->
                viewStateFlow.value =
                    viewStateFlow.value.copy(
                        reactivationDateFieldError = ReactivationDateFieldError(
                            minDate = clock.get().toLocalDate(),
                            maxDate = inputData.reactivate.maxReactivationDate
                        )
                    )
            ReactivationStatus.INSURANCE_NOT_ACTIVE ->
                eventFlow.tryEmit(ViewEffect.NotActive)
            ReactivationStatus.INSURANCE_IS_NOT_SUSPENDED ->
                eventFlow.tryEmit(ViewEffect.NotSuspended)
            ReactivationStatus.NETWORK ->
                eventFlow.tryEmit(ViewEffect.NetworkRetry)
            ReactivationStatus.UNKNOWN ->
                eventFlow.tryEmit(ViewEffect.GenericRetry)
        }
        // Only the date error keeps a field error on screen
        if (error != ReactivationStatus.INVALID_REACTIVATION_DATE) {
            viewStateFlow.value = viewStateFlow.value.copy(reactivationDateFieldError = null)
        }
    }

    private fun saveState(viewState: ViewState) {
        savedStateHandle[VIEW_STATE] =
            ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState)
    }

    data class InputData(
        val insuranceId: String,
        val reactivate: InsuranceAction.Reactivate,
        val insuranceExpirationDate: ZonedDateTime
    )

    companion object {
        private const val VIEW_STATE = "view_state"
        private const val EVENT_VIEW_PAGE_SENT = "event_view_page_sent"
    }
}
