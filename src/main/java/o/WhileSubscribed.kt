/*
 * Derives start and stop commands for a shared flow from its subscriber count. While anyone is
 * subscribed it sends START. After stopTimeout with no subscribers it sends STOP, and after a
 * further replayExpiration it resets the replay cache. equals and hashCode cover both timeouts, so
 * equal policies compare equal.
 */
package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

private class WhileSubscribed(
    private val stopTimeout: Long,
    private val replayExpiration: Long,
) : SharingStarted {

    init {
        require(stopTimeout >= 0) { "stopTimeout($stopTimeout ms) cannot be negative"
        }
        require(replayExpiration >= 0) { "replayExpiration($replayExpiration ms) cannot be negative"
        }
    }

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count ->
                if (count > 0) {
                    emit(SharingCommand.START)
                } else {
                    delay(stopTimeout)
                    // With replayExpiration 0 the plain STOP is skipped, and the cache resets
                    // right after stopTimeout.
                    if (replayExpiration > 0) {
                        emit(SharingCommand.STOP)
                        delay(replayExpiration)
                    }
                    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                }
            }
            .dropWhile { it != SharingCommand.START } // don't emit any STOP/STOP_AND_RESET_REPLAY_CACHE to start with, only START
            .distinctUntilChanged() // don't emit any unchanged START/STOP/STOP_AND_RESET_REPLAY_CACHE commands

    override fun toString(): String {
        val params = ArrayList<String>(2)
        // A zero stopTimeout and a Long.MAX_VALUE replayExpiration are left out of the string.
        if (stopTimeout > 0) params += "stopTimeout=${stopTimeout}ms"
        if (replayExpiration < Long.MAX_VALUE) params += "replayExpiration=${replayExpiration}ms"
        return "SharingStarted.WhileSubscribed(${params.joinToString()})"
    }

    override fun equals(other: Any?): Boolean =
        other is WhileSubscribed &&
            stopTimeout == other.stopTimeout &&
            replayExpiration == other.replayExpiration

    override fun hashCode(): Int = stopTimeout.hashCode() * 31 + replayExpiration.hashCode()
}
