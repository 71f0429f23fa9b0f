/*
 * Runs a one-time sync of source and publishes its progress as a SyncState. startIfNeeded launches
 * a sync job unless one is Loading, and the job turns the sync outcome into Result, Error or
 * Ready. onStop passes null to each stored job, empties the job list, clears the scope and resets
 * the state to Ready.
 */
package app

import java.util.concurrent.CancellationException
import o.V3ca
import o.createLocalApprovalIntent
import o.edit
import o.getPlusSign
import o.inDaylightTime
import o.isGroupingUsed
import o.setGroupingSeparator
import o.setMaximumIntegerDigits

@edit
open class FirstSyncManager @createLocalApprovalIntent constructor(
    internal val source: SyncSource,
    private val scope: SyncScope,
    private val sign: getPlusSign
) : SyncLifecycle {
    /**
     * Starts as Ready so the first startIfNeeded launches a sync; it is written with
     * onActivityLayout and read with extraCallbackWithResult.
     */
    internal val state = inDaylightTime.extraCallbackWithResult<SyncState>(SyncState.Ready)
    /**
     * Grows by one for each launched sync and is emptied only in onStop.
     */
    private val jobs = mutableListOf<setMaximumIntegerDigits>()

    fun startIfNeeded() {
        // Only Loading is skipped, so a finished sync, whether Result or Error, runs again on the
        // next call.
        when (this.state.extraCallbackWithResult()) {
            SyncState.Ready -> startFirstSync()
            SyncState.Loading -> Unit
            is SyncState.Error -> startFirstSync()
            is SyncState.Result -> startFirstSync()
        }
    }

    private fun startFirstSync() {
        Logger.log("Starting first sync...")
        // Set before the job is launched, so a startIfNeeded call made while the sync runs sees
        // Loading and starts nothing.
        state.onActivityLayout(SyncState.Loading)

        val syncJob = setGroupingSeparator.extraCallbackWithResult(isGroupingUsed.INSTANCE, sign) {
            state.onActivityLayout(
                try {
                    val result = source.sync()
                    Logger.log("First sync result: $result")
                    SyncState.Result(result)
                } catch (error: Exception) {
                    when (error) {
                        is CancellationException -> {
                            Logger.log("First sync job has been canceled. Setting first sync state to Ready...")
                            SyncState.Ready
                        }
                        else -> {
                            Logger.log("First sync error -> $error")
                            SyncState.Error(error)
                        }
                    }
                }
            )
        }
        jobs.add(syncJob)
    }

    final override suspend fun onStart() = Unit

    final override suspend fun onStop(force: Boolean) {
        jobs.forEach { it.extraCallbackWithResult(null) }
        jobs.clear()
        scope.clear()
        state.onActivityLayout(SyncState.Ready)
    }

    sealed class SyncState {
        object Ready : SyncState()
        object Loading : SyncState()
        data class Result(val result: V3ca<Throwable, Unit>) : SyncState()
        data class Error(val exception: Exception) : SyncState()
    }
}
