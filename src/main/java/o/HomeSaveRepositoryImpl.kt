/*
 * Fetches a home save from the API, hands a successful value to the sink, and returns the API
 * result unchanged.
 */
package o

import it.prima.feature.quotation.home.save.HomeSave
import javax.inject.Inject

class HomeSaveRepositoryImpl @Inject constructor(
    private val api: HomeSaveApi,
    private val sink: HomeSaveSink,
) : HomeSaveRepository {

    override suspend fun fetchHomeSave(saveId: String): Result<HomeSaveRepository.Error, HomeSave> {
        val result = api.fetchHomeSave(saveId)
        // Failures skip the sink and are still returned.
        if (result is Result.Success) {
            sink.accept(result.value)
        }
        return result
    }
}
