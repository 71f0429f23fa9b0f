package shared

/** Whether a background sync of the user's data is not needed now. */
interface SyncSkipChecker {
    suspend fun shouldSkip(): Boolean
}
