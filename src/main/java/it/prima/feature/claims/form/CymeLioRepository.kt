package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioState

/** The open form's state, kept while the form lives. */
interface CymeLioRepository {
    fun load(): CymeLioState

    fun save(state: CymeLioState)
}
