package it.prima.feature.claims.form.ui.steps.claimdescription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ClaimDescriptionEvent
import common.ClaimDescriptionUiEvent
import common.ClaimDescriptionValidator
import common.ClaimDescriptionViewStateSaver
import common.CymeLioNavigation
import common.CymeLioStep
import common.CymeLioTracker
import common.Either
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class CymeLioClaimDescriptionViewModel @Inject constructor(
    stepData: ClaimDescriptionViewStateSaver,
    private val navigator: CymeLioNavigation.ViewModelNavigator,
    private val useCase: ClaimDescriptionValidator,
    private val analytics: CymeLioTracker
): ViewModel() {

    private val viewState = MutableStateFlow(stepData.restoreViewState())

    /**
     * With DROP_OLDEST, tryEmit never fails: once 100 events are waiting, the oldest is discarded.
     */
    private val events = MutableSharedFlow<ClaimDescriptionUiEvent>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A StateFlow emits its current value first, so the restored state is saved again straight
     * away.
     */
    init {
        // Persist every view state change
        viewState
            .onEach(stepData::saveViewState)
            .launchIn(viewModelScope)

        // Validate the form whenever the user tries to proceed from this step
        navigator.proceedClicks(CymeLioStep.CLAIM_DESCRIPTION)
            .onEach {
                // Validation sees the state as it is at the moment of the click, not as it was
                // when this flow was set up.
                when(val result = useCase.validate(viewState.value)) {
                    is Either.Right -> {
                        val response = result.value
                        val wasInvolved = response.bicycleOrPedestrianInvolved
                        // This local shadows the constructor's stepData saver.
                        val stepData = CymeLioStepData.ClaimDescription(
                            isAlternativeDeclaration = viewState.value.showWarning,
                            bicycleOrPedestrianInvolved = wasInvolved,
                            dynamics = response.dynamics,
                            otherDetails = viewState.value.otherDetails
                        )

                        // Sends "pedestrian_yes" or "pedestrian_no", then "proceed", and only then
                        // completes the step.
                        analytics.trackEvent("pedestrian_${if (wasInvolved) "yes" else "no"}")
                        analytics.trackEvent("proceed")
                        navigator.completeStep(stepData)
                    }

                    is Either.Left -> {

                        // Both cards show ERROR only when the involvement answer failed. Otherwise
                        // their selection is kept, while the error list is replaced by the
                        // validation result.
                        val newViewState = viewState.value.copy(
                            bicycleOrPedestrianInvolvedYes = when {
                                result.value.contains(ViewState.Error.BicycleOrPedestrianInvolved) -> ErrorAwareCardView.State.Selection.ERROR
                                else -> viewState.value.bicycleOrPedestrianInvolvedYes
                            },
                            bicycleOrPedestrianInvolvedNo = when {
                                result.value.contains(ViewState.Error.BicycleOrPedestrianInvolved) -> ErrorAwareCardView.State.Selection.ERROR
                                else -> viewState.value.bicycleOrPedestrianInvolvedNo
                            },
                            errors = result.value,
                        )
                        viewState.value = newViewState
                        // Step data is pushed on failure too, so the navigator holds the partial
                        // answers.
                        navigator.updateStepData(newViewState.toStepData())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    open fun onEvent(event: ClaimDescriptionEvent) {
        when(event) {
            // Yes and No are exclusive; picking one clears the involvement error, including an
            // ERROR shown on both cards.
            ClaimDescriptionEvent.NoClicked -> {
                val newViewState = viewState.value.copy(
                    bicycleOrPedestrianInvolvedYes = ErrorAwareCardView.State.Selection.UNSELECTED,
                    bicycleOrPedestrianInvolvedNo = ErrorAwareCardView.State.Selection.SELECTED,
                    errors = viewState.value.errors.toMutableList().apply {
                        // remove drops only the first matching entry.
                        remove(ViewState.Error.BicycleOrPedestrianInvolved)
                    },
                )
                viewState.value = newViewState
                navigator.updateStepData(newViewState.toStepData())
            }

            ClaimDescriptionEvent.YesClicked -> {
                val newViewState = viewState.value.copy(
                    bicycleOrPedestrianInvolvedYes = ErrorAwareCardView.State.Selection.SELECTED,
                    bicycleOrPedestrianInvolvedNo = ErrorAwareCardView.State.Selection.UNSELECTED,
                    errors = viewState.value.errors.toMutableList().apply {
                        remove(ViewState.Error.BicycleOrPedestrianInvolved)
                    },
                )
                viewState.value = newViewState
                navigator.updateStepData(newViewState.toStepData())
            }

            is ClaimDescriptionEvent.DynamicsChanged -> {
                // Editing the dynamics clears only its own error; other errors stay until the next
                // validation.
                val newViewState = viewState.value.copy(
                    dynamics = event.text,
                    errors = viewState.value.errors.toMutableList().apply {
                        remove(ViewState.Error.Dynamics)
                    },
                )
                viewState.value = newViewState
                navigator.updateStepData(newViewState.toStepData())
            }
            is ClaimDescriptionEvent.OtherDetailsChanged -> {
                // Other details has no error of its own, so the error list is left unchanged.
                val newViewState = viewState.value.copy(
                    otherDetails = event.text,
                )
                viewState.value = newViewState
                navigator.updateStepData(newViewState.toStepData())
            }
            ClaimDescriptionEvent.DynamicsHelpClicked -> {
                analytics.trackEvent("help_dynamics")
                events.tryEmit(ClaimDescriptionUiEvent.ShowDynamicsHelp)
            }
            ClaimDescriptionEvent.OtherDetailsHelpClicked -> {
                analytics.trackEvent("help_other_details")
                events.tryEmit(ClaimDescriptionUiEvent.ShowOtherDetailsHelp)
            }
            is ClaimDescriptionEvent.DynamicsEntered -> {
                // Only the length is tracked, never the text; 42 characters gives "dynamics_42".
                analytics.trackEvent("dynamics_${event.text.length}")
            }
            is ClaimDescriptionEvent.OtherDetailsEntered -> {
                analytics.trackEvent("other_details_${event.text.length}")
            }
        }
    }

    companion object {

        /**
         * Yes SELECTED maps to true, otherwise No SELECTED maps to false, otherwise null, as when
         * nothing is chosen or both cards show ERROR.
         */
        private fun ViewState.toStepData(): CymeLioStepData =
            CymeLioStepData.ClaimDescription(
                isAlternativeDeclaration = showWarning,
                bicycleOrPedestrianInvolved = when (bicycleOrPedestrianInvolvedYes) {
                    ErrorAwareCardView.State.Selection.SELECTED -> true
                    else -> when (bicycleOrPedestrianInvolvedNo) {
                        ErrorAwareCardView.State.Selection.SELECTED -> false
                        else -> null
                    }
                },
                dynamics = dynamics,
                otherDetails = otherDetails
            )

    }

}
