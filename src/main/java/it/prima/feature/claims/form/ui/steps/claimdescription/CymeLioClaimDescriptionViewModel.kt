/*
 * Holds the claim description form as a StateFlow that is restored from the state saver at
 * construction and saved back on every change. User actions reach onEvent, and each one copies the
 * state and publishes it to the navigator as partial step data. When the navigator emits for the
 * claim description step, the current state is validated. On success the step data is submitted.
 * On failure the errors are written into the state and published. Help requests are sent to the UI
 * as one-shot effects through viewEffect.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ClaimDescriptionEvent
import common.ClaimDescriptionUiEvent
import common.ClaimDescriptionValidator
import common.ClaimDescriptionViewStateSaver
import common.Outcome
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink as ViewModelNavigator
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal open class CymeLioClaimDescriptionViewModel @Inject constructor(
    stepData: ClaimDescriptionViewStateSaver,
    private val navigator: ViewModelNavigator,
    private val validator: ClaimDescriptionValidator,
    private val analytics: AnalyticsTracker
): ViewModel() {

    /**
     * Read once from the saver. Because a StateFlow replays its current value, the saving
     * collector in init also saves this initial state.
     */
    val viewState = MutableStateFlow(stepData.restoreViewState())

    /**
     * With extra buffer space and DROP_OLDEST, tryEmit never fails, and the oldest effects are
     * dropped when collectors fall behind. With replay at 0, effects emitted while no one is
     * collecting are not kept.
     */
    val viewEffect = MutableSharedFlow<ClaimDescriptionUiEvent>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Persist every view state change
        viewState
            .onEach(stepData::saveViewState)
            .launchIn(viewModelScope)

        // Validate the form whenever the user tries to proceed from this step
        navigator.steps(CymeLioStepType.CLAIM_DESCRIPTION)
            .onEach {
                // Validates whatever the state holds at the moment the step emits, not a snapshot
                // taken earlier.
                when(val result = validator.validate(viewState.value)) {
                    is Outcome.Success -> {
                        val response = result.value
                        val wasInvolved = response.bicycleOrPedestrianInvolved
                        // The involvement flag and the dynamics come from the validated response,
                        // while contactCounterpart and otherDetails are taken straight from the
                        // current view state.
                        val stepData = CymeLioStepData.ClaimDescription(
                            contactCounterpart = viewState.value.showWarning,
                            bicycleOrPedestrianInvolved = wasInvolved,
                            dynamics = response.dynamics,
                            otherDetails = viewState.value.otherDetails
                        )

                        // For example, a validated "yes" is tracked as "pedestrian_yes". It is
                        // tracked before "proceed" and before the submit.
                        analytics.track("pedestrian_${if (wasInvolved) "yes" else "no"}")
                        analytics.track("proceed")
                        navigator.submit(stepData)
                    }

                    is Outcome.Failure -> {

                        val newViewState = viewState.value.copy(
                            bicycleOrPedestrianInvolvedYes = when {
                                // Only the involvement error turns both cards to ERROR. Any other
                                // error is stored in errors and leaves the cards as they were.
                                result.error.contains(ViewState.Error.BicycleOrPedestrianInvolved) -> ErrorAwareCardView.Content.CardState.ERROR
                                else -> viewState.value.bicycleOrPedestrianInvolvedYes
                            },
                            bicycleOrPedestrianInvolvedNo = when {
                                result.error.contains(ViewState.Error.BicycleOrPedestrianInvolved) -> ErrorAwareCardView.Content.CardState.ERROR
                                else -> viewState.value.bicycleOrPedestrianInvolvedNo
                            },
                            errors = result.error,
                        )
                        viewState.value = newViewState
                        // Even a failed state is published, so the navigator holds the latest
                        // partial data. After this, toStepData maps two ERROR cards to a null
                        // involvement.
                        navigator.publish(newViewState.toStepData())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    open fun onEvent(event: ClaimDescriptionEvent) {
        when(event) {
            ClaimDescriptionEvent.NoClicked -> {
                // Yes and No exclude each other. Choosing one also clears any pending involvement
                // error, so the cards leave the ERROR state.
                val newViewState = viewState.value.copy(
                    bicycleOrPedestrianInvolvedYes = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    bicycleOrPedestrianInvolvedNo = ErrorAwareCardView.Content.CardState.SELECTED,
                    errors = viewState.value.errors.toMutableList().apply {
                        // remove deletes only the first match and does nothing if that error is
                        // absent.
                        remove(ViewState.Error.BicycleOrPedestrianInvolved)
                    },
                )
                viewState.value = newViewState
                navigator.publish(newViewState.toStepData())
            }

            ClaimDescriptionEvent.YesClicked -> {
                val newViewState = viewState.value.copy(
                    bicycleOrPedestrianInvolvedYes = ErrorAwareCardView.Content.CardState.SELECTED,
                    bicycleOrPedestrianInvolvedNo = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    errors = viewState.value.errors.toMutableList().apply {
                        remove(ViewState.Error.BicycleOrPedestrianInvolved)
                    },
                )
                viewState.value = newViewState
                navigator.publish(newViewState.toStepData())
            }

            is ClaimDescriptionEvent.DynamicsChanged -> {
                val newViewState = viewState.value.copy(
                    dynamics = event.text,
                    errors = viewState.value.errors.toMutableList().apply {
                        // Editing the text clears the dynamics error right away, without
                        // validating again. Validation runs only when the next step emission
                        // arrives.
                        remove(ViewState.Error.Dynamics)
                    },
                )
                viewState.value = newViewState
                navigator.publish(newViewState.toStepData())
            }
            is ClaimDescriptionEvent.OtherDetailsChanged -> {
                // Other details have no validation error to clear, so only the text changes.
                val newViewState = viewState.value.copy(
                    otherDetails = event.text,
                )
                viewState.value = newViewState
                navigator.publish(newViewState.toStepData())
            }
            ClaimDescriptionEvent.DynamicsHelpClicked -> {
                analytics.track("help_dynamics")
                viewEffect.tryEmit(ClaimDescriptionUiEvent.ShowDynamicsHelp)
            }
            ClaimDescriptionEvent.OtherDetailsHelpClicked -> {
                analytics.track("help_other_details")
                viewEffect.tryEmit(ClaimDescriptionUiEvent.ShowOtherDetailsHelp)
            }
            is ClaimDescriptionEvent.DynamicsEntered -> {
                // Only the length is tracked, not the text. For example, 42 characters gives
                // "dynamics_42".
                analytics.track("dynamics_${event.text.length}")
            }
            is ClaimDescriptionEvent.OtherDetailsEntered -> {
                analytics.track("other_details_${event.text.length}")
            }
        }
    }

    companion object {

        /**
         * Maps the card states to a nullable flag. If Yes is SELECTED the result is true.
         * Otherwise, if No is SELECTED the result is false. Any other pair, such as both
         * UNSELECTED or both ERROR, gives null.
         */
        private fun ViewState.toStepData(): CymeLioStepData =
            CymeLioStepData.ClaimDescription(
                contactCounterpart = showWarning,
                bicycleOrPedestrianInvolved = when (bicycleOrPedestrianInvolvedYes) {
                    ErrorAwareCardView.Content.CardState.SELECTED -> true
                    else -> when (bicycleOrPedestrianInvolvedNo) {
                        ErrorAwareCardView.Content.CardState.SELECTED -> false
                        else -> null
                    }
                },
                dynamics = dynamics,
                otherDetails = otherDetails
            )

    }

}
