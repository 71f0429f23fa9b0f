/*
 * Serializable UI state for the claim description step: a warning flag, yes/no card states for
 * bicycle or pedestrian involvement, two optional texts and validation errors.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription

import it.prima.feature.claims.form.ui.ErrorAwareCardView
import kotlinx.serialization.Serializable

@Serializable
internal data class ViewState(
    val showWarning: Boolean,
    val bicycleOrPedestrianInvolvedYes: ErrorAwareCardView.Content.CardState,
    val bicycleOrPedestrianInvolvedNo: ErrorAwareCardView.Content.CardState,
    val dynamics: String?,
    val otherDetails: String?,
    val errors: List<Error>,
) {
    @Serializable
    enum class Error {
        /**
         * Each constant names an input that the errors list can flag.
         */
        BicycleOrPedestrianInvolved, Dynamics
    }
}
