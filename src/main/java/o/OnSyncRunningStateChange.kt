/*
 * Callable wrapper forwarding each sync running-state change to the receiver's handler.
 */
package o

internal class OnSyncRunningStateChange(private val receiver: SaveGuarantee) {
    suspend operator fun invoke(running: Boolean) {
        receiver.onSyncRunningStateChange(running)
    }
}
