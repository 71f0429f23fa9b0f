/*
 * Holds the claim description step's state and reacts both to user events and to the form's
 * proceed signal for this step. Each user event replaces the value of viewStateFlow with a
 * modified copy, then pushes the derived step data to formDataHolder. Every emitted state is also
 * saved through stateProvider. On proceed, the current state is validated. Success builds the
 * final step data, tracks the answer and completes the step. Failure writes the returned errors
 * back into the state. One-off help actions go out through actionChannel rather than through the
 * state.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.claims.form.ui.steps.claimdescription.ViewState
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for the claim description step screen.
 *
 * @param stateProvider Restores the last saved state and saves every new one
 * @param formDataHolder The step shared data holder
 * @param navigationManager Validates the view state before the step is completed
 * @param trackingManager The tracking manager
 */
class ClaimDescriptionViewModel @Inject constructor(
    stateProvider: ViewStateStore,
    private val formDataHolder: CymeLioDataHolder,
    private val navigationManager: ClaimDescriptionValidator,
    private val trackingManager: ClaimsTracker
) : ViewModel() {

    /**
     * Starts from the restored state. Setting a copy equal to the current value does not emit, so
     * an unchanged state is not saved again.
     */
    val viewStateFlow = MutableStateFlow(stateProvider.restoreViewState())
    /**
     * With 100 extra slots and DROP_OLDEST, tryEmit never suspends; once the buffer is full, the
     * oldest unconsumed action is dropped. With no subscriber and no replay, an emitted action is
     * lost.
     */
    val actionChannel = MutableSharedFlow<DynamicsAction>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Every state change is saved so it can be restored later
        viewStateFlow.onEach(stateProvider::saveViewState).launchIn(viewModelScope)

        // Only proceed signals for this step trigger validation, and each one reads the state as
        // it is at that moment.
        formDataHolder.observeProceed(CymeLioStep.CLAIM_DESCRIPTION)
            .onEach {
                val result = navigationManager.validate(viewStateFlow.value)
                when (result) {
                    is Result.Success -> {
                        // The validated bicycle answer and dynamics come from the success result,
                        // while showWarning and otherDetails are copied straight from the current
                        // state.
                        val description = CymeLioStepData.ClaimDescription(
                            showWarning = viewStateFlow.value.showWarning,
                            bicycleOrPedestrianInvolved = result.value.bicycleOrPedestrianInvolved,
                            dynamics = result.value.dynamics,
                            otherDetails = viewStateFlow.value.otherDetails
                        )
                        // A validated "yes" is tracked as "pedestrian_yes", and both events are
                        // tracked before the step is completed.
                        trackingManager.track("pedestrian_" + if (result.value.bicycleOrPedestrianInvolved) "yes" else "no")
                        trackingManager.track("proceed")
                        formDataHolder.completeStep(description)
                    }

                    is Result.Failure -> {
                        // If the errors include the bicycle error, both the yes and no cards are
                        // set to ERROR; otherwise they keep their selection. The errors list is
                        // replaced by the result as a whole.
                        viewStateFlow.value = viewStateFlow.value.copy(
                            bicycleOrPedestrianInvolvedYes = when {
                                result.value.contains(ViewState.Error.BicycleOrPedestrianInvolved) -> ErrorAwareCardView.CardState.Selection.ERROR
                                else -> viewStateFlow.value.bicycleOrPedestrianInvolvedYes
                            },
                            bicycleOrPedestrianInvolvedNo = when {
                                result.value.contains(ViewState.Error.BicycleOrPedestrianInvolved) -> ErrorAwareCardView.CardState.Selection.ERROR
                                else -> viewStateFlow.value.bicycleOrPedestrianInvolvedNo
                            },
                            errors = result.value
                        )
                        // When the bicycle error is present, neither card is SELECTED, so the
                        // pushed step data carries null for bicycleOrPedestrianInvolved.
                        formDataHolder.updateStepData(viewStateFlow.value.toStepData())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: ClaimsEvent) {
        when (event) {
            ClaimsEvent.BicycleNoSelected -> {
                // Choosing one answer unselects the other and removes the bicycle error. remove
                // drops only the first matching entry.
                viewStateFlow.value = viewStateFlow.value.copy(
                    bicycleOrPedestrianInvolvedYes = ErrorAwareCardView.CardState.Selection.UNSELECTED,
                    bicycleOrPedestrianInvolvedNo = ErrorAwareCardView.CardState.Selection.SELECTED,
                    errors = viewStateFlow.value.errors.toMutableList()
                        .apply { remove(ViewState.Error.BicycleOrPedestrianInvolved) }
                )
                formDataHolder.updateStepData(viewStateFlow.value.toStepData())
            }

            ClaimsEvent.BicycleYesSelected -> {
                viewStateFlow.value = viewStateFlow.value.copy(
                    bicycleOrPedestrianInvolvedYes = ErrorAwareCardView.CardState.Selection.SELECTED,
                    bicycleOrPedestrianInvolvedNo = ErrorAwareCardView.CardState.Selection.UNSELECTED,
                    errors = viewStateFlow.value.errors.toMutableList()
                        .apply { remove(ViewState.Error.BicycleOrPedestrianInvolved) }
                )
                formDataHolder.updateStepData(viewStateFlow.value.toStepData())
            }

            is ClaimsEvent.DynamicsChanged -> {
                // Editing the dynamics clears only the dynamics error; other details changes leave
                // the errors untouched.
                viewStateFlow.value = viewStateFlow.value.copy(
                    dynamics = event.dynamics,
                    errors = viewStateFlow.value.errors.toMutableList()
                        .apply { remove(ViewState.Error.Dynamics) }
                )
                formDataHolder.updateStepData(viewStateFlow.value.toStepData())
            }

            is ClaimsEvent.OtherDetailsChanged -> {
                viewStateFlow.value = viewStateFlow.value.copy(otherDetails = event.otherDetails)
                formDataHolder.updateStepData(viewStateFlow.value.toStepData())
            }

            ClaimsEvent.HelpDynamicsClicked -> {
                trackingManager.track("help_dynamics")
                // Help clicks are tracked first, then sent as one-off actions for the view to
                // handle.
                actionChannel.tryEmit(DynamicsAction.HelpDynamics)
            }

            ClaimsEvent.HelpOtherDetailsClicked -> {
                trackingManager.track("help_other_details")
                actionChannel.tryEmit(DynamicsAction.HelpOtherDetails)
            }

            is ClaimsEvent.DynamicsTextChanged -> {
                // Only the text's length is tracked, e.g. a 12-character text is tracked as
                // "dynamics_12".
                trackingManager.track("dynamics_${event.text.length}")
            }

            is ClaimsEvent.OtherDetailsTextChanged -> {
                trackingManager.track("other_details_${event.text.length}")
            }
        }
    }

    /**
     * Maps the two cards to a nullable answer. Yes SELECTED gives true and is checked first;
     * otherwise no SELECTED gives false. Any other pair, such as both UNSELECTED or both ERROR,
     * gives null.
     */
    private fun ViewState.toStepData(): CymeLioStepData = CymeLioStepData.ClaimDescription(
        showWarning = showWarning,
        bicycleOrPedestrianInvolved = when {
            bicycleOrPedestrianInvolvedYes == ErrorAwareCardView.CardState.Selection.SELECTED -> true
            bicycleOrPedestrianInvolvedNo == ErrorAwareCardView.CardState.Selection.SELECTED -> false
            else -> null
        },
        dynamics = dynamics,
        otherDetails = otherDetails
    )

    companion object
}
