package app

import it.prima.feature.claims.form.model.CymeLioState

/** The claims form's first state when nothing is saved yet; null starts a new form. */
fun interface CymeLioStateSource {
    fun load(): CymeLioState?
}
