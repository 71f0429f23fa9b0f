package it.prima.feature.claims.form

/** What the user does on the claims form around its steps. */
sealed class CymeLioEvent {
    /** Back from the current step. */
    object Back : CymeLioEvent()

    /** The step's "Avanti": the step submits its data. */
    object Next : CymeLioEvent()

    object Preview : CymeLioEvent()

    /** The form is left from its close button. */
    object Exit : CymeLioEvent()
}
