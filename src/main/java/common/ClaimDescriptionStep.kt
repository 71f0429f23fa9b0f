/*
 * Backs the claim form's description step. Events carry the user's inputs, and the validator turns
 * a ViewState into either the answers or the errors to show. The saver keeps the ViewState across
 * recreation as ProtoBuf bytes and builds it from the step's data the first time.
 */
package common

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Content.CardState
import it.prima.feature.claims.form.ui.steps.claimdescription.ViewState
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

/** What the user does on the claims form's description step. */
sealed class ClaimDescriptionEvent {
    object YesClicked : ClaimDescriptionEvent()
    object NoClicked : ClaimDescriptionEvent()
    data class DynamicsChanged(val text: String) : ClaimDescriptionEvent()
    data class OtherDetailsChanged(val text: String) : ClaimDescriptionEvent()
    object DynamicsHelpClicked : ClaimDescriptionEvent()
    object OtherDetailsHelpClicked : ClaimDescriptionEvent()
    data class DynamicsEntered(val text: String) : ClaimDescriptionEvent()
    data class OtherDetailsEntered(val text: String) : ClaimDescriptionEvent()
}

/** What the description step shows once: a field's help. */
enum class ClaimDescriptionUiEvent { ShowDynamicsHelp, ShowOtherDetailsHelp }

/** The description needs the answer on bicycles or pedestrians and the dynamics; other details are optional. */
internal class ClaimDescriptionValidator @Inject constructor() {
    data class Response(val bicycleOrPedestrianInvolved: Boolean, val dynamics: String)

    fun validate(viewState: ViewState): Outcome<List<ViewState.Error>, Response> {
        /**
         * The Yes card is checked first, so a state with both cards selected counts as involved.
         */
        val involved = when {
            viewState.bicycleOrPedestrianInvolvedYes == CardState.SELECTED -> true
            viewState.bicycleOrPedestrianInvolvedNo == CardState.SELECTED -> false
            else -> null
        }
        /**
         * A blank or missing dynamics counts as not given.
         */
        val dynamics = viewState.dynamics?.takeUnless { it.isBlank() }
        return if (involved != null && dynamics != null) {
            Outcome.Success(Response(involved, dynamics))
        } else {
            // Lists every missing answer, with the bicycle question first: nothing selected and
            // dynamics "  " gives [BicycleOrPedestrianInvolved, Dynamics].
            Outcome.Failure(
                listOfNotNull(
                    ViewState.Error.BicycleOrPedestrianInvolved.takeIf { involved == null },
                    ViewState.Error.Dynamics.takeIf { dynamics == null },
                ),
            )
        }
    }
}

/** Keeps the description step's state in the saved state; without one, the state of the step's data. */
internal class ClaimDescriptionViewStateSaver @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val stepData: CymeLioStepData.ClaimDescription,
) {
    /**
     * Saved bytes take precedence; only without them is the state rebuilt from the step data, with
     * no errors shown, and there a null bicycleOrPedestrianInvolved leaves both cards unselected.
     */
    fun restoreViewState(): ViewState = savedStateHandle.get<ByteArray>(KEY)
        ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
        ?: ViewState(
            showWarning = stepData.contactCounterpart,
            bicycleOrPedestrianInvolvedYes = if (stepData.bicycleOrPedestrianInvolved == true) CardState.SELECTED else CardState.UNSELECTED,
            bicycleOrPedestrianInvolvedNo = if (stepData.bicycleOrPedestrianInvolved == false) CardState.SELECTED else CardState.UNSELECTED,
            dynamics = stepData.dynamics,
            otherDetails = stepData.otherDetails,
            errors = emptyList(),
        )

    /**
     * Replaces the whole saved state on each call; restoreViewState decodes it with the same
     * serializer.
     */
    fun saveViewState(viewState: ViewState) {
        savedStateHandle[KEY] = ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState)
    }

    private companion object {
        /**
         * Both save and restore use this key, so changing it drops the states saved before.
         */
        const val KEY = "view_state"
    }
}
