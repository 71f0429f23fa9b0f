package app

import it.prima.feature.quotation.motor.save.model.SaveSummary

/**
 * Fetches the [SaveSummary] list
 */
interface SaveSummariesLoader {
    suspend fun load(): List<SaveSummary>
}
