package it.prima.feature.claims.form.ui.steps.claimtype

/** The card that the user picks on the claim type step. */
sealed class CymeLioClaimTypeAction {
    object RcaSelected : CymeLioClaimTypeAction()

    object NaturalEventsSelected : CymeLioClaimTypeAction()

    object OtherSelected : CymeLioClaimTypeAction()
}
