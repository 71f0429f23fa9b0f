package o

import common.Outcome
import common.Result
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveStatus
import javax.inject.Inject

/**
 * The status of a mailed save, asked of the backend by id ([SaveByIdFetcher]) for the save link's
 * handler ([SaveLinkHandler]): the save when the app can open it, UNKNOWN while the
 * backend doesn't give it yet, UNSUPPORTED_STATUS when its status is none that the app reads.
 */
class StatusRepository @Inject constructor(private val fetchSaveById: SaveByIdFetcher) {
    enum class Status { UNKNOWN, UNSUPPORTED_STATUS }

    suspend fun fetchStatus(saveId: String): Outcome<Status, Save> = when (val result = fetchSaveById(saveId)) {
        is Result.Success -> if (result.value.status is SaveStatus.Unknown) {
            Outcome.Failure(Status.UNSUPPORTED_STATUS)
        } else {
            Outcome.Success(result.value)
        }
        is Result.Failure -> Outcome.Failure(Status.UNKNOWN)
    }
}
