package o

import kotlinx.coroutines.flow.Flow

/** Whether the sync of the user's insurances and saves is running. */
interface SyncStatus {
    val isRunning: Flow<Boolean>
}
