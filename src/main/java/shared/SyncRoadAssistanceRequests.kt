package shared

/**
 * Brings the user's road-assistance requests up to date with the backend (run by
 * SyncRoadAssistanceRequestsWorker after the insurances' sync).
 */
interface SyncRoadAssistanceRequests {
    suspend fun execute()
}
