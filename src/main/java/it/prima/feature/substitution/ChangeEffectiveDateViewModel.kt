package it.prima.feature.substitution

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction

import `j$`.time.ZoneId
import `j$`.time.ZonedDateTime

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.Serializable

import o.ApiUsageEventa
import o.computeGregorianFields
import o.createLocalApprovalIntent
import o.extendOrCreateSessionlibrary_release
import o.getComplexity
import o.hasEphemeris
import o.inDaylightTime
import o.isActivityEnabled
import o.isHeapRegistered
import o.setGroupingSeparator
import o.setRawOffset
import o.withDimensionality

import shared.ChangeEffectiveDateEffect
import shared.ChangeEffectiveDateError
import shared.ChangeEffectiveDateEvent
import shared.ChangeEffectiveDateRepository
import shared.EffectiveDateUpdater
import shared.Result

open class ChangeEffectiveDateViewModel @createLocalApprovalIntent constructor(
    private val savedStateHandle: ApiUsageEventa,
    private val input: InputData,
    private val repository: ChangeEffectiveDateRepository,
    private val effectiveDateUpdater: EffectiveDateUpdater
) : extendOrCreateSessionlibrary_release() {
    // Restored from the saved state handle when available, otherwise built from the save's actions.
    private var internalState: InternalState = savedStateHandle.onActivityResized<ByteArray>("internalState")
        ?.let { hasEphemeris.onActivityResized.onActivityResized(InternalState.serializer(), it) }
        ?: InternalState(
            isActivityEnabled.onActivityResized(
                input.save.actions.filterIsInstance<SaveAction.ChangeEffectiveDate>()
            )
        )

    val viewState: withDimensionality<ViewState> = savedStateHandle.onActivityResized<ByteArray>("viewState")
        ?.let { inDaylightTime.extraCallbackWithResult(hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), it)) }
        ?: inDaylightTime.extraCallbackWithResult(
            ViewState(
                input.save.totalPrices,
                effectiveDate = null,
                effectiveTime = null,
                firstAllowedDate = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalDate(),
                firstAllowedTime = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalTime(),
                invalidEffectiveDateError = null,
                loading = true,
            )
        )

    val effects: getComplexity<ChangeEffectiveDateEffect> =
        setRawOffset.onActivityResized(0, 100, computeGregorianFields.DROP_OLDEST)

    init {
        viewState
            .onEach(::saveViewState)
            .launchIn(isHeapRegistered.extraCallback(this))

        if (!savedStateHandle.extraCallbackWithResult.containsKey("internalState")) {
            setGroupingSeparator.extraCallbackWithResult(isHeapRegistered.extraCallback(this)) {
                val changeEffectiveDateAction = repository.getChangeEffectiveDateAction(input.save.id)
                if (changeEffectiveDateAction != null) {
                    updateInternalState(internalState.copy(changeEffectiveDateAction = changeEffectiveDateAction))
                }

                viewState.onActivityLayout(
                    viewState.extraCallbackWithResult().copy(
                        firstAllowedDate = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalDate(),
                        firstAllowedTime = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalTime(),
                        loading = false,
                    )
                )
            }
        }
    }

    fun onEvent(event: ChangeEffectiveDateEvent) {
        when (event) {
            is ChangeEffectiveDateEvent.DateSelected -> {
                viewState.onActivityLayout(
                    viewState.extraCallbackWithResult().copy(
                        effectiveDate = event.date,
                        invalidEffectiveDateError =
                        viewState.extraCallbackWithResult().invalidEffectiveDateError
                            ?.takeIf { event.date == viewState.extraCallbackWithResult().effectiveDate }
                    )
                )
            }

            is ChangeEffectiveDateEvent.TimeSelected -> {
                viewState.onActivityLayout(
                    viewState.extraCallbackWithResult().copy(
                        effectiveTime = event.time,
                        invalidEffectiveDateError =
                        viewState.extraCallbackWithResult().invalidEffectiveDateError
                            ?.takeIf { event.time == viewState.extraCallbackWithResult().effectiveTime }
                    )
                )
            }

            ChangeEffectiveDateEvent.ConfirmClicked -> {
                val effectiveDate = checkNotNull(viewState.extraCallbackWithResult().effectiveDate)
                val effectiveTime = checkNotNull(viewState.extraCallbackWithResult().effectiveTime)

                val effectiveDateTime = ZonedDateTime.of(
                    effectiveDate,
                    effectiveTime,
                    ZoneId.of("Europe/Rome")
                )

                val firstAllowedEffectiveDate = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate
                val lastAllowedEffectiveDate = internalState.changeEffectiveDateAction.lastAllowedEffectiveDate

                if (effectiveDateTime > lastAllowedEffectiveDate || effectiveDateTime < firstAllowedEffectiveDate) {
                    viewState.onActivityLayout(
                        viewState.extraCallbackWithResult().copy(
                            invalidEffectiveDateError = InvalidEffectiveDateError(
                                firstAllowedEffectiveDate,
                                lastAllowedEffectiveDate,
                            )
                        )
                    )
                } else {
                    setGroupingSeparator.extraCallbackWithResult(isHeapRegistered.extraCallback(this)) {
                        viewState.onActivityLayout(viewState.extraCallbackWithResult().copy(loading = true))

                        when (val result = effectiveDateUpdater.update(input.save.id, effectiveDateTime)) {
                            is Result.Success -> {
                                emitSaved(result.data)
                            }

                            is Result.Failure -> {
                                emitError(result.error)
                            }
                        }
                    }
                }
            }

            ChangeEffectiveDateEvent.ErrorOccurred -> {
                viewState.onActivityLayout(viewState.extraCallbackWithResult().copy(loading = false))
                effects.extraCallback(ChangeEffectiveDateEffect.GenericError)
            }

            ChangeEffectiveDateEvent.LoadingStopped -> {
                viewState.onActivityLayout(viewState.extraCallbackWithResult().copy(loading = false))
            }
        }
    }

    private fun saveViewState(viewState: ViewState) {
        savedStateHandle.ICustomTabsCallback(
            "viewState",
            hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), viewState)
        )
    }

    private fun emitSaved(save: Save) {
        effects.extraCallback(
            ChangeEffectiveDateEffect.SaveUpdated(
                save = save,
                saveSource = input.saveSource,
            )
        )
    }

    private fun emitError(error: ChangeEffectiveDateError) {
        viewState.onActivityLayout(viewState.extraCallbackWithResult().copy(loading = false))

        effects.extraCallback(
            when (error) {
                ChangeEffectiveDateError.INVALID_DATE -> ChangeEffectiveDateEffect.InvalidDate
                ChangeEffectiveDateError.SAVE_CANNOT_BE_UPDATED -> ChangeEffectiveDateEffect.SaveCannotBeUpdated
                ChangeEffectiveDateError.NO_ACTIVE_COVERAGE -> ChangeEffectiveDateEffect.NoActiveCoverage
                ChangeEffectiveDateError.GENERIC -> ChangeEffectiveDateEffect.GenericError
            }
        )
    }

    private fun updateInternalState(value: InternalState) {
        savedStateHandle.ICustomTabsCallback(
            "internalState",
            hasEphemeris.onActivityResized.extraCallback(InternalState.serializer(), value)
        )
        internalState = value
    }

    companion object

    @Serializable
    data class InternalState(
        val changeEffectiveDateAction: SaveAction.ChangeEffectiveDate,
    )

    data class InputData(
        val save: Save,
        val saveSource: QuotationRouter.SaveSource
    )
}
