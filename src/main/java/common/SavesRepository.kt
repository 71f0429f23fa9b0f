package common

import it.prima.feature.quotation.motor.save.model.SaveSummary
import javax.inject.Inject
import javax.inject.Singleton
import o.SaveSummaryDataSource

/**
 * The user's motor saves as the first sync stored them ([localDataSource]).
 */
@Singleton
class SavesRepository @Inject constructor(val localDataSource: SaveSummaryDataSource) {

    suspend fun getSaves(): List<SaveSummary> = localDataSource.fetchSaveSummaries()
}
