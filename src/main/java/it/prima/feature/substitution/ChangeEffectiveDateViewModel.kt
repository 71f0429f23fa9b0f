package it.prima.feature.substitution

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import common.Result
import common.ViewEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction

import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoBuf

import o.EffectiveDateChanger

import shared.ChangeEffectiveDateError
import shared.EffectiveDateUpdater

@HiltViewModel
@OptIn(ExperimentalSerializationApi::class)
open class ChangeEffectiveDateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val input: InputData,
    private val repository: EffectiveDateChanger,
    private val effectiveDateUpdater: EffectiveDateUpdater
) : ViewModel() {
    // Restored from the saved state handle when available, otherwise built from the save's actions.
    private var internalState: InternalState = savedStateHandle.get<ByteArray>("internalState")
        ?.let { ProtoBuf.decodeFromByteArray(InternalState.serializer(), it) }
        ?: InternalState(
            input.save.actions.filterIsInstance<SaveAction.ChangeEffectiveDate>().first()
        )

    val viewState: MutableStateFlow<ViewState> = savedStateHandle.get<ByteArray>("viewState")
        ?.let { MutableStateFlow(ProtoBuf.decodeFromByteArray(ViewState.serializer(), it)) }
        ?: MutableStateFlow(
            ViewState(
                input.save.totalPrices,
                effectiveDate = null,
                effectiveTime = null,
                preSelectedDialogDate = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalDate(),
                preSelectedDialogTime = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalTime(),
                invalidEffectiveDateError = null,
                isProgressOverlayVisible = true,
            )
        )

    val viewEffect: MutableSharedFlow<ViewEffect> =
        MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST)

    init {
        viewState
            .onEach(::saveViewState)
            .launchIn(viewModelScope)

        if (!savedStateHandle.contains("internalState")) {
            viewModelScope.launch {
                val changeEffectiveDateAction = repository.onChangeEffectiveDate(input.save.id)
                if (changeEffectiveDateAction != null) {
                    updateInternalState(internalState.copy(changeEffectiveDateAction = changeEffectiveDateAction))
                }

                viewState.value = (
                    viewState.value.copy(
                        preSelectedDialogDate = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalDate(),
                        preSelectedDialogTime = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate.toLocalTime(),
                        isProgressOverlayVisible = false,
                    )
                )
            }
        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.DateChanged -> {
                viewState.value = (
                    viewState.value.copy(
                        effectiveDate = event.date,
                        invalidEffectiveDateError =
                        viewState.value.invalidEffectiveDateError
                            ?.takeIf { event.date == viewState.value.effectiveDate }
                    )
                )
            }

            is ViewEvent.TimeChanged -> {
                viewState.value = (
                    viewState.value.copy(
                        effectiveTime = event.time,
                        invalidEffectiveDateError =
                        viewState.value.invalidEffectiveDateError
                            ?.takeIf { event.time == viewState.value.effectiveTime }
                    )
                )
            }

            ViewEvent.ContinueClicked -> {
                val effectiveDate = checkNotNull(viewState.value.effectiveDate)
                val effectiveTime = checkNotNull(viewState.value.effectiveTime)

                val effectiveDateTime = ZonedDateTime.of(
                    effectiveDate,
                    effectiveTime,
                    ZoneId.of("Europe/Rome")
                )

                val firstAllowedEffectiveDate = internalState.changeEffectiveDateAction.firstAllowedEffectiveDate
                val lastAllowedEffectiveDate = internalState.changeEffectiveDateAction.lastAllowedEffectiveDate

                if (effectiveDateTime > lastAllowedEffectiveDate || effectiveDateTime < firstAllowedEffectiveDate) {
                    viewState.value = (
                        viewState.value.copy(
                            invalidEffectiveDateError = InvalidEffectiveDateError(
                                firstAllowedEffectiveDate,
                                lastAllowedEffectiveDate,
                            )
                        )
                    )
                } else {
                    viewModelScope.launch {
                        viewState.value = (viewState.value.copy(isProgressOverlayVisible = true))

                        when (val result = effectiveDateUpdater.update(input.save.id, effectiveDateTime)) {
                            is Result.Success -> {
                                emitSaved(result.value)
                            }

                            is Result.Failure -> {
                                emitError(result.error)
                            }
                        }
                    }
                }
            }

            ViewEvent.PaymentUnavailable -> {
                viewState.value = (viewState.value.copy(isProgressOverlayVisible = false))
                viewEffect.tryEmit(ViewEffect.GenericError)
            }

            ViewEvent.PaymentStarted -> {
                viewState.value = (viewState.value.copy(isProgressOverlayVisible = false))
            }
        }
    }

    private fun saveViewState(viewState: ViewState) {
        savedStateHandle["viewState"] = ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState)
    }

    private fun emitSaved(save: Save) {
        viewEffect.tryEmit(
            ViewEffect.NavigateToPayment(
                save = save,
                saveSource = input.saveSource,
            )
        )
    }

    private fun emitError(error: ChangeEffectiveDateError) {
        viewState.value = (viewState.value.copy(isProgressOverlayVisible = false))

        viewEffect.tryEmit(
            when (error) {
                ChangeEffectiveDateError.INVALID_DATE -> ViewEffect.InvalidDateError
                ChangeEffectiveDateError.SAVE_CANNOT_BE_UPDATED -> ViewEffect.ContactCustomerServiceError
                ChangeEffectiveDateError.NO_ACTIVE_COVERAGE -> ViewEffect.NoActiveCoverageError
                ChangeEffectiveDateError.GENERIC -> ViewEffect.GenericError
            }
        )
    }

    private fun updateInternalState(value: InternalState) {
        savedStateHandle["internalState"] = ProtoBuf.encodeToByteArray(InternalState.serializer(), value)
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
