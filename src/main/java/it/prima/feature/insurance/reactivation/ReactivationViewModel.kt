package it.prima.feature.insurance.reactivation

import it.prima.domain.motor.insurance.model.actions.InsuranceAction
import `j$`.time.ZonedDateTime
import `j$`.time.temporal.ChronoUnit
import o.`$default$lengthOfYear`
import o.Constraints
import o.ExternalBridgeInterface
import o.ExternalViewGraphListener
import o.`InsuranceStatus$Active`
import o.`LauncherApps$Callback`
import o.`LegalNote$Creator`
import o.RippleContainer
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.findAll
import o.getSubscriptionPlans
import o.getWeightSum
import o.hideChild
import o.isBroadcast
import o.`parseObject$getDrawableState`
import o.setCardElevation
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.setTextMetricsParamsCompat
import o.wipeData
import o.yield_

class ReactivationViewModel @setCardElevation constructor(
    private val inputData: InputData,
    private val savedStateHandle: `LegalNote$Creator`,
    private val reactivationUseCase: setTextMetricsParamsCompat,
    private val clock: isBroadcast<ZonedDateTime>,
    private val analytics: Constraints
) : getWeightSum() {

    // Restored from the saved state when present, otherwise built from the input data
    private val initialViewState: ViewState = savedStateHandle.cancel<ByteArray>(VIEW_STATE)
        ?.let { yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(ViewState.serializer(), it) }
        ?: ViewState(inputData.reactivate.getCertificateNotAfter(), null, null, false, false, null)

    internal val viewStateFlow: wipeData<ViewState> = getSubscriptionPlans.getDrawableState(initialViewState)
    internal val eventFlow: setScrollX<ExternalViewGraphListener> = setScrollY.getDrawableState(
        extraBufferCapacity = 100,
        onBufferOverflow = setLockTaskFeatures.DROP_OLDEST
    )

    private var reactivateJob: `$default$lengthOfYear`? = null

    init {
        if (savedStateHandle.cancel<Any>(EVENT_VIEW_PAGE_SENT) != true) {
            analytics.startPreview("view_page_reactivation")
            savedStateHandle.getDrawableState(EVENT_VIEW_PAGE_SENT, true)
        }
        // Save viewState when it changes
        val saveOnChange = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
            viewStateFlow
        ) { viewState: ViewState ->
            saveState(viewState)
        }
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(saveOnChange, null)
        )
    }

    fun onEvent(event: `LauncherApps$Callback`) {
        when (event) {
            is `LauncherApps$Callback`.dispatchDisplayHint -> {
                val newExpirationDate = event.GooglePayLifecycleObserver
                val now = clock.getDrawableState().toLocalDate()
                val isDateValid = newExpirationDate in now..inputData.reactivate.cancel()
                val fieldError = if (isDateValid) {
                    null
                } else {
                    ReactivationDateFieldError(
                        minimumDate = clock.getDrawableState().toLocalDate(),
                        maximumDate = inputData.reactivate.cancel()
                    )
                }
                val minExpirationDate = if (isDateValid) {
                    val initialRenewalDate = inputData.reactivate
                        .startPreview().toLocalDate()
                    val days = ChronoUnit.DAYS.between(initialRenewalDate, newExpirationDate)
                    val expirationDate = inputData.insuranceExpirationDate.toLocalDate()
                    if (days <= inputData.reactivate.GooglePayLifecycleObserver()) {
                        expirationDate!!
                    } else {
                        expirationDate.plusDays(days)!!
                    }
                } else {
                    null
                }
                val newViewState = viewStateFlow.dispatchDisplayHint().copy(
                    selectedDate = newExpirationDate,
                    dateFieldError = fieldError,
                    datePickerVisibility = isDateValid,
                    newExpirationDate = minExpirationDate
                )
                viewStateFlow.cancel(newViewState)
            }
            `LauncherApps$Callback`.getDrawableState -> {
                analytics.startPreview("tap_reactivation_button")
                val selectedDate = viewStateFlow.dispatchDisplayHint().selectedDate
                val newExpirationDate = viewStateFlow.dispatchDisplayHint().newExpirationDate
                if (selectedDate == null || newExpirationDate == null) {
                    findAll.dispatchDisplayHint(IllegalStateException("Could not reactivate an insurance if selected date is null"))
                } else {
                    reactivateJob = `InsuranceStatus$Active`.dispatchDisplayHint(
                        setStatusBarContrastEnforced.getDrawableState(this),
                        ExternalBridgeInterface.dispatchDisplayHint, RippleContainer.DEFAULT
                    ) {
                        try {
                            viewStateFlow.cancel(viewStateFlow.dispatchDisplayHint().copy(executorUnderway = true))
                            val result = reactivationUseCase.cancel.startPreview(
                                inputData.insuranceId,
                                selectedDate
                            )
                            when (result) {
                                is hideChild.cancel -> eventFlow.dispatchDisplayHint(
                                    ExternalViewGraphListener.GooglePayLifecycleObserver(
                                        selectedDate,
                                        newExpirationDate
                                    )
                                )
                                is hideChild.GooglePayLifecycleObserver -> {
                                    onReactivationError(result.startPreview)
                                }
                            }
                        } finally {
                            viewStateFlow.cancel(viewStateFlow.dispatchDisplayHint().copy(executorUnderway = false))
                            reactivateJob = null
                        }
                    }
                }
            }
            `LauncherApps$Callback`.GooglePayLifecycleObserver -> {
                reactivateJob?.getDrawableState(null)
                reactivateJob = null
            }
            `LauncherApps$Callback`.startPreview -> {
                analytics.startPreview("tap_back_reactivation")
            }
        }
    }

    private fun onReactivationError(error: setTextMetricsParamsCompat.startPreview) {
        when (error) {
            setTextMetricsParamsCompat.startPreview.dispatchDisplayHint ->
                eventFlow.dispatchDisplayHint(ExternalViewGraphListener.getDrawableState)
            setTextMetricsParamsCompat.startPreview.getDrawableState ->
                viewStateFlow.cancel(
                    viewStateFlow.dispatchDisplayHint().copy(
                        dateFieldError = ReactivationDateFieldError(
                            minimumDate = clock.getDrawableState().toLocalDate(),
                            maximumDate = inputData.reactivate.cancel()
                        )
                    )
                )
            setTextMetricsParamsCompat.startPreview.startPreview ->
                eventFlow.dispatchDisplayHint(ExternalViewGraphListener.cancel)
            setTextMetricsParamsCompat.startPreview.GooglePayLifecycleObserver ->
                eventFlow.dispatchDisplayHint(ExternalViewGraphListener.startPreview)
            setTextMetricsParamsCompat.startPreview.cancel ->
                eventFlow.dispatchDisplayHint(ExternalViewGraphListener.indexOfChild)
            setTextMetricsParamsCompat.startPreview.getSavePassword ->
                eventFlow.dispatchDisplayHint(ExternalViewGraphListener.dispatchDisplayHint)
        }
        // Only the date error keeps a field error on screen
        if (error != setTextMetricsParamsCompat.startPreview.getDrawableState) {
            viewStateFlow.cancel(viewStateFlow.dispatchDisplayHint().copy(dateFieldError = null))
        }
    }

    private fun saveState(viewState: ViewState) {
        savedStateHandle.getDrawableState(
            VIEW_STATE,
            yield_.GooglePayLifecycleObserver.startPreview(ViewState.serializer(), viewState)
        )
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
