/*
 * Forwards each value to the receiver, then adds it to the listener when one was given.
 */
package o

internal final class ProcessLifecycleInitializerExtraCallback(
    private val receiver:  ValueReceiver,
    private val listener:  Listener<Any?>?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.receive(p1)
        listener?.add(p1)
    }
}
