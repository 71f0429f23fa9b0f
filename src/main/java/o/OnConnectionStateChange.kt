/*
 * Callable wrapper forwarding each connection-state change to the receiver's handler.
 */
package o

internal class OnConnectionStateChange(private val receiver: SaveGuarantee) {
    suspend operator fun invoke(connected: Boolean) {
        receiver.onConnectionStateChange(connected)
    }
}
