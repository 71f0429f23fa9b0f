package common

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.save.HomeSave

/** Saves a home quote's chosen packages and guarantees: the save that holds them, or why not. */
interface HomeDocument {
    suspend fun saveSelection(quoteId: String, selection: HomeSaveSelectedConfiguration): Result<Throwable, HomeSave>
}
