package shared

import common.Result

/**
 * Brings the user's road-assistance requests up to date with the backend (run by
 * SyncRoadAssistanceRequestsWorker after the insurances' sync).
 */
interface SyncRoadAssistanceRequests {
    suspend fun sync(): Result<Error, Unit>

    /** The worker's call: a failed sync is left for the next run. */
    suspend fun execute() {
        sync()
    }

    /** Why the requests could not be read: the backend was out of reach, or it refused or answered without them. */
    enum class Error { NETWORK, BACKEND }
}
