package o

import app.SaveSource
import common.Result
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Finds the newest save that the user holds for a plate number: the stored summaries name it, the
 * stored save or the by-id fetch gives it whole.
 */
class PlateSavesFetcher @Inject constructor(
    private val summaries: SaveSummaryDataSource,
    private val saves: SaveSource,
    private val fetchSaveById: SaveByIdFetcher,
) {
    enum class Error { NETWORK, NOT_FOUND }

    data class Found(val save: Save)

    suspend fun execute(plateNumber: SecretString): Result<Error, Found> {
        val latest = summaries.fetchSaveSummaries(plateNumber).maxByOrNull { it.creationDate }
            ?: return Result.Failure(Error.NOT_FOUND)
        saves.fetchSave(latest.id)?.let { return Result.Success(Found(it)) }
        return when (val fetched = fetchSaveById(latest.id)) {
            is Result.Success -> Result.Success(Found(fetched.value))
            is Result.Failure -> Result.Failure(Error.valueOf(fetched.error.name))
        }
    }
}
