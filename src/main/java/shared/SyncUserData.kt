package shared

/** Syncs all the user's data with the backend. */
interface SyncUserData {
    suspend fun execute(): Outcome<Unit>
}
