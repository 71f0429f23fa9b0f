package o

import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow

/**
 * The app's local store of the user's motor saves ([SaveSummaryDataSourceImpl]).
 */
interface SaveSummaryDataSource {
    suspend fun fetchSaveSummaries(): List<SaveSummary>

    suspend fun fetchSaveSummaries(plateNumber: SecretString): List<SaveSummary>

    fun observeSaveSummaries(): Flow<List<SaveSummary>>

    /** Replaces every stored save with these. */
    suspend fun store(saveSummaries: List<SaveSummary>)

    /** Adds these saves, replacing stored ones with the same id. */
    suspend fun persist(saveSummaries: List<SaveSummary>)

    /** Drops every stored save. */
    suspend fun refresh()
}
