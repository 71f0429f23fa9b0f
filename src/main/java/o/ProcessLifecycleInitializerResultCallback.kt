/*
 * Passes each value straight on to the receiver's result handler.
 */
package o

internal final class ProcessLifecycleInitializerResultCallback(
    private val receiver: ValueReceiver
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.receiveResult(p1)
    }
}
