/*
 * Keeps the claim description screen's ViewState in the injected store under the key "view_state".
 * save passes the state and ViewState.serializer() to hasEphemeris.onActivityResized.extraCallback
 * and stores the result. restore reads the same key as a ByteArray and turns it back with
 * hasEphemeris.onActivityResized.onActivityResized. Both methods must use the same key string for
 * a saved state to be found.
 */
package app

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.claims.form.ui.steps.claimdescription.ViewState
import o.ApiUsageEventa
import o.createLocalApprovalIntent
import o.hasEphemeris

class ClaimDescriptionViewStateStore @createLocalApprovalIntent constructor(
    private val store: ApiUsageEventa,
    private val claimDescription: CymeLioStepData.ClaimDescription
) : ViewStateStore {

    override fun save(viewState: ViewState) {
        store.ICustomTabsCallback("view_state", hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), viewState))
    }

    // Without a saved state, the view state is built from the claim description.
    override fun restore(): ViewState =
        (store.onActivityResized("view_state") as ByteArray?)?.let {
            hasEphemeris.onActivityResized.onActivityResized(ViewState.serializer(), it)
        } ?: ViewState(
            claimDescription.contactCounterpart,
            if (claimDescription.bicycleOrPedestrianInvolved == true) {
                // bicycleOrPedestrianInvolved is nullable, so the two selections are set
                // separately. True gives SELECTED then UNSELECTED, false gives UNSELECTED then
                // SELECTED, and null leaves both UNSELECTED.
                ErrorAwareCardView.State.Selection.SELECTED
            } else {
                ErrorAwareCardView.State.Selection.UNSELECTED
            },
            if (claimDescription.bicycleOrPedestrianInvolved == false) {
                ErrorAwareCardView.State.Selection.SELECTED
            } else {
                ErrorAwareCardView.State.Selection.UNSELECTED
            },
            claimDescription.dynamics,
            claimDescription.otherDetails,
            emptyList()
        )

    companion object
}
