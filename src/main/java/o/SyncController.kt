package o

import common.Result

/**
 * Runs the sync of the user's insurances and saves, inline ([sync]) or as background work
 * ([startSync]), and queues the follow-up work once it succeeds.
 */
interface SyncController {
    suspend fun sync(): Result<Throwable, Unit>

    fun startSync()
}
