package o

import common.InsurancesAndSavesRepository
import common.Result
import it.prima.feature.quotation.home.save.HomeSave
import javax.inject.Inject

/**
 * Fetches a home save that the app doesn't hold yet: the user's insurances and saves are synced
 * again (the first sync's query), then the save is read from the store that the sync filled.
 */
class FetchHomeSaveById @Inject constructor(
    private val repository: InsurancesAndSavesRepository,
    private val store: HomeSaveDataSource,
) {
    enum class Error { NETWORK, UNKNOWN, NOT_FOUND }

    suspend fun fetch(saveId: String): Result<Error, HomeSave> =
        when (val sync = repository.syncInsurancesAndSaves()) {
            is Result.Failure -> Result.Failure(Error.valueOf(sync.error.name))
            is Result.Success -> store.getById(saveId)?.let { Result.Success(it) } ?: Result.Failure(Error.NOT_FOUND)
        }
}
