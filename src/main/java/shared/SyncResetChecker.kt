package shared

import java.util.UUID

/** Whether the work request with this id starts afresh, so the earlier syncs are forgotten first. */
fun interface SyncResetChecker {
    fun shouldReset(workRequestId: UUID): Boolean
}
