package o

import common.Result
import javax.inject.Inject
import shared.Outcome
import shared.SyncUserData

/**
 * The user's data synced in the background: the insurances and saves, then the work that follows
 * them (documents, saves, payment methods, end user info), as the home tab's sync does.
 */
class UserDataRepository @Inject constructor(private val syncController: SyncController) : SyncUserData {
    override suspend fun execute(): Outcome<Unit> =
        when (val result = syncController.sync()) {
            is Result.Success -> Outcome.Success(Unit)
            is Result.Failure -> Outcome.Failure(result.error)
        }
}
