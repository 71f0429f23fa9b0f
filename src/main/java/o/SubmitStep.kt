package o

import common.Outcome
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.contacts.ViewState

/** Sends the claim dossier with the contacts the user entered; its result is in the step data. */
interface SubmitStep {
    suspend fun submit(state: ViewState): Outcome<SubmitFailure, CymeLioStepData.Contacts>
}
